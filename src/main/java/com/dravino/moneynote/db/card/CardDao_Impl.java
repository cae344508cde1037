/*
 * Stores and reads card rows through Room. Every method runs its SQL on the RoomDatabase held in
 * __db, either blocking the calling thread through DBUtil.performBlocking or returning LiveData
 * from the invalidation tracker, which re-runs the query when an observed table changes. Whole
 * CardTableRoom rows are written by three statement adapters built once in the constructor; each
 * binds the columns in a fixed order and stores money as text through Converters. Reads map each
 * result row back to an object, by column name for Card rows and by select position for the
 * EditCardItem join with Note. The protected insert and update helpers work out new id and
 * cardOrder values inside the SQL itself and find a note's id from its name.
 */
package com.dravino.moneynote.db.card;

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
import com.dravino.moneynote.db.EditCardItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl extends CardDao {
  // Database handle shared by every method; writes, blocking reads and LiveData queries all get
  // their connection through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insertData overloads; its statement uses OR
  // ABORT, so a constraint violation fails the statement with an exception rather than replacing a
  // row.
  private final EntityInsertAdapter<CardTableRoom> __insertAdapterOfCardTableRoom;

  // Deletes by id only, so every other field of the passed entity is ignored.
  private final EntityDeleteOrUpdateAdapter<CardTableRoom> __deleteAdapterOfCardTableRoom;

  // Rewrites all nine columns of the row matched by the entity's id, money and cardOrder included,
  // so callers must pass a fully loaded entity or the fields it lacks are overwritten with what
  // the object holds, NULL included.
  private final EntityDeleteOrUpdateAdapter<CardTableRoom> __updateAdapterOfCardTableRoom;

  // Only builds the three adapters; nothing touches the database until a DAO method is called.
  public CardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCardTableRoom = new EntityInsertAdapter<CardTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: position 1 is id
        // and position 9 is money.
        return "INSERT OR ABORT INTO `Card` (`id`,`noteID`,`cardOrder`,`name`,`registrationMode`,`closeDay`,`withdrawMonth`,`withdrawDay`,`money`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardTableRoom entity) {
        // Each boxed field binds SQL NULL when absent instead of being unboxed, which would throw
        // a NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.noteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.noteID);
        }
        if (entity.cardOrder == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.cardOrder);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.name);
        }
        if (entity.registrationMode == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.registrationMode);
        }
        if (entity.closeDay == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.closeDay);
        }
        if (entity.withdrawMonth == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.withdrawMonth);
        }
        if (entity.withdrawDay == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.withdrawDay);
        }
        // money is stored as text: the converter produces the string, and a null result binds NULL
        // instead.
        final String _tmp = Converters.bigDecimalToString(entity.money);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
      }
    };
    this.__deleteAdapterOfCardTableRoom = new EntityDeleteOrUpdateAdapter<CardTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `Card` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardTableRoom entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfCardTableRoom = new EntityDeleteOrUpdateAdapter<CardTableRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // The id appears twice, once in SET, where it is written back with the same value, and
        // once in WHERE to pick the row, which is why bind fills ten placeholders.
        return "UPDATE OR ABORT `Card` SET `id` = ?,`noteID` = ?,`cardOrder` = ?,`name` = ?,`registrationMode` = ?,`closeDay` = ?,`withdrawMonth` = ?,`withdrawDay` = ?,`money` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardTableRoom entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.noteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.noteID);
        }
        if (entity.cardOrder == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.cardOrder);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.name);
        }
        if (entity.registrationMode == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.registrationMode);
        }
        if (entity.closeDay == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.closeDay);
        }
        if (entity.withdrawMonth == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.withdrawMonth);
        }
        if (entity.withdrawDay == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.withdrawDay);
        }
        final String _tmp = Converters.bigDecimalToString(entity.money);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        // Placeholder 10 is the WHERE key; with a null id no row matches and the update changes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.id);
        }
      }
    };
  }

  @Override
  public void insertData(final CardTableRoom t) {
    // The flags make this a write, not read-only, run inside a transaction; the calling thread
    // waits until the insert finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row id SQLite assigns is not handed back to the caller.
      __insertAdapterOfCardTableRoom.insert(_connection, t);
      return null;
    });
  }

  @Override
  public void insertData(final List<CardTableRoom> t) {
    // The whole list is inserted within this one transaction, so a failure on any element throws
    // and the transaction is not committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCardTableRoom.insert(_connection, t);
      return null;
    });
  }

  @Override
  public void deleteData(final CardTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the DELETE for this one entity; a row that no longer exists is not an error.
      __deleteAdapterOfCardTableRoom.handle(_connection, t);
      return null;
    });
  }

  @Override
  public void updateData(final CardTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCardTableRoom.handle(_connection, t);
      return null;
    });
  }

  @Override
  public void updateData(final List<CardTableRoom> t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Updates each entity in turn within the single transaction opened here; an empty list runs
      // no statement.
      __updateAdapterOfCardTableRoom.handleMultiple(_connection, t);
      return null;
    });
  }

  @Override
  public LiveData<List<CardTableRoom>> readAllDataAsync() {
    // Every column of every card, with no ORDER BY, so rows come back in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM Card";
    // The LiveData observes only the Card table and re-runs this block when that table changes;
    // the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Card"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name on each run, so the mapping does not depend on
        // the table's column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCardOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegistrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMode");
        final int _columnIndexOfCloseDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDay");
        final int _columnIndexOfWithdrawMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawMonth");
        final int _columnIndexOfWithdrawDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawDay");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final List<CardTableRoom> _result = new ArrayList<CardTableRoom>();
        // An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final CardTableRoom _item;
          _item = new CardTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // Integer cells come back as long and are narrowed to int, so a stored value outside
            // int range would wrap.
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCardOrder)) {
            _item.cardOrder = null;
          } else {
            _item.cardOrder = (int) (_stmt.getLong(_columnIndexOfCardOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMode)) {
            _item.registrationMode = null;
          } else {
            _item.registrationMode = (int) (_stmt.getLong(_columnIndexOfRegistrationMode));
          }
          if (_stmt.isNull(_columnIndexOfCloseDay)) {
            _item.closeDay = null;
          } else {
            _item.closeDay = (int) (_stmt.getLong(_columnIndexOfCloseDay));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawMonth)) {
            _item.withdrawMonth = null;
          } else {
            _item.withdrawMonth = (int) (_stmt.getLong(_columnIndexOfWithdrawMonth));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawDay)) {
            _item.withdrawDay = null;
          } else {
            _item.withdrawDay = (int) (_stmt.getLong(_columnIndexOfWithdrawDay));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMoney);
          }
          // The text, or null for a NULL cell, goes through the converter to rebuild the
          // BigDecimal.
          _item.money = Converters.fromString(_tmp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CardTableRoom> readAllData() {
    // Same query and row mapping as readAllDataAsync, but run once and the list returned directly.
    final String _sql = "SELECT * FROM Card";
    // The flags ask for a read-only connection without a transaction; the calling thread waits for
    // the list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCardOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegistrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMode");
        final int _columnIndexOfCloseDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDay");
        final int _columnIndexOfWithdrawMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawMonth");
        final int _columnIndexOfWithdrawDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawDay");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final List<CardTableRoom> _result = new ArrayList<CardTableRoom>();
        while (_stmt.step()) {
          final CardTableRoom _item;
          _item = new CardTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _item.noteID = null;
          } else {
            _item.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCardOrder)) {
            _item.cardOrder = null;
          } else {
            _item.cardOrder = (int) (_stmt.getLong(_columnIndexOfCardOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMode)) {
            _item.registrationMode = null;
          } else {
            _item.registrationMode = (int) (_stmt.getLong(_columnIndexOfRegistrationMode));
          }
          if (_stmt.isNull(_columnIndexOfCloseDay)) {
            _item.closeDay = null;
          } else {
            _item.closeDay = (int) (_stmt.getLong(_columnIndexOfCloseDay));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawMonth)) {
            _item.withdrawMonth = null;
          } else {
            _item.withdrawMonth = (int) (_stmt.getLong(_columnIndexOfWithdrawMonth));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawDay)) {
            _item.withdrawDay = null;
          } else {
            _item.withdrawDay = (int) (_stmt.getLong(_columnIndexOfWithdrawDay));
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
  public LiveData<CardTableRoom> readDataAsync(final Integer id) {
    // With a null id the comparison `id = NULL` is never true, so no row matches and the result is
    // null.
    final String _sql = "SELECT * FROM Card WHERE id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"Card"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite placeholders are numbered from 1.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfCardOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardOrder");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegistrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationMode");
        final int _columnIndexOfCloseDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeDay");
        final int _columnIndexOfWithdrawMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawMonth");
        final int _columnIndexOfWithdrawDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawDay");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final CardTableRoom _result;
        // Only the first row is read; when no card has this id the LiveData emits null.
        if (_stmt.step()) {
          _result = new CardTableRoom();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfNoteID)) {
            _result.noteID = null;
          } else {
            _result.noteID = (int) (_stmt.getLong(_columnIndexOfNoteID));
          }
          if (_stmt.isNull(_columnIndexOfCardOrder)) {
            _result.cardOrder = null;
          } else {
            _result.cardOrder = (int) (_stmt.getLong(_columnIndexOfCardOrder));
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfRegistrationMode)) {
            _result.registrationMode = null;
          } else {
            _result.registrationMode = (int) (_stmt.getLong(_columnIndexOfRegistrationMode));
          }
          if (_stmt.isNull(_columnIndexOfCloseDay)) {
            _result.closeDay = null;
          } else {
            _result.closeDay = (int) (_stmt.getLong(_columnIndexOfCloseDay));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawMonth)) {
            _result.withdrawMonth = null;
          } else {
            _result.withdrawMonth = (int) (_stmt.getLong(_columnIndexOfWithdrawMonth));
          }
          if (_stmt.isNull(_columnIndexOfWithdrawDay)) {
            _result.withdrawDay = null;
          } else {
            _result.withdrawDay = (int) (_stmt.getLong(_columnIndexOfWithdrawDay));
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
    // MAX over an empty table still yields one row holding NULL, so this returns null rather than
    // 0 then; with ids 3, 5 and 9 stored it returns 9.
    final String _sql = "SELECT max(id) FROM Card";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // Column 0 is the only column the aggregate produces.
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
  public LiveData<List<EditCardItem>> readAllEditCardItemAsync() {
    // The INNER JOIN keeps only cards whose noteID matches an existing note, so a card with a NULL
    // or unmatched noteID is absent from this list. Rows are sorted by note name, then by
    // cardOrder within each note name.
    final String _sql = "SELECT  D.id AS cardId, D.closeDay AS closeDay, D.withdrawMonth AS withdrawMonth, D.withdrawDay AS withdrawDay, D.registrationMode AS registrationMode, D.name AS cardName, N.name AS noteName FROM Card AS D"
            + "  INNER JOIN Note AS N ON D.noteID = N.id"
            + "  ORDER BY noteName, cardOrder";
    // Both Card and Note are observed, so renaming a note also refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Card",
        "Note"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EditCardItem> _result = new ArrayList<EditCardItem>();
        while (_stmt.step()) {
          final EditCardItem _item;
          _item = new EditCardItem();
          // Cells are read by position, 0 to 6, in the exact order of the select list; reordering
          // the select without changing these indexes would put values into the wrong fields.
          if (_stmt.isNull(0)) {
            _item.cardId = null;
          } else {
            _item.cardId = (int) (_stmt.getLong(0));
          }
          if (_stmt.isNull(1)) {
            _item.closeDay = null;
          } else {
            _item.closeDay = (int) (_stmt.getLong(1));
          }
          if (_stmt.isNull(2)) {
            _item.withdrawMonth = null;
          } else {
            _item.withdrawMonth = (int) (_stmt.getLong(2));
          }
          if (_stmt.isNull(3)) {
            _item.withdrawDay = null;
          } else {
            _item.withdrawDay = (int) (_stmt.getLong(3));
          }
          if (_stmt.isNull(4)) {
            _item.registrationMode = null;
          } else {
            _item.registrationMode = (int) (_stmt.getLong(4));
          }
          if (_stmt.isNull(5)) {
            _item.cardName = null;
          } else {
            _item.cardName = _stmt.getText(5);
          }
          if (_stmt.isNull(6)) {
            _item.noteName = null;
          } else {
            _item.noteName = _stmt.getText(6);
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
  public EditCardItem readEditCardItem(final Integer id) {
    // Same select list and join as readAllEditCardItemAsync, narrowed to one card; a card whose
    // note is missing yields null just like an unknown id.
    final String _sql = "SELECT  D.id AS cardId, D.closeDay AS closeDay, D.withdrawMonth AS withdrawMonth, D.withdrawDay AS withdrawDay, D.registrationMode AS registrationMode, D.name AS cardName, N.name AS noteName FROM Card AS D"
            + "  INNER JOIN Note AS N ON D.noteID = N.id"
            + "  WHERE D.id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final EditCardItem _result;
        // Only the first matching row is used; no row gives null.
        if (_stmt.step()) {
          _result = new EditCardItem();
          if (_stmt.isNull(0)) {
            _result.cardId = null;
          } else {
            _result.cardId = (int) (_stmt.getLong(0));
          }
          if (_stmt.isNull(1)) {
            _result.closeDay = null;
          } else {
            _result.closeDay = (int) (_stmt.getLong(1));
          }
          if (_stmt.isNull(2)) {
            _result.withdrawMonth = null;
          } else {
            _result.withdrawMonth = (int) (_stmt.getLong(2));
          }
          if (_stmt.isNull(3)) {
            _result.withdrawDay = null;
          } else {
            _result.withdrawDay = (int) (_stmt.getLong(3));
          }
          if (_stmt.isNull(4)) {
            _result.registrationMode = null;
          } else {
            _result.registrationMode = (int) (_stmt.getLong(4));
          }
          if (_stmt.isNull(5)) {
            _result.cardName = null;
          } else {
            _result.cardName = _stmt.getText(5);
          }
          if (_stmt.isNull(6)) {
            _result.noteName = null;
          } else {
            _result.noteName = _stmt.getText(6);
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
    // Removes every card with no condition; Note rows are left alone.
    final String _sql = "DELETE FROM Card";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  protected long insertWithNewOrder(final Integer cardOrder, final String name,
      final Integer  registrationMode, final Integer closeDate, final Integer  chargeMonth,
      final Integer  chargeDate, final BigDecimal  money) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // `id` is one more than the largest `id` in the table, or 1 when the table is empty.
      // `IFNULL` turns the NULL from `MAX` on an empty table into 0. The seven placeholders bind,
      // in order, to the columns after the id subselect, so the parameter order below must
      // follow that column list. noteID is not written.
      final String _sql = "INSERT INTO Card (id, cardOrder, name, registrationMode, closeDay, withdrawMonth, withdrawDay, money) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Card), ?, ?, ?, ?, ?, ?, ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder numbers follow the SQL column list, not the parameter names: closeDate fills
        // closeDay, chargeMonth fills withdrawMonth and chargeDate fills withdrawDay.
        if (cardOrder == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, cardOrder);
        }
        if (name == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, name);
        }
        if (registrationMode == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, registrationMode);
        }
        if (closeDate == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, closeDate);
        }
        if (chargeMonth == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, chargeMonth);
        }
        if (chargeDate == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, chargeDate);
        }
        // money goes through the same text converter the entity adapters use, so rows written here
        // read back the same way.
        final String _tmp = Converters.bigDecimalToString(money);
        if (_tmp == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindText(7, _tmp);
        }
        _stmt.step();
        // Read on the same connection right after the step, so it reports the rowid of the row
        // this statement inserted.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected long insertNewCardInternal(final String cardName, final String noteName,
      final Integer closeDay, final Integer withdrawMonth, final Integer registrationMode,
      final Integer withdrawDay) {
    // With ids 1 to 4 stored and cardOrder values 1, 2 and 7, the new card gets id 5 and cardOrder
    // 8; the order is one past the largest across all cards, not only those of the chosen note.
    // money always starts at 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // id and cardOrder take the next free values, noteID is looked up by the note's name
      final String _sql = "INSERT INTO Card ( id, noteID, cardOrder, name, registrationMode, closeDay, withdrawMonth, withdrawDay, money)  VALUES ((SELECT IFNULL(max(id), 0) + 1 FROM Card),  (SELECT Note.id FROM Note WHERE Note.name = ?),  (SELECT IFNULL(MAX(cardOrder), 0) + 1 FROM Card),  ?,  ?,  ?,  ?,  ?,  0)";
      // If no note has the given name the subselect yields NULL, the card is stored with a NULL
      // noteID, and the joined EditCardItem queries then leave it out.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows the placeholders in the SQL, not the parameter list: the note name comes
        // first because its subselect holds placeholder 1, then the card name and the four integer
        // settings in column order.
        if (noteName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, noteName);
        }
        if (cardName == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, cardName);
        }
        if (registrationMode == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, registrationMode);
        }
        if (closeDay == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, closeDay);
        }
        if (withdrawMonth == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, withdrawMonth);
        }
        if (withdrawDay == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, withdrawDay);
        }
        _stmt.step();
        // Returns the rowid of the inserted card, read on the same connection.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected void updateCardInternal(final Integer id, final String cardName,
      final String noteName, final Integer closeDay, final Integer withdrawMonth,
      final Integer registrationMode, final Integer withdrawDay) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Only noteID, name and the four integer settings change; id, cardOrder and money keep their
      // stored values. A note name with no match sets noteID to NULL.
      final String _sql = "UPDATE Card  SET noteID = (SELECT Note.id FROM Note WHERE Note.name = ?),  name = ?, registrationMode = ?,  closeDay = ?, withdrawMonth = ?,  withdrawDay = ?  WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders 1 to 6 follow the SET order and placeholder 7 is the WHERE id, so the
        // binding order differs from the parameter list.
        if (noteName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, noteName);
        }
        if (cardName == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, cardName);
        }
        if (registrationMode == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, registrationMode);
        }
        if (closeDay == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, closeDay);
        }
        if (withdrawMonth == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, withdrawMonth);
        }
        if (withdrawDay == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, withdrawDay);
        }
        if (id == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindLong(7, id);
        }
        // One step runs the update; an id with no row changes nothing and raises no error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: this DAO reports no converter classes to Room.
    return Collections.emptyList();
  }
}
