package com.dravino.moneynote.db.auto_insert;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * A recurring entry that is turned into an Amount row by toAmountTableRoom. id defaults to 0, but
 * appendData assigns its own.
 */
@Entity(tableName = "AutoInsert")
public class AutoInsertTableRoom implements BaseTableRoom {
    @PrimaryKey
    public Integer id = 0;
    public Integer dataType;
    public Integer noteID;
    public Integer categoryID;
    public Integer ownerID;
    public Integer cardID;
    public Integer registrationDay;
    public Integer registrationMove;
    public String remarks = "";
    public Integer balanceType;
    public BigDecimal money = BigDecimal.ZERO;

    /**
     * Copies this entry to an Amount row dated inDate, which must be ISO yyyy-MM-dd: the due date
     * AutoInsertTask.getExecDate computed, already clamped to the month and shifted off holidays.
     * id and registrationMove are not copied.
     */
    public AmountTableRoom toAmountTableRoom(String inDate) {
        AmountTableRoom data = new AmountTableRoom();
        data.dataType = dataType;
        data.noteID = noteID;
        data.categoryID = categoryID;
        data.ownerID = ownerID;
        data.cardID = cardID;
        data.registrationDate =
                LocalDate.parse(inDate)
                .format(DateTimeFormatter.ISO_LOCAL_DATE);
        data.remarks = remarks;
        data.balanceType = balanceType;
        data.money = money;

        return data;
    }

    @Override
    public Integer getID() {
        return this.id;
    }

    /**
     * The table has no order column, so id stands in for the order and setOrder has nothing to
     * change.
     */
    @Override
    public Integer getOrder() {
        return this.id;
    }

    @Override
    public void setOrder(Integer inOrder) {
        //not use
    }

    /**
     * remarks act as the name compared by the diff callback.
     */
    @Override
    public String getName() {
        return this.remarks;
    }


}
