/*
 * Room database for the money notes, giving one DAO per table and building the higher-level reads
 * the screens use. It migrates schema version 1 to 2 by rebuilding three tables and moves whole
 * tables to and from CSV through CsvConverter. It merges stored balances with computed ones into
 * note and owner summaries, each topped by a "*" total row. It also lists detail rows for a note
 * or an owner over a month, a year or an unbounded range. Every method calls the DAOs directly on
 * the calling thread, so callers choose the thread.
 */
package com.dravino.moneynote.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.budget.BudgetDao;
import com.dravino.moneynote.db.budget.BudgetTableRoom;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryDao;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteDao;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerDao;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.QuoteMode;

public abstract class NoteDB extends RoomDatabase {

    /**
     * Room generates the implementation of these abstract DAO accessors.
     */
    public abstract AmountDao amountDao();
    public abstract CategoryDao categoryDao();
    public abstract NoteDao noteDao();
    public abstract AutoInsertDao autoInsertDao();
    public abstract CardDao cardDao();
    public abstract SystemDao systemDao();
    public abstract OwnerDao ownerDao();
    public abstract BudgetDao budgetDao();


    /**
     * Each of the three tables is rebuilt the same way: create a Temp table with the new columns,
     * copy the rows across while converting them, drop the old table, then rename Temp into its
     * place. The copy must come before the drop, since the drop loses the source rows.
     */
    public static final Migration MIGRATION_1_2  = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


            // Add owner columns for new version.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AmountTemp` (`id` INTEGER, `dataType` INTEGER, `noteID` INTEGER, `ownerID` INTEGER, `categoryID` INTEGER, `cardID` INTEGER, `pairID` INTEGER, `registrationDate` TEXT, `remarks` TEXT, `balanceType` INTEGER, `money` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, PRIMARY KEY(`id`))");
            // Every existing row gets ownerID 1. The separate year, month and day columns become
            // one text date, zero-padded to four, two and two digits and joined with hyphens. The
            // old name column is carried into remarks.
            database.execSQL("INSERT INTO AmountTemp (id, dataType, noteID, ownerID, categoryID, cardID, pairID, registrationDate, remarks, balanceType, money, image1, image2, image3, image4, image5) SELECT id, dataType, noteID, 1, categoryID, cardID, pairID, printf('%04d-%02d-%02d', registrationYear, registrationMonth, registrationDay), name, balanceType, money,image1, image2, image3, image4, image5 FROM Amount");
            database.execSQL("DROP TABLE Amount");
            database.execSQL("ALTER TABLE AmountTemp RENAME TO Amount");

            database.execSQL("CREATE TABLE IF NOT EXISTS `AutoInsertTemp` (`id` INTEGER, `dataType` INTEGER, `noteID` INTEGER, `ownerID` INTEGER, `categoryID` INTEGER, `cardID` INTEGER, `registrationDay` INTEGER, `registrationMove` INTEGER, `remarks` TEXT, `balanceType` INTEGER, `money` TEXT, PRIMARY KEY(`id`))");
            // Only ownerID is new here, and it is set to 1 for every row.
            database.execSQL("INSERT INTO AutoInsertTemp (id, dataType, noteID, ownerID, categoryID, cardID, registrationDay, registrationMove, remarks, balanceType, money) SELECT id, dataType, noteID, 1, categoryID, cardID, registrationDay, registrationMove, remarks, balanceType, money FROM AutoInsert");
            database.execSQL("DROP TABLE AutoInsert");
            database.execSQL("ALTER TABLE AutoInsertTemp RENAME TO AutoInsert");

