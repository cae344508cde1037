/*
 * Declares the Note queries for Room. readAllDataAsync and readDataAsync return LiveData, and the
 * other reads return values directly. appendData sends new notes through a single INSERT that
 * chooses their id and order in SQL.
 */
package com.dravino.moneynote.db.note;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomWarnings;

import com.dravino.moneynote.db.base.BaseDao;

import java.math.BigDecimal;
import java.util.List;

@Dao
abstract public class NoteDao extends BaseDao<NoteTableRoom> {

    @Override
    public long appendData(NoteTableRoom data) {
        return insertWithNewOrder(
                data.name, data.balance, data.unit, data.unitPosition,
                data.descriptionMode, data.sumStartDate, data.sumStartMoveMode);
    }

    @Override
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Note ORDER BY noteOrder ASC")
    abstract public LiveData<List<NoteTableRoom>> readAllDataAsync();

    @Override
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Note")
    abstract public List<NoteTableRoom> readAllData();

    @Override
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Note WHERE id = :id")
    abstract public LiveData<NoteTableRoom> readDataAsync(Integer id);

    @Override
    @Query("SELECT max(id) FROM Note")
    abstract public Integer getMaxId();

    @Query("DELETE FROM Note")
    abstract public void deleteAll();

    /**
     * Changes only noteOrder on the row with this id; if the id is absent, no row changes.
     */
    @Query("UPDATE Note SET noteOrder = :order WHERE id = :id")
    public abstract void updateOrder(Integer id, Integer order);

    // New rows take the next free id and are placed after the current last order
    @Query("INSERT INTO Note (id, noteOrder, name, balance, unit, unitPosition, " +
            "descriptionMode, sumStartDate, sumStartMoveMode)" +
            " VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Note)," +
            " (SELECT IFNULL(MAX(noteOrder), 0) + 1 FROM Note), :name, :balance, " +
            ":unit, :unitPosition, :descriptionMode, " +
            ":sumStartDate, :sumStartMoveMode)")
    abstract long insertWithNewOrder(String name, BigDecimal balance, String unit, Integer unitPosition,
                                                      Integer descriptionMode, Integer sumStartDate, Integer sumStartMoveMode);

}
