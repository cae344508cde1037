/*
 * Implements NoteDao against a RoomDatabase. The constructor builds three statement adapters once:
 * insert, delete by id, and full update. Every write, whether it goes through an adapter or a
 * hand-bound query, runs through DBUtil.performBlocking as a non-read-only block inside a
 * transaction. Blocking reads use the read-only, non-transaction form. readAllDataAsync and
 * readDataAsync instead hand their query to the invalidation tracker, whose LiveData re-runs it
 * when the Note table changes. Result columns are looked up by name and copied field by field, and
 * balance passes through Converters as text.
 */
package com.dravino.moneynote.db.note;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl extends NoteDao {
  // Database that every method works through; the adapters hold no connection and receive one on
  // each call.
  private final RoomDatabase __db;

  // Insert statement shared by both insertData overloads.
  private final EntityInsertAdapter<NoteTableRoom> __insertAdapterOfNoteTableRoom;

  private final EntityDeleteOrUpdateAdapter<NoteTableRoom> __deleteAdapterOfNoteTableRoom;

  private final EntityDeleteOrUpdateAdapter<NoteTableRoom> __updateAdapterOfNoteTableRoom;

  public NoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds all nine columns in declaration order; a null field becomes SQL NULL, not the column
    // default.
    this.__insertAdapterOfNoteTableRoom = new EntityInsertAdapter<NoteTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a duplicate id fail the statement with a constraint error instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `Note` (`id`,`noteOrder`,`name`,`balance`,`unit`,`unitPosition`,`descriptionMode`,`sumStartDate`,`sumStartMoveMode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final NoteTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.noteOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.noteOrder);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        // Balance is written as the text produced by Converters.bigDecimalToString, and the read
        // paths turn it back with Converters.fromString.
        final String _tmp = Converters.bigDecimalToString(entity.balance);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.unit == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.unit);
        }
        if (entity.unitPosition == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.unitPosition);
        }
        if (entity.descriptionMode == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.descriptionMode);
        }
        if (entity.sumStartDate == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.sumStartDate);
        }
        if (entity.sumStartMoveMode == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.sumStartMoveMode);
        }
      }
    };
    // Deletes by id alone; the other fields of the passed object are not compared.
    this.__deleteAdapterOfNoteTableRoom = new EntityDeleteOrUpdateAdapter<NoteTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final NoteTableRoom entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    // Rewrites every column of the row whose id equals parameter 10. SET id binds that same id, so
    // the key itself stays unchanged.
    this.__updateAdapterOfNoteTableRoom = new EntityDeleteOrUpdateAdapter<NoteTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `Note` SET `id` = ?,`noteOrder` = ?,`name` = ?,`balance` = ?,`unit` = ?,`unitPosition` = ?,`descriptionMode` = ?,`sumStartDate` = ?,`sumStartMoveMode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final NoteTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.noteOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.noteOrder);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        final String _tmp = Converters.bigDecimalToString(entity.balance);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.unit == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.unit);
        }
        if (entity.unitPosition == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.unitPosition);
        }
        if (entity.descriptionMode == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.descriptionMode);
        }
        if (entity.sumStartDate == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.sumStartDate);
        }
        if (entity.sumStartMoveMode == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.sumStartMoveMode);
        }
        // Parameter 10 feeds the WHERE clause; with a null id it matches no row and the update
        // does nothing.
        if (entity.id == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final NoteTableRoom data) {
    // Runs as not read-only, inside a transaction. A conflict raised by OR ABORT throws out of
    // this call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNoteTableRoom.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void insertData(final List<NoteTableRoom> data) {
    // The whole list goes through one transaction, so a conflict on any row throws out of the call
    // and nothing from this call is committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNoteTableRoom.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void deleteData(final NoteTableRoom data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter's count of affected rows is discarded, so a caller cannot tell whether a row
      // was removed.
      __deleteAdapterOfNoteTableRoom.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void updateData(final NoteTableRoom data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfNoteTableRoom.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void updateData(final List<NoteTableRoom> data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple applies the update to each list element within this one transaction.
      __updateAdapterOfNoteTableRoom.handleMultiple(_connection, data);
      return null;
    });
  }

  @Override
  public LiveData<List<NoteTableRoom>> readAllDataAsync() {
    final String _sql = "SELECT * FROM Note ORDER BY noteOrder ASC";
    // The LiveData watches the Note table; each change to it re-runs this block and posts a fresh
    // list. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Note"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name on each run. getColumnIndexOrThrow throws if the
        // result lacks a column, so renaming a field breaks this read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final List<NoteTableRoom> _result = new ArrayList<NoteTableRoom>();
        // step advances one row and returns false after the last, so an empty table yields an
        // empty list, not null.
        while (_stmt.step()) {
          final NoteTableRoom _item;
          _item = new NoteTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // Stored integers are read as long and narrowed to int, keeping only the low 32 bits.
            // A stored 4294967301 (2^32 + 5) would come back as 5.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteOrder)) {
            _item.noteOrder = null;
          } else {
            _item.noteOrder = (int) (_stmt.getLong(_columnIndexOfNoteOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBalance);
          }
          // A NULL balance column passes null into Converters.fromString.
          _item.balance = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _item.unit = null;
          } else {
            _item.unit = _stmt.getText(_columnIndexOfUnit);
          }
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _item.unitPosition = null;
          } else {
            _item.unitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _item.descriptionMode = null;
          } else {
            _item.descriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          if (_stmt.isNull(_columnIndexOfSumStartDate)) {
            _item.sumStartDate = null;
          } else {
            _item.sumStartDate = (int) (_stmt.getLong(_columnIndexOfSumStartDate));
          }
          if (_stmt.isNull(_columnIndexOfSumStartMoveMode)) {
            _item.sumStartMoveMode = null;
          } else {
            _item.sumStartMoveMode = (int) (_stmt.getLong(_columnIndexOfSumStartMoveMode));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when mapping throws partway through.
        _stmt.close();
      }
    });
  }

  @Override
  public List<NoteTableRoom> readAllData() {
    final String _sql = "SELECT * FROM Note";
    // Read-only and outside a transaction; blocks the caller until the whole list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final List<NoteTableRoom> _result = new ArrayList<NoteTableRoom>();
        while (_stmt.step()) {
          final NoteTableRoom _item;
          _item = new NoteTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteOrder)) {
            _item.noteOrder = null;
          } else {
            _item.noteOrder = (int) (_stmt.getLong(_columnIndexOfNoteOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBalance);
          }
          _item.balance = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _item.unit = null;
          } else {
            _item.unit = _stmt.getText(_columnIndexOfUnit);
          }
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _item.unitPosition = null;
          } else {
            _item.unitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _item.descriptionMode = null;
          } else {
            _item.descriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          if (_stmt.isNull(_columnIndexOfSumStartDate)) {
            _item.sumStartDate = null;
          } else {
            _item.sumStartDate = (int) (_stmt.getLong(_columnIndexOfSumStartDate));
          }
          if (_stmt.isNull(_columnIndexOfSumStartMoveMode)) {
            _item.sumStartMoveMode = null;
          } else {
            _item.sumStartMoveMode = (int) (_stmt.getLong(_columnIndexOfSumStartMoveMode));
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
  public LiveData<NoteTableRoom> readDataAsync(final Integer id) {
    final String _sql = "SELECT * FROM Note WHERE id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"Note"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the LiveData delivers null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final NoteTableRoom _result;
        // Only the first row is mapped; since id is the primary key, at most one row can match.
        // With no match the result is null, not an empty object.
        if (_stmt.step()) {
          _result = new NoteTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteOrder)) {
            _result.noteOrder = null;
          } else {
            _result.noteOrder = (int) (_stmt.getLong(_columnIndexOfNoteOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBalance);
          }
          _result.balance = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _result.unit = null;
          } else {
            _result.unit = _stmt.getText(_columnIndexOfUnit);
          }
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _result.unitPosition = null;
          } else {
            _result.unitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _result.descriptionMode = null;
          } else {
            _result.descriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          if (_stmt.isNull(_columnIndexOfSumStartDate)) {
            _result.sumStartDate = null;
          } else {
            _result.sumStartDate = (int) (_stmt.getLong(_columnIndexOfSumStartDate));
          }
          if (_stmt.isNull(_columnIndexOfSumStartMoveMode)) {
            _result.sumStartMoveMode = null;
          } else {
            _result.sumStartMoveMode = (int) (_stmt.getLong(_columnIndexOfSumStartMoveMode));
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
  public Integer getMaxId() {
    final String _sql = "SELECT max(id) FROM Note";
    // MAX over an empty table still returns one row holding NULL, so the isNull branch yields
    // null. The outer else covers a statement that returns no row at all.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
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
    final String _sql = "DELETE FROM Note";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the delete; the statement returns no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateOrder(final Integer id, final Integer order) {
    // The SQL takes order first and id second, the reverse of the method's parameter order, so the
    // indices bound below follow the SQL.
    final String _sql = "UPDATE Note SET noteOrder = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null order sets noteOrder to NULL; a null id matches no row.
        if (order == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, order);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  long insertWithNewOrder(final String name, final BigDecimal balance, final String unit,
      final Integer unitPosition, final Integer descriptionMode, final Integer sumStartDate,
      final Integer sumStartMoveMode) {
    // Both subqueries run as part of this INSERT on the same connection and transaction, so the
    // chosen id and order reflect the table at the moment of insertion.
    final String _sql = "INSERT INTO Note (id, noteOrder, name, balance, unit, unitPosition, descriptionMode, sumStartDate, sumStartMoveMode) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Note), (SELECT IFNULL(MAX(noteOrder), 0) + 1 FROM Note), ?, ?, ?, ?, ?, ?, ?)";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices 1 to 7 match the seven ? after the two subqueries: name, balance, unit,
        // unitPosition, descriptionMode, sumStartDate, sumStartMoveMode.
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        final String _tmp = Converters.bigDecimalToString(balance);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (unit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, unit);
        }
        _argIndex = 4;
        if (unitPosition == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, unitPosition);
        }
        _argIndex = 5;
        if (descriptionMode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, descriptionMode);
        }
        _argIndex = 6;
        if (sumStartDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, sumStartDate);
        }
        _argIndex = 7;
        if (sumStartMoveMode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, sumStartMoveMode);
        }
        _stmt.step();
        // Returns SQLite's last inserted rowid for this connection, read inside the same block
        // before the transaction ends.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because Converters is reached only through static calls, so no converter instances have
  // to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
