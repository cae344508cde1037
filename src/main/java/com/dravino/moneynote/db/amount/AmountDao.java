/*
 * Room DAO for the amount table that also reads note_detail, note_remain and the note, owner,
 * category and card lookup tables. It serves detail rows, balance summaries and date bounds. Most
 * inserts resolve note, category and owner names to IDs through subqueries in the same statement,
 * so a name with no match stores NULL. Transfers between notes and card uses withdrawn on another
 * day write two rows in one Room transaction and link them through pairID values computed from
 * Max(id), so the order of the two inserts matters.
 */
package com.dravino.moneynote.db.amount;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dravino.moneynote.db.NoteDetailItem;
import com.dravino.moneynote.db.NoteRemain;
import com.dravino.moneynote.db.base.BaseDao;
import com.dravino.moneynote.db.card.CardTableRoom;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;

@Dao
public abstract class AmountDao extends BaseDao<AmountTableRoom> {

    @Query("Delete From amount")
    public abstract void deleteAll();

    /**
     * Returns null when the table is empty, since Max over no rows is NULL.
     */
    @Override
    @Query("Select Max(id) From amount")
    public abstract Integer getMaxId();

    @Override
    @Query("Select * from amount")
    public abstract List<AmountTableRoom> readAllData();

    @Override
    @Query("Select * from amount")
    public abstract LiveData<List<AmountTableRoom>> readAllDataAsync();

    @Override
    @Query("Select * from amount where id = :id")
    public abstract LiveData<AmountTableRoom> readDataAsync(Integer id);

    @Query("Select * from amount where id = :id")
    public abstract NoteDetailItem readRecordSync(int id);

    /**
     * Reads from note_detail rather than amount, so the row carries note, category and owner names
     * alongside their IDs.
     */
    @Query("Select id, noteID, date, noteName, categoryID, categoryName, ownerID, ownerName, cost, remarks, balance, dataType from note_detail where id = :id")
    public abstract LiveData<NoteDetailItem> readRecord(int id);

    @Query("Select * from note_remain Order by ID")
    public abstract List<NoteRemain> getNoteRemainList();

    /**
     * Sums remain over noteID_in_category per unit, giving one total row for each distinct unit.
     */
    @Query("Select unit, sum(remain) as remain From noteID_in_category Group By unit Order By  ID")
    public abstract List<NoteRemain> getOwnerRemainList();

    @Query("Select noteName from note_table Where id = :id")
    protected abstract String getNoteName(Integer id);

    /**
     * Returns null when no card has that name; if names repeat, Room returns the first matching
     * row.
     */
    @Query("Select * from card_table Where name = :cardName")
    protected abstract CardTableRoom readCardInfoSyncInternal(String cardName);

    /**
     * Filters note_detail three ways: by an inclusive date range compared as text, by a LIKE
     * pattern on remarks where the caller supplies any wildcards (e.g. %lunch% for a substring),
     * and by a list of category names, where an empty list matches nothing. Each CASE yields a
     * value only for its own sortOrder, so at most one of the four sort keys is active, and
     * remarks break ties. At most 500 rows come back.
     */
    @Query("Select id, date, noteName, categoryName, ownerName, remarks, cost, dataType, balance, noteID, ownerID, categoryID, pairID, cardID From note_detail Where " +
            "date BETWEEN :start AND :end " +
            "AND remarks LIKE :keyword " +
            "AND categoryName IN (:categoryNames) " +
            "Order By " +
            "CASE WHEN :sortOrder = 0 THEN date END ASC, " +
            "CASE WHEN :sortOrder = 1 THEN date END DESC, " +
            "CASE WHEN :sortOrder = 2 THEN cost END ASC, " +
            "CASE WHEN :sortOrder = 3 THEN cost END DESC, " +
            "remarks ASC " +
            "Limit 500")
    public abstract List<NoteDetailItem> getNoteDetailList(String start, String end, String keyword, List<String> categoryNames, String sortOrder, Integer noteID);

    /**
     * Same filters, ordering and 500-row cap as getNoteDetailList, over note_detail.
     */
    @Query("Select id, date, noteName, categoryName, ownerName, remarks, cost, dataType, balance, noteID, ownerID, categoryID, pairID, cardID From note_detail Where " +
            "date BETWEEN :start AND :end " +
            "AND remarks LIKE :keyword " +
            "AND categoryName IN (:categoryNames) " +
            "Order By " +
            "CASE WHEN :sortOrder = 0 THEN date END ASC, " +
            "CASE WHEN :sortOrder = 1 THEN date END DESC, " +
            "CASE WHEN :sortOrder = 2 THEN cost END ASC, " +
            "CASE WHEN :sortOrder = 3 THEN cost END DESC, " +
            "remarks ASC " +
            "Limit 500")
    public abstract List<NoteDetailItem> getOwnerDetailList(String start, String end, String keyword, List<String> categoryNames, String sortOrder, Integer ownerID);

    @Query("Select Min(date) from note_detail")
    protected abstract String getMinDate();

    @Query("Select Max(date) from note_detail")
    protected abstract String getMaxDate();

