/*
 * Implements CategoryDao against a RoomDatabase by running SQLite statements directly. Entity
 * inserts, deletes and updates go through three adapters built once in the constructor; each pairs
 * a fixed SQL string with a bind method that copies entity fields into positional parameters.
 * Every write runs through DBUtil.performBlocking as a blocking write inside a transaction, and
 * blocking reads run read-only outside one. The LiveData reads are registered with the database's
 * invalidation tracker for the Category table, so their query runs again when that table changes.
 * Each read maps result columns back onto CategoryTableRoom fields by column name.
 */
package com.dravino.moneynote.db.category;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  // Every method hands this database to DBUtil or to its invalidation tracker to get a connection.
  private final RoomDatabase __db;

  // Inserts whole entities using the column list in its SQL; the single-entity and list inserts
  // both reuse it.
  private final EntityInsertAdapter<CategoryTableRoom> __insertAdapterOfCategoryTableRoom;

  private final EntityDeleteOrUpdateAdapter<CategoryTableRoom> __deleteAdapterOfCategoryTableRoom;

  private final EntityDeleteOrUpdateAdapter<CategoryTableRoom> __updateAdapterOfCategoryTableRoom;

  // Builds the three adapters up front, so each call only binds values to SQL that is already
  // fixed.
  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryTableRoom = new EntityInsertAdapter<CategoryTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a key or constraint clash fail the statement with an exception instead of
        // replacing the existing row. The id is bound from the entity rather than computed, unlike
        // insertWithNewOrder.
        return "INSERT OR ABORT INTO `Category` (`id`,`editable`,`parent`,`categoryOrder`,`name`,`icon`,`selected`,`colorRGB`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryTableRoom entity) {
        // Parameter positions follow the column order of the SQL above: 1 is id, 2 is editable, 3
        // is parent, and so on through 8 for colorRGB. A null field binds SQL NULL.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // The Boolean editable is stored as an integer: true binds 1, false binds 0, and null
        // stays NULL.
        final Integer _tmp = entity.editable == null ? null : (entity.editable ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.parent == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.parent);
        }
        if (entity.categoryOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.categoryOrder);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.name);
        }
        if (entity.icon == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.icon);
        }
        if (entity.selected == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.selected);
        }
        if (entity.colorRGB == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.colorRGB);
        }
      }
    };
    this.__deleteAdapterOfCategoryTableRoom = new EntityDeleteOrUpdateAdapter<CategoryTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by id; the other fields of the entity play no part.
        return "DELETE FROM `Category` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryTableRoom entity) {
        // A null id binds NULL, and since id = NULL is never true in SQL, the delete then removes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfCategoryTableRoom = new EntityDeleteOrUpdateAdapter<CategoryTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice. The SET copy writes the same id back, and the ninth parameter picks
        // the row. A call therefore rewrites every other column of the row with that id, and
        // changes nothing when no row has it.
        return "UPDATE OR ABORT `Category` SET `id` = ?,`editable` = ?,`parent` = ?,`categoryOrder` = ?,`name` = ?,`icon` = ?,`selected` = ?,`colorRGB` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        final Integer _tmp = entity.editable == null ? null : (entity.editable ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.parent == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.parent);
        }
        if (entity.categoryOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.categoryOrder);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.name);
        }
        if (entity.icon == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.icon);
        }
        if (entity.selected == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.selected);
        }
        if (entity.colorRGB == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.colorRGB);
        }
        // The ninth parameter is the WHERE id, bound from the same field as the first.
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final CategoryTableRoom data) {
    // The flags ask for a writable connection inside a transaction, so an aborted insert leaves
    // the table unchanged.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryTableRoom.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void insertData(final List<CategoryTableRoom> data) {
    // All entities are inserted inside one transaction, so if one fails, the earlier ones in the
    // list are rolled back with it.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryTableRoom.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void deleteData(final CategoryTableRoom data) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __deleteAdapterOfCategoryTableRoom.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void updateData(final CategoryTableRoom data) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Writes back every column of the row matched by data.id.
      __updateAdapterOfCategoryTableRoom.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void updateData(final List<CategoryTableRoom> data) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Runs the update once per entity, all within the same transaction.
      __updateAdapterOfCategoryTableRoom.handleMultiple(_connection, data);
      return null;
    });
  }

  @Override
  public LiveData<List<CategoryTableRoom>> readAllDataAsync() {
    final String _sql = "SELECT * FROM Category ORDER BY categoryOrder ASC";
    // The query runs through the invalidation tracker, not at call time. The returned LiveData
    // computes the list when it becomes active and again after writes to Category; the false flag
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Category"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run, before stepping, so the mapping
        // does not depend on the table's column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editable");
        final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        final int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfColorRGB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorRGB");
        // An empty table gives an empty list, not null.
        final List<CategoryTableRoom> _result = new ArrayList<CategoryTableRoom>();
        while (_stmt.step()) {
          final CategoryTableRoom _item;
          _item = new CategoryTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // SQLite returns integers as long; the cast narrows them to int for the Integer
            // fields.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfEditable)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfEditable));
          }
          // Any nonzero stored value reads as true, so 1 and 2 both become true and 0 becomes
          // false; NULL stays null.
          _item.editable = _tmp == null ? null : _tmp != 0;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _item.parent = null;
          } else {
            _item.parent = (int) (_stmt.getLong(_columnIndexOfParent));
          }
          if (_stmt.isNull(_columnIndexOfCategoryOrder)) {
            _item.categoryOrder = null;
          } else {
            _item.categoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _item.icon = null;
          } else {
            _item.icon = (int) (_stmt.getLong(_columnIndexOfIcon));
          }
          if (_stmt.isNull(_columnIndexOfSelected)) {
            _item.selected = null;
          } else {
            _item.selected = (int) (_stmt.getLong(_columnIndexOfSelected));
          }
          if (_stmt.isNull(_columnIndexOfColorRGB)) {
            _item.colorRGB = null;
          } else {
            _item.colorRGB = (int) (_stmt.getLong(_columnIndexOfColorRGB));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CategoryTableRoom> readAllData() {
    // Same mapping as readAllDataAsync, but rows come back ordered by id instead of categoryOrder,
    // and the query runs once, immediately.
    final String _sql = "SELECT * FROM Category ORDER BY id ASC";
    // Runs on the calling thread as a read-only, non-transactional query and blocks until the list
    // is built.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editable");
        final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        final int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfColorRGB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorRGB");
        final List<CategoryTableRoom> _result = new ArrayList<CategoryTableRoom>();
        while (_stmt.step()) {
          final CategoryTableRoom _item;
          _item = new CategoryTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfEditable)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfEditable));
          }
          _item.editable = _tmp == null ? null : _tmp != 0;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _item.parent = null;
          } else {
            _item.parent = (int) (_stmt.getLong(_columnIndexOfParent));
          }
          if (_stmt.isNull(_columnIndexOfCategoryOrder)) {
            _item.categoryOrder = null;
          } else {
            _item.categoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _item.icon = null;
          } else {
            _item.icon = (int) (_stmt.getLong(_columnIndexOfIcon));
          }
          if (_stmt.isNull(_columnIndexOfSelected)) {
            _item.selected = null;
          } else {
            _item.selected = (int) (_stmt.getLong(_columnIndexOfSelected));
          }
          if (_stmt.isNull(_columnIndexOfColorRGB)) {
            _item.colorRGB = null;
          } else {
            _item.colorRGB = (int) (_stmt.getLong(_columnIndexOfColorRGB));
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
  public LiveData<CategoryTableRoom> readDataAsync(final Integer id) {
    final String _sql = "SELECT * FROM Category WHERE id = ?";
    // Recomputes whenever Category changes, so if the row is later deleted, the LiveData's value
    // becomes null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Category"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the LiveData then holds null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editable");
        final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        final int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfColorRGB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorRGB");
        final CategoryTableRoom _result;
        // Only the first matching row is read into the result.
        if (_stmt.step()) {
          _result = new CategoryTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfEditable)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfEditable));
          }
          _result.editable = _tmp == null ? null : _tmp != 0;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _result.parent = null;
          } else {
            _result.parent = (int) (_stmt.getLong(_columnIndexOfParent));
          }
          if (_stmt.isNull(_columnIndexOfCategoryOrder)) {
            _result.categoryOrder = null;
          } else {
            _result.categoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _result.icon = null;
          } else {
            _result.icon = (int) (_stmt.getLong(_columnIndexOfIcon));
          }
          if (_stmt.isNull(_columnIndexOfSelected)) {
            _result.selected = null;
          } else {
            _result.selected = (int) (_stmt.getLong(_columnIndexOfSelected));
          }
          if (_stmt.isNull(_columnIndexOfColorRGB)) {
            _result.colorRGB = null;
          } else {
            _result.colorRGB = (int) (_stmt.getLong(_columnIndexOfColorRGB));
          }
        } else {
          // No matching row gives null rather than an empty entity.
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
    final String _sql = "SELECT max(id) FROM Category";
    // Read-only and blocking, like readAllData.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // MAX without GROUP BY returns exactly one row. On an empty table that row holds NULL, so
        // the method returns null, not 0.
        if (_stmt.step()) {
          final Integer _tmp;
          // Column 0 is read by position because the query has a single unnamed aggregate column.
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
  public Integer getMaxOrder() {
    final String _sql = "SELECT max(categoryOrder) FROM Category";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // As in getMaxId, an empty table yields null, so callers need a null check before doing
        // arithmetic on the result.
        if (_stmt.step()) {
          final Integer _tmp;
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
  public void deleteAll() {
    final String _sql = "DELETE FROM Category";
    // Runs as a write in a transaction; one step executes the delete, which returns no rows.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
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
  public void updateOrder(final Integer id, final Integer order) {
    final String _sql = "UPDATE Category SET categoryOrder = ? WHERE id = ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // order goes to parameter 1 and id to parameter 2, following the placeholders in the SQL
        // rather than the method's argument order. Swapping them would write the id into the
        // categoryOrder of the row whose id equals the order.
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
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public long insertWithNewOrder(final String name, final Integer parent, final boolean editable,
      final Integer icon, final Integer selected, final Integer colorRGB) {
    // Both subqueries read the table before the new row exists. With an empty table the row gets
    // id 1 and order 1; with a largest id of 4 and a largest order of 7, it gets id 5 and order 8.
    // The two values are computed separately, so id and order need not match.
    final String _sql = "INSERT INTO Category (id, categoryOrder, name, parent, editable, icon, selected, colorRGB) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Category), (SELECT IFNULL(MAX(categoryOrder), 0) + 1 FROM Category), ?, ?, ?, ?, ?, ?)";
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, parent);
        }
        _argIndex = 3;
        // editable is a primitive here, so it always binds 1 or 0 and never NULL, unlike in the
        // entity adapters.
        final int _tmp = editable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        if (icon == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, icon);
        }
        _argIndex = 5;
        if (selected == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, selected);
        }
        _argIndex = 6;
        if (colorRGB == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, colorRGB);
        }
        _stmt.step();
        // Read on the same connection right after the step, inside the write transaction, so it
        // reports the rowid of the row just inserted.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, since editable, the only non-numeric, non-text field, is turned into an
  // integer inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
