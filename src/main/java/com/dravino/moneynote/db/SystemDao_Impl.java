/*
 * Runs the sqlite_master table-name query on the given Room database and collects column 0 of each
 * result row into a list, in the order SQLite returns them.
 */
package com.dravino.moneynote.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemDao_Impl implements SystemDao {
  private final RoomDatabase __db;

  public SystemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getAllTableName() {
    final String _sql = "SELECT name from sqlite_master WHERE type='table'";
    // Runs as a blocking, read-only call outside a transaction; the statement is closed in finally
    // even if stepping or reading a column throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL name is kept as a null entry rather than skipped, so the list size always
          // equals the row count.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are involved, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
