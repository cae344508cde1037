/*
 * Room query that lists every table name recorded in sqlite_master.
 */
package com.dravino.moneynote.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SystemDao {
    @Query("SELECT name from sqlite_master WHERE type='table'")
    List<String> getAllTableName();
}
