/*
 * Room reaches the database file through the delegate built in createOpenDelegate: createAllTables
 * writes the seven entity tables and the hash row, and onValidateSchema compares each of the seven
 * tables with the expected columns. onOpen then attaches the invalidation tracker, which watches
 * the same seven tables. The eight DAO getters each create their implementation lazily, once per
 * database instance, using double-checked locking on volatile fields with this object as the
 * shared lock. No auto-migrations, FTS shadow tables or views are declared.
 */
package com.dravino.moneynote.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountDao_Impl;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao_Impl;
import com.dravino.moneynote.db.budget.BudgetDao;
import com.dravino.moneynote.db.budget.BudgetDao_Impl;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.db.card.CardDao_Impl;
import com.dravino.moneynote.db.category.CategoryDao;
import com.dravino.moneynote.db.category.CategoryDao_Impl;
import com.dravino.moneynote.db.note.NoteDao;
import com.dravino.moneynote.db.note.NoteDao_Impl;
import com.dravino.moneynote.db.owner.OwnerDao;
import com.dravino.moneynote.db.owner.OwnerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room implementation of NoteDB, schema version 2. The tables are the ones the DAO SQL and
 * MIGRATION_1_2 use: every column nullable, no defaults, primary key id. Schema validation
 * therefore accepts both fresh and migrated databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDB_Impl extends NoteDB {
  // volatile, so a DAO built inside the lock is seen fully constructed by threads that read the
  // field without taking the lock.
  private volatile AmountDao _amountDao;

  private volatile CategoryDao _categoryDao;

  private volatile NoteDao _noteDao;

  private volatile AutoInsertDao _autoInsertDao;

  private volatile CardDao _cardDao;

  // SystemDao and SystemDao_Impl are used without imports, so they belong to this package.
  private volatile SystemDao _systemDao;

  private volatile OwnerDao _ownerDao;

  private volatile BudgetDao _budgetDao;

  // Builds a new delegate object on each call; all schema knowledge for creating and checking the
  // file is held in it.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 2, with the same identity hash passed twice; the identical string is also inserted
    // into room_master_table below, so a schema edit must change all three occurrences together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "5d3c9afc8b9ec24a28ea23feae851ac6", "5d3c9afc8b9ec24a28ea23feae851ac6") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is the only primary key column and is typed INTEGER, so SQLite makes it an alias of
        // the rowid, and inserting a row with a null id assigns the next rowid. In an empty Amount
        // table that row gets id 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Amount` (`id` INTEGER, `dataType` INTEGER, `noteID` INTEGER, `ownerID` INTEGER, `categoryID` INTEGER, `cardID` INTEGER, `pairID` INTEGER, `registrationDate` TEXT, `remarks` TEXT, `balanceType` INTEGER, `money` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AutoInsert` (`id` INTEGER, `dataType` INTEGER, `noteID` INTEGER, `ownerID` INTEGER, `categoryID` INTEGER, `cardID` INTEGER, `registrationDay` INTEGER, `registrationMove` INTEGER, `remarks` TEXT, `balanceType` INTEGER, `money` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER, `editable` INTEGER, `parent` INTEGER, `categoryOrder` INTEGER, `name` TEXT, `icon` INTEGER, `selected` INTEGER, `colorRGB` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER, `noteOrder` INTEGER, `name` TEXT, `balance` TEXT, `unit` TEXT, `unitPosition` INTEGER, `descriptionMode` INTEGER, `sumStartDate` INTEGER, `sumStartMoveMode` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER, `noteID` INTEGER, `cardOrder` INTEGER, `name` TEXT, `registrationMode` INTEGER, `closeDay` INTEGER, `withdrawMonth` INTEGER, `withdrawDay` INTEGER, `money` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Owner` (`id` INTEGER, `ownerOrder` INTEGER, `name` TEXT, `balance` TEXT, `unit` TEXT, `unitPosition` INTEGER, `descriptionMode` INTEGER, `sumStartDate` INTEGER, `sumStartMoveMode` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Budget` (`id` INTEGER, `budgetOrder` INTEGER, `noteID` INTEGER, `categoryID` INTEGER, `budget` TEXT, `closeDate` INTEGER, `closeMove` INTEGER, PRIMARY KEY(`id`))");
        // Every CREATE uses IF NOT EXISTS, so running this on a file where some tables already
        // exist does not fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one hash row at id 42; running the statement again
        // overwrites that row instead of adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d3c9afc8b9ec24a28ea23feae851ac6')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the seven entity tables are dropped; room_master_table stays, and a following
        // createAllTables call replaces its hash row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Amount`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AutoInsert`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Note`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Card`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Owner`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Budget`");
      }

      // Nothing runs after creation, so every entity table starts empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Attaches the invalidation tracker to this connection, so writes to the tracked tables
        // reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step; the shadow table map in createInvalidationTracker is
        // empty, so this schema declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks Amount, AutoInsert, Category, Note, Card, Owner and Budget in that order and
      // returns at the first table whose read-back TableInfo differs, so a report names only one
      // table even when several differ.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // defaultValue is null everywhere, so the DEFAULTs of an older table are not compared.
        final Map<String, TableInfo.Column> _columnsAmount = new HashMap<String, TableInfo.Column>(16);
        // Arguments are the name, the SQLite type, notNull false, the primary key position (1 for
        // id, 0 for the rest) and the default. An older Amount table with money declared NOT NULL
        // would read back notNull true and fail this check.
        _columnsAmount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("dataType", new TableInfo.Column("dataType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("noteID", new TableInfo.Column("noteID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("ownerID", new TableInfo.Column("ownerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("cardID", new TableInfo.Column("cardID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("pairID", new TableInfo.Column("pairID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("registrationDate", new TableInfo.Column("registrationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("image1", new TableInfo.Column("image1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("image2", new TableInfo.Column("image2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("image3", new TableInfo.Column("image3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("image4", new TableInfo.Column("image4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmount.put("image5", new TableInfo.Column("image5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAmount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAmount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmount = new TableInfo("Amount", _columnsAmount, _foreignKeysAmount, _indicesAmount);
        // Reads the live table's columns, keys and indices from the connection; a missing table
        // yields no columns, which cannot equal the sixteen expected.
        final TableInfo _existingAmount = TableInfo.Companion.read(connection, "Amount");
        if (!_infoAmount.equals(_existingAmount)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions, so the differing column can be found by comparing the two.
          return new RoomOpenDelegate.ValidationResult(false, "Amount(com.dravino.moneynote.db.amount.AmountTableRoom).\n"
                  + " Expected:\n" + _infoAmount + "\n"
                  + " Found:\n" + _existingAmount);
        }
        // AutoInsert shares Amount's first six columns but has registrationDay and
        // registrationMove as INTEGER where Amount has registrationDate TEXT, and it has no pairID
        // or image columns: 11 columns in all.
        final Map<String, TableInfo.Column> _columnsAutoInsert = new HashMap<String, TableInfo.Column>(11);
        _columnsAutoInsert.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("dataType", new TableInfo.Column("dataType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("noteID", new TableInfo.Column("noteID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("ownerID", new TableInfo.Column("ownerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("cardID", new TableInfo.Column("cardID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("registrationDay", new TableInfo.Column("registrationDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("registrationMove", new TableInfo.Column("registrationMove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoInsert.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAutoInsert = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAutoInsert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoInsert = new TableInfo("AutoInsert", _columnsAutoInsert, _foreignKeysAutoInsert, _indicesAutoInsert);
        final TableInfo _existingAutoInsert = TableInfo.Companion.read(connection, "AutoInsert");
        if (!_infoAutoInsert.equals(_existingAutoInsert)) {
          return new RoomOpenDelegate.ValidationResult(false, "AutoInsert(com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom).\n"
                  + " Expected:\n" + _infoAutoInsert + "\n"
                  + " Found:\n" + _existingAutoInsert);
        }
        // Category expects 8 columns, all INTEGER except name.
        final Map<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("editable", new TableInfo.Column("editable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("colorRGB", new TableInfo.Column("colorRGB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.Companion.read(connection, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenDelegate.ValidationResult(false, "Category(com.dravino.moneynote.db.category.CategoryTableRoom).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Note and Owner expect the same nine column shapes except for the name of the ordering
        // column (noteOrder versus ownerOrder); each table is validated on its own.
        final Map<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(9);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("noteOrder", new TableInfo.Column("noteOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("unitPosition", new TableInfo.Column("unitPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("descriptionMode", new TableInfo.Column("descriptionMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("sumStartDate", new TableInfo.Column("sumStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("sumStartMoveMode", new TableInfo.Column("sumStartMoveMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.Companion.read(connection, "Note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenDelegate.ValidationResult(false, "Note(com.dravino.moneynote.db.note.NoteTableRoom).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Card expects 9 columns; money is TEXT here as in Amount and AutoInsert.
        final Map<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(9);
        _columnsCard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("noteID", new TableInfo.Column("noteID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("cardOrder", new TableInfo.Column("cardOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("registrationMode", new TableInfo.Column("registrationMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("closeDay", new TableInfo.Column("closeDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("withdrawMonth", new TableInfo.Column("withdrawMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("withdrawDay", new TableInfo.Column("withdrawDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.Companion.read(connection, "Card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "Card(com.dravino.moneynote.db.card.CardTableRoom).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        final Map<String, TableInfo.Column> _columnsOwner = new HashMap<String, TableInfo.Column>(9);
        _columnsOwner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("ownerOrder", new TableInfo.Column("ownerOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("unitPosition", new TableInfo.Column("unitPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("descriptionMode", new TableInfo.Column("descriptionMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("sumStartDate", new TableInfo.Column("sumStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("sumStartMoveMode", new TableInfo.Column("sumStartMoveMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOwner = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOwner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwner = new TableInfo("Owner", _columnsOwner, _foreignKeysOwner, _indicesOwner);
        final TableInfo _existingOwner = TableInfo.Companion.read(connection, "Owner");
        if (!_infoOwner.equals(_existingOwner)) {
          return new RoomOpenDelegate.ValidationResult(false, "Owner(com.dravino.moneynote.db.owner.OwnerTableRoom).\n"
                  + " Expected:\n" + _infoOwner + "\n"
                  + " Found:\n" + _existingOwner);
        }
        // Budget expects 7 columns, with the amount in the TEXT column budget.
        final Map<String, TableInfo.Column> _columnsBudget = new HashMap<String, TableInfo.Column>(7);
        _columnsBudget.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budgetOrder", new TableInfo.Column("budgetOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("noteID", new TableInfo.Column("noteID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budget", new TableInfo.Column("budget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("closeMove", new TableInfo.Column("closeMove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBudget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBudget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudget = new TableInfo("Budget", _columnsBudget, _foreignKeysBudget, _indicesBudget);
        final TableInfo _existingBudget = TableInfo.Companion.read(connection, "Budget");
        if (!_infoBudget.equals(_existingBudget)) {
          return new RoomOpenDelegate.ValidationResult(false, "Budget(com.dravino.moneynote.db.budget.BudgetTableRoom).\n"
                  + " Expected:\n" + _infoBudget + "\n"
                  + " Found:\n" + _existingBudget);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only the seven named tables
    // are observed.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Uses the same seven names, in the same order, as createAllTables and clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Amount", "AutoInsert", "Category", "Note", "Card", "Owner", "Budget");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that the schema has no foreign keys, which matches the empty
    // foreign key sets in onValidateSchema, so it does not defer foreign key checks while it
    // deletes the rows of all seven tables.
    super.performClear(false, "Amount", "AutoInsert", "Category", "Note", "Card", "Owner", "Budget");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the eight DAO interfaces to the converter classes its implementation reports,
    // so Room can check that those converters were supplied.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AmountDao.class, AmountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoInsertDao.class, AutoInsertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    // Keyed like the others even though SystemDao needs no import; it resolves in this package.
    _typeConvertersMap.put(SystemDao.class, SystemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OwnerDao.class, OwnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetDao.class, BudgetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs are required, so the set is empty.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Empty because this database declares no auto-migrations; schema upgrades must come from
    // migrations supplied by other means.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO cheaply, and the
  // second null check inside the lock stops two first callers from each building one, so a single
  // AmountDao_Impl serves the whole database.
  @Override
  public AmountDao amountDao() {
    if (_amountDao != null) {
      return _amountDao;
    } else {
      // Locks on this, the same monitor all eight getters use, so first calls to different DAOs
      // also wait for each other.
      synchronized(this) {
        if(_amountDao == null) {
          _amountDao = new AmountDao_Impl(this);
        }
        // Returns inside the lock whether this call or an earlier one created the DAO.
        return _amountDao;
      }
    }
  }

  // Same pattern as amountDao: one CategoryDao_Impl per database instance, created on the first
  // call.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same pattern: the first caller to find _noteDao null inside the lock creates the only
  // NoteDao_Impl.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Same pattern: one AutoInsertDao_Impl, created on the first call and then returned without
  // locking.
  @Override
  public AutoInsertDao autoInsertDao() {
    if (_autoInsertDao != null) {
      return _autoInsertDao;
    } else {
      synchronized(this) {
        if(_autoInsertDao == null) {
          _autoInsertDao = new AutoInsertDao_Impl(this);
        }
        return _autoInsertDao;
      }
    }
  }

  // Same pattern: one CardDao_Impl per database instance.
  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  // Same pattern: SystemDao_Impl receives this database like the other implementations and is
  // created only once.
  @Override
  public SystemDao systemDao() {
    if (_systemDao != null) {
      return _systemDao;
    } else {
      synchronized(this) {
        if(_systemDao == null) {
          _systemDao = new SystemDao_Impl(this);
        }
        return _systemDao;
      }
    }
  }

  // Same pattern: one OwnerDao_Impl per database instance, created on the first call.
  @Override
  public OwnerDao ownerDao() {
    if (_ownerDao != null) {
      return _ownerDao;
    } else {
      synchronized(this) {
        if(_ownerDao == null) {
          _ownerDao = new OwnerDao_Impl(this);
        }
        return _ownerDao;
      }
    }
  }

  // Same pattern: one BudgetDao_Impl, published through the volatile field so later callers skip
  // the lock.
  @Override
  public BudgetDao budgetDao() {
    if (_budgetDao != null) {
      return _budgetDao;
    } else {
      synchronized(this) {
        if(_budgetDao == null) {
          _budgetDao = new BudgetDao_Impl(this);
        }
        return _budgetDao;
      }
    }
  }
}
