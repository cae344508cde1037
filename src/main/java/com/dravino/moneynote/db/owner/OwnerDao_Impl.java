/*
 * Implements each abstract query of OwnerDao, plus the entity-level insert, delete and update
 * calls, against the Owner table. The constructor builds three statement adapters once; each holds
 * its SQL and binds an OwnerTableRoom's fields by position. Write methods pass a connection to
 * these adapters, or to their own statement, through DBUtil.performBlocking inside a transaction,
 * while the blocking reads run read-only. The LiveData readers register the Owner table with the
 * invalidation tracker, so their query runs again after writes. Each entity reader finds column
 * indexes by name, then copies every row into a new OwnerTableRoom, turning SQL NULL into a null
 * field.
 */
package com.dravino.moneynote.db.owner;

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
public final class OwnerDao_Impl extends OwnerDao {
  // The database whose connections each method borrows, either through DBUtil or through the
  // invalidation tracker.
  private final RoomDatabase __db;

  // Used by both insertData overloads. Its statement lists all nine columns, so id and ownerOrder
  // come from the entity as given rather than being derived as in insertWithNewOrder.
  private final EntityInsertAdapter<OwnerTableRoom> __insertAdapterOfOwnerTableRoom;

  // Finds rows by id only; the other fields of the entity passed to deleteData play no part.
  private final EntityDeleteOrUpdateAdapter<OwnerTableRoom> __deleteAdapterOfOwnerTableRoom;

  // Rewrites all nine columns of the row whose id equals the entity's id.
  private final EntityDeleteOrUpdateAdapter<OwnerTableRoom> __updateAdapterOfOwnerTableRoom;

