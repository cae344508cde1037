/*
 * Stores and reads rows of the AutoInsert table through Room's SQLite connection API. It turns
 * AutoInsertTableRoom objects and loose parameters into bound SQL, and turns result rows back into
 * AutoInsertTableRoom or EditAutoInsertItem objects. Writes run through DBUtil.performBlocking as
 * writable transactions and one-shot reads as blocking read-only calls, while the Async methods
 * wrap the same statement work in LiveData that re-queries when a listed table is invalidated.
 * Money crosses the database boundary as text through the static Converters methods, and every
 * integer column is read as a long and narrowed to int. Two insert paths compute the next id
 * themselves as MAX(id) + 1 inside their own statement.
 */
package com.dravino.moneynote.db.auto_insert;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dravino.moneynote.db.Converters;
import com.dravino.moneynote.db.EditAutoInsertItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for AutoInsert. It reuses three adapter objects for entity-based writes,
 * while each query method prepares, binds, steps and closes its own statement on every call. The
 * finally blocks close each statement even when a bind, a column lookup or a step throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoInsertDao_Impl extends AutoInsertDao {
  // Every method runs against this database: performBlocking takes its connections from it, and
  // the Async methods take its invalidation tracker, so LiveData results refresh after writes made
  // through it touch the observed tables.
  private final RoomDatabase __db;

  // Builds and binds the eleven-column INSERT OR ABORT used by both insertData overloads; a
  // constraint conflict makes the statement fail with an exception instead of replacing the
  // existing row.
  private final EntityInsertAdapter<AutoInsertTableRoom> __insertAdapterOfAutoInsertTableRoom;

  // Deletes by id alone; every other field of the passed entity is ignored when the row is
  // matched.
  private final EntityDeleteOrUpdateAdapter<AutoInsertTableRoom> __deleteAdapterOfAutoInsertTableRoom;

  // Rewrites all eleven columns of the row whose id equals the entity's id, including columns the
  // caller did not change.
  private final EntityDeleteOrUpdateAdapter<AutoInsertTableRoom> __updateAdapterOfAutoInsertTableRoom;

  // The three adapters are created once here; the SQL text and bind logic they define stay the
  // same for every later call, so one instance of each serves the whole lifetime of this DAO.
  public AutoInsertDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAutoInsertTableRoom = new EntityInsertAdapter<AutoInsertTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 11 follow the column list exactly, and bind below fills them
        // in that same order; adding or moving a column means changing both the list and the bind
        // indexes together.
        return "INSERT OR ABORT INTO `AutoInsert` (`id`,`dataType`,`noteID`,`ownerID`,`categoryID`,`cardID`,`registrationDay`,`registrationMove`,`remarks`,`balanceType`,`money`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field gets an explicit bindNull, because the boxed Integer and String fields
      // can be null and unboxing a null Integer for bindLong would throw a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AutoInsertTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.dataType == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.dataType);
        }
        if (entity.noteID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.noteID);
        }
        if (entity.ownerID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.ownerID);
        }
        if (entity.categoryID == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.categoryID);
        }
        if (entity.cardID == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.cardID);
        }
        if (entity.registrationDay == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.registrationDay);
        }
        if (entity.registrationMove == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.registrationMove);
        }
        if (entity.remarks == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.remarks);
        }
        if (entity.balanceType == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.balanceType);
        }
        // money goes through the converter first and is then bound as text; when the converter
        // returns null the column receives SQL NULL.
        final String _tmp = Converters.bigDecimalToString(entity.money);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp);
        }
      }
    };
    // Because only the key is bound, an entity whose other fields are stale still deletes the
    // right row as long as its id is correct.
    this.__deleteAdapterOfAutoInsertTableRoom = new EntityDeleteOrUpdateAdapter<AutoInsertTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null id the comparison id = NULL is never true in SQL, so such a call deletes
        // nothing and raises no error.
        return "DELETE FROM `AutoInsert` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AutoInsertTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfAutoInsertTableRoom = new EntityDeleteOrUpdateAdapter<AutoInsertTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 12 selects the row, both
        // from entity.id, so the key keeps its value and a null id matches no row.
        return "UPDATE OR ABORT `AutoInsert` SET `id` = ?,`dataType` = ?,`noteID` = ?,`ownerID` = ?,`categoryID` = ?,`cardID` = ?,`registrationDay` = ?,`registrationMove` = ?,`remarks` = ?,`balanceType` = ?,`money` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AutoInsertTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.dataType == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.dataType);
        }
        if (entity.noteID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.noteID);
        }
        if (entity.ownerID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.ownerID);
        }
        if (entity.categoryID == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.categoryID);
        }
        if (entity.cardID == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.cardID);
        }
        if (entity.registrationDay == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.registrationDay);
        }
        if (entity.registrationMove == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.registrationMove);
        }
        if (entity.remarks == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.remarks);
        }
        if (entity.balanceType == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.balanceType);
        }
        final String _tmp = Converters.bigDecimalToString(entity.money);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp);
        }
        // Placeholder 12 feeds the WHERE clause and must mirror placeholder 1; if they differed
        // the row would be found by one id and rewritten with another.
        if (entity.id == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final AutoInsertTableRoom autoInsertTableRoom) {
    // The arguments false and true ask for a writable connection inside a transaction; the null
    // return only satisfies the block's return type.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAutoInsertTableRoom.insert(_connection, autoInsertTableRoom);
      return null;
    });
  }

  @Override
  public void insertData(final List<AutoInsertTableRoom> autoInsertTableRoom) {
    // The whole list is inserted inside one transaction, so if any element hits an ABORT conflict
    // the exception leaves the transaction uncommitted and none of the list's rows remain.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAutoInsertTableRoom.insert(_connection, autoInsertTableRoom);
      return null;
    });
  }

  @Override
  public void deleteData(final AutoInsertTableRoom autoInsertTableRoom) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows affected, which is dropped here, so a call that matched
      // no row looks the same to the caller as a successful delete.
      __deleteAdapterOfAutoInsertTableRoom.handle(_connection, autoInsertTableRoom);
      return null;
    });
  }

  @Override
  public void updateData(final AutoInsertTableRoom autoInsertTableRoom) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // As in deleteData, the affected-row count is discarded, so updating an entity whose id is
      // absent returns normally.
      __updateAdapterOfAutoInsertTableRoom.handle(_connection, autoInsertTableRoom);
      return null;
    });
  }

  @Override
  public void updateData(final List<AutoInsertTableRoom> autoInsertTableRoom) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the UPDATE once per list element within the single transaction opened
      // above; an exception on any element abandons the updates already made to the earlier ones.
      __updateAdapterOfAutoInsertTableRoom.handleMultiple(_connection, autoInsertTableRoom);
      return null;
    });
  }

  @Override
  public LiveData<List<AutoInsertTableRoom>> readAllDataAsync() {
    final String _sql = "SELECT * FROM AutoInsert";
    // Only the AutoInsert table is watched; false means the query is not wrapped in a transaction.
    // The lambda runs when the LiveData becomes active and again, producing a fresh list, each
    // time that table is invalidated while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AutoInsert"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, so the column order of
        // SELECT * does not matter; a missing column throws rather than reading the wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfOwnerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfCardID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardID");
        final int _columnIndexOfRegistrationDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDay");
        final int _columnIndexOfRegistrationMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMove");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final List<AutoInsertTableRoom> _result = new ArrayList<AutoInsertTableRoom>();
        // Each step advances one row until the result is exhausted; an empty table yields an empty
        // list, never null.
        while (_stmt.step()) {
          final AutoInsertTableRoom _item;
          _item = new AutoInsertTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // The narrowing cast keeps the low 32 bits of the stored integer, so these fields
            // round-trip only values that fit in an int.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _item.dataType = null;
          } else {
            _item.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfOwnerID)) {
            _item.ownerID = null;
          } else {
            _item.ownerID = (int) (_stmt.getLong(_columnIndexOfOwnerID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _item.categoryID = null;
          } else {
            _item.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          if (_stmt.isNull(_columnIndexOfCardID)) {
            _item.cardID = null;
          } else {
            _item.cardID = (int) (_stmt.getLong(_columnIndexOfCardID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDay)) {
            _item.registrationDay = null;
          } else {
            _item.registrationDay = (int) (_stmt.getLong(_columnIndexOfRegistrationDay));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMove)) {
            _item.registrationMove = null;
          } else {
            _item.registrationMove = (int) (_stmt.getLong(_columnIndexOfRegistrationMove));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _item.remarks = null;
          } else {
            _item.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _item.balanceType = null;
          } else {
            _item.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
          // The NULL check comes first so getText is never called on a NULL column;
          // Converters.fromString then receives null and decides what money becomes.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMoney);
          }
          _item.money = Converters.fromString(_tmp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<AutoInsertTableRoom> readAllData() {
    final String _sql = "SELECT * FROM AutoInsert";
    // Runs the same row mapping as readAllDataAsync once and returns it directly; true and false
    // request a read-only connection without a transaction, and the calling thread waits until the
    // whole list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfOwnerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfCardID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardID");
        final int _columnIndexOfRegistrationDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDay");
        final int _columnIndexOfRegistrationMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMove");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final List<AutoInsertTableRoom> _result = new ArrayList<AutoInsertTableRoom>();
        while (_stmt.step()) {
          final AutoInsertTableRoom _item;
          _item = new AutoInsertTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _item.dataType = null;
          } else {
            _item.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfOwnerID)) {
            _item.ownerID = null;
          } else {
            _item.ownerID = (int) (_stmt.getLong(_columnIndexOfOwnerID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _item.categoryID = null;
          } else {
            _item.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          if (_stmt.isNull(_columnIndexOfCardID)) {
            _item.cardID = null;
          } else {
            _item.cardID = (int) (_stmt.getLong(_columnIndexOfCardID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDay)) {
            _item.registrationDay = null;
          } else {
            _item.registrationDay = (int) (_stmt.getLong(_columnIndexOfRegistrationDay));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMove)) {
            _item.registrationMove = null;
          } else {
            _item.registrationMove = (int) (_stmt.getLong(_columnIndexOfRegistrationMove));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _item.remarks = null;
          } else {
            _item.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _item.balanceType = null;
          } else {
            _item.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMoney);
          }
          _item.money = Converters.fromString(_tmp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<AutoInsertTableRoom> readDataAsync(final Integer id) {
    // Only the first returned row is mapped into the result; when no row has this id the LiveData
    // carries null to its observers.
    final String _sql = "SELECT * FROM AutoInsert WHERE id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"AutoInsert"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is still bound, as NULL, so the single placeholder is filled; id = NULL is
        // never true, so the result is then null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfOwnerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfCardID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardID");
        final int _columnIndexOfRegistrationDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDay");
        final int _columnIndexOfRegistrationMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMove");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final AutoInsertTableRoom _result;
        // A single step is enough because at most one row is used; any further rows with the same
        // id are never read.
        if (_stmt.step()) {
          _result = new AutoInsertTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _result.dataType = null;
          } else {
            _result.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _result.noteID = null;
          } else {
            _result.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfOwnerID)) {
            _result.ownerID = null;
          } else {
            _result.ownerID = (int) (_stmt.getLong(_columnIndexOfOwnerID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _result.categoryID = null;
          } else {
            _result.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          if (_stmt.isNull(_columnIndexOfCardID)) {
            _result.cardID = null;
          } else {
            _result.cardID = (int) (_stmt.getLong(_columnIndexOfCardID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDay)) {
            _result.registrationDay = null;
          } else {
            _result.registrationDay = (int) (_stmt.getLong(_columnIndexOfRegistrationDay));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMove)) {
            _result.registrationMove = null;
          } else {
            _result.registrationMove = (int) (_stmt.getLong(_columnIndexOfRegistrationMove));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _result.remarks = null;
          } else {
            _result.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _result.balanceType = null;
          } else {
            _result.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMoney);
          }
          _result.money = Converters.fromString(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer getMaxId() {
    // max() over zero rows still returns one row whose value is NULL, so an empty table yields
    // null here rather than 0, and callers deriving a next id must handle that case.
    final String _sql = "SELECT max(id) FROM AutoInsert";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // The aggregate has no alias, so its value is read by position 0 instead of by column
          // name.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<EditAutoInsertItem>> readAllRecordAsync() {
    // INNER JOINs drop any AutoInsert row whose noteID, ownerID or categoryID has no matching
    // Note, Owner or Category, while the LEFT OUTER JOIN keeps rows without a Card and IFNULL
    // turns the missing card name into an empty string. Rows whose dataType is 9 or 137 are
    // filtered out, and so are rows with a NULL dataType, because NULL != 9 is not true in SQL.
    final String _sql = "SELECT  A.id AS recordId, A.dataType AS dataType, A.registrationDay AS registrationDay, A.registrationMove AS registrationMove, N.name AS noteName, OW.name AS ownerName,  C.name AS categoryName, IFNULL(D.name, '') AS cardName, A.remarks AS remarks, A.money AS money, N.unit AS unit, N.unitPosition AS unitPosition, N.descriptionMode AS descriptionMode, A.balanceType AS balanceType FROM AutoInsert AS A  INNER JOIN Note AS N ON A.noteID = N.id  INNER JOIN Owner AS OW ON A.ownerID = OW.id  INNER JOIN Category AS C ON A.categoryID = C.id  LEFT OUTER JOIN Card AS D ON A.cardID = D.id  WHERE A.dataType != 9 AND A.dataType != 137";
    // All five joined tables are listed, so a change to any Note, Owner, Category or Card row
    // re-runs the query as well as changes to AutoInsert itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AutoInsert",
        "Note", "Owner", "Category", "Card"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EditAutoInsertItem> _result = new ArrayList<EditAutoInsertItem>();
        while (_stmt.step()) {
          final EditAutoInsertItem _item;
          _item = new EditAutoInsertItem();
          // Columns are read by position 0 to 13, matching the order of the SELECT list;
          // reordering the aliases without updating these indexes would put values into the wrong
          // fields.
          if (_stmt.isNull(0)) {
            _item.recordId = null;
          } else {
            _item.recordId = (int) (_stmt.getLong(0));
          }
          if (_stmt.isNull(1)) {
            _item.dataType = null;
          } else {
            _item.dataType = (int) (_stmt.getLong(1));
          }
          if (_stmt.isNull(2)) {
            _item.registrationDay = null;
          } else {
            _item.registrationDay = (int) (_stmt.getLong(2));
          }
          if (_stmt.isNull(3)) {
            _item.registrationMove = null;
          } else {
            _item.registrationMove = (int) (_stmt.getLong(3));
          }
          if (_stmt.isNull(4)) {
            _item.noteName = null;
          } else {
            _item.noteName = _stmt.getText(4);
          }
          if (_stmt.isNull(5)) {
            _item.ownerName = null;
          } else {
            _item.ownerName = _stmt.getText(5);
          }
          if (_stmt.isNull(6)) {
            _item.categoryName = null;
          } else {
            _item.categoryName = _stmt.getText(6);
          }
          // Because of the IFNULL in the query, a record with no matching card gets an empty
          // string here, not null.
          if (_stmt.isNull(7)) {
            _item.cardName = null;
          } else {
            _item.cardName = _stmt.getText(7);
          }
          if (_stmt.isNull(8)) {
            _item.remarks = null;
          } else {
            _item.remarks = _stmt.getText(8);
          }
          final String _tmp;
          if (_stmt.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(9);
          }
          // money comes from the AutoInsert row through the same converter as the entity reads,
          // while unit, unitPosition and descriptionMode below come from the joined Note row.
          _item.money = Converters.fromString(_tmp);
          if (_stmt.isNull(10)) {
            _item.unit = null;
          } else {
            _item.unit = _stmt.getText(10);
          }
          if (_stmt.isNull(11)) {
            _item.unitPosition = null;
          } else {
            _item.unitPosition = (int) (_stmt.getLong(11));
          }
          if (_stmt.isNull(12)) {
            _item.descriptionMode = null;
          } else {
            _item.descriptionMode = (int) (_stmt.getLong(12));
          }
          if (_stmt.isNull(13)) {
            _item.balanceType = null;
          } else {
            _item.balanceType = (int) (_stmt.getLong(13));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public EditAutoInsertItem readRecord(final Integer id) {
    // Same joins and dataType filter as readAllRecordAsync plus an id match, so a record those
    // rules exclude returns null here even though its id exists in AutoInsert.
    final String _sql = "SELECT  A.id AS recordId, A.dataType AS dataType, A.registrationDay AS registrationDay, A.registrationMove AS registrationMove, N.name AS noteName, OW.name AS ownerName,  C.name AS categoryName, IFNULL(D.name, '') AS cardName, A.remarks AS remarks, A.money AS money, N.unit AS unit, N.unitPosition AS unitPosition, N.descriptionMode AS descriptionMode, A.balanceType AS balanceType FROM AutoInsert AS A  INNER JOIN Note AS N ON A.noteID = N.id  INNER JOIN Owner AS OW ON A.ownerID = OW.id  INNER JOIN Category AS C ON A.categoryID = C.id  LEFT OUTER JOIN Card AS D ON A.cardID = D.id  WHERE A.dataType != 9 AND A.dataType != 137 AND A.id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, so A.id = NULL is never true and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final EditAutoInsertItem _result;
        // Only the first row is mapped; with no row the method returns null instead of throwing.
        if (_stmt.step()) {
          _result = new EditAutoInsertItem();
          if (_stmt.isNull(0)) {
            _result.recordId = null;
          } else {
            _result.recordId = (int) (_stmt.getLong(0));
          }
          if (_stmt.isNull(1)) {
            _result.dataType = null;
          } else {
            _result.dataType = (int) (_stmt.getLong(1));
          }
          if (_stmt.isNull(2)) {
            _result.registrationDay = null;
          } else {
            _result.registrationDay = (int) (_stmt.getLong(2));
          }
          if (_stmt.isNull(3)) {
            _result.registrationMove = null;
          } else {
            _result.registrationMove = (int) (_stmt.getLong(3));
          }
          if (_stmt.isNull(4)) {
            _result.noteName = null;
          } else {
            _result.noteName = _stmt.getText(4);
          }
          if (_stmt.isNull(5)) {
            _result.ownerName = null;
          } else {
            _result.ownerName = _stmt.getText(5);
          }
          if (_stmt.isNull(6)) {
            _result.categoryName = null;
          } else {
            _result.categoryName = _stmt.getText(6);
          }
          if (_stmt.isNull(7)) {
            _result.cardName = null;
          } else {
            _result.cardName = _stmt.getText(7);
          }
          if (_stmt.isNull(8)) {
            _result.remarks = null;
          } else {
            _result.remarks = _stmt.getText(8);
          }
          final String _tmp;
          if (_stmt.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(9);
          }
          _result.money = Converters.fromString(_tmp);
          if (_stmt.isNull(10)) {
            _result.unit = null;
          } else {
            _result.unit = _stmt.getText(10);
          }
          if (_stmt.isNull(11)) {
            _result.unitPosition = null;
          } else {
            _result.unitPosition = (int) (_stmt.getLong(11));
          }
          if (_stmt.isNull(12)) {
            _result.descriptionMode = null;
          } else {
            _result.descriptionMode = (int) (_stmt.getLong(12));
          }
          if (_stmt.isNull(13)) {
            _result.balanceType = null;
          } else {
            _result.balanceType = (int) (_stmt.getLong(13));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM AutoInsert";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which produces no rows; the enclosing transaction
        // commits it once the block returns normally.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts one row under a freshly computed id and returns the rowid SQLite reports for it. The
  // parameters follow the column list of this SQL, where categoryID comes before ownerID, unlike
  // the column order used by the entity adapter.
  @Override
  protected long insertWithNewOrder(final Integer dataType, final Integer noteID,
      final Integer categoryID, final Integer ownerID, final Integer cardID,
      final Integer registrationDay, final Integer registrationMove, final String remarks,
      final Integer balanceType, final BigDecimal money) {
    // The id subquery runs inside the INSERT itself: with existing ids 3 and 7 the new id is 8,
    // and on an empty table IFNULL turns the NULL maximum into 0 so the first id is 1. Gaps left
    // below the maximum by deletions are never reused.
    final String _sql = "INSERT INTO AutoInsert (id, dataType, noteID, categoryID, ownerID, cardID, registrationDay, registrationMove, remarks, balanceType, money) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM AutoInsert), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    // The maximum is read within the same INSERT statement, run in a write transaction, so no
    // other write can take the computed id between reading it and using it.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each slot number is set explicitly before its bind, so the position of every value is
        // fixed by the placeholder order rather than by counting.
        int _argIndex = 1;
        if (dataType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, dataType);
        }
        _argIndex = 2;
        if (noteID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, noteID);
        }
        _argIndex = 3;
        if (categoryID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, categoryID);
        }
        _argIndex = 4;
        if (ownerID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, ownerID);
        }
        _argIndex = 5;
        if (cardID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, cardID);
        }
        _argIndex = 6;
        if (registrationDay == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationDay);
        }
        _argIndex = 7;
        if (registrationMove == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationMove);
        }
        _argIndex = 8;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 9;
        if (balanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, balanceType);
        }
        _argIndex = 10;
        // money is the last placeholder, after balanceType, and is bound as the converter's text
        // or as NULL.
        final String _tmp = Converters.bigDecimalToString(money);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        // getLastInsertedRowId reads the connection's most recent insert, so it must run on this
        // connection right after step, before anything else inserts on it.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Inserts a record with dataType fixed at 1 and cardID fixed at 0, resolving note, owner and
  // category from their names inside the SQL. Nothing is returned, so the caller learns neither
  // the new id nor whether the names matched.
  @Override
  public void writeAutoInsert(final Integer registrationDay, final String note, final String owner,
      final String category, final String remarks, final BigDecimal cost,
      final Integer balanceType, final Integer registrationMove) {
    // Each name subquery yields NULL when no row has that name and the first row SQLite returns
    // when several share it. A record stored with a NULL noteID, ownerID or categoryID is then
    // dropped by the INNER JOINs of readAllRecordAsync and readRecord. The id again comes from
    // MAX(id) + 1, starting at 1 on an empty table.
    final String _sql = "INSERT INTO AutoInsert ( id, dataType, noteID, ownerID, categoryID, cardID,  registrationDay, registrationMove,  remarks, balanceType, money)  VALUES ((SELECT IFNULL(max(id), 0) + 1 FROM AutoInsert),  1,  (SELECT Note.id FROM Note WHERE Note.name = ?),  (SELECT Owner.id FROM Owner WHERE Owner.name = ?),  (SELECT Category.id FROM Category WHERE Category.name = ?),  0,  ?, ?,  ?, ?, ?)";
    // Runs as a writable transaction, like every other write here, so the id subquery and the
    // insert happen as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The bind order follows the placeholders, not the method's parameter order: note, owner,
        // category, registrationDay, registrationMove, remarks, balanceType, then cost. So
        // registrationDay goes in slot 4 and registrationMove in slot 5.
        int _argIndex = 1;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        if (owner == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, owner);
        }
        _argIndex = 3;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _argIndex = 4;
        if (registrationDay == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationDay);
        }
        _argIndex = 5;
        if (registrationMove == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationMove);
        }
        _argIndex = 6;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 7;
        if (balanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, balanceType);
        }
        _argIndex = 8;
        // cost fills the money column, the last placeholder, even though it is the sixth parameter
        // of the method.
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateRecord(final Integer id, final String noteName, final String ownerName,
      final String categoryName, final String cardName, final Integer dataType,
      final Integer registrationDay, final Integer registrationMove, final String remarks,
      final BigDecimal money, final Integer balanceType) {
    // Every column except id is rewritten, with names resolved to ids in SQL. An unknown or null
    // card name stores 0 through IFNULL, while an unknown note, owner or category name stores
    // NULL. A null id or an id with no row updates nothing and raises no error.
    final String _sql = "UPDATE AutoInsert SET noteID = (SELECT Note.id FROM Note WHERE Note.name = ?), ownerID = (SELECT Owner.id FROM Owner WHERE Owner.name = ?), categoryID = (SELECT Category.id FROM Category WHERE Category.name = ?), cardID = IFNULL((SELECT Card.id FROM Card WHERE Card.name = ?), 0), dataType = ?, registrationDay =  ?, registrationMove =  ?, remarks = ?, money = ?, balanceType = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, noteName);
        }
        _argIndex = 2;
        if (ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerName);
        }
        _argIndex = 3;
        if (categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryName);
        }
        // A null cardName binds NULL, so Card.name = NULL matches nothing and the IFNULL falls
        // back to card id 0.
        _argIndex = 4;
        if (cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cardName);
        }
        _argIndex = 5;
        if (dataType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, dataType);
        }
        _argIndex = 6;
        if (registrationDay == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationDay);
        }
        _argIndex = 7;
        if (registrationMove == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, registrationMove);
        }
        _argIndex = 8;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        // money and balanceType take slots 9 and 10 in the order of the SET clause; swapping them
        // would store a number as money and money text as balanceType.
        _argIndex = 9;
        final String _tmp = Converters.bigDecimalToString(money);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 10;
        if (balanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, balanceType);
        }
        // The id is bound last because it fills the WHERE placeholder, which follows all ten SET
        // values.
        _argIndex = 11;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // The affected-row count is not checked, so updating a missing id returns normally.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list is empty: the Converters methods used in this class are called statically, so no
  // converter instance needs to be passed in.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