    /**
     * Fails fast with a NullPointerException naming the field before anything is written; remarks,
     * the type fields, card, pair and images may be null.
     */
    @Override
    public long appendData(AmountTableRoom data) {
        Objects.requireNonNull(data.noteID, "noteID is null.");
        Objects.requireNonNull(data.categoryID, "categoryID is null.");
        Objects.requireNonNull(data.ownerID, "ownerID is null.");
        Objects.requireNonNull(data.money, "money is null.");
        Objects.requireNonNull(data.registrationDate, "registrationData is null.");

        // Null fields are inserted as explicit NULL, because column defaults apply only to columns
        // left out of an INSERT; the returned value is the new row ID.
        return insertWithCheckParam(data.remarks, data.money, data.dataType, data.balanceType, data.noteID, data.ownerID, data.categoryID, data.cardID, data.pairID, data.registrationDate, data.image1, data.image2, data.image3, data.image4, data.image5);
    }

    @Query("Insert into amount (remarks, cost, dataType, balanceType, noteID, ownerID, categoryID, cardID, pairID, date, image1, image2, image3, image4, image5) values (:remarks, :money, :dataType, :balanceType, :noteID, :ownerID, :categoryID, :cardID, :pairID, :registrationDate, :image1, :image2, :image3, :image4, :image5)")
    protected abstract long insertWithCheckParam(String remarks, BigDecimal money, Integer dataType, Integer balanceType, Integer noteID, Integer ownerID, Integer categoryID, Integer cardID, Integer pairID, String registrationDate, String image1, String image2, String image3, String image4, String image5);

    /**
     * The stored date must be ISO yyyy-MM-dd. The earliest date is moved to the first of its
     * month, so a date ending -17 becomes the same month's -01. An empty note_detail yields a null
     * date, and parse then throws.
     */
    public String getFirstMonth() {
        return LocalDate.parse(getMinDate()).withDayOfMonth(1).format(DateTimeFormatter.ISO_DATE);
    }

    /**
     * Works like getFirstMonth on the latest date, giving the first day of the last month that has
     * entries.
     */
    public String getLastMonth() {
        return LocalDate.parse(getMaxDate()).withDayOfMonth(1).format(DateTimeFormatter.ISO_DATE);
    }

    /**
     * The note is resolved by name through a subquery, and a name with no match sets noteID to
     * NULL; category and owner are bound as given.
     */
    @Query("Update amount Set date = :date, noteID = (Select id from note_table Where noteName = :note), categoryID = :category, ownerID = :owner, remarks = :remarks, cost = :money, balanceType = :balanceType Where id = :id")
    public abstract void updateRecord(int id, String date, String note, String category, String owner, String remarks, BigDecimal money, Integer balanceType);

    @Query("Delete from amount Where id = :id")
    public abstract void deleteRecord(Integer id);

    /**
     * Both inserts commit or roll back together. The sending row must be written first, because
     * the receiving row's pairID reads Max(id) after that insert.
     */
    @Transaction
    public void writeRemittance(String date, String from, String to, String owner, String remarks, BigDecimal money) {
        Objects.requireNonNull(date, "date is null.");
        Objects.requireNonNull(from, "fromNote is null.");
        Objects.requireNonNull(to, "toNote is null.");
        Objects.requireNonNull(owner, "owner is null.");

        writeRemittanceFrom(date, from, owner, remarks, money);
        writeRemittanceTo(date, to, owner, remarks, money);
    }

