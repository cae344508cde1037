/*
 * Room entity for one Budget row; budgetOrder is the value getOrder and setOrder read and write
 * for list ordering.
 */
package com.dravino.moneynote.db.budget;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

import java.math.BigDecimal;

@Entity(tableName = "Budget")
public class BudgetTableRoom implements BaseTableRoom {
    /**
     * id has no default, so a new instance starts with a null id.
     */
    @PrimaryKey
    public Integer id;
    public Integer budgetOrder;
    public Integer noteID;
    public Integer categoryID;
    public BigDecimal budget;
    public Integer closeDate;
    public Integer closeMove;

    @Override
    public Integer getID() {
        return this.id;
    }

    @Override
    public Integer getOrder() {
        return this.budgetOrder;
    }

    @Override
    public void setOrder(Integer inOrder) {
        this.budgetOrder = inOrder;
    }

    /**
     * Always null, so the shared DiffUtil callback compares Budget rows by budgetOrder alone.
     */
    @Override
    public String getName() {
        return null;
    }

}
