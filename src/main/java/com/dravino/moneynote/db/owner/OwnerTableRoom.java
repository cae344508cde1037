/*
 * Holds one Owner row as public fields that the DAO reads and writes directly, with balance kept
 * in a TEXT column. The id, name and ownerOrder values are also exposed through the BaseTableRoom
 * accessors.
 */
package com.dravino.moneynote.db.owner;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;

@Entity(
        tableName = "Owner"
)
public class OwnerTableRoom implements BaseTableRoom {
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    public Integer id;
    @ColumnInfo(name = "ownerOrder")
    public Integer ownerOrder;
    @ColumnInfo(name = "name")
    public String name;
    /**
     * The TEXT affinity matches how the DAO binds balance, as a converted string.
     */
    @ColumnInfo(name = "balance", typeAffinity = ColumnInfo.TEXT)
    public BigDecimal balance;
    @ColumnInfo(name = "unit")
    public String unit;
    @ColumnInfo(name = "unitPosition")
    public Integer unitPosition;
    @ColumnInfo(name = "descriptionMode")
    public Integer descriptionMode;
    @ColumnInfo(name = "sumStartDate")
    public Integer sumStartDate;
    @ColumnInfo(name = "sumStartMoveMode")
    public Integer sumStartMoveMode;
    @Override
    public Integer getID(){
        return this.id;
    }
    @Override
    public String getName() {
        return this.name;
    }
    @Override
    public Integer getOrder() {
        return ownerOrder;
    }

    @Override
    public void setOrder(Integer pOrder) {
        ownerOrder = pOrder;
    }

    /**
     * Overwrites every field with fixed starting values and returns this so calls can be chained.
     * The id and ownerOrder of 0 are not used if the object is later passed to appendData.
     */
    public OwnerTableRoom setDefault(){
        this.id = 0;
        this.ownerOrder = 0;
        this.name = "";
        this.balance = BigDecimal.ZERO;
        this.unit = "";
        this.unitPosition = 0;
        this.descriptionMode = 0;
        this.sumStartDate = 1;
        this.sumStartMoveMode = 2;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public OwnerTableRoom setName(String pInput){
        this.name = pInput;
        return this;
    }
}
