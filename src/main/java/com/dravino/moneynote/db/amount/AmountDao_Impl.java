/*
 * Implements the AmountDao data access for the Amount table on a RoomDatabase, with lookups into
 * the Note, Owner, Category and Card tables. Whole-entity writes go through three adapters built
 * once in the constructor. Each named query holds or builds its SQL, binds arguments in
 * placeholder order, steps the statement and maps rows into AmountTableRoom, NoteDetailItem,
 * NoteRemain or CardTableRoom. Every blocking call goes through DBUtil.performBlocking: reads run
 * read-only outside a transaction, and writes run inside a write transaction. Paired rows, such as
 * the two legs of a remittance or of a card expense, are linked through pairID values worked out
 * from MAX(id) at insert time, so each pair's two inserts must run back to back.
 */
package com.dravino.moneynote.db.amount;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.dravino.moneynote.db.Converters;
import com.dravino.moneynote.db.NoteDetailItem;
import com.dravino.moneynote.db.NoteRemain;
import com.dravino.moneynote.db.card.CardTableRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Overrides the abstract AmountDao methods. Where an override calls super, it only wraps that call
 * in a write transaction. The other overrides each run a single SQL statement or adapter call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmountDao_Impl extends AmountDao {
  // Database that every statement in this class runs against. Its invalidation tracker also drives
  // the LiveData queries, which rerun when the tables they observe change.
  private final RoomDatabase __db;

  // Inserts a full AmountTableRoom with INSERT OR ABORT. A constraint conflict therefore aborts
  // the statement and throws; it does not replace the existing row.
  private final androidx.room.EntityInsertAdapter<AmountTableRoom> __insertAdapterOfAmountTableRoom;

  // Deletes exactly one row, matched by id. Unlike deleteRecord, it leaves in place any row whose
  // pairID points at the deleted one, such as the other leg of a remittance.
  private final androidx.room.EntityDeleteOrUpdateAdapter<AmountTableRoom> __deleteAdapterOfAmountTableRoom;

  // Rewrites every column of the row whose id equals the entity's id, including id itself.
  private final androidx.room.EntityDeleteOrUpdateAdapter<AmountTableRoom> __updateAdapterOfAmountTableRoom;

  // Builds the three adapters once. Each adapter binds entity fields to the placeholders of its
  // fixed SQL in column order, so one prepared shape serves every call.
  public AmountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAmountTableRoom = new androidx.room.EntityInsertAdapter<AmountTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The 16 placeholders follow the column list one for one. bind below must fill positions 1
        // to 16 in the same order, so adding or moving a column means changing both places
        // together.
        return "INSERT OR ABORT INTO `Amount` (`id`,`dataType`,`noteID`,`ownerID`,`categoryID`,`cardID`,`pairID`,`registrationDate`,`remarks`,`balanceType`,`money`,`image1`,`image2`,`image3`,`image4`,`image5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each null field becomes SQL NULL. Integer fields bind as longs and string fields as text.
      // Money is first turned into a string by Converters, so the money column always receives
      // text or NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AmountTableRoom entity) {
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
        if (entity.pairID == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.pairID);
        }
        if (entity.registrationDate == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.registrationDate);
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
        // The BigDecimal is stored in the form the converter returns. A null result from the
        // converter binds NULL at position 11.
        final String _tmp = Converters.bigDecimalToString(entity.money);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp);
        }
        if (entity.image1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.image1);
        }
        if (entity.image2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.image2);
        }
        if (entity.image3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.image3);
        }
        if (entity.image4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.image4);
        }
        if (entity.image5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.image5);
        }
      }
    };
    this.__deleteAdapterOfAmountTableRoom = new androidx.room.EntityDeleteOrUpdateAdapter<AmountTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Amount` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AmountTableRoom entity) {
        // A null id binds NULL. Since `id = NULL` is never true in SQL, deleting an entity with no
        // id removes no row.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfAmountTableRoom = new androidx.room.EntityDeleteOrUpdateAdapter<AmountTableRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 16 set the columns and placeholder 17 picks the row. The entity's id
        // is therefore bound twice, at positions 1 and 17.
        return "UPDATE OR ABORT `Amount` SET `id` = ?,`dataType` = ?,`noteID` = ?,`ownerID` = ?,`categoryID` = ?,`cardID` = ?,`pairID` = ?,`registrationDate` = ?,`remarks` = ?,`balanceType` = ?,`money` = ?,`image1` = ?,`image2` = ?,`image3` = ?,`image4` = ?,`image5` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AmountTableRoom entity) {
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
        if (entity.pairID == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.pairID);
        }
        if (entity.registrationDate == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.registrationDate);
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
        if (entity.image1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.image1);
        }
        if (entity.image2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.image2);
        }
        if (entity.image3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.image3);
        }
        if (entity.image4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.image4);
        }
        if (entity.image5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.image5);
        }
        // The WHERE id is the same entity id as position 1, so an entity with a null id updates no
        // row.
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.id);
        }
      }
    };
  }

  // Runs the single-row insert with read-only false and transaction true, so the insert runs
  // inside a write transaction.
  @Override
  public void insertData(final AmountTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAmountTableRoom.insert(_connection, t);
      return null;
    });
  }

  // Inserts the list elements one after another inside one transaction. If any element throws, the
  // whole block fails and the earlier inserts are rolled back with it.
  @Override
  public void insertData(final List<AmountTableRoom> t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAmountTableRoom.insert(_connection, t);
      return null;
    });
  }

  // Deletes only the row with the entity's id, in a write transaction. Paired rows survive; use
  // deleteRecord to remove both legs of a pair.
  @Override
  public void deleteData(final AmountTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAmountTableRoom.handle(_connection, t);
      return null;
    });
  }

  // Full-row update of one entity in a write transaction. An entity whose id matches no row
  // changes nothing and does not throw.
  @Override
  public void updateData(final AmountTableRoom t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAmountTableRoom.handle(_connection, t);
      return null;
    });
  }

  // Updates every entity in the list inside the same transaction, so either every update is kept
  // or, if one throws, none of them are.
  @Override
  public void updateData(final List<AmountTableRoom> t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAmountTableRoom.handleMultiple(_connection, t);
      return null;
    });
  }

  // Runs the superclass remittance logic inside one write transaction opened here, so every write
  // it makes through this DAO commits or rolls back as a unit.
  @Override
  public void writeRemittance(final String date, final String _fromNoteName, final String _toNoteName,
      final String _ownerName, final String remarks, final BigDecimal cost) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      AmountDao_Impl.super.writeRemittance(date,_fromNoteName,_toNoteName,_ownerName,remarks,cost);
      return Unit.INSTANCE;
    });
  }

  // Runs the superclass card-expense logic inside one write transaction, so the rows it writes are
  // kept or discarded together.
  @Override
  public void writeCardExpense(final String date, final String withdrawDate, final String _cardName,
      final String _ownerName, final String _categoryName, final String remarks, final BigDecimal cost,
      final Integer _noteBalanceType, final Integer _withdrawMode) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      AmountDao_Impl.super.writeCardExpense(date,withdrawDate,_cardName,_ownerName,_categoryName,remarks,cost,_noteBalanceType,_withdrawMode);
      return Unit.INSTANCE;
    });
  }

  // Returns LiveData that reruns this query whenever the Amount table is invalidated by a write,
  // and emits the full fresh list each time. Passing false means the query runs outside a
  // transaction.
  @Override
  public LiveData<List<AmountTableRoom>> readAllDataAsync() {
    // Newest registrationDate comes first, and rows with equal dates come with the higher id
    // first. Dates compare as text, so this is date order only while every row uses one
    // fixed-width date form.
    final String _sql = "SELECT * FROM Amount ORDER BY Amount.registrationDate DESC, Amount.id DESC";
    return __db.getInvalidationTracker().createLiveData(new String[]{"Amount"}, false, (_connection) -> {
      // A new statement is prepared on each rerun and closed in finally, even when a column lookup
      // or a row read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name because the query uses SELECT *. A missing column makes
        // getColumnIndexOrThrow throw rather than read the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfOwnerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfCardID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardID");
        final int _columnIndexOfPairID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairID");
        final int _columnIndexOfRegistrationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDate");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final int _columnIndexOfImage1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image1");
        final int _columnIndexOfImage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image2");
        final int _columnIndexOfImage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image3");
        final int _columnIndexOfImage4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image4");
        final int _columnIndexOfImage5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image5");
        final List<AmountTableRoom> _result = new ArrayList<AmountTableRoom>();
        // Each step moves to the next row. An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final AmountTableRoom _item = new AmountTableRoom();
          // Each nullable column is checked with isNull first because getLong returns 0 for a NULL
          // cell, which would turn a missing id into 0.
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            // Integer columns are read as long and cast to int to fill the entity's Integer
            // fields.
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
          if (_stmt.isNull(_columnIndexOfPairID)) {
            _item.pairID = null;
          } else {
            _item.pairID = (int) (_stmt.getLong(_columnIndexOfPairID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
            _item.registrationDate = null;
          } else {
            _item.registrationDate = _stmt.getText(_columnIndexOfRegistrationDate);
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
          // money is stored as text, so it is read with getText. A NULL cell reaches
          // Converters.fromString as null, and the converter decides the resulting value.
          final String _tmpMoney;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmpMoney = null;
          } else {
            _tmpMoney = _stmt.getText(_columnIndexOfMoney);
          }
          _item.money = Converters.fromString(_tmpMoney);
          if (_stmt.isNull(_columnIndexOfImage1)) {
            _item.image1 = null;
          } else {
            _item.image1 = _stmt.getText(_columnIndexOfImage1);
          }
          if (_stmt.isNull(_columnIndexOfImage2)) {
            _item.image2 = null;
          } else {
            _item.image2 = _stmt.getText(_columnIndexOfImage2);
          }
          if (_stmt.isNull(_columnIndexOfImage3)) {
            _item.image3 = null;
          } else {
            _item.image3 = _stmt.getText(_columnIndexOfImage3);
          }
          if (_stmt.isNull(_columnIndexOfImage4)) {
            _item.image4 = null;
          } else {
            _item.image4 = _stmt.getText(_columnIndexOfImage4);
          }
          if (_stmt.isNull(_columnIndexOfImage5)) {
            _item.image5 = null;
          } else {
            _item.image5 = _stmt.getText(_columnIndexOfImage5);
          }
          // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query and row mapping as readAllDataAsync, but it runs once and blocks the calling thread
  // until the whole list is built.
  @Override
  public List<AmountTableRoom> readAllData() {
    final String _sql = "SELECT * FROM Amount ORDER BY Amount.registrationDate DESC, Amount.id DESC";
    // The flags are read-only true and transaction false, the pattern every blocking read in this
    // class follows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
        final int _columnIndexOfNoteID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteID");
        final int _columnIndexOfOwnerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownerID");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfCardID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardID");
        final int _columnIndexOfPairID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairID");
        final int _columnIndexOfRegistrationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDate");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final int _columnIndexOfImage1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image1");
        final int _columnIndexOfImage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image2");
        final int _columnIndexOfImage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image3");
        final int _columnIndexOfImage4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image4");
        final int _columnIndexOfImage5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image5");
        final List<AmountTableRoom> _result = new ArrayList<AmountTableRoom>();
        while (_stmt.step()) {
          final AmountTableRoom _item = new AmountTableRoom();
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
          if (_stmt.isNull(_columnIndexOfPairID)) {
            _item.pairID = null;
          } else {
            _item.pairID = (int) (_stmt.getLong(_columnIndexOfPairID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
            _item.registrationDate = null;
          } else {
            _item.registrationDate = _stmt.getText(_columnIndexOfRegistrationDate);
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
          final String _tmpMoney;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmpMoney = null;
          } else {
            _tmpMoney = _stmt.getText(_columnIndexOfMoney);
          }
          _item.money = Converters.fromString(_tmpMoney);
          if (_stmt.isNull(_columnIndexOfImage1)) {
            _item.image1 = null;
          } else {
            _item.image1 = _stmt.getText(_columnIndexOfImage1);
          }
          if (_stmt.isNull(_columnIndexOfImage2)) {
            _item.image2 = null;
          } else {
            _item.image2 = _stmt.getText(_columnIndexOfImage2);
          }
          if (_stmt.isNull(_columnIndexOfImage3)) {
            _item.image3 = null;
          } else {
            _item.image3 = _stmt.getText(_columnIndexOfImage3);
          }
          if (_stmt.isNull(_columnIndexOfImage4)) {
            _item.image4 = null;
          } else {
            _item.image4 = _stmt.getText(_columnIndexOfImage4);
          }
          if (_stmt.isNull(_columnIndexOfImage5)) {
            _item.image5 = null;
          } else {
            _item.image5 = _stmt.getText(_columnIndexOfImage5);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // LiveData for one row by id. It reruns on any change to Amount, not only to this row, and emits
  // null while no row matches.
  @Override
  public LiveData<AmountTableRoom> readDataAsync(final Integer id) {
    final String _sql = "SELECT * FROM Amount WHERE id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[]{"Amount"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and `id = NULL` matches nothing, so the LiveData then always emits
        // null.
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
        final int _columnIndexOfPairID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairID");
        final int _columnIndexOfRegistrationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationDate");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfBalanceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceType");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final int _columnIndexOfImage1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image1");
        final int _columnIndexOfImage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image2");
        final int _columnIndexOfImage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image3");
        final int _columnIndexOfImage4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image4");
        final int _columnIndexOfImage5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image5");
        final AmountTableRoom _result;
        // Only the first row is read. If step finds no row, the result is null rather than an
        // empty entity.
        if (_stmt.step()) {
          _result = new AmountTableRoom();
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
          if (_stmt.isNull(_columnIndexOfPairID)) {
            _result.pairID = null;
          } else {
            _result.pairID = (int) (_stmt.getLong(_columnIndexOfPairID));
          }
          if (_stmt.isNull(_columnIndexOfRegistrationDate)) {
            _result.registrationDate = null;
          } else {
            _result.registrationDate = _stmt.getText(_columnIndexOfRegistrationDate);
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
          final String _tmpMoney;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmpMoney = null;
          } else {
            _tmpMoney = _stmt.getText(_columnIndexOfMoney);
          }
          _result.money = Converters.fromString(_tmpMoney);
          if (_stmt.isNull(_columnIndexOfImage1)) {
            _result.image1 = null;
          } else {
            _result.image1 = _stmt.getText(_columnIndexOfImage1);
          }
          if (_stmt.isNull(_columnIndexOfImage2)) {
            _result.image2 = null;
          } else {
            _result.image2 = _stmt.getText(_columnIndexOfImage2);
          }
          if (_stmt.isNull(_columnIndexOfImage3)) {
            _result.image3 = null;
          } else {
            _result.image3 = _stmt.getText(_columnIndexOfImage3);
          }
          if (_stmt.isNull(_columnIndexOfImage4)) {
            _result.image4 = null;
          } else {
            _result.image4 = _stmt.getText(_columnIndexOfImage4);
          }
          if (_stmt.isNull(_columnIndexOfImage5)) {
            _result.image5 = null;
          } else {
            _result.image5 = _stmt.getText(_columnIndexOfImage5);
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

  // Returns the largest id in Amount. For example, ids 3, 7 and 12 give 12.
  @Override
  public Integer getMaxId() {
    final String _sql = "SELECT max(id) FROM Amount";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // MAX over an empty table still returns one row holding NULL. That NULL is mapped to a
        // null Integer, so callers get null rather than 0 for an empty table.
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

  // Returns the earliest registrationDate as stored text.
  @Override
  protected String getMinDate() {
    // MIN over no rows is NULL, and IFNULL replaces it with SQLite's current local date as
    // YYYY-MM-DD. An empty table therefore reports today.
    final String _sql = "SELECT IFNULL(MIN(registrationDate), (SELECT date('now', 'localtime'))) FROM Amount";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        // The query always yields one row, so the NULL and no-row branches stay as guards only.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  // Returns the latest registrationDate. As in getMinDate, an empty table yields today's local
  // date from SQLite.
  @Override
  protected String getMaxDate() {
    final String _sql = "SELECT IFNULL(MAX(registrationDate), (SELECT date('now', 'localtime'))) From Amount";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  // Returns one balance per note. For each note, rows with balanceType 0 add their money and rows
  // of any other balanceType subtract it, and the note's own starting balance is then added.
  // Example: a starting balance of 1000, a row of 500 with type 0 and a row of 200 with type 1
  // give 500 − 200 + 1000 = 1300.
  @Override
  public List<NoteRemain> getNoteRemainList() {
    // The filter drops rows with dataType 9 or 137 and any row dated after today's local date, so
    // future-dated entries and rows written by writeCardExpenseUse never count. The INNER JOIN
    // leaves out notes with no counted Amount rows. Notes are grouped by name and listed in
    // noteOrder.
    final String _sql = "SELECT  N.name AS noteName,  SUM(A.money * CASE WHEN A.balanceType = 0 THEN 1 ELSE -1 END) + N.balance AS balance,  N.unit AS unit,  N.unitPosition AS unitPosition,  N.descriptionMode AS descriptionMode FROM Amount AS A INNER JOIN Note AS N ON A.noteID = N.id WHERE A.dataType != 9 AND A.dataType != 137  AND A.registrationDate <= (SELECT date('now', 'localtime'))GROUP BY N.name ORDER BY N.noteOrder";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are fixed by the order of the SELECT list rather than looked up by name.
        // Reordering that list requires changing these constants to match.
        final int _columnIndexOfNoteName = 0;
        final int _columnIndexOfBalance = 1;
        final int _columnIndexOfUnit = 2;
        final int _columnIndexOfUnitPosition = 3;
        final int _columnIndexOfDescriptionMode = 4;
        final List<NoteRemain> _result = new ArrayList<NoteRemain>();
        while (_stmt.step()) {
          final NoteRemain _item;
          final String _tmpNoteName;
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _tmpNoteName = null;
          } else {
            _tmpNoteName = _stmt.getText(_columnIndexOfNoteName);
          }
          final long _tmpBalance;
          // balance is read into a primitive long with getLong, without a null check. A NULL cell
          // reads as 0.
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance);
          final String _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit);
          }
          final Integer _tmpUnitPosition;
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _tmpUnitPosition = null;
          } else {
            _tmpUnitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          final Integer _tmpDescriptionMode;
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _tmpDescriptionMode = null;
          } else {
            _tmpDescriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          // NoteRemain is built through its constructor with the five values in column order.
          _item = new NoteRemain(_tmpNoteName,_tmpBalance,_tmpUnit,_tmpUnitPosition,_tmpDescriptionMode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same computation as getNoteRemainList, but grouped per Owner, seeded with Owner.balance and
  // ordered by ownerOrder. The owner name is returned in NoteRemain's noteName field.
  @Override
  public List<NoteRemain> getOwnerRemainList() {
    final String _sql = "SELECT  O.name AS noteName,  SUM(A.money * CASE WHEN A.balanceType = 0 THEN 1 ELSE -1 END) + O.balance AS balance,  O.unit AS unit,  O.unitPosition AS unitPosition,  O.descriptionMode AS descriptionMode FROM Amount AS A INNER JOIN Owner AS O ON A.ownerID = O.id WHERE A.dataType != 9 AND A.dataType != 137  AND A.registrationDate <= (SELECT date('now', 'localtime'))GROUP BY O.name ORDER BY O.ownerOrder";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfNoteName = 0;
        final int _columnIndexOfBalance = 1;
        final int _columnIndexOfUnit = 2;
        final int _columnIndexOfUnitPosition = 3;
        final int _columnIndexOfDescriptionMode = 4;
        final List<NoteRemain> _result = new ArrayList<NoteRemain>();
        while (_stmt.step()) {
          final NoteRemain _item;
          final String _tmpNoteName;
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _tmpNoteName = null;
          } else {
            _tmpNoteName = _stmt.getText(_columnIndexOfNoteName);
          }
          final long _tmpBalance;
          _tmpBalance = _stmt.getLong(_columnIndexOfBalance);
          final String _tmpUnit;
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit);
          }
          final Integer _tmpUnitPosition;
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _tmpUnitPosition = null;
          } else {
            _tmpUnitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          final Integer _tmpDescriptionMode;
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _tmpDescriptionMode = null;
          } else {
            _tmpDescriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          _item = new NoteRemain(_tmpNoteName,_tmpBalance,_tmpUnit,_tmpUnitPosition,_tmpDescriptionMode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds the detail list for one note, or for all notes, between two dates. It leaves out hidden
  // categories, can filter by remarks text, and caps the result at limit rows. The SQL is
  // assembled at call time because the NOT IN list needs one placeholder per hidden category.
  @Override
  public List<NoteDetailItem> getNoteDetailList(final String noteName, final String beginDate,
      final String endDate, final List<String> notShowCategory, final String search,
      final Integer limit) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("  A.id AS recordId, ");
    _stringBuilder.append("  A.registrationDate AS date, ");
    _stringBuilder.append("  OW.name AS owner, ");
    _stringBuilder.append("  C.name AS category, ");
    _stringBuilder.append("  D.name AS card, ");
    _stringBuilder.append("  C.colorRGB AS categoryColor, ");
    _stringBuilder.append("  A.remarks AS remarks, ");
    _stringBuilder.append("  A.money AS cost, ");
    _stringBuilder.append("  A.balanceType AS balanceType, ");
    _stringBuilder.append("  A.dataType AS dataType, ");
    _stringBuilder.append("  N.unit AS unit, ");
    _stringBuilder.append(" N.unitPosition AS unitPosition, ");
    _stringBuilder.append(" N.descriptionMode AS descriptionMode, ");
    _stringBuilder.append(" N.name AS noteName, ");
    // toNoteName is selected as a literal NULL, so every item in this list has a null toNoteName.
    // Only readRecord and readRecordSync fill that field.
    _stringBuilder.append("  NULL AS toNoteName ");
    _stringBuilder.append("FROM Amount AS A ");
    // Note and Category are inner joins, so rows whose note or category id has no match are
    // dropped. Card and Owner are left joins, so rows without them stay, with a null card or
    // owner.
    _stringBuilder.append("INNER JOIN Note AS N ON A.noteID = N.id ");
    _stringBuilder.append("INNER JOIN Category AS C ON A.categoryID = C.id ");
    _stringBuilder.append("LEFT JOIN Card AS D ON A.cardID = D.id ");
    _stringBuilder.append("LEFT JOIN Owner AS OW ON A.ownerID = OW.id ");
    _stringBuilder.append("WHERE ");
    // noteName fills all four placeholders here. A null, empty or `*` value disables the note
    // filter; any other value must equal a note name exactly.
    _stringBuilder.append("  (? IS NULL OR ? = '' OR ? = '*' OR N.name = ?) AND ");
    // Both date bounds are inclusive and compared as text, so beginDate and endDate must use the
    // same form as registrationDate.
    _stringBuilder.append("  A.registrationDate >= ? AND A.registrationDate <= ? AND ");
    _stringBuilder.append("  (C.name NOT IN (");
    // Sets how many placeholders go into NOT IN: the list size, or one placeholder when the list
    // is null. Every later bind position is shifted by this count.
    final int _inputSize = (notShowCategory == null) ? 1 : notShowCategory.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND ");
    _stringBuilder.append("  (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    // A null or empty search disables the filter. Otherwise remarks must contain the text
    // anywhere, because the SQL wraps it in % on both sides. The search text is passed unescaped,
    // so any % or _ it contains acts as a LIKE wildcard.
    _stringBuilder.append(" = '' OR A.remarks LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') ");
    // The order is newest date first with ties broken by higher id, the same order as readAllData,
    // and LIMIT then keeps only the first rows in that order.
    _stringBuilder.append("ORDER BY A.registrationDate DESC, A.id DESC ");
    _stringBuilder.append("LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 to 4 all take noteName, one for each use of it in the filter condition.
        int _argIndex = 1;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, noteName);
        }
        _argIndex = 2;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, noteName);
        }
        _argIndex = 3;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, noteName);
        }
        _argIndex = 4;
        if (noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, noteName);
        }
        // Positions 5 and 6 hold the start and end dates.
        _argIndex = 5;
        if (beginDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, beginDate);
        }
        _argIndex = 6;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endDate);
        }
        // Hidden categories bind from position 7 upward, one per list element, and a null element
        // binds NULL. A null list binds a single NULL, matching the one placeholder reserved for
        // it above.
        _argIndex = 7;
        if (notShowCategory == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : notShowCategory) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Positions after the NOT IN list are recomputed from _inputSize rather than from the loop
        // counter. Example: with 2 hidden categories, they take 7 and 8, search takes 9, 10 and
        // 11, and limit takes 12.
        _argIndex = 7 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        _argIndex = 8 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        _argIndex = 9 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        // limit is the last placeholder, at position 10 + _inputSize, and binds NULL when limit is
        // null.
        _argIndex = 10 + _inputSize;
        if (limit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, limit);
        }
        // The fixed positions follow this query's SELECT order, where balanceType comes before
        // dataType. readRecord uses the opposite order, so the two sets of constants are not
        // interchangeable.
        final int _columnIndexOfRecordId = 0;
        final int _columnIndexOfDate = 1;
        final int _columnIndexOfOwner = 2;
        final int _columnIndexOfCategory = 3;
        final int _columnIndexOfCard = 4;
        final int _columnIndexOfCategoryColor = 5;
        final int _columnIndexOfRemarks = 6;
        final int _columnIndexOfCost = 7;
        final int _columnIndexOfBalanceType = 8;
        final int _columnIndexOfDataType = 9;
        final int _columnIndexOfUnit = 10;
        final int _columnIndexOfUnitPosition = 11;
        final int _columnIndexOfDescriptionMode = 12;
        final int _columnIndexOfNoteName = 13;
        final int _columnIndexOfToNoteName = 14;
        final List<NoteDetailItem> _result = new ArrayList<NoteDetailItem>();
        while (_stmt.step()) {
          final NoteDetailItem _item_1;
          _item_1 = new NoteDetailItem();
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _item_1.recordId = null;
          } else {
            _item_1.recordId = (int) (_stmt.getLong(_columnIndexOfRecordId));
          }
          if (_stmt.isNull(_columnIndexOfDate)) {
            _item_1.date = null;
          } else {
            _item_1.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _item_1.owner = null;
          } else {
            _item_1.owner = _stmt.getText(_columnIndexOfOwner);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item_1.category = null;
          } else {
            _item_1.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfCard)) {
            _item_1.card = null;
          } else {
            _item_1.card = _stmt.getText(_columnIndexOfCard);
          }
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _item_1.categoryColor = null;
          } else {
            // categoryColor is read as long and cast to int, keeping the stored integer as the
            // color value.
            _item_1.categoryColor = (int) (_stmt.getLong(_columnIndexOfCategoryColor));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _item_1.remarks = null;
          } else {
            _item_1.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final String _tmpCost;
          if (_stmt.isNull(_columnIndexOfCost)) {
            _tmpCost = null;
          } else {
            _tmpCost = _stmt.getText(_columnIndexOfCost);
          }
          // cost comes from the text money column and is turned into a BigDecimal the same way as
          // in the entity reads.
          _item_1.cost = Converters.fromString(_tmpCost);
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _item_1.balanceType = null;
          } else {
            _item_1.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _item_1.dataType = null;
          } else {
            _item_1.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _item_1.unit = null;
          } else {
            _item_1.unit = _stmt.getText(_columnIndexOfUnit);
          }
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _item_1.unitPosition = null;
          } else {
            _item_1.unitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _item_1.descriptionMode = null;
          } else {
            _item_1.descriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _item_1.noteName = null;
          } else {
            _item_1.noteName = _stmt.getText(_columnIndexOfNoteName);
          }
          if (_stmt.isNull(_columnIndexOfToNoteName)) {
            _item_1.toNoteName = null;
          } else {
            _item_1.toNoteName = _stmt.getText(_columnIndexOfToNoteName);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same shape as getNoteDetailList, but the rows are filtered and described by Owner. Unit,
  // unitPosition, descriptionMode and noteName come from the owner row. There is no Note join, so
  // rows are kept whatever note they belong to.
  @Override
  public List<NoteDetailItem> getOwnerDetailList(final String ownerName, final String beginDate,
      final String endDate, final List<String> notShowCategory, final String search,
      final Integer limit) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("  A.id AS recordId, ");
    _stringBuilder.append("  A.registrationDate AS date, ");
    _stringBuilder.append("  OW.name AS owner, ");
    _stringBuilder.append("  C.name AS category, ");
    _stringBuilder.append("  D.name AS card, ");
    _stringBuilder.append("  C.colorRGB AS categoryColor, ");
    _stringBuilder.append("  A.remarks AS remarks, ");
    _stringBuilder.append("  A.money AS cost, ");
    _stringBuilder.append("  A.balanceType AS balanceType, ");
    _stringBuilder.append("  A.dataType AS dataType, ");
    _stringBuilder.append("  OW.unit AS unit, ");
    _stringBuilder.append(" OW.unitPosition AS unitPosition, ");
    _stringBuilder.append(" OW.descriptionMode AS descriptionMode, ");
    _stringBuilder.append(" OW.name AS noteName, ");
    _stringBuilder.append("  NULL AS toNoteName ");
    _stringBuilder.append("FROM Amount AS A ");
    // Owner is an inner join here, unlike in the note query, so rows without a matching owner are
    // dropped.
    _stringBuilder.append("INNER JOIN Owner AS OW ON A.ownerID = OW.id ");
    _stringBuilder.append("INNER JOIN Category AS C ON A.categoryID = C.id ");
    _stringBuilder.append("LEFT JOIN Card AS D ON A.cardID = D.id ");
    _stringBuilder.append("WHERE ");
    // ownerName binds four times. A null, empty or `*` value disables the owner filter, and any
    // other value must equal an owner name exactly.
    _stringBuilder.append("  (? IS NULL OR ? = '' OR ? = '*' OR OW.name = ?) AND ");
    _stringBuilder.append("  A.registrationDate >= ? AND A.registrationDate <= ? AND ");
    _stringBuilder.append("  (C.name NOT IN (");
    // Placeholder count for NOT IN, worked out exactly as in getNoteDetailList. Later bind
    // positions shift by this count in the same way.
    final int _inputSize = (notShowCategory == null) ? 1 : notShowCategory.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND ");
    _stringBuilder.append("  (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR A.remarks LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') ");
    _stringBuilder.append("ORDER BY A.registrationDate DESC, A.id DESC ");
    _stringBuilder.append("LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerName);
        }
        _argIndex = 2;
        if (ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerName);
        }
        _argIndex = 3;
        if (ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerName);
        }
        _argIndex = 4;
        if (ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ownerName);
        }
        _argIndex = 5;
        if (beginDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, beginDate);
        }
        _argIndex = 6;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endDate);
        }
        _argIndex = 7;
        if (notShowCategory == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : notShowCategory) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Example: with 3 hidden categories, they take 7 to 9, search takes 10 to 12 and limit
        // takes 13.
        _argIndex = 7 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        _argIndex = 8 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        _argIndex = 9 + _inputSize;
        if (search == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, search);
        }
        _argIndex = 10 + _inputSize;
        if (limit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, limit);
        }
        final int _columnIndexOfRecordId = 0;
        final int _columnIndexOfDate = 1;
        final int _columnIndexOfOwner = 2;
        final int _columnIndexOfCategory = 3;
        final int _columnIndexOfCard = 4;
        final int _columnIndexOfCategoryColor = 5;
        final int _columnIndexOfRemarks = 6;
        final int _columnIndexOfCost = 7;
        final int _columnIndexOfBalanceType = 8;
        final int _columnIndexOfDataType = 9;
        final int _columnIndexOfUnit = 10;
        final int _columnIndexOfUnitPosition = 11;
        final int _columnIndexOfDescriptionMode = 12;
        final int _columnIndexOfNoteName = 13;
        final int _columnIndexOfToNoteName = 14;
        final List<NoteDetailItem> _result = new ArrayList<NoteDetailItem>();
        while (_stmt.step()) {
          final NoteDetailItem _item_1;
          _item_1 = new NoteDetailItem();
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _item_1.recordId = null;
          } else {
            _item_1.recordId = (int) (_stmt.getLong(_columnIndexOfRecordId));
          }
          if (_stmt.isNull(_columnIndexOfDate)) {
            _item_1.date = null;
          } else {
            _item_1.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _item_1.owner = null;
          } else {
            _item_1.owner = _stmt.getText(_columnIndexOfOwner);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item_1.category = null;
          } else {
            _item_1.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfCard)) {
            _item_1.card = null;
          } else {
            _item_1.card = _stmt.getText(_columnIndexOfCard);
          }
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _item_1.categoryColor = null;
          } else {
            _item_1.categoryColor = (int) (_stmt.getLong(_columnIndexOfCategoryColor));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _item_1.remarks = null;
          } else {
            _item_1.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final String _tmpCost;
          if (_stmt.isNull(_columnIndexOfCost)) {
            _tmpCost = null;
          } else {
            _tmpCost = _stmt.getText(_columnIndexOfCost);
          }
          _item_1.cost = Converters.fromString(_tmpCost);
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _item_1.balanceType = null;
          } else {
            _item_1.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _item_1.dataType = null;
          } else {
            _item_1.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _item_1.unit = null;
          } else {
            _item_1.unit = _stmt.getText(_columnIndexOfUnit);
          }
          if (_stmt.isNull(_columnIndexOfUnitPosition)) {
            _item_1.unitPosition = null;
          } else {
            _item_1.unitPosition = (int) (_stmt.getLong(_columnIndexOfUnitPosition));
          }
          if (_stmt.isNull(_columnIndexOfDescriptionMode)) {
            _item_1.descriptionMode = null;
          } else {
            _item_1.descriptionMode = (int) (_stmt.getLong(_columnIndexOfDescriptionMode));
          }
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _item_1.noteName = null;
          } else {
            _item_1.noteName = _stmt.getText(_columnIndexOfNoteName);
          }
          if (_stmt.isNull(_columnIndexOfToNoteName)) {
            _item_1.toNoteName = null;
          } else {
            _item_1.toNoteName = _stmt.getText(_columnIndexOfToNoteName);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns LiveData for one record with its names resolved, including both note names of a
  // remittance. It emits null when no row matches or when the row's note or category is missing.
  @Override
  public LiveData<NoteDetailItem> readRecord(final int recordId) {
    // For a remittance leg the CASE swaps names through the paired row P. Because
    // writeRemittanceFrom stores the source note with dataType 4 and writeRemittanceTo stores the
    // target note with dataType 2, both legs report noteName as the source note and toNoteName as
    // the target note. Any other dataType gives its own note name and a null toNoteName.
    final String _sql = "SELECT  A.id AS recordId, A.registrationDate AS date, OW.name AS owner,  C.name AS category, D.name AS card, C.colorRGB AS categoryColor,  A.remarks AS remarks, A.money AS cost, A.dataType AS dataType, A.balanceType AS balanceType, N_A.unit AS unit, N_A.unitPosition AS unitPosition, N_A.descriptionMode AS descriptionMode, CASE A.dataType WHEN 2 THEN N_P.name ELSE N_A.name END AS noteName, CASE A.dataType WHEN 4 THEN N_P.name WHEN 2 THEN N_A.name ELSE NULL END AS toNoteName FROM Amount AS A  INNER JOIN Note AS N_A ON A.noteID = N_A.id  INNER JOIN Category AS C ON A.categoryID = C.id  LEFT JOIN Card AS D ON A.cardID = D.id  LEFT JOIN Owner AS OW ON A.ownerID = OW.id  LEFT JOIN Amount AS P ON A.pairID = P.id  LEFT JOIN Note AS N_P ON P.noteID = N_P.id  WHERE A.id = ?";
    // The query observes Amount, Note, Category, Card and Owner, so renaming a note, owner,
    // category or card also refreshes the LiveData. A change to another table does not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Amount",
        "Note","Category","Card","Owner"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // recordId is a primitive int, so it always binds a number and never NULL.
        _stmt.bindLong(_argIndex, recordId);
        final int _columnIndexOfRecordId = 0;
        final int _columnIndexOfDate = 1;
        final int _columnIndexOfOwner = 2;
        final int _columnIndexOfCategory = 3;
        final int _columnIndexOfCard = 4;
        final int _columnIndexOfCategoryColor = 5;
        final int _columnIndexOfRemarks = 6;
        final int _columnIndexOfCost = 7;
        // dataType comes before balanceType in this SELECT, the reverse of the detail lists, and
        // these positions follow it.
        final int _columnIndexOfDataType = 8;
        final int _columnIndexOfBalanceType = 9;
        final int _columnIndexOfUnit = 10;
        final int _columnIndexOfUnitPosition = 11;
        final int _columnIndexOfDescriptionMode = 12;
        final int _columnIndexOfNoteName = 13;
        final int _columnIndexOfToNoteName = 14;
        final NoteDetailItem _result;
        if (_stmt.step()) {
          _result = new NoteDetailItem();
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _result.recordId = null;
          } else {
            _result.recordId = (int) (_stmt.getLong(_columnIndexOfRecordId));
          }
          if (_stmt.isNull(_columnIndexOfDate)) {
            _result.date = null;
          } else {
            _result.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _result.owner = null;
          } else {
            _result.owner = _stmt.getText(_columnIndexOfOwner);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _result.category = null;
          } else {
            _result.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfCard)) {
            _result.card = null;
          } else {
            _result.card = _stmt.getText(_columnIndexOfCard);
          }
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _result.categoryColor = null;
          } else {
            _result.categoryColor = (int) (_stmt.getLong(_columnIndexOfCategoryColor));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _result.remarks = null;
          } else {
            _result.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final String _tmpCost;
          if (_stmt.isNull(_columnIndexOfCost)) {
            _tmpCost = null;
          } else {
            _tmpCost = _stmt.getText(_columnIndexOfCost);
          }
          _result.cost = Converters.fromString(_tmpCost);
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _result.dataType = null;
          } else {
            _result.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _result.balanceType = null;
          } else {
            _result.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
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
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _result.noteName = null;
          } else {
            _result.noteName = _stmt.getText(_columnIndexOfNoteName);
          }
          if (_stmt.isNull(_columnIndexOfToNoteName)) {
            _result.toNoteName = null;
          } else {
            _result.toNoteName = _stmt.getText(_columnIndexOfToNoteName);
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

  // Blocking version of readRecord with the same SQL and mapping. It returns null when no row
  // matches or the inner joins drop the row.
  @Override
  public NoteDetailItem readRecordSync(final int recordId) {
    final String _sql = "SELECT  A.id AS recordId, A.registrationDate AS date, OW.name AS owner,  C.name AS category, D.name AS card, C.colorRGB AS categoryColor,  A.remarks AS remarks, A.money AS cost, A.dataType AS dataType, A.balanceType AS balanceType, N_A.unit AS unit, N_A.unitPosition AS unitPosition, N_A.descriptionMode AS descriptionMode, CASE A.dataType WHEN 2 THEN N_P.name ELSE N_A.name END AS noteName, CASE A.dataType WHEN 4 THEN N_P.name WHEN 2 THEN N_A.name ELSE NULL END AS toNoteName FROM Amount AS A  INNER JOIN Note AS N_A ON A.noteID = N_A.id  INNER JOIN Category AS C ON A.categoryID = C.id  LEFT JOIN Card AS D ON A.cardID = D.id  LEFT JOIN Owner AS OW ON A.ownerID = OW.id  LEFT JOIN Amount AS P ON A.pairID = P.id  LEFT JOIN Note AS N_P ON P.noteID = N_P.id  WHERE A.id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordId);
        final int _columnIndexOfRecordId = 0;
        final int _columnIndexOfDate = 1;
        final int _columnIndexOfOwner = 2;
        final int _columnIndexOfCategory = 3;
        final int _columnIndexOfCard = 4;
        final int _columnIndexOfCategoryColor = 5;
        final int _columnIndexOfRemarks = 6;
        final int _columnIndexOfCost = 7;
        final int _columnIndexOfDataType = 8;
        final int _columnIndexOfBalanceType = 9;
        final int _columnIndexOfUnit = 10;
        final int _columnIndexOfUnitPosition = 11;
        final int _columnIndexOfDescriptionMode = 12;
        final int _columnIndexOfNoteName = 13;
        final int _columnIndexOfToNoteName = 14;
        final NoteDetailItem _result;
        if (_stmt.step()) {
          _result = new NoteDetailItem();
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _result.recordId = null;
          } else {
            _result.recordId = (int) (_stmt.getLong(_columnIndexOfRecordId));
          }
          if (_stmt.isNull(_columnIndexOfDate)) {
            _result.date = null;
          } else {
            _result.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfOwner)) {
            _result.owner = null;
          } else {
            _result.owner = _stmt.getText(_columnIndexOfOwner);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _result.category = null;
          } else {
            _result.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfCard)) {
            _result.card = null;
          } else {
            _result.card = _stmt.getText(_columnIndexOfCard);
          }
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _result.categoryColor = null;
          } else {
            _result.categoryColor = (int) (_stmt.getLong(_columnIndexOfCategoryColor));
          }
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _result.remarks = null;
          } else {
            _result.remarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final String _tmpCost;
          if (_stmt.isNull(_columnIndexOfCost)) {
            _tmpCost = null;
          } else {
            _tmpCost = _stmt.getText(_columnIndexOfCost);
          }
          _result.cost = Converters.fromString(_tmpCost);
          if (_stmt.isNull(_columnIndexOfDataType)) {
            _result.dataType = null;
          } else {
            _result.dataType = (int) (_stmt.getLong(_columnIndexOfDataType));
          }
          if (_stmt.isNull(_columnIndexOfBalanceType)) {
            _result.balanceType = null;
          } else {
            _result.balanceType = (int) (_stmt.getLong(_columnIndexOfBalanceType));
          }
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
          if (_stmt.isNull(_columnIndexOfNoteName)) {
            _result.noteName = null;
          } else {
            _result.noteName = _stmt.getText(_columnIndexOfNoteName);
          }
          if (_stmt.isNull(_columnIndexOfToNoteName)) {
            _result.toNoteName = null;
          } else {
            _result.toNoteName = _stmt.getText(_columnIndexOfToNoteName);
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

  // Finds a card by exact name and returns its first matching row, or null when none matches.
  @Override
  protected CardTableRoom readCardInfoSyncInternal(final String cardName) {
    // SELECT * means the positions below are looked up by name. A Card column that is absent makes
    // the lookup throw.
    final String _sql = "SELECT * FROM Card WHERE name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cardName);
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
          final String _tmpMoney;
          if (_stmt.isNull(_columnIndexOfMoney)) {
            _tmpMoney = null;
          } else {
            _tmpMoney = _stmt.getText(_columnIndexOfMoney);
          }
          // The card's money column is text, as in Amount, and is turned into a BigDecimal by the
          // same converter.
          _result.money = Converters.fromString(_tmpMoney);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a note's name by id. It returns null when no note has that id, when noteID is null, or
  // when the stored name is NULL.
  @Override
  protected String getNoteName(final Integer noteID) {
    final String _sql = "SELECT name FROM Note WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (noteID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, noteID);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  // Removes every Amount row in one write transaction. Rows in the other tables are left
  // untouched.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM Amount";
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

  // Inserts one row from separate values and returns the new row's rowid. The id is chosen inside
  // the SQL rather than taken from the caller.
  @Override
  protected long insertWithCheckParam(final String _remarks, final BigDecimal _money,
      final Integer _dataType, final Integer _balanceType, final Integer _noteID,
      final Integer _ownerID, final Integer _categoryID, final Integer _cardID,
      final Integer _pairID, final String _registrationDate, final String _image1,
      final String _image2, final String _image3, final String _image4, final String _image5) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The id is one more than the current maximum, or 1 for an empty table. Example: with a
      // maximum of 41, the new row gets 42.
      final String _sql = "INSERT INTO Amount (id, remarks, money, dataType, balanceType, noteID, ownerID, categoryID, cardID, pairID, registrationDate, image1, image2, image3, image4, image5) VALUES ((SELECT IFNULL(MAX(id), 0) + 1 FROM Amount), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _remarks);
        }
        _argIndex = 2;
        // money binds at position 2 as the converter's string form, or NULL, to match the column
        // order of this INSERT.
        final String _tmp = Converters.bigDecimalToString(_money);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (_dataType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _dataType);
        }
        _argIndex = 4;
        if (_balanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _balanceType);
        }
        _argIndex = 5;
        if (_noteID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _noteID);
        }
        _argIndex = 6;
        if (_ownerID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _ownerID);
        }
        _argIndex = 7;
        if (_categoryID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _categoryID);
        }
        _argIndex = 8;
        if (_cardID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _cardID);
        }
        _argIndex = 9;
        if (_pairID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _pairID);
        }
        _argIndex = 10;
        if (_registrationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _registrationDate);
        }
        _argIndex = 11;
        if (_image1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _image1);
        }
        _argIndex = 12;
        if (_image2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _image2);
        }
        _argIndex = 13;
        if (_image3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _image3);
        }
        _argIndex = 14;
        if (_image4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _image4);
        }
        _argIndex = 15;
        if (_image5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _image5);
        }
        _stmt.step();
        // After the insert steps, the connection's last inserted rowid is returned; the statement
        // is closed afterwards in finally.
        return SQLiteConnectionUtil.getLastInsertedRowId(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Records an expense by names. The note, owner and category ids are looked up in the same
  // statement, so a name with no match stores NULL in that id column. The row gets dataType 1,
  // cardID 0, pairID −1 and empty image columns.
  @Override
  public void writeExpense(final String date, final String _noteName, final String _ownerName,
      final String _categoryName, final String remarks, final BigDecimal cost,
      final Integer _noteBalanceType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The id is MAX(id) + 1, as in insertWithCheckParam. The balanceType column receives
      // _noteBalanceType, which decides the sign the row takes in the remain lists.
      final String _sql = "INSERT INTO Amount ( id, dataType, noteID, ownerID, categoryID, cardID, pairID,  registrationDate,  remarks, balanceType, money,  image1, image2, image3, image4, image5) VALUES ((SELECT IFNULL(max(Amount.id), 0) + 1 FROM Amount), 1,  (SELECT Note.id FROM Note WHERE Note.name = ?),  (SELECT Owner.id FROM Owner WHERE Owner.name = ?),  (SELECT Category.id FROM Category WHERE Category.name = ?), 0, -1, ?, ?, ?, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind order follows the placeholders: note name, owner name, category name, date,
        // remarks, balance type, then money as text.
        int _argIndex = 1;
        if (_noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _noteName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (_categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _categoryName);
        }
        _argIndex = 4;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 5;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 6;
        if (_noteBalanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _noteBalanceType);
        }
        _argIndex = 7;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Rewrites one record's note, owner, category, date, remarks, money and balanceType by name
  // lookup. dataType, cardID, pairID and the image columns are unchanged, and a paired row is not
  // touched.
  @Override
  public void updateRecord(final int recordID, final String date, final String _noteName,
      final String _ownerName, final String _categoryName, final String remarks,
      final BigDecimal cost, final Integer _balanceType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each name goes through a subquery, so an unknown name sets that id column to NULL. Such a
      // row is then dropped by the inner joins in the detail and record queries.
      final String _sql = "UPDATE Amount SET noteID = (SELECT Note.id FROM Note WHERE Note.name = ?), ownerID = (SELECT Owner.id FROM Owner WHERE Owner.name = ?), categoryID = (SELECT Category.id FROM Category WHERE Category.name = ?), registrationDate = ?,remarks = ?, money = ?, balanceType = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_noteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _noteName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (_categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _categoryName);
        }
        _argIndex = 4;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 5;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 6;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 7;
        if (_balanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _balanceType);
        }
        _argIndex = 8;
        // recordID is a primitive int and binds the WHERE id at position 8. An id that matches no
        // row updates nothing.
        _stmt.bindLong(_argIndex, recordID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Updates the date, remarks and money of both legs of a pair in one statement.
  @Override
  public void updateRemittance(final int recordID, final String date, final String remarks,
      final BigDecimal cost) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row with this id and every row whose pairID is this id are changed together. Because
      // remittance legs point at each other, either leg's id updates both.
      final String _sql = "UPDATE Amount SET registrationDate = ?,remarks = ?, money = ? WHERE id = ? OR pairID = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 3;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, recordID);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, recordID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts the source leg of a remittance with dataType 4 and balanceType 1, so it subtracts from
  // the source note's balance. Its category is the row in Category whose name equals the fixed
  // string in the SQL.
  @Override
  protected void writeRemittanceFrom(final String date, final String _fromNoteName,
      final String _ownerName, final String remarks, final BigDecimal cost) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With a maximum id of M, this row gets id M+1 and pairID M+2, the id the next insert will
      // get. Example: with M = 10 the row is 11 and points at 12. The link holds only if
      // writeRemittanceTo is the very next insert into Amount.
      final String _sql = "INSERT INTO Amount(id, dataType, noteID, ownerID, categoryID, cardID, pairID, registrationDate, remarks, balanceType, money, image1, image2, image3, image4, image5) VALUES ( (SELECT IFNULL(max(id), 0) + 1 FROM Amount),  4,  (SELECT id FROM Note WHERE name = ?), (SELECT id FROM Owner WHERE name = ?), (SELECT id FROM Category WHERE name = 'ノート間送金'), 0, (SELECT IFNULL(max(id), 0) + 2 FROM Amount), ?, ?, 1, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_fromNoteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _fromNoteName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 4;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 5;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts the target leg of a remittance with dataType 2 and balanceType 0, so it adds to the
  // target note's balance.
  @Override
  protected void writeRemittanceTo(final String date, final String _toNoteName,
      final String _ownerName, final String remarks, final BigDecimal cost) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Here the pairID is the current MAX(id), which is the source leg just written. Continuing
      // the example, this row gets id 12 and pairID 11, so the two legs point at each other.
      final String _sql = "INSERT INTO Amount(id, dataType, noteID, ownerID, categoryID, cardID, pairID, registrationDate, remarks, balanceType, money, image1, image2, image3, image4, image5) VALUES ( (SELECT IFNULL(max(id), 0) + 1 FROM Amount),  2,  (SELECT id FROM Note WHERE name = ?),  (SELECT id FROM Owner WHERE name = ?),  (SELECT id FROM Category WHERE name = 'ノート間送金'),  0,  (SELECT IFNULL(max(id), 0) FROM Amount),  ?, ?, 0, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_toNoteName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _toNoteName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 4;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 5;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes a record together with any rows whose pairID equals its id.
  @Override
  public void deleteRecord(final Integer recordId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With mutually linked legs 11 and 12, passing either id removes both rows. A null recordId
      // binds NULL twice and removes nothing.
      final String _sql = "DELETE FROM Amount WHERE id = ? OR Amount.pairID = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (recordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recordId);
        }
        _argIndex = 2;
        if (recordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recordId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts a card expense whose dataType is supplied by the caller. The note comes from the
  // card's noteID and cardID from the card's id, both found by card name. pairID is −1, so nothing
  // is linked to the row.
  @Override
  protected void writeCardExpense(final String date, final String _cardName,
      final String _ownerName, final String _categoryName, final String remarks,
      final BigDecimal cost, final Integer _noteBalanceType, final Integer _dataType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An unknown card name makes both noteID and cardID NULL. Such a row falls out of the note
      // joins and out of updateCardExpense's cardID != 0 filter.
      final String _sql = "INSERT INTO Amount ( id, dataType, noteID, ownerID, categoryID, cardID, pairID,  registrationDate,  remarks, balanceType, money,  image1, image2, image3, image4, image5) VALUES ((SELECT IFNULL(max(Amount.id), 0) + 1 FROM Amount), ?, (SELECT Card.noteID FROM Card WHERE Card.name = ?),  (SELECT Owner.id FROM Owner WHERE Owner.name = ?),  (SELECT Category.id FROM Category WHERE Category.name = ?),  (SELECT Card.id FROM Card WHERE Card.name = ?),  -1, ?, ?, ?, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The first placeholder is dataType. The card name binds twice, at 2 for the note lookup
        // and at 5 for the card id, and each pair of binds must stay in step.
        int _argIndex = 1;
        if (_dataType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _dataType);
        }
        _argIndex = 2;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 3;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 4;
        if (_categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _categoryName);
        }
        _argIndex = 5;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 6;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 7;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 8;
        if (_noteBalanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _noteBalanceType);
        }
        _argIndex = 9;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts the first leg of a paired card expense with dataType 9. Rows of dataType 9 are
  // excluded from getNoteRemainList and getOwnerRemainList, so this leg never changes those
  // balances.
  @Override
  protected void writeCardExpenseUse(final String date, final String _cardName,
      final String _ownerName, final String _categoryName, final String remarks,
      final BigDecimal cost, final Integer _noteBalanceType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The pairID is MAX(id) + 2, the id the next insert will get. Example: with M = 20 this row
      // is 21 and points at 22. writeCardExpenseWithdraw must be the next insert for the link to
      // hold.
      final String _sql = "INSERT INTO Amount ( id, dataType, noteID, ownerID, categoryID, cardID, pairID,  registrationDate,  remarks, balanceType, money,  image1, image2, image3, image4, image5) VALUES ((SELECT IFNULL(max(Amount.id), 0) + 1 FROM Amount), 9, (SELECT Card.noteID FROM Card WHERE Card.name = ?),  (SELECT Owner.id FROM Owner WHERE Owner.name = ?),  (SELECT Category.id FROM Category WHERE Category.name = ?),  (SELECT Card.id FROM Card WHERE Card.name = ?),  (SELECT IFNULL(max(Amount.id), 0) + 2 FROM Amount), ?, ?, ?, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (_categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _categoryName);
        }
        _argIndex = 4;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 5;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 6;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 7;
        if (_noteBalanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _noteBalanceType);
        }
        _argIndex = 8;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts the second leg of a paired card expense with dataType 17. This leg does count in the
  // remain lists, subject to their date cutoff.
  @Override
  protected void writeCardExpenseWithdraw(final String date, final String _cardName,
      final String _ownerName, final String _categoryName, final String remarks,
      final BigDecimal cost, final Integer _noteBalanceType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // pairID is the current MAX(id), which is the leg just written by writeCardExpenseUse.
      // Continuing the example, this row is 22 and points at 21.
      final String _sql = "INSERT INTO Amount ( id, dataType, noteID, ownerID, categoryID, cardID, pairID,  registrationDate,  remarks, balanceType, money,  image1, image2, image3, image4, image5) VALUES ((SELECT IFNULL(max(Amount.id), 0) + 1 FROM Amount), 17, (SELECT Card.noteID FROM Card WHERE Card.name = ?),  (SELECT Owner.id FROM Owner WHERE Owner.name = ?),  (SELECT Category.id FROM Category WHERE Category.name = ?),  (SELECT Card.id FROM Card WHERE Card.name = ?),  (SELECT IFNULL(max(Amount.id), 0) FROM Amount), ?, ?, ?, ?, '', '', '', '', '')";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 2;
        if (_ownerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _ownerName);
        }
        _argIndex = 3;
        if (_categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _categoryName);
        }
        _argIndex = 4;
        if (_cardName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _cardName);
        }
        _argIndex = 5;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 6;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 7;
        if (_noteBalanceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _noteBalanceType);
        }
        _argIndex = 8;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Changes remarks and money on a card record and on its paired leg. Rows whose cardID is 0 or
  // NULL are never touched, including those written by writeExpense and the remittance methods.
  @Override
  void updateCardExpense(final int recordID, final String remarks, final BigDecimal cost) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The OR on pairID reaches the partner leg. Example: with legs 21 and 22 linked to each
      // other, passing 21 updates both rows.
      final String _sql = "UPDATE Amount SET remarks = ?, money = ? WHERE (id = ? OR pairID = ?) AND cardID != 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (remarks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remarks);
        }
        _argIndex = 2;
        final String _tmp = Converters.bigDecimalToString(cost);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, recordID);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, recordID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Moves only the row with this id to a new date. Its paired leg keeps its own date, so the two
  // legs of a card expense can carry different dates.
  @Override
  void updateCardExpenseDate(final int recordID, final String registrationDate) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The cardID != 0 guard means a non-card record with this id is left unchanged. No error is
      // raised in that case.
      final String _sql = "UPDATE Amount SET registrationDate = ? WHERE id = ?  AND cardID != 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (registrationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, registrationDate);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, recordID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because this class calls Converters through static methods directly, so
  // no converter instance needs to be supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
