/*
 * Room DAO for the Budget table. It has the usual read queries plus appendData, which inserts a
 * row with both a fresh id and a fresh budgetOrder.
 */
package com.dravino.moneynote.db.budget;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dravino.moneynote.db.base.BaseDao;

import java.math.BigDecimal;
import java.util.List;

@Dao
public abstract class BudgetDao extends BaseDao<BudgetTableRoom> {
    /**
     * The argument's id and budgetOrder are ignored. Each is computed on its own as that column's
     * MAX + 1: with ids 1, 2, 5 and orders 1, 3, the new row gets id 6 and order 4. On an empty
     * table it gets 1 and 1.
     */
    @Override
    public long appendData(BudgetTableRoom data) {
        return insertWithNewOrder(
                data.noteID,
                data.categoryID,
                data.budget,
                data.closeDate,
                data.closeMove);
    }

    @Override
    @Query("SELECT * FROM Budget")
    public abstract LiveData<List<BudgetTableRoom>> readAllDataAsync();

    @Override
    @Query("SELECT * FROM Budget")
    public abstract List<BudgetTableRoom> readAllData();

    @Override
    @Query("SELECT * FROM Budget WHERE id = :id")
    public abstract LiveData<BudgetTableRoom> readDataAsync(Integer id);

    @Override
    @Query("SELECT max(id) FROM Budget")
    public abstract Integer getMaxId();

    @Query("DELETE FROM Budget")
    public abstract void deleteAll();

    @Query("INSERT INTO Budget (id, budgetOrder, noteID, categoryID, budget, closeDate, closeMove) " +
            "VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Budget), " +
            "(SELECT IFNULL(MAX(budgetOrder), 0) + 1 FROM Budget), " +
            ":inNoteID, :inCategoryID, :inBudget, :inCloseDate, :inCloseMove)")
    abstract long insertWithNewOrder(Integer inNoteID, Integer inCategoryID, BigDecimal inBudget,
                                     Integer inCloseDate, Integer inCloseMove);
}