  // The adapters are built once here and reused by every later call, so changing a column means
  // editing both the SQL string and the matching bind positions.
  public OwnerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOwnerTableRoom = new EntityInsertAdapter<OwnerTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint failure, such as a second row with an id already on the
        // primary key, stops the statement with an error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Owner` (`id`,`ownerOrder`,`name`,`balance`,`unit`,`unitPosition`,`descriptionMode`,`sumStartDate`,`sumStartMoveMode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final OwnerTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.ownerOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.ownerOrder);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        // The string from Converters is bound, not the BigDecimal itself, and a null result is
        // stored as NULL.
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
    this.__deleteAdapterOfOwnerTableRoom = new EntityDeleteOrUpdateAdapter<OwnerTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // In SQL a comparison with NULL is never true, so an entity whose id is null binds NULL
        // here and deletes no row.
        return "DELETE FROM `Owner` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final OwnerTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfOwnerTableRoom = new EntityDeleteOrUpdateAdapter<OwnerTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The first nine placeholders carry the new values and the tenth picks the row. Both id
        // slots are bound from the same field, so the row keeps its id, and a null id matches and
        // updates nothing.
        return "UPDATE OR ABORT `Owner` SET `id` = ?,`ownerOrder` = ?,`name` = ?,`balance` = ?,`unit` = ?,`unitPosition` = ?,`descriptionMode` = ?,`sumStartDate` = ?,`sumStartMoveMode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final OwnerTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.ownerOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.ownerOrder);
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
        // Parameter 10 feeds the WHERE clause, so it must hold the id the row already has in the
        // table.
        if (entity.id == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final OwnerTableRoom t) {
    // The flags mean not read-only and inside a transaction, so the insert runs on a writable
    // connection and is rolled back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOwnerTableRoom.insert(_connection, t);
      return null;
    });
  }

  @Override
  public void insertData(final List<OwnerTableRoom> t) {
    // The whole list goes in within one transaction. If any element fails, for example on a
    // duplicate id, none of the list stays inserted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOwnerTableRoom.insert(_connection, t);
      return null;
    });
  }

  @Override
  public void deleteData(final OwnerTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes just this one entity's row by id; an id with no matching row simply removes
      // nothing.
      __deleteAdapterOfOwnerTableRoom.handle(_connection, t);
      return null;
    });
  }

  @Override
  public void updateData(final OwnerTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfOwnerTableRoom.handle(_connection, t);
      return null;
    });
  }

  @Override
  public void updateData(final List<OwnerTableRoom> t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the update once for each list element inside the same transaction, each element
      // matched by its own id.
      __updateAdapterOfOwnerTableRoom.handleMultiple(_connection, t);
      return null;
    });
  }

  @Override
  public LiveData<List<OwnerTableRoom>> readAllDataAsync() {
    final String _sql = "SELECT * FROM Owner ORDER BY ownerOrder ASC";
    // The lambda runs again whenever the tracker sees a change to Owner, so observers get a fresh
    // list sorted by ownerOrder after any insert, update or delete there. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Owner"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name once, before the loop, so the table's physical
        // column order does not matter; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final List<OwnerTableRoom> _result = new ArrayList<OwnerTableRoom>();
        // step() returns false once the rows run out, so an empty table gives an empty list, not
        // null.
        while (_stmt.step()) {
          final OwnerTableRoom _item;
          _item = new OwnerTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // SQLite returns integers as long, and the cast narrows them to int, so a stored value
            // outside int range would not keep its value.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfOwnerOrder)) {
            _item.ownerOrder = null;
          } else {
            _item.ownerOrder = (int) (_stmt.getLong(_columnIndexOfOwnerOrder));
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
          // A NULL balance column reaches Converters.fromString as null.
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
  public List<OwnerTableRoom> readAllData() {
    // There is no ORDER BY here, unlike readAllDataAsync, so the row order is whatever SQLite
    // returns and cannot be counted on.
    final String _sql = "SELECT * FROM Owner";
    // Runs read-only outside a transaction and blocks the calling thread until the whole list is
    // built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final List<OwnerTableRoom> _result = new ArrayList<OwnerTableRoom>();
        while (_stmt.step()) {
          final OwnerTableRoom _item;
          _item = new OwnerTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfOwnerOrder)) {
            _item.ownerOrder = null;
          } else {
            _item.ownerOrder = (int) (_stmt.getLong(_columnIndexOfOwnerOrder));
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
  public LiveData<OwnerTableRoom> readDataAsync(final Integer id) {
    final String _sql = "SELECT * FROM Owner WHERE id = ?";
    // Like readAllDataAsync, this query runs again on every change to Owner, whichever row
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Owner"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which no row's id equals, so the LiveData then holds null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfUnitPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitPosition");
        final int _columnIndexOfDescriptionMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionMode");
        final int _columnIndexOfSumStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartDate");
        final int _columnIndexOfSumStartMoveMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sumStartMoveMode");
        final OwnerTableRoom _result;
        // Only the first row is read. Since id is the primary key at most one row matches, and no
        // match gives a null result.
        if (_stmt.step()) {
          _result = new OwnerTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfOwnerOrder)) {
            _result.ownerOrder = null;
          } else {
            _result.ownerOrder = (int) (_stmt.getLong(_columnIndexOfOwnerOrder));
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
    // On an empty table MAX still returns one row holding NULL, so the result is null, not 0; with
    // ids 1, 4 and 7 it is 7.
    final String _sql = "SELECT max(id) FROM Owner";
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
    final String _sql = "DELETE FROM Owner";
    // Removes every row in one write transaction. Because insertWithNewOrder works from MAX, the
    // next appended owner gets id 1 and ownerOrder 1 again.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  long insertWithNewOrder(final String name, final BigDecimal balance, final String unit,
      final Integer unitPosition, final Integer descriptionMode, final Integer sumStartDate,
      final Integer sumStartMoveMode) {
    // There are only seven placeholders because id and ownerOrder are subselects, so name is bound
    // at position 1 and not 3. Example: with rows whose ids are 1, 2 and 5 and whose ownerOrders
    // are 1, 3 and 2, the new row gets id 6 and ownerOrder 4.
    final String _sql = "INSERT INTO Owner (id, ownerOrder, name, balance, unit, unitPosition, descriptionMode, sumStartDate, sumStartMoveMode) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Owner), (SELECT IFNULL(MAX(ownerOrder), 0) + 1 FROM Owner), ?, ?, ?, ?, ?, ?, ?)";
    // Both MAX subselects and the insert run as one statement inside a write transaction on a
    // single connection, so the derived values and the new row cannot be split by another write.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        // balance goes through the same converter as in the entity adapters, so rows from either
        // insert path store it the same way.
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
        // Returns the rowid that SQLite recorded for this insert on this same connection, read
        // while the transaction is still open.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no converter classes; Converters is only called here through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
