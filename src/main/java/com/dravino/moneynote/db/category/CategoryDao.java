/*
 * Declares Room queries on the Category table: reads by id or by categoryOrder, max lookups, a
 * bulk delete, a single-row order update, and an insert that assigns both the next id and the next
 * categoryOrder. appendData routes entity inserts through that insert.
 */
package com.dravino.moneynote.db.category;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dravino.moneynote.db.base.BaseDao;

import java.util.List;

@Dao
public abstract class CategoryDao extends BaseDao<CategoryTableRoom> {
    @Query("SELECT * FROM Category ORDER BY id ASC")
    abstract public List<CategoryTableRoom> readAllData();

    @Query("SELECT * FROM Category ORDER BY categoryOrder ASC")
    abstract public LiveData<List<CategoryTableRoom>> readAllDataAsync();

    @Query("SELECT * FROM Category WHERE id = :id")
    abstract public LiveData<CategoryTableRoom> readDataAsync(Integer id);

    @Query("SELECT max(id) FROM Category")
    abstract public Integer getMaxId();

    /**
     * Null on an empty table, since MAX over no rows yields NULL.
     */
    @Query("SELECT max(categoryOrder) FROM Category")
    abstract public Integer getMaxOrder();

    @Override
    public long appendData(CategoryTableRoom data) {
        return insertWithNewOrder(data.name, data.parent, data.editable, data.icon, data.selected, data.colorRGB);
    }

    @Query("DELETE FROM Category")
    abstract public void deleteAll();

    /**
     * Touches only categoryOrder, so other rows may be left sharing the same order value.
     */
    @Query("UPDATE Category SET categoryOrder = :order WHERE id = :id")
    abstract public void updateOrder(Integer id, Integer order);

    // id、orderを新規の値にして挿入する
    @Query("INSERT INTO Category (id, categoryOrder, name, parent, editable, icon, selected, colorRGB) " +
            "VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Category), (SELECT IFNULL(MAX(categoryOrder), 0) + 1 FROM Category), " +
            ":name, :parent, :editable, :icon, :selected, :colorRGB)")
    abstract public long insertWithNewOrder(String name, Integer parent, boolean editable,
                                            Integer icon, Integer selected, Integer colorRGB);
}
