/*
 * Maps one row of the Note table and exposes its id, name and order through BaseTableRoom. The
 * no-argument constructor leaves every field null. setDefault and setName fill fields and return
 * this, so calls chain, as in new NoteTableRoom().setDefault().setName("Cash").
 */
package com.dravino.moneynote.db.note;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;

@Entity
public class NoteTableRoom  implements BaseTableRoom {
    @PrimaryKey
    public Integer id;
    /**
     * The default 0 applies only when an INSERT leaves this column out; an explicitly bound NULL
     * is stored as NULL.
     */
    @ColumnInfo(defaultValue = "0")
    public Integer noteOrder;
    public String name;
    public BigDecimal balance;
    public String unit;
    public Integer unitPosition;
    public Integer descriptionMode;
    public Integer sumStartDate;
    public Integer sumStartMoveMode;

    @Override
    public Integer getID() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getOrder() {
        return noteOrder;
    }

    @Override
    public void setOrder(Integer order) {
        noteOrder = order;
    }

    public NoteTableRoom() {
    }

    public NoteTableRoom setDefault() {
        id = 0;
        noteOrder = 0;
        name = "";
        balance = BigDecimal.ZERO;
        unit = "";
        unitPosition = 0;
        descriptionMode = 0;
        sumStartDate = 1;
        sumStartMoveMode = 2;
        return this;
    }

    public NoteTableRoom setName(String name) {
        this.name = name;
        return this;
    }
}
