/*
 * Tests the app's start under Robolectric. Before each test, AppDriver drops the static database,
 * model and view-model factory and runs the application's start again on an empty database. The
 * tests then check the seeded default tables, Home's per-note balances with their total, and
 * navigation through the drawer, the options menu and Up. Database calls go through
 * AppDriver.onWorker, and each UI step is followed by settle so that posted results land before
 * assertions.
 */
package com.dravino.moneynote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The app's start: the seeded tables, Home's balances, the drawer and Up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private NoteDB db;

    @Before
    public void startAfresh() throws ReflectiveOperationException {
        AppDriver.startAfresh();
        // Fetched after the reset, so this is the fresh database that the rerun start seeded, not
        // one kept from an earlier test.
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startSeedsTheDefaultTablesOnce() throws Exception {
        ((MoneyNoteApp) RuntimeEnvironment.getApplication()).onCreate(); // a second start
        // Counts the rows of the note, category and owner tables after two starts; 3, 9 and 2 show
        // the second start added no duplicate default rows.
        assertEquals(List.of(3, 9, 2), AppDriver.onWorker(() -> List.of(db.noteDao().readAllData().size(),
                db.categoryDao().readAllData().size(), db.ownerDao().readAllData().size())));
    }

    @Test
    public void homeShowsEachNoteBalanceAndTheTotal() throws Exception {
        String today = LocalDate.now().toString();
        AppDriver.onWorker(() -> {
            db.amountDao().writeExpense(today, "現金", "おこづかい", "食費", "", new BigDecimal(123400),
                    AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue());
            db.amountDao().writeExpense(today, "タッチ(交通系ICカードなど)", "家計費", "食費", "",
                    new BigDecimal(500000), AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
            return null;
        });

        // Launched only after both writes have finished, so Home's first load already includes
        // them.
        AppCompatActivity activity = AppDriver.launch();

        assertEquals("ノート", AppDriver.title(activity));
        // The first row, named *, is the total over all notes: 5,000 - 1,234 = 3,766. Costs show
        // divided by 100 with thousands separators, and the コード note, which has no entry, shows 0.
        assertEquals(List.of("* | 3,766", "現金 | -1,234", "コード(PayPayなど) | 0",
                        "タッチ(交通系ICカードなど) | 5,000"),
                AppDriver.rows(activity.findViewById(android.R.id.content), R.id.homeRecyclerView,
                        R.id.NoteName, R.id.NoteBalance));
    }

    @Test
    public void drawerItemsNavigateAndUpReturnsHome() throws Exception {
        AppCompatActivity activity = AppDriver.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navView = activity.findViewById(R.id.nav_view);
        View host = activity.findViewById(R.id.nav_host_fragment_content_main);

        shadowOf(activity).clickMenuItem(android.R.id.home); // the toolbar's drawer button
        // Thirty 16 ms steps move the clock about 480 ms, and each computeScroll call stands in
        // for a frame being drawn.
        for (int i = 0; i < 30; i++) { // the slide animation moves on as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // nav_home comes last so the test ends on Home, whose options menu offers
        // nav_edit_note_list for the next step.
        int[] items = {R.id.nav_calendar, R.id.nav_owner, R.id.nav_home};
        for (int item : items) {
            navView.getMenu().performIdentifierAction(item, 0);
            AppDriver.settle();
            // Each drawer item must move the NavController to the destination bearing that item's
            // own id.
            assertEquals(item, Navigation.findNavController(host).getCurrentDestination().getId());
        }

        shadowOf(activity).clickMenuItem(R.id.nav_edit_note_list); // Home's options menu
        AppDriver.settle();
        assertEquals(R.id.nav_edit_note_list,
                Navigation.findNavController(host).getCurrentDestination().getId());
        shadowOf(activity).clickMenuItem(android.R.id.home); // Up
        AppDriver.settle();
        // Up from the edit list must return to nav_home, the screen it was opened from.
        assertEquals(R.id.nav_home, Navigation.findNavController(host).getCurrentDestination().getId());
    }
}
