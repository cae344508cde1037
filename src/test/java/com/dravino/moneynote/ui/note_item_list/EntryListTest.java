/*
 * Drives the Home and owner balance lists and the pagers they open, then checks what the pages
 * show as text. Entries are written through the DAOs in yen, scaled to hundredths by write, before
 * or after the app is launched; openRow taps a balance row, page lays out the pager's current
 * page, and entries, header and remarks read its rows and totals. A row shows its date only where
 * that date view is visible, and a multi-selection starts with a long press and ends when the last
 * selected row is tapped again. Some tests hold the database or the model's worker to see what the
 * screen does meanwhile.
 */
package com.dravino.moneynote.ui.note_item_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivity;
import com.dravino.moneynote.R;
import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.MoneyNoteParam;
import com.dravino.moneynote.db.NoteDB;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

/**
 * The owner view and the note and owner pagers (J4-J9), and what a pager row leads to: edit and
 * delete (J13, J14), multi-select delete, edit and copy (J15-J17).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryListTest {

    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The first and last days of this month, the two dates this month's entries are written on.
     */
    private static final String FIRST = TODAY.withDayOfMonth(1).toString();
    private static final String LAST = TODAY.with(TemporalAdjusters.lastDayOfMonth()).toString();
    /**
     * The period text of this month's page, e.g. 2025-03.
     */
    private static final String MONTH = TODAY.format(DateTimeFormatter.ofPattern("yyyy-MM"));

    private NoteDB db;
    private AppCompatActivity activity;

    @Before
    public void startAfresh() throws ReflectiveOperationException {
        AppDriver.startAfresh();
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ownerViewShowsEachOwnersBalanceAndTheTotal() throws Exception {
        // Amounts here are in yen; write scales them to hundredths.
        write(TODAY.toString(), "現金", "おこづかい", "食費", "", 1234, false);
        write(TODAY.toString(), "タッチ(交通系ICカードなど)", "家計費", "雑費", "", 5000, true);
        activity = AppDriver.launch();
        drawer(R.id.nav_owner);

        assertEquals(activity.getString(R.string.menu_owner), AppDriver.title(activity));
        // The * row totals all owners: 5,000 income less 1,234 expense gives 3,766, and an owner
        // with only an expense shows a negative balance.
        assertEquals(List.of("* | 3,766", "おこづかい | -1,234", "家計費 | 5,000"),
                AppDriver.rows(activity.findViewById(android.R.id.content), R.id.homeRecyclerView,
                        R.id.NoteName, R.id.NoteBalance));
    }

    @Test
    public void notePagerShowsAMonthPerPageNewestFirstWithTotals() throws Exception {
        // The last entry belongs to another note and must not reach 現金's pager.
        write(TODAY.minusMonths(1).toString(), "現金", "おこづかい", "食費", "last month", 100, false);
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(LAST, "現金", "おこづかい", "雑費", "bonus", 30_000_000, true);
        write(LAST, "現金", "おこづかい", "交通費", "train", 1000, false);
        write(LAST, "コード(PayPayなど)", "おこづかい", "食費", "other note", 500, false);
        activity = AppDriver.launch();
        openRow("現金");

        assertEquals("現金", AppDriver.title(activity));
        // Two pages, last month then this month, so page 0 is the older one.
        assertEquals(2, pages());
        swipe(0);
        assertEquals(List.of(TODAY.minusMonths(1) + " | 食費 | last month | 100"), entries());
        swipe(1);
        // Income 30,000,000 is the bonus; expense 2,234 is lunch 1,234 plus train 1,000.
        assertEquals(MONTH + " | ￥30,000,000 | ￥2,234", header());
        // Rows run from LAST down to FIRST, and the second LAST row shows no date since it shares
        // the first one's.
        assertEquals(List.of(LAST + " | 交通費 | train | 1,000", " | 雑費 | bonus | 30,000,000",
                FIRST + " | 食費 | lunch | 1,234"), entries());
    }

    @Test
    public void ownerPagerShowsThatOwnersEntries() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(LAST, "コード(PayPayなど)", "おこづかい", "雑費", "bonus", 30_000_000, true);
        write(LAST, "現金", "家計費", "食費", "family", 800, false);
        activity = AppDriver.launch();
        drawer(R.id.nav_owner);
        openRow("おこづかい");

        assertEquals("おこづかい", AppDriver.title(activity));
        // The owner pager gathers おこづかい's entries from both notes and leaves out 家計費's, so income
        // is 30,000,000 and expense 1,234.
        assertEquals(MONTH + " | ￥30,000,000 | ￥1,234", header());
        assertEquals(List.of(LAST + " | 雑費 | bonus | 30,000,000", FIRST + " | 食費 | lunch | 1,234"),
                entries());
    }

    @Test
    public void pagerMenuSetsThePeriodTheCategoriesAndTheWord() throws Exception {
        // An entry a year back spreads the monthly pages over 13 months, from that month to this
        // one.
        String lastYear = TODAY.minusYears(1).toString();
        write(lastYear, "現金", "おこづかい", "食費", "old", 700, false);
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(FIRST, "タッチ(交通系ICカードなど)", "おこづかい", "交通費", "train", 300, false);
        AppDriver.onWorker(() -> {
            // A transfer of 5,000 yen (500000 hundredths) writes a sending and a receiving row,
            // both hidden until the transfer category is turned on.
            db.amountDao().writeRemittance(FIRST, "現金", "タッチ(交通系ICカードなど)", "おこづかい", "move",
                    new BigDecimal(500000));
            return null;
        });
        activity = AppDriver.launch();
        // The * row opens the pager over every note.
        openRow("*");
        assertEquals(13, pages());
        // Page 12 is this month; by default the transfer rows are not listed.
        swipe(12);
        assertEquals(List.of(FIRST + " | 交通費 | train | 300", " | 食費 | lunch | 1,234"), entries());

        menu(R.id.action_select_period);
        AppDriver.pick("年");
        assertEquals(2, pages());
        swipe(1);
        // This year's totals: no income and 1,534 of expense, lunch 1,234 plus train 300, with the
        // transfer left out.
        assertEquals(TODAY.getYear() + " | ￥0 | ￥1,534", header());

        menu(R.id.action_select_period);
        AppDriver.pick("無期限");
        // With no time limit a single page holds every entry, newest date first.
        assertEquals(1, pages());
        assertEquals(List.of(FIRST + " | 交通費 | train | 300", " | 食費 | lunch | 1,234",
                lastYear + " | 食費 | old | 700"), entries());

        menu(R.id.action_select_category);
        AppDriver.pick("食費"); // off
        AppDriver.pick("ノート間送金"); // on
        confirm();
        // Turning 食費 off drops lunch and old; turning the transfer on lists both halves at 5,000
        // each.
        assertEquals(List.of(FIRST + " | ノート間送金 | move | 5,000", " | ノート間送金 | move | 5,000",
                " | 交通費 | train | 300"), entries());

        menu(R.id.action_filter_word);
        AppDriver.answer(R.id.editTextSearch, "rai");
        // The word filter matches inside the remarks: rai finds train but not move.
        assertEquals(List.of(FIRST + " | 交通費 | train | 300"), entries());
    }

    @Test
    public void tappedEntryIsEditedThenDeleted() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(FIRST, "現金", "おこづかい", "食費", "dinner", 2000, false);
        activity = AppDriver.launch();
        openRow("現金");

        // Both rows share FIRST and dinner, written later, is row 0, so lunch is row 1.
        row(1).performClick(); // lunch
        AppDriver.settle();
        // The edit form is filled from the row: date, category, owner, note, remarks and the
        // amount in yen.
        assertEquals(List.of(FIRST, "食費", "おこづかい", "現金", "lunch", "1234"),
                List.of(text(R.id.dateSel), text(R.id.selectCategory), text(R.id.selectOwner),
                        text(R.id.selectFromNote), text(R.id.buttonRemarks), text(R.id.editTextMoney)));
        ((EditText) activity.findViewById(R.id.editTextMoney)).setText("1500");
        // Only the amount changes, so lunch reads 1,500 while dinner keeps 2,000.
        tap(R.id.updateRecord);
        assertEquals("更新しました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(FIRST + " | 食費 | dinner | 2,000", " | 食費 | lunch | 1,500"), entries());

        row(0).performClick(); // dinner
        AppDriver.settle();
        // Delete from the edit form removes dinner and leaves lunch.
        tap(R.id.deleteData);
        assertEquals("削除しました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(FIRST + " | 食費 | lunch | 1,500"), entries());
    }

    @Test
    public void longPressSelectsRowsAndMultiDeleteRemovesThem() throws Exception {
        // In the note pager of 現金, then in the owner pager of おこづかい.
        int[] drawerItems = {R.id.nav_home, R.id.nav_owner};
        String[] rowNames = {"現金", "おこづかい"};
        // The remarks expected to survive, newest first; each round's b goes in front.
        List<String> kept = new ArrayList<>();
        activity = AppDriver.launch();
        for (int i = 0; i < 2; i++) {
            for (String name : new String[] {"a", "b", "c"}) {
                // Each round writes i followed by a, b and c, e.g. 0a, 0b, 0c, while the app is
                // already running; the pager reads them when it opens.
                write(FIRST, "現金", "おこづかい", "食費", i + name, 100, false);
            }
            drawer(drawerItems[i]);
            openRow(rowNames[i]);
            // The button is looked up once and kept, since the same view is switched between
            // visible and gone.
            View buttons = page().findViewById(R.id.buttonMultiDel);

            row(0).performLongClick();
            assertEquals(View.VISIBLE, buttons.getVisibility());
            row(0).performClick(); // the last selected row off: selection ends
            assertEquals(View.GONE, buttons.getVisibility());

            row(0).performLongClick();
            // Rows 0 and 2 are selected: in round 0 they are 0c and 0a, so 0b remains; in round 1
            // they are 1c and 1a, leaving 1b above 0b.
            row(2).performClick();
            buttons.performClick();
            AppDriver.settle();
            kept.add(0, i + "b");
            assertEquals(kept, remarks());
            // The delete ends the selection, so both multi buttons are hidden again.
            assertEquals(View.GONE, page().findViewById(R.id.buttonMultiDel).getVisibility());
            assertEquals(View.GONE, page().findViewById(R.id.buttonMultiEdit).getVisibility());
        }
    }

    @Test
    public void selectedEntriesAreEditedTogetherThenCopiedToANewDate() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(FIRST, "現金", "おこづかい", "食費", "dinner", 2000, false);
        activity = AppDriver.launch();
        openRow("現金");

        selectBothAndEdit();
        assertEquals("3234", text(R.id.editTextMoney)); // the sum, not editable
        tap(R.id.selectCategory);
        // The category picked in the multi-edit form is written to both selected entries; their
        // own amounts stay as they were.
        AppDriver.pick("交際費");
        tap(R.id.updateRecord);
        assertEquals("更新しました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(FIRST + " | 交際費 | dinner | 2,000", " | 交際費 | lunch | 1,234"),
                entries());

        selectBothAndEdit();
        // RegisterData on a multi-edit form copies the entries, and it refuses until a date is
        // set.
        tap(R.id.RegisterData);
        assertEquals("日付を入力してください", ShadowToast.getTextOfLatestToast());
        AppDriver.setDate(activity, 2025, 1, 5);
        tap(R.id.RegisterData);
        assertEquals("登録しました", ShadowToast.getTextOfLatestToast());
        // The copies land on 2025-01-05 with the same category and remarks; readNoteDetail gives
        // the cost in hundredths, so 2,000 yen reads 200000.
        assertEquals(List.of("2025-01-05 | 交際費 | dinner | 200000", "2025-01-05 | 交際費 | lunch | 123400"),
                AppDriver.onWorker(() -> db.readNoteDetail("現金", "2025-01-01", new ArrayList<>(), "",
                        null).stream().map(e -> e.getDate() + " | " + e.getCategory() + " | "
                        + e.getRemarks() + " | " + e.getCost()).collect(Collectors.toList())));
    }

    /** A multi-delete runs on the page's worker, so the screen does not wait for the database. */
    @Test
    public void multiDeleteDoesNotWaitForTheDatabase() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "a", 100, false);
        write(FIRST, "現金", "おこづかい", "食費", "b", 100, false);
        activity = AppDriver.launch();
        drawer(R.id.nav_owner);
        openRow("おこづかい");
        row(0).performLongClick(); // b
        View delete = page().findViewById(R.id.buttonMultiDel);
        // The returned thread holds the database until it is interrupted, which the interrupt and
        // join below rely on.
        Thread holder = AppDriver.holdDatabase(db);
        delete.performClick();
        AppDriver.settle();
        // The click and the settle returned while the holder still had the database, so the delete
        // did not run on the main thread.
        assertTrue("the screen waited for the database", holder.isAlive());

        // Releasing the holder lets the waiting delete run: b goes and a remains.
        holder.interrupt();
        holder.join();
        AppDriver.settle();
        assertEquals(List.of("a"), remarks());
    }

    /** Multi-edit and copy go on past an entry that was deleted after it was selected. */
    @Test
    public void multiEditAndCopySkipAnEntryDeletedMeanwhile() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(FIRST, "現金", "おこづかい", "食費", "dinner", 2000, false);
        write(FIRST, "現金", "おこづかい", "食費", "snack", 300, false);
        activity = AppDriver.launch();
        openRow("現金");

        selectBothAndEdit(); // snack and dinner
        // dinner is deleted behind the screen after being selected; the update must go past it and
        // still change snack.
        delete("dinner");
        tap(R.id.selectCategory);
        AppDriver.pick("交際費");
        tap(R.id.updateRecord);
        assertEquals("更新しました", ShadowToast.getTextOfLatestToast());
        // lunch was not selected and keeps 食費.
        assertEquals(List.of(FIRST + " | 交際費 | snack | 300", " | 食費 | lunch | 1,234"), entries());

        selectBothAndEdit(); // snack and lunch
        // This time lunch is removed after selection, so the copy writes only snack.
        delete("lunch");
        AppDriver.setDate(activity, 2025, 1, 5);
        tap(R.id.RegisterData);
        assertEquals("登録しました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("2025-01-05 | 交際費 | snack"),
                AppDriver.onWorker(() -> db.readNoteDetail("現金", "2025-01-01", new ArrayList<>(), "",
                        null).stream().map(e -> e.getDate() + " | " + e.getCategory() + " | "
                        + e.getRemarks()).collect(Collectors.toList())));
    }

    /** Leaving a pager takes its pages with it; none stays behind in the activity. */
    @Test
    public void pagerPagesGoWithTheirPager() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        activity = AppDriver.launch();
        int[] drawerItems = {R.id.nav_home, R.id.nav_owner};
        String[] rowNames = {"現金", "おこづかい"};
        for (int i = 0; i < 2; i++) {
            drawer(drawerItems[i]);
            openRow(rowNames[i]);
            assertEquals(List.of(FIRST + " | 食費 | lunch | 1,234"), entries());
            // Back leaves the pager for the list it was opened from.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
            assertEquals(List.of("NavHostFragment"), activity.getSupportFragmentManager().getFragments()
                    .stream().map(f -> f.getClass().getSimpleName()).collect(Collectors.toList()));
        }
    }

    /** The category dialog is made again with the activity, as after a rotation. */
    @Test
    public void categoryDialogIsMadeAgainWithTheActivity() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        // A controller is built instead of AppDriver.launch so the activity can be recreated
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppDriver.settle();
        openRow("現金");
        // Leaves the category dialog open across the recreation.
        menu(R.id.action_select_category);

        // The recreated activity is a new object, so it is read again from the controller.
        controller.recreate();
        activity = controller.get();
        AppDriver.settle();
        assertEquals("現金", AppDriver.title(activity));
        // confirm taps the latest dialog; with 食費 still on, lunch is still listed.
        confirm();
        assertEquals(List.of(FIRST + " | 食費 | lunch | 1,234"), entries());
    }

    /** The pager's first pages come from its own start, not only from the model's later event. */
    @Test
    public void ownerPagerHasItsPagesAsSoonAsItOpens() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        activity = AppDriver.launch();
        drawer(R.id.nav_owner);
        // tapRow has no settle, so the model's posted event is not delivered.
        tapRow("おこづかい");
        // Only the pending fragment transactions run, so the pager's own start must supply its
        // page.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().executePendingTransactions(); // no posted event delivered

        // One page, this month, the only month with an entry.
        assertEquals(1, pages());
    }

    @Test
    public void pagerPagesFollowTheDataRangeAfterACopyAndAnEdit() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "lunch", 1234, false);
        write(FIRST, "現金", "おこづかい", "食費", "dinner", 2000, false);
        activity = AppDriver.launch();
        openRow("現金");

        selectBothAndEdit();
        // The copy goes to the first of next month, adding a second page.
        LocalDate next = TODAY.plusMonths(1).withDayOfMonth(1);
        AppDriver.setDate(activity, next.getYear(), next.getMonthValue(), 1);
        tap(R.id.RegisterData); // copied to next month
        assertEquals(2, pages());
        swipe(1);
        assertEquals(List.of(next + " | 食費 | dinner | 2,000", " | 食費 | lunch | 1,234"), entries());

        swipe(0);
        row(0).performClick(); // dinner, moved three months back
        AppDriver.settle();
        // Moving dinner to the first of the month three back widens the range to five pages, from
        // three months back to next month.
        LocalDate back = TODAY.minusMonths(3).withDayOfMonth(1);
        AppDriver.setDate(activity, back.getYear(), back.getMonthValue(), 1);
        tap(R.id.updateRecord);
        assertEquals(5, pages());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        openRow("現金");
        // Reopened, this month holds only lunch, so expense is 1,234 and the pager opens on this
        // month.
        assertEquals(MONTH + " | ￥0 | ￥1,234", header());
    }

    /** Opened from Home, a note's pager shows this month, on a start and after an add from Home. */
    @Test
    public void notePagerOpensOnThisMonthFromHome() throws Exception {
        // One entry of 100 on the first of each of the last three months, this month included.
        for (int back = 2; back >= 0; back--) {
            write(TODAY.minusMonths(back).withDayOfMonth(1).toString(), "現金", "おこづかい", "食費", "", 100, false);
        }
        activity = AppDriver.launch();
        openRow("現金");
        // Of the three monthly pages, the pager opens on this month's.
        assertEquals(MONTH + " | ￥0 | ￥100", header());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        tap(R.id.fab);
        // An entry four months back, added from Home, widens the range to five months.
        LocalDate old = TODAY.minusMonths(4);
        AppDriver.setDate(activity, old.getYear(), old.getMonthValue(), 14);
        tap(R.id.selectCategory);
        AppDriver.pick("食費");
        tap(R.id.selectOwner);
        AppDriver.pick("おこづかい");
        tap(R.id.selectFromNote);
        AppDriver.pick("現金");
        ((EditText) activity.findViewById(R.id.editTextMoney)).setText("100");
        tap(R.id.RegisterData);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        // The model's worker is held while the pager opens, so its first page comes from what
        // Home left in the model.
        CountDownLatch hold = new CountDownLatch(1);
        // Reflection reaches the model's private executorService, and a task that blocks on the
        // latch is queued on it.
        Field worker = MoneyNoteModel.class.getDeclaredField("executorService");
        worker.setAccessible(true);
        ((ExecutorService) worker.get(MoneyNoteModel.getInstance(activity))).execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The pager opens while that task blocks; counting the latch down then lets the model's
        // work finish before the checks.
        openRow("現金");
        hold.countDown();
        AppDriver.settle();
        // Five pages, from four months back to this month, and still on this month's page.
        assertEquals(5, pages());
        assertEquals(MONTH + " | ￥0 | ￥100", header());
    }

    /** A receiving half is read with the sending note as its note name. */
    @Test
    public void multiEditAndCopyKeepAReceivingHalfInItsOwnNote() throws Exception {
        String touch = "タッチ(交通系ICカードなど)";
        // The bus entry is the touch note's own expense; the transfer below brings 5,000 into it
        // from 現金 as its receiving half.
        write(FIRST, touch, "おこづかい", "交通費", "bus", 300, false);
        AppDriver.onWorker(() -> {
            db.amountDao().writeRemittance(FIRST, "現金", touch, "おこづかい", "move", new BigDecimal(500000));
            return null;
        });
        activity = AppDriver.launch();
        openRow(touch);
        menu(R.id.action_select_category);
        // Picking the transfer category turns it on while 交通費 stays on, so both entries are
        // listed.
        AppDriver.pick("ノート間送金");
        confirm();

        selectBothAndEdit();
        tap(R.id.buttonRemarks);
        AppDriver.answer(R.id.editTextRemarksDlg, "checked");
        tap(R.id.updateRecord);
        // The new remarks reach both the transfer row and the bus row.
        assertEquals(List.of(FIRST + " | ノート間送金 | checked | 5,000", " | 交通費 | checked | 300"), entries());

        selectBothAndEdit();
        AppDriver.setDate(activity, 2025, 1, 5);
        tap(R.id.RegisterData);
        // Reading the touch note returns both copies, so the receiving half was copied into that
        // note. Costs are in hundredths and sorted, since the rows' order is not part of the
        // check.
        assertEquals(List.of("2025-01-05 | ノート間送金 | 500000", "2025-01-05 | 交通費 | 30000"),
                AppDriver.onWorker(() -> db.readNoteDetail(touch, "2025-01-01", new ArrayList<>(), "",
                        null).stream().map(e -> e.getDate() + " | " + e.getCategory() + " | "
                        + e.getCost()).sorted().collect(Collectors.toList())));
    }

    @Test
    public void entryWithEmptyRemarksOpensAfterACsvRoundTrip() throws Exception {
        write(FIRST, "現金", "おこづかい", "食費", "", 1234, false);
        // Round trip of the Amount table: export to a string, empty the table, import the same
        // text back; the entry's remarks were empty when exported.
        AppDriver.onWorker(() -> {
            StringWriter csv = new StringWriter();
            db.exportCSV(MoneyNoteParam.TABLE.AMOUNT, new BufferedWriter(csv));
            db.amountDao().deleteAll();
            return db.importCSV(MoneyNoteParam.TABLE.AMOUNT, new BufferedReader(new StringReader(csv.toString())));
        });
        activity = AppDriver.launch();
        openRow("現金");

        row(0).performClick();
        AppDriver.settle();
        // The remarks button reads empty, so the import turned the quoted empty field back into an
        // empty string.
        assertEquals(List.of("", "1234"), List.of(text(R.id.buttonRemarks), text(R.id.editTextMoney)));
        ((EditText) activity.findViewById(R.id.editTextMoney)).setText("1500");
        tap(R.id.updateRecord);
        assertEquals("更新しました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(FIRST + " | 食費 |  | 1,500"), entries());
    }

    /**
     * A long press on row 0 starts the selection, a tap on row 1 adds it, and the multi-edit
     * button opens the form for both.
     */
    private void selectBothAndEdit() {
        row(0).performLongClick();
        row(1).performClick();
        page().findViewById(R.id.buttonMultiEdit).performClick();
        AppDriver.settle();
    }

    /** Deletes the entry with these remarks, as another screen would. */
    private void delete(String remarks) throws Exception {
        // Deletes the first Amount row whose remarks equal the text; if none matches, get throws
        // NoSuchElementException.
        AppDriver.onWorker(() -> {
            db.amountDao().deleteRecord(db.amountDao().readAllData().stream()
                    .filter(a -> remarks.equals(a.remarks)).findFirst().get().id);
            return null;
        });
    }

    private void write(String date, String note, String owner, String category, String remarks,
                       long yen, boolean income) throws Exception {
        AppDriver.onWorker(() -> {
            // yen times 100 is stored as hundredths, e.g. 1234 becomes 123400; balance type 0
            // marks income and 1 expense.
            db.amountDao().writeExpense(date, note, owner, category, remarks,
                    BigDecimal.valueOf(yen * 100), income ? 0 : 1);
            return null;
        });
    }

    private void drawer(int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Acts as a tap on the drawer item with that id.
        drawer.getMenu().performIdentifierAction(item, 0);
        AppDriver.settle();
    }

    /** Taps the balance row of this note or owner, and lets its screen open. */
    private void openRow(String name) {
        tapRow(name);
        AppDriver.settle();
    }

    private void tapRow(String name) {
        RecyclerView list = activity.findViewById(R.id.homeRecyclerView);
        // Names of the Home rows laid out now; a name's index is its child index in the list, and
        // a name not on screen gives -1, for which getChildAt returns null.
        List<String> names = AppDriver.rows(activity.findViewById(android.R.id.content),
                R.id.homeRecyclerView, R.id.NoteName);
        ((ViewGroup) list.getChildAt(names.indexOf(name))).getChildAt(0).performClick();
    }

    private void menu(int item) {
        shadowOf(activity).clickMenuItem(item);
        AppDriver.settle();
    }

    private int pages() {
        // The adapter's item count is the number of pages, laid out or not.
        return ((ViewPager2) activity.findViewById(R.id.pager)).getAdapter().getItemCount();
    }

    /** Shows this page, as a swipe does. */
    private void swipe(int position) {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // setCurrentItem with false jumps without animation, so one settle finishes the move.
        AppDriver.settle();
    }

    /** The pager's current page, laid out. */
    private View page() {
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // A pager never laid out has no view holders; a fixed 1080 by 1920 measure and layout
        // makes it create the current page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        AppDriver.settle();
        // ViewPager2 keeps its pages in a RecyclerView, its first child; the holder at the current
        // position is the page on screen.
        return ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** The page's period and its income and expense totals. */
    private String header() {
        View page = page();
        return ((TextView) page.findViewById(R.id.periodText)).getText() + " | "
                + ((TextView) page.findViewById(R.id.textViewSumIncome)).getText() + " | "
                + ((TextView) page.findViewById(R.id.textViewSumExpense)).getText();
    }

    /** The page's rows as the screen shows them: the date only where it is visible. */
    private List<String> entries() {
        RecyclerView list = page().findViewById(R.id.recyclerView);
        List<String> rows = AppDriver.rows(list, R.id.recyclerView, R.id.category, R.id.remarks,
                R.id.cost);
        // Rows are paired with list children by index, so every row must be laid out on the page.
        for (int i = 0; i < rows.size(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.date);
            boolean shown = date.getVisibility() == View.VISIBLE;
            // A hidden date reads as empty, so a row under the same date starts with a blank, as
            // the expectations show.
            rows.set(i, (shown ? date.getText() : "") + " | " + rows.get(i));
        }
        return rows;
    }

    private List<String> remarks() {
        return AppDriver.rows(page(), R.id.recyclerView, R.id.remarks);
    }

    private View row(int index) {
        // The index counts laid-out children, which follows the row order on screen.
        RecyclerView list = page().findViewById(R.id.recyclerView);
        return list.getChildAt(index);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the dialog on screen. */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no dialog shown, getLatestAlertDialog returns null and this throws.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }
}
