/*
 * Room DAO for the AutoInsert table. New rows come in two ways: appendData passes an entity's id
 * columns to insertWithNewOrder, while writeAutoInsert looks up note, category, owner and card by
 * name in one INSERT ... SELECT. Both give the new row id MAX(id) + 1. updateRecord also maps
 * names to ids through subqueries. readAllRecordAsync and readRecord join Note and Category back
 * to names as EditAutoInsertItem rows.
 */
package com.dravino.moneynote.db.auto_insert;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dravino.moneynote.db.EditAutoInsertItem;
import com.dravino.moneynote.db.base.BaseDao;

import java.math.BigDecimal;
import java.util.List;

@Dao
public abstract class AutoInsertDao extends BaseDao<AutoInsertTableRoom> {
    /**
     * The entity's own id is ignored, because the query picks MAX(id) + 1. On an empty table the
     * row gets id 1; after ids 1, 2 and 7 it gets 8. The returned long is the row id SQLite
     * reports for the insert.
     */
    @Override
    public long appendData(AutoInsertTableRoom data) {
        return insertWithNewOrder(
                data.dataType,
                data.noteID,
                data.categoryID,
                data.ownerID,
                data.cardID,
                data.registrationDay,
                data.registrationMove,
                data.remarks,
                data.balanceType,
                data.money);
    }

    /**
     * Unlike readAllData there is no ORDER BY, so rows arrive in whatever order SQLite returns
     * them.
     */
    @Override
    @Query("SELECT * FROM AutoInsert")
    public abstract LiveData<List<AutoInsertTableRoom>> readAllDataAsync();

    @Override
    @Query("SELECT * FROM AutoInsert ORDER BY registrationDay")
    public abstract List<AutoInsertTableRoom> readAllData();

    @Override
    @Query("SELECT * FROM AutoInsert WHERE id = :id")
    public abstract LiveData<AutoInsertTableRoom> readDataAsync(Integer id);

    /**
     * MAX over an empty table yields NULL, so this returns null when there are no rows.
     */
    @Query("SELECT max(id) FROM AutoInsert")
    @Override
    public abstract Integer getMaxId();

    /**
     * Inner joins drop any AutoInsert row whose noteID or categoryID has no matching Note or
     * Category row. Owner and card are not read here.
     */
    @Query("SELECT a.id AS id, n.name AS note_name, a.registrationDay AS registration_day, a.money AS money, " +
            "c.name AS category_name, a.remarks AS remarks " +
            "FROM AutoInsert a " +
            "INNER JOIN Note n ON a.noteID = n.id " +
            "INNER JOIN Category c ON a.categoryID = c.id " +
            "ORDER BY a.registrationDay")
    public abstract LiveData<List<EditAutoInsertItem>> readAllRecordAsync();

    @Query("SELECT a.id AS id, n.name AS note_name, a.registrationDay AS registration_day, a.money AS money, " +
            "c.name AS category_name, a.remarks AS remarks " +
            "FROM AutoInsert a " +
            "INNER JOIN Note n ON a.noteID = n.id " +
            "INNER JOIN Category c ON a.categoryID = c.id " +
            "WHERE a.id = :id")
    public abstract EditAutoInsertItem readRecord(Integer id);

    @Query("DELETE FROM AutoInsert")
    public abstract void deleteAll();

    @Query("INSERT INTO AutoInsert (id, dataType, noteID, categoryID, ownerID, cardID, registrationDay, registrationMove, " +
            "remarks, balanceType, money) " +
            "VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM AutoInsert), " +
            ":inDataType, :inNoteID, :inCategoryID, :inOwnerID, :inCardID, :inRegistrationDay, :inRegistrationMove, " +
            ":inRemarks, :inBalanceType, :inMoney)")
    protected abstract long insertWithNewOrder(Integer inDataType, Integer inNoteID, Integer inCategoryID,
                                               Integer inOwnerID, Integer inCardID,
                                               Integer inRegistrationDay, Integer inRegistrationMove, String inRemarks,
                                               Integer inBalanceType, BigDecimal inMoney);

    /**
     * Each name is resolved by a scalar subquery. A name with no match sets that id column to
     * NULL. For a name shared by several rows, SQLite takes the first row the subquery yields.
     */
    @Query("UPDATE AutoInsert SET registrationDay = :inRegistrationDay, registrationMove = :inRegistrationMove, " +
            "noteID = (SELECT id FROM Note WHERE name = :inNoteName), " +
            "categoryID = (SELECT id FROM Category WHERE name = :inCategoryName), " +
            "ownerID = (SELECT id FROM Owner WHERE name = :inOwnerName), " +
            "cardID = (SELECT id FROM Card WHERE name = :inCardName), " +
            "BalanceType = :inBalanceType, remarks = :inRemarks, money = :inMoney, " +
            "dataType = :inDataType " +
            "WHERE id = :inID")
    public abstract void updateRecord(Integer inID, String inNoteName, String inCategoryName, String inOwnerName,
                                      String inCardName, Integer inRegistrationDay, Integer inRegistrationMove,
                                      Integer inBalanceType, String inRemarks, BigDecimal inMoney, Integer inDataType);

    /**
     * Resolves names by joining Note with Category, Owner and Card on noteID, so the category,
     * owner and card must belong to that note; if nothing matches, nothing is inserted. A null
     * registrationMove becomes 0. balanceType follows dataType: 0 gives 1, 1 gives 2, 2 gives 3,
     * and any other value gives NULL. remarks is set to 'ontime'.
     */
    @Query("INSERT INTO AutoInsert (id, dataType, noteID, categoryID, ownerID, cardID, registrationDay, registrationMove, " +
            "balanceType, remarks, money) " +
            "SELECT (SELECT IFNULL(MAX(id), 0) + 1 FROM AutoInsert), :inDataType, n.id, c.id, o.id, card.id, :inRegistrationDay, " +
                "IFNULL(:inRegistrationMove, 0), " +
                "CASE :inDataType WHEN 0 THEN 1 WHEN 1 THEN 2 WHEN 2 THEN 3 END, " +
                "'ontime', :inMoney " +
            "FROM Note n " +
            "INNER JOIN Category c ON n.id = c.noteID " +
            "INNER JOIN Owner o ON n.id = o.noteID " +
            "LEFT JOIN Card card ON n.id = card.noteID " +
            "WHERE n.name = :inNoteName AND c.name = :inCategoryName AND o.name = :inOwnerName AND card.name = :inCardName")
    public abstract void writeAutoInsert(Integer inDataType, String inNoteName, String inCategoryName, String inOwnerName,
                                         String inCardName, BigDecimal inMoney, Integer inRegistrationDay,
                                         Integer inRegistrationMove);
}
