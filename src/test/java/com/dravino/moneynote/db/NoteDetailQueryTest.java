/*
 * Checks the rows that NoteDB.readNoteDetail returns for a pager page, identified here by their
 * remarks. Each test starts on an emptied process-wide database and writes expense rows through
 * writeExpense on a worker thread. The tests then check the MONTH, YEAR and FOREVER ranges around
 * month and year edges, the newest-first order, the limit of one hundred rows, and the note,
 * hidden-category and word filters.
 */
package com.dravino.moneynote.db;

import static com.dravino.moneynote.db.MoneyNoteParam.PERIOD.FOREVER;
import static com.dravino.moneynote.db.MoneyNoteParam.PERIOD.MONTH;
import static com.dravino.moneynote.db.MoneyNoteParam.PERIOD.YEAR;
import static org.junit.Assert.assertEquals;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The rows a pager page lists: NoteDB.readNoteDetail's period ranges and filters. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailQueryTest {

    private NoteDB db;

    /** The database is a process-wide singleton; each test starts on an empty one. */
    @Before
    public void startAfresh() throws ReflectiveOperationException {
        AppDriver.startAfresh();
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void periodGivesTheMonthTheYearOrTheNewestHundred() throws Exception {
        // The dates sit on both sides of a year end, a month start and a leap day. The remarks
        // hold the date so that results read as dates.
        for (String date : List.of("2023-12-31", "2024-01-31", "2024-02-01", "2024-02-29",
                "2024-03-01")) {
            write(date, "現金", "食費", date);
        }
        // Only the day of viewMonth differs from the rows, so it picks February as a whole, newest
        // first.
        assertEquals(List.of("2024-02-29", "2024-02-01"), read("現金", "2024-02-10", List.of(), "", MONTH));
        // For YEAR, the June date still gives all of 2024's rows, and 2023-12-31 falls outside.
        assertEquals(List.of("2024-03-01", "2024-02-29", "2024-02-01", "2024-01-31"),
                read("現金", "2024-06-30", List.of(), "", YEAR));

        // 96 older rows plus the 5 above make 101. FOREVER returns the newest 100, so one older
        // row is left out and the last kept row is an older one.
        for (int i = 0; i < 96; i++) {
            write("2020-01-01", "現金", "食費", "older");
        }
        List<String> forever = read("現金", "2024-02-01", List.of(), "", FOREVER);
        assertEquals(List.of(100, "2024-03-01", "older"),
                List.of(forever.size(), forever.get(0), forever.get(99)));
    }

    @Test
    public void noteCategoryAndWordNarrowTheRows() throws Exception {
        write("2024-02-01", "現金", "食費", "lunch at cafe");
        write("2024-02-02", "現金", "交通費", "train");
        write("2024-02-03", "タッチ(交通系ICカードなど)", "食費", "cafe latte");
        String feb = "2024-02-01";

        // "現金" limits the rows to that note. "*" in the next check takes every note.
        assertEquals(List.of("train", "lunch at cafe"), read("現金", feb, List.of(), "", MONTH));
        assertEquals(List.of("cafe latte", "train", "lunch at cafe"),
                read("*", feb, List.of(), "", MONTH));
        // The hidden list removes rows of that category.
        assertEquals(List.of("cafe latte", "lunch at cafe"), read("*", feb, List.of("交通費"), "", MONTH));
        // The word matches anywhere in the remarks: "cafe" finds both "lunch at cafe" and "cafe
        // latte".
        assertEquals(List.of("cafe latte", "lunch at cafe"), read("*", feb, List.of(), "cafe", MONTH));
        // The filters combine: hiding 食費 removes both cafe rows, so nothing is left.
        assertEquals(List.of(), read("*", feb, List.of("食費"), "cafe", MONTH));
    }

    private void write(String date, String note, String category, String remarks) throws Exception {
        AppDriver.onWorker(() -> {
            // Each row is an expense of 100 under owner "おこづかい". Only the date, note, category and
            // remarks vary between rows.
            db.amountDao().writeExpense(date, note, "おこづかい", category, remarks,
                    new BigDecimal(100), 1);
            return null;
        });
    }

    /** The remarks of the rows readNoteDetail returns, in its order. */
    private List<String> read(String note, String viewMonth, List<String> hidden, String word,
                              MoneyNoteParam.PERIOD period) throws Exception {
        // The hidden names are copied into a fresh ArrayList rather than passing the List.of list.
        // The rows come back in readNoteDetail's own order.
        return AppDriver.onWorker(() -> db.readNoteDetail(note, viewMonth, new ArrayList<>(hidden),
                word, period).stream().map(ListItem::getRemarks).collect(Collectors.toList()));
    }
}
