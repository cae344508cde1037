/*
 * Checks that an app start adds each recurring entry once for every due date after the saved
 * last-start date, up to today. It also checks the due-date rule that the start relies on, through
 * AutoInsertTask.getExecDate. The first test writes two recurring entries and a last-start date,
 * runs the application's onCreate, and compares the stored entries with dates from the dueDates
 * helper. The other two tests are tables of fixed dates, so their results do not depend on the day
 * the tests run.
 */
package com.dravino.moneynote.back_ground_task;

import static org.junit.Assert.assertEquals;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MoneyNoteApp;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.SharedPreferencesRepository;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The recurring entries that the app's start adds (J2), and the due dates they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AutoInsertTaskTest {

    /**
     * Move codes that an entry stores in registrationMove. They are passed unchanged to
     * getExecDate and DateUtil.getHolidaySkipDate.
     */
    private static final int BEFORE = DateUtil.DATE_MOVE.MOVE_BEFORE.getValue();
    private static final int NONE = DateUtil.DATE_MOVE.MOVE_NONE.getValue();
    private static final int AFTER = DateUtil.DATE_MOVE.MOVE_AFTER.getValue();

    /**
     * The last start was in an earlier month: a month-end entry meets shorter months, and the
     * other falls on a weekend in the last month and moves to the Friday before.
     */
    @Test
    public void startAddsEachRecurringEntryOnEveryDueDateSinceTheLastStart() throws Exception {
        MoneyNoteApp app = (MoneyNoteApp) RuntimeEnvironment.getApplication();
        AppDriver.startAfresh();
        NoteDB db = DatabaseProvider.getNoteDB(app);
        LocalDate today = LocalDate.now();
        // Example: if today is 2025-05-20, lastStart is 2025-02-01. That gives three month ends
        // after it, plus today's month.
        LocalDate lastStart = today.minusMonths(3).withDayOfMonth(1);
        // The first Saturday on or after the 2nd of last month, so the day is 2 to 8. Because it
        // is never the 1st, the Friday before it stays in the same month.
        int weekendDay = today.minusMonths(1).withDayOfMonth(2)
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).getDayOfMonth();
        // The recurring entries are written before the start runs. AppDriver.onWorker runs the
        // lambda off the main thread and returns its value.
        AppDriver.onWorker(() -> {
            db.autoInsertDao().insertData(recurring(1, "家賃", 31, NONE));
            db.autoInsertDao().insertData(recurring(2, "保険", weekendDay, BEFORE));
            return null;
        });
        // The start reads this value as the last start, so every due date after it is still open.
        new SharedPreferencesRepository(app).saveString("LastDate", lastStart.toString());

        app.onCreate(); // the next start

        List<String> expected = new ArrayList<>();
        // The expected rows come from the same month walk that the start should follow, so the
        // test holds whatever today is.
        dueDates(lastStart, today, 31, NONE).forEach(d -> expected.add(d + " 家賃"));
        dueDates(lastStart, today, weekendDay, BEFORE).forEach(d -> expected.add(d + " 保険"));
        // Both lists are sorted "date remarks" strings. ISO dates sort by time, and the order in
        // which rows are read back does not matter.
        expected.sort(null);
        assertEquals(expected, AppDriver.onWorker(() -> db.amountDao().readAllData().stream()
                .map(a -> a.registrationDate + " " + a.remarks).sorted().collect(Collectors.toList())));
    }

    @Test
    public void dueDatesAreClampedToTheMonthAndRunFromAfterTheLastStartToToday() {
        // Row 1: the 31st is clamped to 28 Feb and 30 Apr. 2024-12-31 is the last start itself, so
        // it is left out, and 31 May is after today. Row 2: 2024 is a leap year, so the 30th
        // clamps to 29 Feb. Rows 3 and 4: day 5 is before the last start, and day 20 equals today,
        // which is kept.
        Object[][] cases = { // last start, today, day -> due dates
                {"2024-12-31", "2025-05-30", 31, List.of("2025-01-31", "2025-02-28", "2025-03-31", "2025-04-30")},
                {"2024-01-30", "2024-03-30", 30, List.of("2024-02-29", "2024-03-30")},
                {"2025-03-10", "2025-03-20", 5, List.of()},
                {"2025-03-10", "2025-03-20", 20, List.of("2025-03-20")},
        };
        for (Object[] c : cases) {
            assertEquals(c[0] + " day " + c[2], c[3],
                    new AutoInsertTask().getExecDate((String) c[0], (String) c[1], (int) c[2], NONE));
        }
    }

    @Test
    public void dueDatesOnWeekendsAndHolidaysMoveAsTheEntrySays() {
        // 15 Mar 2025 is a Saturday: AFTER gives Monday the 17th and BEFORE gives Friday the 14th.
        // 15 Jun is a Sunday and moves to the 16th, so it falls out when today is the 15th. Sunday
        // 1 Jun moves back to 30 May; that date is dropped when it equals the last start. Monday
        // 12 Jan 2026 is treated as a holiday and moves to the 13th.
        Object[][] cases = { // last start, today, day, move -> due dates
                {"2025-03-01", "2025-06-16", 15, AFTER, List.of("2025-03-17", "2025-04-15", "2025-05-15", "2025-06-16")},
                {"2025-03-01", "2025-06-15", 15, AFTER, List.of("2025-03-17", "2025-04-15", "2025-05-15")},
                {"2025-03-01", "2025-03-31", 15, BEFORE, List.of("2025-03-14")},
                {"2025-03-01", "2025-03-31", 15, NONE, List.of("2025-03-15")},
                {"2025-05-20", "2025-07-31", 1, BEFORE, List.of("2025-05-30", "2025-07-01")}, // Sunday 1 June
                {"2025-05-30", "2025-07-31", 1, BEFORE, List.of("2025-07-01")},
                {"2025-12-31", "2026-02-28", 12, AFTER, List.of("2026-01-13", "2026-02-12")}, // a listed holiday
        };
        for (Object[] c : cases) {
            assertEquals(c[0] + " day " + c[2] + " move " + c[3], c[4], new AutoInsertTask()
                    .getExecDate((String) c[0], (String) c[1], (int) c[2], (int) c[3]));
        }
    }

    /**
     * Only the id, remarks, day and move vary. The other fields are fixed values shared by both
     * entries.
     */
    private static AutoInsertTableRoom recurring(int id, String remarks, int day, int move) {
        AutoInsertTableRoom entry = new AutoInsertTableRoom();
        entry.id = id;
        entry.dataType = 1;
        entry.noteID = 1;
        entry.categoryID = 1;
        entry.ownerID = 1;
        entry.cardID = 0;
        entry.registrationDay = day;
        entry.registrationMove = move;
        entry.remarks = remarks;
        entry.balanceType = 1;
        entry.money = new BigDecimal(100000);
        return entry;
    }

    /** Each month's day, clamped to the month and moved off holidays, after lastStart up to today. */
    private static List<LocalDate> dueDates(LocalDate lastStart, LocalDate today, int day, int move) {
        List<LocalDate> dates = new ArrayList<>();
        // The walk starts at the first of lastStart's month, because that month's due date can
        // still fall after lastStart. It stops at today's month.
        for (LocalDate month = lastStart.withDayOfMonth(1); !month.isAfter(today); month = month.plusMonths(1)) {
            // The day is clamped before the move: 31 in February becomes 28 or 29, and that date
            // is then moved off a weekend or holiday.
            LocalDate due = DateUtil.getHolidaySkipDate(
                    month.withDayOfMonth(Math.min(day, month.lengthOfMonth())), move);
            // The window (lastStart, today] is checked after the move, so a date moved onto or
            // before lastStart, or past today, is dropped.
            if (due.isAfter(lastStart) && !due.isAfter(today)) {
                dates.add(due);
            }
        }
        return dates;
    }

}
