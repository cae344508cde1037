/*
 * Exercises the entry form through its views, then reads the stored Amount rows back through the
 * DAOs as text: id, date, note, owner, category, remarks, amount in yen, income or expense, data
 * type and pair id. The form is opened by tapping Home's FAB, its pickers are answered with
 * AppDriver.pick and AppDriver.answer, and amounts are typed straight into the money field. The
 * last test calls NoteItemViewModel.getWithdrawDate directly on a table of purchase dates and card
 * terms.
 */
package com.dravino.moneynote.ui.note_item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravino.moneynote.AppDriver;
import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.R;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.card.CardTableRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The entry form opened by Home's FAB (J10-J12), its checks, and the card withdrawal date. */
@RunWith(RobolectricTestRunner.class)
public class EntryFormTest {

    private NoteDB db;
    private AppCompatActivity activity;

    @Before
    public void startAfresh() throws ReflectiveOperationException {
        AppDriver.startAfresh();
        db = DatabaseProvider.getNoteDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fabAddsAnExpenseAndAnIncome() throws Exception {
        activity = AppDriver.launch();
        tap(R.id.fab);
        // A new form starts on today's date.
        assertEquals(LocalDate.now().toString(), text(R.id.dateSel));
        tap(R.id.selectCategory);
        AppDriver.pick("食費");
        tap(R.id.selectOwner);
        AppDriver.pick("おこづかい");
        tap(R.id.selectFromNote);
        AppDriver.pick("現金");
        tap(R.id.buttonRemarks);
        AppDriver.answer(R.id.editTextRemarksDlg, "ランチ");
        type("1234");
        tap(R.id.RegisterData);
        assertEquals("登録しました", ShadowToast.getTextOfLatestToast());
        // After a save the form stays open with the amount and remarks cleared, ready for the next
        // entry.
        assertEquals(List.of("", ""), List.of(text(R.id.editTextMoney), text(R.id.buttonRemarks)));

        // Switches the entry to income; owner and note stay as the last entry left them, as the
        // second stored row shows.
        tap(R.id.balanceType);
        tap(R.id.selectCategory);
        AppDriver.pick("雑費");
        type("5000.5");
        tap(R.id.RegisterData);

        String today = LocalDate.now().toString();
        // A plain entry has data type 1 and pair id -1, and 5000.5 is kept to the cent.
        assertEquals(List.of(
                "1 | " + today + " | 現金 | おこづかい | 食費 | ランチ | 1234 | 支出 | type 1 | pair -1",
                "2 | " + today + " | 現金 | おこづかい | 雑費 |  | 5000.5 | 収入 | type 1 | pair -1"), stored());
    }

    @Test
    public void transferWritesTwoLinkedRows() throws Exception {
        activity = AppDriver.launch();
        tap(R.id.fab);
        tap(R.id.selectCategory);
        AppDriver.pick("ノート間送金");
        tap(R.id.balanceType); // blocked for a transfer
        tap(R.id.selectOwner);
        AppDriver.pick("おこづかい");
        tap(R.id.selectFromNote);
        AppDriver.pick("現金");
        tap(R.id.selectToNote);
        AppDriver.pick("タッチ(交通系ICカードなど)");
        type("3000");
        tap(R.id.RegisterData);

        assertEquals("登録しました", ShadowToast.getTextOfLatestToast());
        String today = LocalDate.now().toString();
        // A transfer writes two rows whose pair ids point at each other: the sending note's
        // expense with type 4 and the receiving note's income with type 2.
        assertEquals(List.of(
                "1 | " + today + " | 現金 | おこづかい | ノート間送金 |  | 3000 | 支出 | type 4 | pair 2",
                "2 | " + today + " | タッチ(交通系ICカードなど) | おこづかい | ノート間送金 |  | 3000 | 収入 | type 2 | pair 1"),
                stored());
    }

    @Test
    public void cardExpenseWritesItsUseAndItsWithdrawal() throws Exception {
        addCard();
        activity = AppDriver.launch();
        tap(R.id.fab);
        // The 20th is after the card's closing day, the 15th, so the purchase falls in the next
        // period.
        AppDriver.setDate(activity, 2025, 3, 20);
        tap(R.id.selectCategory);
        AppDriver.pick("食費");
        tap(R.id.selectOwner);
        AppDriver.pick("おこづかい");
        tap(R.id.selectCard);
        AppDriver.pick("Vカード");
        assertEquals("コード(PayPayなど)", text(R.id.selectFromNote)); // the card's note
        type("8000");
        tap(R.id.RegisterData);

        assertEquals("登録しました", ShadowToast.getTextOfLatestToast());
        // The use row keeps the purchase date with type 9; the withdrawal row, type 17, is dated
        // 2025-05-27, as in the 2025-03-16 case of the withdrawal table, and the two are paired.
        assertEquals(List.of(
                "1 | 2025-03-20 | コード(PayPayなど) | おこづかい | 食費 |  | 8000 | 支出 | type 9 | pair 2",
                "2 | 2025-05-27 | コード(PayPayなど) | おこづかい | 食費 |  | 8000 | 支出 | type 17 | pair 1"),
                stored());
    }

    @Test
    public void formTellsOfAnIncompleteEntry() throws Exception {
        addCard();
        activity = AppDriver.launch();
        tap(R.id.fab);
        tap(R.id.selectOwner);
        AppDriver.pick("おこづかい");
        tap(R.id.selectFromNote);
        AppDriver.pick("現金");
        type("1234");
        tap(R.id.RegisterData); // no category
        assertEquals("データに不備があります", ShadowToast.getTextOfLatestToast());
        // A rejected entry writes no row.
        assertEquals(List.of(), stored());

        tap(R.id.selectCategory);
        AppDriver.pick("食費");
        // A lone dot is not yet a number, so the amount check fails as the missing category did.
        type("."); // not yet a number
        tap(R.id.RegisterData);
        // A count of two shows that a new toast was raised, not the first one read again.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("データに不備があります", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), stored());

        tap(R.id.selectCard);
        AppDriver.pick("Vカード");
        tap(R.id.selectFromNote); // the card decides the note
        // With a card chosen, the note button only shows an alert dialog saying the note can't be
        // picked.
        assertEquals(activity.getString(R.string.msg_note_not_selectable),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withdrawalDateFollowsTheCardsClosingDay() {
        // Every case uses MOVE_AFTER, which pushes a weekend withdrawal day forward, as the Sunday
        // and Saturday cases show.
        int after = DateUtil.DATE_MOVE.MOVE_AFTER.getValue();
        // purchase, closing day, withdrawal day, month offset -> withdrawal date
        Object[][] cases = {
                // on the closing day: this period; Sunday the 27th moves to Monday
                {"2025-03-15", 15, 27, 1, "2025-04-28"},
                {"2025-03-16", 15, 27, 1, "2025-05-27"}, // after it: the next period
                {"2025-03-10", 15, 27, 0, "2025-03-27"},
                {"2025-03-10", 15, 27, 2, "2025-05-27"},
                {"2025-01-10", 15, 31, 1, "2025-02-28"}, // withdrawal day past the month's end
                {"2024-01-31", 31, 31, 1, "2024-02-29"},
                // the closing day past the month's end; Saturday the 10th moves to Monday
                {"2025-04-30", 31, 10, 1, "2025-05-12"},
                {"2025-01-31", 30, 27, 1, "2025-03-27"},
        };
        // A failing case is named by its purchase date and closing day. Trace of 2024-01-31 with
        // closing day 31: it is on the closing day, so it stays in January's period, and the 31st
        // withdrawal day one month on is cut to 29 February of the leap year.
        for (Object[] c : cases) {
            assertEquals(c[0] + " close " + c[1], c[4], NoteItemViewModel.getWithdrawDate(
                    (String) c[0], (int) c[1], (int) c[2], (int) c[3], after));
        }
    }

    /**
     * Closing day 15, withdrawal day 27 of the NEXT month and the DIFFERENT registration mode are
     * the terms behind the card-expense test's two rows.
     */
    private void addCard() throws Exception {
        EditCardItem card = new EditCardItem();
        card.cardName = "Vカード";
        card.noteName = "コード(PayPayなど)";
        card.closeDay = 15;
        card.withdrawMonth = CardTableRoom.CARD_WITHDRAW_MONTH.NEXT.getValue();
        card.withdrawDay = 27;
        card.registrationMode = CardTableRoom.CARD_REGISTRATION_MODE.DIFFERENT.getValue();
        AppDriver.onWorker(() -> db.cardDao().insertNewCard(card));
    }

    /** Every Amount row by id, with the names its ids point to and the amount in yen. */
    private List<String> stored() throws Exception {
        // Names are looked up by id so the rows read as the form showed them; an id with no name
        // prints as null.
        return AppDriver.onWorker(() -> {
            Map<Integer, String> notes = db.noteDao().readAllData().stream()
                    .collect(Collectors.toMap(n -> n.id, n -> n.name));
            Map<Integer, String> owners = db.ownerDao().readAllData().stream()
                    .collect(Collectors.toMap(o -> o.id, o -> o.name));
            Map<Integer, String> categories = db.categoryDao().readAllData().stream()
                    .collect(Collectors.toMap(c -> c.id, c -> c.name));
            // Sorted by id, the order the expectations are written in. movePointLeft(2) turns
            // stored hundredths into yen and stripTrailingZeros drops the zeros, so 123400 prints
            // 1234 and 500050 prints 5000.5; toPlainString keeps 800000 from printing as 8E+3.
            // Balance type 0 prints as income, any other value as expense.
            return db.amountDao().readAllData().stream()
                    .sorted((a, b) -> a.id - b.id)
                    .map(a -> a.id + " | " + a.registrationDate + " | " + notes.get(a.noteID)
                            + " | " + owners.get(a.ownerID) + " | " + categories.get(a.categoryID)
                            + " | " + a.remarks
                            + " | " + a.money.movePointLeft(2).stripTrailingZeros().toPlainString()
                            + " | " + (a.balanceType == 0 ? "収入" : "支出") + " | type " + a.dataType
                            + " | pair " + a.pairID)
                    .collect(Collectors.toList());
        });
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the money field only, with no settle, so a tap must follow before the form acts on it.
     */
    private void type(String amount) {
        ((EditText) activity.findViewById(R.id.editTextMoney)).setText(amount);
    }
}
