/*
 * Checks the CSV conversion behind export and import. CsvConverter must write back every column of
 * each table exactly as it read it. An import that leaves the owner column empty must store owner
 * 1 in both entries and recurring entries. The round trips use only CsvConverter in memory; the
 * import test builds a separate in-memory Room database.
 */
package com.dravino.moneynote.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.budget.BudgetTableRoom;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import org.apache.commons.csv.CSVFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.stream.Stream;

/** The CSV rules that export and import (J38, J39) rest on. */
@RunWith(RobolectricTestRunner.class)
public class CsvRulesTest {

    @Test
    public void everyColumnOfEachTableReadsBackAsItWasWritten() throws IOException {
        // The cells include a comma, embedded quotes, a negative decimal and Japanese text. Each
        // must survive CSV quoting both ways.
        roundTrip(NoteTableRoom.class, "7", "2", "財布, \"赤\"", "1234.56", "$", "1", "2", "25", "1");
        roundTrip(OwnerTableRoom.class, "3", "1", "家族", "-50.5", "円", "0", "1", "10", "2");
        // The "false" cell shows that a boolean column reads and writes as the text "false".
        roundTrip(CategoryTableRoom.class, "12", "false", "3", "4", "外食", "17", "5", "18", "52", "86");
        roundTrip(CardTableRoom.class, "2", "3", "1", "Vカード", "1", "15", "2", "27", "0.5");
        // The embedded newline in the remarks cell must be quoted on write and kept on read.
        roundTrip(AutoInsertTableRoom.class, "4", "1", "2", "2", "6", "1", "31", "1", "家賃\n前払い", "1",
                "80000.0");
        roundTrip(BudgetTableRoom.class, "1", "2", "1", "5", "30000.0", "25", "0");
        // The empty cells must read back as empty, not as a default value or "null".
        roundTrip(AmountTableRoom.class, "9", "33", "3", "1", "2", "2", "8", "2024", "2", "29", "改行\nあり",
                "1", "1234.5", "a.png", "b.png", "", "", "e.png");
    }

    @Test
    public void importedEntriesAndRecurringEntriesWithoutOwnerGetOwnerOne() throws Exception {
        NoteDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NoteDB.class).build();
        // Only three columns are present. Row 1 has an empty owner and row 2 has owner 2.
        String csv = "\"ID\",\"所有者ID\",\"金額\"\n\"1\",\"\",\"10.0\"\n\"2\",\"2\",\"20.0\"\n";

        List<String> owners = AppDriver.onWorker(() -> {
            // The same text is imported into two tables to show that both apply the owner default.
            db.importCSV(MoneyNoteParam.TABLE.AMOUNT, new BufferedReader(new StringReader(csv)));
            db.importCSV(MoneyNoteParam.TABLE.AUTOINSERT, new BufferedReader(new StringReader(csv)));
            return Stream.concat(
                    db.amountDao().readAllData().stream().map(row -> "entry " + row.id + ": " + row.ownerID),
                    db.autoInsertDao().readAllData().stream().map(row -> "recurring " + row.id + ": " + row.ownerID))
                    .sorted().toList();
        });

        // The empty owner becomes 1, and an explicit 2 is kept.
        assertEquals(List.of("entry 1: 1", "entry 2: 2", "recurring 1: 1", "recurring 2: 2"), owners);
    }

    /** A row of the table's columns, read from CSV and written again, gives the same cells. */
    private static <T extends BaseTableRoom> void roundTrip(Class<T> table, String... row) throws IOException {
        CsvConverter converter = new CsvConverter();
        // The header comes from the converter, so the row cells must follow its column count and
        // order. The cells are written as text, so a value such as "80000.0" must come back in
        // that exact form.
        String csv = CSVFormat.DEFAULT.format(converter.getHeader(table).toArray()) + "\n"
                + CSVFormat.DEFAULT.format((Object[]) row);
        List<T> read = converter.parse(new BufferedReader(new StringReader(csv)), table);
        // getRecords returns one list of cells per object. A single-row input must give back
        // exactly that row.
        assertEquals(table.getSimpleName(), List.of(List.of(row)), converter.getRecords(read, table));
    }
}
