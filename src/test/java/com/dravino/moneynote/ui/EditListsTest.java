/*
 * Drives Home's edit lists through Robolectric against the app's real default data. Each UI test
 * launches the main activity, opens a list from the options menu, and works its rows and forms
 * with clicks, text entry and synthetic touch events. It then compares the names on screen with
 * the rows read back from the database. After most steps the tests call AppDriver.settle. They use
 * the back dispatcher to return to Home before opening the next list. One test drives
 * EditNoteListViewModel directly to check how Apply numbers the orders.
 */
package com.dravino.moneynote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.R;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.edit_note_list.EditNoteListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * The five edit lists of Home's options menu: notes, owners and categories (J18-J26), cards
 * (J28-J31) and recurring entries (J32-J35), with the order and name rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EditListsTest {

    /**
     * The database is reset in startAfresh before each test, so every test begins from the default
     * rows.
     */
    private NoteDB db;
    private AppCompatActivity activity;

    /** Notes, owners and categories, the ordered lists, and the Home menu items that edit them. */
    private final List<Callable<List<? extends BaseTableRoom>>> orderedTables = List.of(
            () -> db.noteDao().readAllData(), () -> db.ownerDao().readAllData(),
            () -> db.categoryDao().readAllData());
    /**
     * Index-paired with orderedTables: item i of this menu edits the table read by
     * orderedTables.get(i).
     */
    private static final int[] ORDERED_LISTS =
            {R.id.nav_edit_note_list, R.id.nav_edit_owner_list, R.id.nav_edit_category_list};

    @Before
    public void startAfresh() throws ReflectiveOperationException {
        AppDriver.startAfresh();
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
    }

    /** On a phone's screen, where the nine categories fit without scrolling. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void longPressDragAndApplyReorderNotesOwnersAndCategories() throws Exception {
        // Each pass starts from Home, so one launch covers all three lists.
        activity = AppDriver.launch();
        for (int i = 0; i < ORDERED_LISTS.length; i++) {
            List<String> names = byOrder(orderedTables.get(i));
            menu(ORDERED_LISTS[i]);
            // The screen must list the names in stored order.
            assertEquals(names, rows(R.id.BaseName));

            // The drag target is row 2, or the last row of a shorter list. For example, nine
            // categories give 2, and two rows give 1.
            int to = Math.min(2, names.size() - 1);
            drag(0, to);
            // A drag is mirrored as a remove and insert: moving A to index 2 in [A,B,C,D] gives
            // [B,C,A,D].
            names.add(to, names.remove(0));
            assertEquals(names, rows(R.id.BaseName));
            tap(R.id.buttonApplyEditTableList);

            // Apply returns to Home and stores the shown order as 1 to n.
            assertEquals(R.id.nav_home, destination());
            assertEquals(numbered(names), stored(orderedTables.get(i)));
        }
    }

    @Test
    public void noteAndOwnerFormsAddEditAndDelete() throws Exception {
        activity = AppDriver.launch();
        // Each row reads as "order name balance", with the balance shown in form units.
        List<Callable<List<String>>> tables = List.of(
                () -> db.noteDao().readAllData().stream().sorted(Comparator.comparing(n -> n.noteOrder))
                        .map(n -> n.noteOrder + " " + n.name + " " + yen(n.balance.toString()))
                        .collect(Collectors.toList()),
                () -> db.ownerDao().readAllData().stream().sorted(Comparator.comparing(o -> o.ownerOrder))
                        .map(o -> o.ownerOrder + " " + o.name + " " + yen(o.balance.toString()))
                        .collect(Collectors.toList()));
        int[] menuItems = {R.id.nav_edit_note_list, R.id.nav_edit_owner_list};
        for (int i = 0; i < menuItems.length; i++) {
            List<String> before = AppDriver.onWorker(tables.get(i));
            menu(menuItems[i]);
            tap(R.id.buttonAddEditTable);
            // The owner form reuses the note form's field ids, so the same ids fill both forms.
            enter(R.id.editNoteName, "銀行");
            enter(R.id.editNoteBalance, "1234.5");
            tap(R.id.button);
            // The second row is edited before the first is deleted, so the edited row still sits
            // at position 1.
            openRow(1); // keeps its name, gets a balance
            enter(R.id.editNoteBalance, "10");
            tap(R.id.button);
            openRow(0);
            tap(R.id.buttonDelete);

            // The deleted first row drops out. The former second row had balance 0 and now shows
            // 10.
            List<String> expected = new ArrayList<>(before.subList(1, before.size()));
            expected.set(0, expected.get(0).replaceFirst(" 0$", " 10"));
            // The new row was added before the delete, so its order is one past the old count. The
            // delete does not renumber orders.
            expected.add((before.size() + 1) + " 銀行 1234.5");
            assertEquals(expected, AppDriver.onWorker(tables.get(i)));
            assertEquals(expected.stream().map(r -> r.split(" ")[1]).collect(Collectors.toList()),
                    rows(R.id.BaseName));
            // Return to Home so the next menu item can be tapped.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
        }
    }

    /** Orders are not renumbered on a delete, so the order of the row above is taken. */
    @Test
    public void savingARowAfterADeleteKeepsItsOwnOrder() throws Exception {
        activity = AppDriver.launch();
        for (int i = 0; i < ORDERED_LISTS.length; i++) {
            // The orders are read before the delete, because the saved row must keep its own order
            // afterwards.
            List<String> before = stored(orderedTables.get(i));
            menu(ORDERED_LISTS[i]);
            openRow(0);
            tap(R.id.buttonDelete);
            // After the delete, position 0 shows the former second row. It is saved without
            // changes.
            openRow(0);
            tap(R.id.button);

            // Only the deleted row is gone, and the orders keep their gaps.
            assertEquals(before.subList(1, before.size()), stored(orderedTables.get(i)));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
        }
    }

    @Test
    public void categoryFormAddsEditsAndDeletesWithIconAndColour() throws Exception {
        activity = AppDriver.launch();
        menu(R.id.nav_edit_category_list);
        tap(R.id.buttonAddEditTable);
        enter(R.id.editCategoryName, "書籍");
        enter(R.id.editCategoryIconID, "7");
        enter(R.id.editCategoryColorR, "18");
        enter(R.id.editCategoryColorG, "52");
        enter(R.id.editCategoryColorB, "86");
        tap(R.id.button);
        // Before the delete, position 2 is 交際費, whose default fields are then checked.
        openRow(2); // 交際費
        assertEquals(List.of("交際費", "13", "127", "127", "255"), List.of(text(R.id.editCategoryName),
                text(R.id.editCategoryIconID), text(R.id.editCategoryColorR),
                text(R.id.editCategoryColorG), text(R.id.editCategoryColorB)));
        enter(R.id.editCategoryColorR, "255");
        tap(R.id.button);
        openRow(0);
        tap(R.id.buttonDelete);

        // The first default row was deleted, and the new category is listed last.
        assertEquals(List.of("交通費", "交際費", "光熱費", "通信費", "医療費", "税金", "雑費", "ノート間送金", "書籍"),
                rows(R.id.BaseName));
        List<String> stored = AppDriver.onWorker(() -> db.categoryDao().readAllData().stream()
                .filter(c -> c.name.equals("交際費") || c.name.equals("書籍"))
                .map(c -> c.categoryOrder + " " + c.name + " " + c.icon + " " + Integer.toHexString(c.colorRGB))
                .collect(Collectors.toList()));
        // The colour is stored as an ARGB int with full alpha: 18, 52, 86 is 0x12 0x34 0x56,
        // giving ff123456. The new category's order 10 is one past the nine default rows.
        assertEquals(List.of("3 交際費 13 ffff7fff", "10 書籍 7 ff123456"), stored);
    }

    /** A row swiped sideways is deleted, and the list does not wait for the database to do it. */
    @Test
    public void swipedRowIsDeletedWithoutWaitingForTheDatabase() throws Exception {
        activity = AppDriver.launch();
        List<String> names = byOrder(orderedTables.get(0));
        menu(ORDERED_LISTS[0]);
        // The returned thread keeps the database busy until it is interrupted.
        Thread holder = AppDriver.holdDatabase(db);
        swipeAway(0);
        // If the swipe had blocked on the database, the holder would already have been released
        // and finished.
        assertTrue("the screen waited for the database", holder.isAlive());
        names.remove(0);
        assertEquals(names, rows(R.id.BaseName));

        // Release the database and wait for the holder to finish, then let the pending delete run.
        holder.interrupt();
        holder.join();
        AppDriver.settle();
        assertEquals(names, byOrder(orderedTables.get(0)));
    }

    @Test
    public void emptyOrDuplicateNameShowsTheErrorDialog() throws Exception {
        activity = AppDriver.launch();
        // Notes and owners show one generic message for both errors. Categories have separate
        // duplicate and empty messages.
        Object[][] forms = { // menu item, name field, duplicate message, empty message
                {R.id.nav_edit_note_list, R.id.editNoteName, "データに不備があります", "データに不備があります"},
                {R.id.nav_edit_owner_list, R.id.editNoteName, "データに不備があります", "データに不備があります"},
                {R.id.nav_edit_category_list, R.id.editCategoryName, "費目名が重複しています", "費目名が空です"},
        };
        for (Object[] form : forms) {
            menu((int) form[0]);
            List<String> names = rows(R.id.BaseName);
            openRow(1);
            // The second row is given the first row's name to cause a duplicate.
            enter((int) form[1], names.get(0));
            tap(R.id.button);
            assertEquals(form[2], errorDialog());
            enter((int) form[1], "");
            tap(R.id.button);
            assertEquals(form[3], errorDialog());
            // Going back without saving must leave the list unchanged. The second back press
            // returns to Home.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
            assertEquals(names, rows(R.id.BaseName));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
        }
    }

    /** A drag moves the row (remove and insert); Apply numbers the whole list from 1, gaps too. */
    @Test
    public void applyNumbersTheMovedListFromOne() throws Exception {
        AppDriver.onWorker(() -> {
            // Deleting 現金 leaves the default notes at orders 2 and 3.
            db.noteDao().deleteData(db.noteDao().readAllData().stream()
                    .filter(n -> n.name.equals("現金")).findFirst().get()); // orders 2, 3 are left
            NoteTableRoom bank = new NoteTableRoom().setDefault();
            bank.name = "銀行";
            // The appended note gets order 4, so the stored orders are 2, 3, 4 with a gap at 1.
            return db.noteDao().appendData(bank); // order 4
        });
        EditNoteListViewModel list = new EditNoteListViewModel(RuntimeEnvironment.getApplication());
        // An observer keeps the LiveData active so that settle loads the rows into the view model.
        list.getTableList().observeForever(rows -> { });
        AppDriver.settle();

        // The list is [コード, タッチ, 銀行], and moving index 0 to 2 gives [タッチ, 銀行, コード]. Apply then
        // stores orders 1 to 3 despite the old gap.
        list.onItemMove(0, 2);
        list.applyOrder();

        assertEquals(List.of("1 タッチ(交通系ICカードなど)", "2 銀行", "3 コード(PayPayなど)"),
                stored(() -> db.noteDao().readAllData()));
    }

    @Test
    public void cardsAreAddedEditedDeletedAndListedByNote() throws Exception {
        activity = AppDriver.launch();
        menu(R.id.nav_edit_card_list);
        tap(R.id.buttonAddNewItem);
        enter(R.id.editCardName, "VISA");
        // Registering with only a name shows the error dialog, and nothing is added.
        tap(R.id.RegisterData); // no note chosen
        assertEquals("データに不備があります", errorDialog());
        String[][] cards = {{"VISA", "コード(PayPayなど)"}, {"JCB", "現金"}, {"AMEX", "コード(PayPayなど)"}};
        for (String[] card : cards) {
            enter(R.id.editCardName, card[0]);
            tap(R.id.buttonSelNote);
            AppDriver.pick(card[1]);
            tap(R.id.RegisterData);
            assertEquals("追加完了", ShadowToast.getTextOfLatestToast());
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        // Cards are grouped by note. A card that is not first in its group shows a blank note.
        assertEquals(List.of("コード(PayPayなど) | VISA", " | AMEX", "現金 | JCB"), cardRows());

        // Row 0 is the first card added. After it moves to 現金, the list regroups, so row 0 becomes
        // the third card, which is then deleted.
        openRow(0);
        assertEquals(List.of("VISA", "コード(PayPayなど)"), List.of(text(R.id.editCardName), text(R.id.buttonSelNote)));
        enter(R.id.editCardName, "MASTER");
        tap(R.id.buttonSelNote);
        AppDriver.pick("現金");
        tap(R.id.buttonSelCloseDay);
        AppDriver.pick("15");
        tap(R.id.updateRecord);
        openRow(0); // AMEX: MASTER has moved to 現金
        tap(R.id.deleteData);

        assertEquals(List.of("現金 | MASTER", " | JCB"), cardRows());
        // The moved card keeps id 1 and takes close day 15. The card that was never edited has
        // close day 1.
        assertEquals(List.of("1 MASTER 現金 15", "2 JCB 現金 1"), AppDriver.onWorker(() -> db.cardDao().readAllData().stream()
                .sorted(Comparator.comparing(c -> c.id))
                .map(c -> c.id + " " + c.name + " " + db.noteDao().readAllData().stream()
                        .filter(n -> n.id.equals(c.noteID)).findFirst().get().name + " " + c.closeDay)
                .collect(Collectors.toList())));
    }

    @Test
    public void recurringEntriesAreAddedEditedAndDeleted() throws Exception {
        activity = AppDriver.launch();
        menu(R.id.nav_edit_auto_insert_list);
        tap(R.id.buttonAddNewItem);
        tap(R.id.dateSel);
        // "末" selects the month end, which the list shows as "毎月末日".
        AppDriver.pick("末");
        tap(R.id.buttonRegistrationMove);
        AppDriver.pick("前の平日に設定");
        tap(R.id.selectCategory);
        AppDriver.pick("交通費");
        enter(R.id.editTextMoney, "1500");
        tap(R.id.buttonRemarks);
        // Remarks are entered in a dialog that the register button opens. It is confirmed with its
        // positive button.
        AlertDialog remarks = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) remarks.findViewById(R.id.editTextRemarksDlg)).setText("定期券");
        remarks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date, move, category and money are set, but no note is chosen yet, so this register
        // fails.
        tap(R.id.RegisterData); // no note chosen
        assertEquals("データに不備があります", errorDialog());
        tap(R.id.selectFromNote);
        AppDriver.pick("現金");
        // A lone "." fails validation even with a note chosen.
        enter(R.id.editTextMoney, "."); // not yet a number
        tap(R.id.RegisterData);
        assertEquals("データに不備があります", errorDialog());
        enter(R.id.editTextMoney, "1500");
        tap(R.id.RegisterData);
        assertEquals("追加完了", ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        // The money is shown with a thousands separator.
        assertEquals(List.of("毎月末日 | 現金 | 交通費 | 1,500 | 定期券"), recurringRows());

        openRow(0);
        enter(R.id.editTextMoney, "1800");
        tap(R.id.dateSel);
        AppDriver.pick("25");
        tap(R.id.updateRecord);
        assertEquals(List.of("毎月25日 | 現金 | 交通費 | 1,800 | 定期券"), recurringRows());
        // The stored money is in hundredths, so 180000 reads as 1800. The move code chosen earlier
        // is stored as 1.
        assertEquals(List.of("day 25 move 1 type 1 1800"), AppDriver.onWorker(() -> db.autoInsertDao().readAllData()
                .stream().map(r -> "day " + r.registrationDay + " move " + r.registrationMove + " type "
                        + r.dataType + " " + yen(r.money.toString()))
                .collect(Collectors.toList())));

        openRow(0);
        tap(R.id.deleteData);
        assertEquals(List.of(), recurringRows());
        assertEquals(0, (int) AppDriver.onWorker(() -> db.autoInsertDao().readAllData().size()));
    }

    // ---------------------------------------------------------------- helpers

    private static List<String> byOrder(Callable<List<? extends BaseTableRoom>> table) throws Exception {
        // Names in stored order, which is the order each list is expected to show.
        return AppDriver.onWorker(table).stream().sorted(Comparator.comparing(BaseTableRoom::getOrder))
                .map(BaseTableRoom::getName).collect(Collectors.toList());
    }

    /**
     * "order name" strings, used to check the stored numbering and not only the sequence.
     */
    private static List<String> stored(Callable<List<? extends BaseTableRoom>> table) throws Exception {
        return AppDriver.onWorker(table).stream().sorted(Comparator.comparing(BaseTableRoom::getOrder))
                .map(r -> r.getOrder() + " " + r.getName()).collect(Collectors.toList());
    }

    /**
     * The form Apply should store: names numbered from 1 in list order.
     */
    private static List<String> numbered(List<String> names) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            rows.add((i + 1) + " " + names.get(i));
        }
        return rows;
    }

    /** A stored amount (hundredths, as text) in the form's units. */
    private static String yen(String hundredths) {
        // For example, "123450" gives 1234.5 and "1000" gives "10". toPlainString avoids the 1E+1
        // that stripTrailingZeros would otherwise show.
        return new BigDecimal(hundredths).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /** Taps an item of Home's options menu. */
    private void menu(int itemId) {
        // The menu click goes through Robolectric's activity shadow, and settle lets navigation
        // finish.
        shadowOf(activity).clickMenuItem(itemId);
        AppDriver.settle();
    }

    private int destination() {
        // The id of the navigation destination now shown in the main host.
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId();
    }

    private void tap(int id) {
        // Settle after each click so that any navigation, database work or dialog has happened
        // before the next step.
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }

    /**
     * Sets text without settling, since typing alone triggers nothing that the following steps
     * wait on.
     */
    private void enter(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> rows(int... textIds) {
        // Each row's texts, read from the RecyclerView under the activity's content view.
        return AppDriver.rows(activity.findViewById(android.R.id.content), R.id.recyclerView, textIds);
    }

    /** Card rows as "note | card"; the note shows only on the first card of its group. */
    private List<String> cardRows() {
        // A row reads "label-prefixed note | card". The prefix is removed when the note is
        // visible; otherwise the note text is blanked.
        List<String> rows = rows(R.id.textNoteName, R.id.textCardName);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.size(); i++) {
            boolean shown = list.getChildAt(i).findViewById(R.id.textNoteName).getVisibility() == View.VISIBLE;
            rows.set(i, shown ? rows.get(i).replace("対応するノート名 : ", "") : rows.get(i).replaceFirst("^.* \\| ", " | "));
        }
        return rows;
    }

    private List<String> recurringRows() {
        return rows(R.id.textDate, R.id.textNote, R.id.textCategory, R.id.textMoney, R.id.textRemarks);
    }

    private void openRow(int position) {
        // Without a layout pass, the RecyclerView may have no child at the given position.
        rows(); // lays the list out
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        AppDriver.settle();
    }

    /** Long-presses a row and drags it down onto another row with the finger, then lifts it. */
    private void drag(int from, int to) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.requestLayout(); // at the window's size, as rows() lays it out at its own
        AppDriver.settle();
        View start = list.getChildAt(from);
        View target = list.getChildAt(to);
        float x = start.getWidth() / 2f;
        float y0 = start.getTop() + start.getHeight() / 2f;
        // Five pixels past the target's centre, so the dragged row moves beyond it.
        float y1 = target.getTop() + target.getHeight() / 2f + 5;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Holding longer than the long-press timeout starts the drag before any move is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Ten move events per row crossed, so the row passes each neighbour in small steps.
        int steps = 10 * (to - from);
        for (int k = 1; k <= steps; k++) {
            float y = y0 + (y1 - y0) * k / steps;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(20); // the list's diff runs on a worker
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lifting the finger ends the drag at the target position.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0));
        AppDriver.settle();
    }

    /** Puts a finger on a row and flicks it sideways across the list, then lifts it. */
    private void swipeAway(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.requestLayout();
        AppDriver.settle();
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        // The flick runs from 10% to 90% of the row's width, across most of the list.
        float x0 = row.getWidth() * 0.1f;
        float x1 = row.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int k = 1; k <= 10; k++) {
            // Time is advanced between moves so that they arrive as a timed gesture rather than
            // all at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * k / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        AppDriver.settle();
    }

    /** The message of the error dialog on screen, which is then closed. */
    private static String errorDialog() {
        // The latest dialog must be showing; if the form had saved instead, this assertion fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The dialog is closed so that the form can be edited again and the next check sees a new
        // dialog.
        dialog.dismiss();
        AppDriver.settle();
        return message;
    }
}
