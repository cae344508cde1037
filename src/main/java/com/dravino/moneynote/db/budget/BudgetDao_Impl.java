/*
 * Implements BudgetDao against the RoomDatabase given to the constructor. Three adapters hold the
 * insert, delete and update statements for Budget rows and bind each entity field by position,
 * with nulls as SQL NULL and the BigDecimal budget as text via Converters. Writes run through
 * DBUtil.performBlocking as transactional blocks. Reads either block and return directly, or are
 * wrapped in LiveData that the invalidation tracker reruns when Budget changes. Each read maps
 * columns by name into BudgetTableRoom, and statements are closed in finally blocks.
 */
package com.dravino.moneynote.db.budget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BudgetDao_Impl extends BudgetDao {
  // Connection source for every statement and owner of the invalidation tracker that drives the
  // LiveData reads.
  private final RoomDatabase __db;

  // Inserts with INSERT OR ABORT, so a row whose id already exists makes the statement fail rather
  // than replace that row.
  private final EntityInsertAdapter<BudgetTableRoom> __insertAdapterOfBudgetTableRoom;

  // Deletes by id only; the passed entity's other fields are not consulted.
  private final EntityDeleteOrUpdateAdapter<BudgetTableRoom> __deleteAdapterOfBudgetTableRoom;

  // Rewrites all seven columns of the row whose id equals entity.id.
  private final EntityDeleteOrUpdateAdapter<BudgetTableRoom> __updateAdapterOfBudgetTableRoom;

  // Builds the three adapters once; each DAO method then hands them the connection opened for that
  // call.
  public BudgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBudgetTableRoom = new EntityInsertAdapter<BudgetTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // Placeholders 1 to 7 follow this column order, which the bind method below must match.
        return "INSERT OR ABORT INTO `Budget` (`id`,`budgetOrder`,`noteID`,`categoryID`,`budget`,`closeDate`,`closeMove`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final BudgetTableRoom entity) {
        // Null checks come first because bindLong takes a primitive long, and unboxing a null
        // Integer would throw NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.budgetOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.budgetOrder);
        }
        if (entity.noteID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.noteID);
        }
        if (entity.categoryID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.categoryID);
        }
        // budget is stored as the text Converters.bigDecimalToString produces; a null string binds
        // SQL NULL.
        final String _tmp = Converters.bigDecimalToString(entity.budget);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        if (entity.closeDate == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.closeDate);
        }
        if (entity.closeMove == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.closeMove);
        }
      }
    };
    this.__deleteAdapterOfBudgetTableRoom = new EntityDeleteOrUpdateAdapter<BudgetTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `Budget` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final BudgetTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfBudgetTableRoom = new EntityDeleteOrUpdateAdapter<BudgetTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // id is both set and matched from entity.id, at positions 1 and 8, so this update keeps
        // the row's id.
        return "UPDATE OR ABORT `Budget` SET `id` = ?,`budgetOrder` = ?,`noteID` = ?,`categoryID` = ?,`budget` = ?,`closeDate` = ?,`closeMove` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final BudgetTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.budgetOrder == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.budgetOrder);
        }
        if (entity.noteID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.noteID);
        }
        if (entity.categoryID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.categoryID);
        }
        final String _tmp = Converters.bigDecimalToString(entity.budget);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        if (entity.closeDate == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.closeDate);
        }
        if (entity.closeMove == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.closeMove);
        }
        // Position 8 is the WHERE key; if no row has this id, the update changes nothing.
        if (entity.id == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final BudgetTableRoom budget) {
    // The flags mark the call as a write run in a transaction; the calling thread waits until it
    // finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBudgetTableRoom.insert(_connection, budget);
      return null;
    });
  }

  // All rows go through one transactional block, so an abort on any row ends the whole call with
  // an exception.
  @Override
  public void insertData(final List<BudgetTableRoom> budget) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBudgetTableRoom.insert(_connection, budget);
      return null;
    });
  }

  // An entity whose id matches no row deletes nothing.
  @Override
  public void deleteData(final BudgetTableRoom budget) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBudgetTableRoom.handle(_connection, budget);
      return null;
    });
  }

  @Override
  public void updateData(final BudgetTableRoom budget) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBudgetTableRoom.handle(_connection, budget);
      return null;
    });
  }

  // handleMultiple runs the update for each entity inside the same transactional block.
  @Override
  public void updateData(final List<BudgetTableRoom> budget) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBudgetTableRoom.handleMultiple(_connection, budget);
      return null;
    });
  }

  // The query runs when the LiveData is observed and again whenever the invalidation tracker
  // reports a change to Budget. Rows come in SQLite's order, since the SQL has no ORDER BY.
  @Override
  public LiveData<List<BudgetTableRoom>> readAllDataAsync() {
    final String _sql = "SELECT * FROM Budget";
    return __db.getInvalidationTracker().createLiveData(new String[] {"Budget"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by column name once before the loop, so the column order of SELECT
        // * does not matter; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBudgetOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budgetOrder");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
        final int _columnIndexOfCloseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDate");
        final int _columnIndexOfCloseMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeMove");
        final List<BudgetTableRoom> _result = new ArrayList<BudgetTableRoom>();
        // step returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final BudgetTableRoom _item;
          // A fresh entity per row, with each field assigned from its column below.
          _item = new BudgetTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // Columns are read as long and narrowed to int to fit the Integer fields.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfBudgetOrder)) {
            _item.budgetOrder = null;
          } else {
            _item.budgetOrder = (int) (_stmt.getLong(_columnIndexOfBudgetOrder));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _item.categoryID = null;
          } else {
            _item.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBudget);
          }
          // Turns the text written by bigDecimalToString back into a BigDecimal; a NULL column
          // passes null to Converters.fromString.
          _item.budget = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfCloseDate)) {
            _item.closeDate = null;
          } else {
            _item.closeDate = (int) (_stmt.getLong(_columnIndexOfCloseDate));
          }
          if (_stmt.isNull(_columnIndexOfCloseMove)) {
            _item.closeMove = null;
          } else {
            _item.closeMove = (int) (_stmt.getLong(_columnIndexOfCloseMove));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same mapping as readAllDataAsync, but run once on the calling thread as a read-only block
  // without a transaction.
  @Override
  public List<BudgetTableRoom> readAllData() {
    final String _sql = "SELECT * FROM Budget";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBudgetOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budgetOrder");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
        final int _columnIndexOfCloseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDate");
        final int _columnIndexOfCloseMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeMove");
        final List<BudgetTableRoom> _result = new ArrayList<BudgetTableRoom>();
        while (_stmt.step()) {
          final BudgetTableRoom _item;
          _item = new BudgetTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfBudgetOrder)) {
            _item.budgetOrder = null;
          } else {
            _item.budgetOrder = (int) (_stmt.getLong(_columnIndexOfBudgetOrder));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _item.categoryID = null;
          } else {
            _item.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBudget);
          }
          _item.budget = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfCloseDate)) {
            _item.closeDate = null;
          } else {
            _item.closeDate = (int) (_stmt.getLong(_columnIndexOfCloseDate));
          }
          if (_stmt.isNull(_columnIndexOfCloseMove)) {
            _item.closeMove = null;
          } else {
            _item.closeMove = (int) (_stmt.getLong(_columnIndexOfCloseMove));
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
  public LiveData<BudgetTableRoom> readDataAsync(final Integer id) {
    final String _sql = "SELECT * FROM Budget WHERE id = ?";
    // Same tables array as readAllDataAsync, so any change to Budget reruns this query, even a
    // change to another row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Budget"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex starts at 1 because SQLite placeholders are numbered from 1.
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL matches no row in SQL, so the LiveData then holds
        // null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBudgetOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budgetOrder");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
        final int _columnIndexOfCloseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDate");
        final int _columnIndexOfCloseMove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeMove");
        final BudgetTableRoom _result;
        // Only the first row is mapped; id is the primary key, so there is at most one.
        if (_stmt.step()) {
          _result = new BudgetTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfBudgetOrder)) {
            _result.budgetOrder = null;
          } else {
            _result.budgetOrder = (int) (_stmt.getLong(_columnIndexOfBudgetOrder));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _result.noteID = null;
          } else {
            _result.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _result.categoryID = null;
          } else {
            _result.categoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBudget);
          }
          _result.budget = Converters.fromString(_tmp);
          if (_stmt.isNull(_columnIndexOfCloseDate)) {
            _result.closeDate = null;
          } else {
            _result.closeDate = (int) (_stmt.getLong(_columnIndexOfCloseDate));
          }
          if (_stmt.isNull(_columnIndexOfCloseMove)) {
            _result.closeMove = null;
          } else {
            _result.closeMove = (int) (_stmt.getLong(_columnIndexOfCloseMove));
          }
        } else {
          // No matching row gives a null value rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // MAX over an empty Budget table still returns one row holding NULL, which the isNull check
  // turns into null. With ids 1, 2 and 5 it returns 5.
  @Override
  public Integer getMaxId() {
    final String _sql = "SELECT max(id) FROM Budget";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          // Fallback for a result with no row at all.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A single step executes the DELETE; the statement returns no rows to read.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM Budget";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Binds the five values in placeholder order 1 to 5, while SQLite fills id and budgetOrder from
  // the two MAX + 1 subqueries.
  @Override
  long insertWithNewOrder(final Integer inNoteID, final Integer inCategoryID,
      final BigDecimal inBudget, final Integer inCloseDate, final Integer inCloseMove) {
    final String _sql = "INSERT INTO Budget (id, budgetOrder, noteID, categoryID, budget, closeDate, closeMove) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Budget), (SELECT IFNULL(MAX(budgetOrder), 0) + 1 FROM Budget), ?, ?, ?, ?, ?)";
    // Runs as a transactional write, like the adapter-based methods.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (inNoteID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, inNoteID);
        }
        _argIndex = 2;
        if (inCategoryID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, inCategoryID);
        }
        _argIndex = 3;
        // Same text form the adapters use, so the inserted budget reads back through
        // Converters.fromString.
        final String _tmp = Converters.bigDecimalToString(inBudget);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (inCloseDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, inCloseDate);
        }
        _argIndex = 5;
        if (inCloseMove == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, inCloseMove);
        }
        // step runs the INSERT. The row id is then read on the same connection inside the same
        // block, so it reports this insert.
        _stmt.step();
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter classes need to be supplied for this DAO; Converters is
  // only called through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