            database.execSQL("CREATE TABLE IF NOT EXISTS `CategoryTemp` (`id` INTEGER, `editable` INTEGER, `parent` INTEGER, `categoryOrder` INTEGER, `name` TEXT, `icon` INTEGER, `selected` INTEGER, `colorRGB` INTEGER, PRIMARY KEY(`id`))");
            // Merges color_r, color_g and color_b into one opaque ARGB value. For example, r 255,
            // g 128 and b 0 become 0xffff8000.
            database.execSQL("INSERT INTO CategoryTemp (id, editable, parent, categoryOrder, name, icon, selected, colorRGB) SELECT id, editable, parent, categoryOrder, name, icon, selected,  0xff000000 | (color_r << 16) | (color_g << 8) | color_b FROM Category");
            database.execSQL("DROP TABLE Category");
            database.execSQL("ALTER TABLE CategoryTemp RENAME TO Category");


        }
    };

    /**
     * CSV読取
     * @param tbl ターゲットテーブル
     * @param br 入力ストリーム
     */
    public boolean importCSV(MoneyNoteParam.TABLE tbl, BufferedReader br) throws IOException {

        CsvConverter cc = new CsvConverter();

        // Each case parses the whole stream into entities of that table's class before making a
        // single insert call, so a parse exception leaves the table untouched. The method returns
        // true once the insert returns.
        switch (tbl) {
            case NOTE:
                List<NoteTableRoom> notes = cc.parse(
                        br, NoteTableRoom.class);
                noteDao().insertData(notes);
                return true;

            case CATEGORY:
                List<CategoryTableRoom> categories = cc.parse(
                        br, CategoryTableRoom.class);
                categoryDao().insertData(categories);
                return true;

            case AMOUNT:
                List<AmountTableRoom> amounts = cc.parse(
                        br, AmountTableRoom.class);
                // Rows with no owner get ownerID 1, the same owner the migration gives old rows.
                amounts.replaceAll(amt -> {
                    if (amt.ownerID == null)
                        amt.ownerID = 1;
                    return amt;
                });
                amountDao().insertData(amounts);
                return true;

            case CARD:
                List<CardTableRoom> cards = cc.parse(
                        br, CardTableRoom.class);
                cardDao().insertData(cards);
                return true;

            case AUTOINSERT:
                List<AutoInsertTableRoom> auto = cc.parse(
                        br, AutoInsertTableRoom.class);
                // Same ownerID default as for amounts.
                auto.replaceAll(rm -> {
                    if (rm.ownerID == null)
                        rm.ownerID = 1;
                    return rm;
                });
                autoInsertDao().insertData(auto);
                return true;

            case BUDGET:
                List<BudgetTableRoom> badget = cc.parse(
                        br, BudgetTableRoom.class);
                budgetDao().insertData(badget);
                return true;

            case OWNER:
                List<OwnerTableRoom> owners = cc.parse(
                        br, OwnerTableRoom.class);
                ownerDao().insertData(owners);
                return true;

            default:
                return false;
        }
    }

    /**
     * CSV書き込み
     */
    public void exportCSV(MoneyNoteParam.TABLE tbl, BufferedWriter bw) throws IOException {

        List<List<String>> records;
        CsvConverter cc = new CsvConverter();
        // Kept alongside the records, so the header comes from the same entity class as the rows.
        Class<? extends BaseTableRoom> recordClass;

        switch (tbl) {
            case NOTE:
                recordClass = NoteTableRoom.class;
                List<NoteTableRoom> notes = noteDao().readAllData();
                // Each case reads the full table and converts every entity to a list of strings.
                records = cc.getRecords(notes, NoteTableRoom.class);
                break;

            case CATEGORY:
                recordClass = CategoryTableRoom.class;
                var categories = categoryDao().readAllData();
                records = cc.getRecords(categories, CategoryTableRoom.class);
                break;

            case AMOUNT:
                recordClass = AmountTableRoom.class;
                var amounts = amountDao().readAllData();
                records = cc.getRecords(amounts, AmountTableRoom.class);
                break;

            case CARD:
                recordClass = CardTableRoom.class;
                var cards = cardDao().readAllData();
                records = cc.getRecords(cards, CardTableRoom.class);
                break;

            case AUTOINSERT:
                recordClass = AutoInsertTableRoom.class;
                var auto = autoInsertDao().readAllData();
                records = cc.getRecords(auto, AutoInsertTableRoom.class);
                break;

            case BUDGET:
                recordClass = BudgetTableRoom.class;
                var badget = budgetDao().readAllData();
                records = cc.getRecords(badget, BudgetTableRoom.class);
                break;

            case OWNER:
                recordClass = OwnerTableRoom.class;
                var owners = ownerDao().readAllData();
                records = cc.getRecords(owners, OwnerTableRoom.class);
                break;

            default:
                throw new RuntimeException("未対応のテーブル名 : " + tbl.getTableName());
        }

        // ヘッダーを取得して書き込み
            try (CSVPrinter p = new CSVPrinter(bw,
                    CSVFormat.Builder.create()
                            .setQuoteMode(QuoteMode.ALL)
                            .setRecordSeparator((char)10)
                            .get())) {
                // Header and rows are written only when the table has rows, so an empty table
                // gives empty output rather than a lone header. QuoteMode.ALL quotes every field,
                // and char 10 makes each record end with a bare line feed.
                if (!records.isEmpty()) {
                    var fields = cc.getHeader(recordClass);
                    p.printRecord(fields);
                    for (List<String> record : records) {
                        p.printRecord(record);
                    }
                }
            }
    }

    /**
     * ノート残高の取得
     */
    public List<NoteRemain> readNoteRemain() {

        // Notes are ordered by noteOrder, and the first note's unit, unit position and description
        // mode are reused for the total row.
        List<NoteTableRoom> note = this.noteDao().readAllData()
                .stream()
                .sorted(Comparator.comparing(er -> er.noteOrder))
                .collect(Collectors.toList());

        // With no notes, the total row gets an empty unit and zeros.
        String unit = "";
        int unitPos = 0;
        int descMode = 0;
        if (!note.isEmpty()) {
            unit    = note.get(0).unit;
            unitPos = note.get(0).unitPosition;

            descMode = note.get(0).descriptionMode;
        }

        List<NoteRemain> result = new ArrayList<>();

        // Every note starts from its stored balance, so notes that the remain query does not
        // return still appear with that balance.
        for (var nt : note) {
            result.add(new NoteRemain(nt.name,
                    nt.balance.longValue(),
                    nt.unit,
                    nt.unitPosition,
                    nt.descriptionMode));
        }

        List<NoteRemain> remain = this.amountDao().getNoteRemainList();

        // Each computed entry replaces the whole row of the first note with the same name, unit
        // fields included. Entries whose name matches no note are dropped.
        for (var r : remain) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).noteName()
                        .equals(r.noteName())) {
                    result.set(i, r);
                    break;
                }
            }
        }

        // Example: notes A stored at 100 and B at 50, with the query returning A at 300, give [*
        // 350, A 300, B 50].
        long sum = 0;
        for (var nt : result) {
            sum += nt.balance();
        }
        // The total is inserted at index 0 so it lists first.
        result.add(0,
                new NoteRemain("*", sum, unit, unitPos, descMode));

        return result;
    }

    /**
     * 管理者残高の取得
     */
    public List<NoteRemain> readOwnerRemain() {

        // Same merge as readNoteRemain, but over owners ordered by ownerOrder, with computed
        // balances from getOwnerRemainList.
        List<OwnerTableRoom> owner = this.ownerDao().readAllData()
                .stream()
                .sorted(Comparator.comparing(er -> er.ownerOrder))
                .collect(Collectors.toList());

        String unit = "";
        int unitPos = 0;
        int descMode = 0;
        if (!owner.isEmpty()) {
            unit    = owner.get(0).unit;
            unitPos = owner.get(0).unitPosition;
            descMode = owner.get(0).descriptionMode;
        }

        List<NoteRemain> result = new ArrayList<>();

        for (var nt : owner) {
            result.add(new NoteRemain(nt.name,
                    nt.balance.longValue(),
                    nt.unit,
                    nt.unitPosition,
                    nt.descriptionMode));
        }

        List<NoteRemain> remain = this.amountDao().getOwnerRemainList();

        // Matching is by name and stops at the first hit, so of two owners sharing a name only the
        // first takes the computed balance.
        for (var r : remain) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).noteName()
                        .equals(r.noteName())) {
                    result.set(i, r);
                    break;
                }
            }
        }

        long sum = 0;
        for (var nt : result) {
            sum += nt.balance();
        }
        result.add(0,
                new NoteRemain("*", sum, unit, unitPos, descMode));

        return result;
    }

    /**
     * ノート明細の取得
     */
    public List<ListItem> readNoteDetail(String noteName,
                                         String viewMonth,
                                         List<String> noCategory,
                                         String search,
                                         MoneyNoteParam.PERIOD  enumPeriod
                                         ) {

        List<ListItem> result = new ArrayList<>();
        // A null period is treated as MONTH.
        if (enumPeriod == null)
            enumPeriod = MoneyNoteParam.PERIOD.MONTH;

        // These wide defaults stand for no date bound. They stay in use when viewMonth is null or
        // the period is FOREVER.
        String start = "1960-01-01";
        String end   = "2999-12-31";

        if (viewMonth != null) {
             // viewMonth must be a full yyyy-MM-dd date, or LocalDate.parse throws. Only its month
             // or year is used.
             LocalDate date = LocalDate.parse(viewMonth);

            if (enumPeriod == MoneyNoteParam.PERIOD.YEAR) {
                start =  date.getYear() + "-01-01";
                end   =  date.getYear() + "-12-31";

            } else if (enumPeriod == MoneyNoteParam.PERIOD.MONTH) {
                start = date.withDayOfMonth(1).
                        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

                // lengthOfMonth gives 28 or 29 for February depending on leap years, and 30 or 31
                // for other months.
                end = date.withDayOfMonth(
                        date.lengthOfMonth()).
                        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

            } else {
                // 無期限 は 範囲指定せず。
            }
        }

        // 除外カテゴリが空の時は存在しないカテゴリ名を入れておく
        if (noCategory.isEmpty())
            noCategory.add("a_very_unlikely_category_name_that_does_not_exist");

        // The placeholder above is added to the caller's own list, so it is still there after the
        // call. A null search becomes the empty string.
        if (search == null)
            search = "";

        // Only FOREVER, whose dates are unbounded, passes a limit of 100. The other periods pass
        // -1.
        Integer limit = -1;
        if (enumPeriod == MoneyNoteParam.PERIOD.FOREVER) {
            limit = 100;
        }

        List<NoteDetailItem> detail = this.amountDao().getNoteDetailList(noteName,
                start, end,
                noCategory, search, limit);

        for (var ndi : detail) {
            ListItem item = new ListItem();
            item.setRecordId(ndi.recordId);
            item.setDate(ndi.date);
            item.setCategory(ndi.category);
            if (ndi.remarks != null)
                item.setRemarks(ndi.remarks.replace("\\n", "\n"));
            item.setCost(ndi.cost.longValue());
            // The null check comes first because comparing a null Integer with an int would unbox
            // it and throw. A null balance type counts as not income.
            item.setIncome(ndi.balanceType != null &&
                    ndi.balanceType == AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
            item.setDataType(ndi.dataType);
            item.setNoteName(ndi.noteName);
            item.setCategoryColor(ndi.categoryColor);
            item.setUnit(ndi.unit);
            item.setUnitPosition(ndi.unitPosition);
            item.setDescriptionMode(ndi.descriptionMode);

            result.add(item);

        }

        return result;

    }


    /**
     * 管理者明細の取得
     */
    public List<ListItem> readOwnerDetail(String ownerName,
                                         String viewMonth,
                                         List<String> noCategory,
                                         String search,
                                         MoneyNoteParam.PERIOD  enumPeriod
    ) {

        // Same date range, placeholder, search and limit rules as readNoteDetail. Only the DAO
        // query, which is keyed by owner name, differs.
        List<ListItem> result = new ArrayList<>();
        if (enumPeriod == null)
            enumPeriod = MoneyNoteParam.PERIOD.MONTH;

        String start = "1960-01-01";
        String end   = "2999-12-31";

        if (viewMonth != null) {
            LocalDate date = LocalDate.parse(viewMonth);

            if (enumPeriod == MoneyNoteParam.PERIOD.YEAR) {
                start =  date.getYear() + "-01-01";
                end   =  date.getYear() + "-12-31";

            } else if (enumPeriod == MoneyNoteParam.PERIOD.MONTH) {
                start = date.withDayOfMonth(1).
                        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

                end = date.withDayOfMonth(
                                date.lengthOfMonth()).
                        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

            } else {
                // 無期限 は 範囲指定せず。
            }
        }

        // 除外カテゴリが空の時は存在しないカテゴリ名を入れておく
        if (noCategory.isEmpty())
            noCategory.add("a_very_unlikely_category_name_that_does_not_exist");

        if (search == null)
            search = "";

        Integer limit = -1;
        if (enumPeriod == MoneyNoteParam.PERIOD.FOREVER)
            limit = 100;

        List<NoteDetailItem> detail = this.amountDao().getOwnerDetailList(
                ownerName,
                start, end,
                noCategory, search, limit);

        for (var ndi : detail) {
            ListItem item = new ListItem();
            item.setRecordId(ndi.recordId);
            item.setDate(ndi.date);
            item.setCategory(ndi.category);
            if (ndi.remarks != null)
                item.setRemarks(ndi.remarks.replace("\\n", "\n"));
            item.setCost(ndi.cost.longValue());
            item.setIncome(ndi.balanceType != null &&
                    ndi.balanceType == AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
            item.setDataType(ndi.dataType);
            item.setNoteName(ndi.noteName);
            item.setCategoryColor(ndi.categoryColor);
            item.setUnit(ndi.unit);
            item.setUnitPosition(ndi.unitPosition);
            item.setDescriptionMode(ndi.descriptionMode);

            result.add(item);

        }

        return result;

    }

    /**
     * 全テーブル削除
     */
    public void deleteAllTable() {
        // Each DAO deleteAll is its own call with no surrounding transaction here, so a failure
        // part-way leaves the earlier tables already emptied.
        amountDao().deleteAll();
        categoryDao().deleteAll();
        noteDao().deleteAll();
        cardDao().deleteAll();
        autoInsertDao().deleteAll();

        ownerDao().deleteAll();
        budgetDao().deleteAll();


    }

}
