/*
 * Declares the Room queries on the Owner table: reading all rows (plain, or as LiveData sorted by
 * ownerOrder), a LiveData lookup of one row by id, the largest id, deleting every row, and an
 * append path. The append path sends a new owner through one SQL insert that picks the row's id
 * and ownerOrder itself.
 */
package com.dravino.moneynote.db.owner;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dravino.moneynote.db.base.BaseDao;

import java.math.BigDecimal;
import java.util.List;

@Dao
public abstract class OwnerDao extends BaseDao<OwnerTableRoom> {
    @Override
    public long appendData(final OwnerTableRoom pAppendData){
        return insertWithNewOrder(
                pAppendData.name
                , pAppendData.balance
                , pAppendData.unit
                , pAppendData.unitPosition
                , pAppendData.descriptionMode
                , pAppendData.sumStartDate
                , pAppendData.sumStartMoveMode);
    }

    @Override
    @Query("SELECT max(id) FROM Owner")
    public abstract Integer getMaxId();
    // id and ownerOrder are both taken as one past the current maximum
    @Query("INSERT INTO Owner (id, ownerOrder, name, balance, unit, unitPosition, descriptionMode, sumStartDate, sumStartMoveMode) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Owner), (SELECT IFNULL(MAX(ownerOrder), 0) + 1 FROM Owner), :name, :balance, :unit, :unitPosition, :descriptionMode, :sumStartDate, :sumStartMoveMode)")
    abstract long insertWithNewOrder(String name, BigDecimal balance, String unit, Integer unitPosition, Integer descriptionMode, Integer sumStartDate, Integer sumStartMoveMode);
    @Override
    @Query("SELECT * FROM Owner")
    public abstract List<OwnerTableRoom> readAllData();

    @Override
    @Query("SELECT * FROM Owner ORDER BY ownerOrder ASC")
    public abstract LiveData<List<OwnerTableRoom>> readAllDataAsync();
    @Override
    @Query("SELECT * FROM Owner WHERE id = :id")
    public abstract LiveData<OwnerTableRoom> readDataAsync(Integer id);
    @Query("DELETE FROM Owner")
    public abstract void deleteAll();
}