    /**
     * Sending side: category 2, balanceType 1 (expense) and dataType 4 (NOTE_SEND). Its pairID is
     * Max(id)+1, read before the insert. With Max(id) at 10 that gives 11, which is also this
     * row's ID when the new row takes the next number.
     */
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType, pairID) values ((Select id from note_table Where noteName = :noteName), :date, 2, (Select id from owner_table Where ownerName = :owner), :remarks, :money, 1, 4, (Select Max(id) + 1 from amount))")
    protected abstract void writeRemittanceFrom(String date, String noteName, String owner, String remarks, BigDecimal money);

    /**
     * Receiving side: balanceType 0 (income) and dataType 2 (NOTE_RECEIVE). Its pairID is Max(id)
     * read after the sending insert, which is that row's ID, 11 in the example above, so both rows
     * then share pairID 11.
     */
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType, pairID) values ((Select id from note_table Where noteName = :noteName), :date, 2, (Select id from owner_table Where ownerName = :owner), :remarks, :money, 0, 2, (Select Max(id) from amount))")
    protected abstract void writeRemittanceTo(String date, String noteName, String owner, String remarks, BigDecimal money);

    /**
     * Matches the row with this ID plus every row whose pairID equals it. Passing the sending
     * row's ID therefore updates both halves of a transfer when they share that pairID.
     */
    @Query("Update amount Set date = :date, remarks = :remarks, cost = :money Where id = :id OR pairID = :id")
    public abstract void updateRemittance(int id, String date, String remarks, BigDecimal money);

    /**
     * Labels for the balanceType codes: 0 income, 1 expense.
     */
    public enum BALANCE_TYPE {
        INCOME(0, "収入"),
        EXPENSE(1, "支出");

        private final String balanceName;
        private final int value;

        BALANCE_TYPE(int value, String balanceName) {
            this.value = value;
            this.balanceName = balanceName;
        }

        public int getValue() {
            return this.value;
        }

        public String getBalanceName() {
            return this.balanceName;
        }

    }

    /**
     * Plain entry: note, category and owner are resolved from names in the same statement, and
     * dataType is fixed at 1 (NORMAL).
     */
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType) values ((Select id from note_table Where noteName = :noteName), :date, (Select id from category_table Where categoryName = :category), (Select id from owner_table Where ownerName = :owner), :remarks, :money, :balanceType, 1)")
    public abstract void writeExpense(String date, String noteName, String category, String owner, String remarks, BigDecimal money, Integer balanceType);

    /**
     * Single-row card entry whose dataType the caller chooses; callers pass the card name as
     * noteName, so it is looked up in note_table.
     */
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType) values ((Select id from note_table Where noteName = :noteName), :date, (Select id from category_table Where categoryName = :category), (Select id from owner_table Where ownerName = :owner), :remarks, :money, :balanceType, :dataType)")
    protected abstract void writeCardExpense(String date, String noteName, String owner, String category, String remarks, BigDecimal money, Integer balanceType, Integer dataType);

    // 引き落としモードに応じて登録するレコードを切り替える
    @Transaction
    public void writeCardExpense(String date, String withdrawDate, String card, String owner, String category, String remarks, BigDecimal money, Integer balanceType, Integer withdrawMode) {
        // withdrawMode is unboxed for each comparison, so null throws a NullPointerException, and
        // a value matching none of the three modes writes nothing.
        if (withdrawMode == CardTableRoom.CARD_REGISTRATION_MODE.SAME.getValue()) {
            writeCardExpense(date, card, owner, category, remarks, money, balanceType, AmountTableRoom.DATA_TYPE.CARD_USE_WITHDRAW.getValue());
        } else if (withdrawMode == CardTableRoom.CARD_REGISTRATION_MODE.ONLY_REGISTRATION.getValue()) {
            writeCardExpense(date, card, owner, category, remarks, money, balanceType, AmountTableRoom.DATA_TYPE.CARD_USE_NO_WITHDRAW.getValue());
        } else if (withdrawMode == CardTableRoom.CARD_REGISTRATION_MODE.DIFFERENT.getValue()) {
            // Different-day mode writes two rows in this order: the use row (dataType 9) on the
            // purchase date, with pairID set to the largest ID before it, then the withdrawal row
            // (dataType 17) on withdrawDate.
            writeCardExpenseUse(date, card, owner, category, remarks, money, balanceType);
            // The withdrawal row's pairID is Max(id) read after the use insert, so it holds the
            // use row's ID.
            writeCardExpenseWithdraw(withdrawDate, card, owner, category, remarks, money, balanceType);
        }
    }

    // 別日払いの利用データを登録する
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType, pairID) values ((Select id from note_table Where noteName = :noteName), :date, (Select id from category_table Where categoryName = :category), (Select id from owner_table Where ownerName = :owner), :remarks, :money, :balanceType, 9, (Select max(id) From amount))")
    protected abstract void writeCardExpenseUse(String date, String noteName, String owner, String category, String remarks, BigDecimal money, Integer balanceType);

    // 別日払いの引き落としデータを登録する
    @Query("Insert into amount (noteID, date, categoryID, ownerID, remarks, cost, balanceType, dataType, pairID) values (9, :date, (Select id from category_table Where categoryName = :category), (Select id from owner_table Where ownerName = :owner), :remarks, :money, :balanceType, 17, (Select max(id) From amount))")
    protected abstract void writeCardExpenseWithdraw(String date, String noteName, String owner, String category, String remarks, BigDecimal money, Integer balanceType);

    /**
     * If no card has that name, card is null and reading card.name throws.
     */
    public CardInfo readCardInfoSync(String cardName) {

        var info = new CardInfo();

        var card = readCardInfoSyncInternal(cardName);

        // Note 名は noteID に変わって来ているから変換する
        info.cardName = card.name;
        // The card row stores only noteID, so a second query fetches the note name; a missing note
        // leaves noteName null.
        info.noteName = getNoteName(card.noteID);
        info.closeDay = card.closeDay;
        info.withdrawDay = card.withdrawDay;
        // The stored withdrawMonth code is converted to a month offset through
        // CardTableRoom.CARD_WITHDRAW_MONTH.
        info.withdrawMonthOffset = CardTableRoom.CARD_WITHDRAW_MONTH.fromValue(card.withdrawMonth).getOffset();
        info.registrationMode = card.registrationMode;

        return info;
    }

    /**
     * Changes only the date of the one row with this ID; package-private, so only code in this
     * package can call it.
     */
    @Query("Update amount Set date = :withdrawDate Where id = :rowID")
    abstract void updateCardExpenseDate(int rowID, String withdrawDate);

    /**
     * Overwrites the date and cost of one row and leaves any paired row unchanged.
     */
    @Query("Update amount Set date = :date, cost = :money Where id = :rowID")
    abstract void updateCardExpense(int rowID, String date, BigDecimal money);

}
