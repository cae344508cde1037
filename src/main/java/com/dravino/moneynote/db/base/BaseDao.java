/*
 * Contract the table DAOs extend. Room implements the annotated insert, delete and update methods,
 * with delete and update matching rows by primary key. Each subclass writes its own queries,
 * including appendData, which stores the row under a newly chosen id rather than the caller's.
 */
package com.dravino.moneynote.db.base;

import androidx.lifecycle.LiveData;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

public abstract class BaseDao<T> {
    @Insert
    public abstract void insertData(T data);
    @Insert
    public abstract void insertData(List<T> data);
    /**
     * append data with 'new order & new id'
     */
    public abstract long appendData(T data);
    @Delete
    public abstract void deleteData(T data);
    @Update
    public abstract void updateData(T data);
    @Update
    public abstract void updateData(List<T> data);
    public abstract LiveData<List<T>> readAllDataAsync();
    public abstract List<T> readAllData();
    public abstract LiveData<T> readDataAsync(Integer id);

    /**
     * @return max Id. if null, no data.
     */
    public abstract Integer getMaxId();
}
