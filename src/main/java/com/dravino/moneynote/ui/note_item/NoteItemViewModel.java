/*
 * Holds the editable fields of one money record as LiveData and moves them to and from AmountDao
 * on a new single-thread executor for each operation. loadNoteDetail either resets to add-mode
 * defaults or reads a record and posts each field. appendData, updateData and deleteData read the
 * fields back, write through the DAO, then post true to the matching completion flag. Card entries
 * go through registerCard, which looks up the card's note name, and appendDataWithCard, which
 * computes a withdrawal date with getWithdrawDate. Leaving each try block closes the executor,
 * which waits for its task to finish.
 */
package com.dravino.moneynote.ui.note_item;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.NoteDetailItem;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.CardInfo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoteItemViewModel extends ViewModel {

	/** 編集中のレコードID (0 は新規追加) */
	public final MutableLiveData<Integer> recordId = new MutableLiveData<>(0);
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> category = new MutableLiveData<>();
    public final MutableLiveData<String> remarks = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> cost = new MutableLiveData<>();
    public final MutableLiveData<Integer> balanceType = new MutableLiveData<>();
    private final MutableLiveData<String> noteName = new MutableLiveData<>();
    public final MutableLiveData<String> toNoteName = new MutableLiveData<>();
    private final MutableLiveData<String> card = new MutableLiveData<>();
    public final MutableLiveData<String> ownerName = new MutableLiveData<>();
	public final MutableLiveData<Integer> dataType = new MutableLiveData<>();

	/**
	 * A background task posts each flag as true when its write finishes, and onSaveComplete,
	 * onUpdateComplete or onDeleteComplete sets it back to false, so an observer reacts once per
	 * operation.
	 */
	final MutableLiveData<Boolean> saveComplete = new MutableLiveData<>();
	final MutableLiveData<Boolean> updateComplete = new MutableLiveData<>();
	final MutableLiveData<Boolean> deleteComplete = new MutableLiveData<>();

	private final AmountDao amountDao;

	public NoteItemViewModel(@NonNull AmountDao amountDao) {
		// DI (依存性注入)でDAOを受け取る
		this.amountDao = Objects.requireNonNull(amountDao, "amountDao must not be null");
	}

	public MutableLiveData<String> getNoteName() {
		return noteName;
	}

	public MutableLiveData<String> getCard() {
		return card;
	}

	/**
	 * The card is set at once on the calling thread; the card's stored note name is then posted
	 * from the background, and appendDataWithCard later requires that note name.
	 */
	public void registerCard(String cardName) {
		card.setValue(cardName);
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				final CardInfo cardInfo = amountDao.readCardInfoSync(cardName);
				noteName.postValue(cardInfo.noteName);
			});
		}
	}

	/* レコードIDから明細を読み込む (0 は追加モード) */
	public void loadNoteDetail(int targetRecordId) {
		if (targetRecordId == 0) {
			// 0 が渡された場合は「追加モード」なので残高ゼロで初期化
			resetToDefault();
			return;
		}
		// Any nonzero ID is read off the main thread, so fields are updated with postValue rather
		// than setValue.
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				final NoteDetailItem item = amountDao.readRecordSync(targetRecordId);
				if (item != null) {
					Objects.requireNonNull(item.remarks, "remarks must not be null");
					Objects.requireNonNull(item.owner, "owner must not be null");
					Objects.requireNonNull(item.cost, "cost must not be null");
					this.recordId.postValue(item.recordId);
					this.date.postValue(item.date);
					this.category.postValue(item.category);
					this.remarks.postValue(item.remarks);
					this.cost.postValue(item.cost);
					this.balanceType.postValue(item.balanceType);
					this.noteName.postValue(item.noteName);
					this.toNoteName.postValue(item.toNoteName);
					this.card.postValue(item.card);
					this.ownerName.postValue(item.owner);
					this.dataType.postValue(item.dataType);
				} else {
					Log.e("MoneyNoteApp", "NoteItemViewModel.loadNoteDetail() RecordId failed.");
					// A missing record falls back to add-mode defaults, which sets recordId to 0,
					// so later updateData and deleteData calls do nothing.
					resetToDefaultOnBackgroundThread();
				}
			});
		}
	}

	public LiveData<Boolean> getSaveComplete() { return saveComplete; }
	public LiveData<Boolean> getUpdateComplete() { return updateComplete; }
	public LiveData<Boolean> getDeleteComplete() { return deleteComplete; }

	public void onSaveComplete() { saveComplete.setValue(false); }
	public void onUpdateComplete() { updateComplete.setValue(false); }
	public void onDeleteComplete() { deleteComplete.setValue(false); }

	/**
	 * 追加モード時に今日の日付と残高ゼロを設定する（UIスレッドから呼び出し）
	 */
	void resetToDefault() {
		this.recordId.setValue(0);
		this.date.setValue(ZonedDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE));
		this.category.setValue("");
		this.remarks.setValue("");
		this.cost.setValue(BigDecimal.ZERO);
		this.balanceType.setValue(AmountDao.BALANCE_TYPE.EXPENSE.getValue());
		this.noteName.setValue("");
		this.toNoteName.setValue("");
		this.ownerName.setValue("");
		this.card.setValue("");
	}

	/**
	 * バックグランドスレッドから追加モード時に今日の日付と残高ゼロを設定する
	 */
	void resetToDefaultOnBackgroundThread() {
		this.recordId.postValue(0);
		this.date.postValue(ZonedDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE));
		this.category.postValue("");
		this.remarks.postValue("");
		this.cost.postValue(BigDecimal.ZERO);
		this.balanceType.postValue(AmountDao.BALANCE_TYPE.EXPENSE.getValue());
		this.noteName.postValue("");
		this.toNoteName.postValue("");
		this.ownerName.postValue("");
		this.card.postValue("");
	}

	public boolean appendData() {
		// A non-empty card switches to the card path, which does its own validation.
		final String cardVal = card.getValue();
		if (cardVal != null && !cardVal.isEmpty())
			return appendDataWithCard();
		final String nameVal = noteName.getValue();
		final String categoryVal = category.getValue();
		final String ownerNameVal = ownerName.getValue();
		// Returns false and writes nothing when the note name, category or owner is null or empty.
		if (nameVal == null || nameVal.isEmpty())
			return false;
		else if (categoryVal == null || categoryVal.isEmpty())
			return false;
		else if (ownerNameVal == null || ownerNameVal.isEmpty())
			return false;
		final String remarksVal = remarks.getValue();
		// Line breaks in remarks are stored as a backslash followed by n, so a break between a and
		// b is saved as those four characters; a null or empty value passes through unchanged.
		final String remarkFix = remarksVal == null || remarksVal.isEmpty() ? remarksVal
				: remarksVal.replace("\n", "\\n");
		final BigDecimal costVal = cost.getValue();
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				// This fixed category string selects a transfer between two notes, which also uses
				// toNoteName; any other category is written as an expense with balanceType.
				if ("\u30ce\u30fc\u30c8\u9593\u9001\u91d1".equals(category.getValue())) {
					// ノート間送金
					amountDao.writeRemittance(date.getValue(), noteName.getValue(), toNoteName.getValue(),
									ownerName.getValue(), remarkFix, costVal);
				} else {
					// 通常の支出・返金
					amountDao.writeExpense(date.getValue(), noteName.getValue(), ownerName.getValue(),
									category.getValue(), remarkFix, costVal, balanceType.getValue());
				}
				saveComplete.postValue(true);
			});
		}		
		return true;
	}

	boolean appendDataWithCard() {
		final String noteNameVal = noteName.getValue();
		final String categoryVal = category.getValue();
		final String cardVal = card.getValue();
		final String ownerNameVal = ownerName.getValue();
		// The note name is still required here, and for a card entry it comes from registerCard's
		// lookup.
		if (noteNameVal == null || noteNameVal.isEmpty())
			return false;
		else if (categoryVal == null || categoryVal.isEmpty())
			return false;
		else if (ownerNameVal == null || ownerNameVal.isEmpty())
			return false;
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				// Close day, withdrawal day, month offset and registration mode all come from the
				// card's stored info, and the entry keeps both the purchase date and the computed
				// withdrawal date.
				final CardInfo cardInfo = amountDao.readCardInfoSync(cardVal);
				final int closeDay = cardInfo.closeDay;
				final int registrationMode = cardInfo.registrationMode;
				final int withdrawalDay = cardInfo.withdrawDay;
				final int withdrawMonthOffset = cardInfo.withdrawMonthOffset;
				final String withdrawDate = getWithdrawDate(date.getValue(), closeDay, withdrawalDay,
				withdrawMonthOffset, DateUtil.DATE_MOVE.MOVE_AFTER.getValue());
				final String remarksVal = remarks.getValue();
				final String remarkFix = remarksVal == null || remarksVal.isEmpty() ? remarksVal
				: remarksVal.replace("\n", "\\n");
				amountDao.writeCardExpense(date.getValue(), withdrawDate, card.getValue(), ownerName.getValue(),
				category.getValue(), remarkFix, cost.getValue(), balanceType.getValue(), registrationMode);
				saveComplete.postValue(true);
			});
		}		
		return true;
	}

	public void updateData() {
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				final String remarksVal = remarks.getValue();
				final String remarkFix = remarksVal == null || remarksVal.isEmpty() ? remarksVal
				: remarksVal.replace("\n", "\\n");
				// An ID that is null or 0 means the record was never saved, so the task ends and
				// updateComplete is not posted.
				if (recordId.getValue() == null || recordId.getValue() == 0) {
					return;
				}
				// The transfer branch passes only ID, date, remarks and cost to the DAO; note
				// name, owner, category and balance type are passed only in the other branch.
				if ("\u30ce\u30fc\u30c8\u9593\u9001\u91d1".equals(category.getValue())) {
					// ノート間送金: Record IDも渡して更新
					amountDao.updateRemittance(recordId.getValue(), date.getValue(), 
					remarkFix, cost.getValue());
				} else {
					// 通常の更新: Record IDを渡して更新
					amountDao.updateRecord(recordId.getValue(), date.getValue(), noteName.getValue(), 
					ownerName.getValue(), category.getValue(),
					remarkFix, cost.getValue(), balanceType.getValue());
				}
				updateComplete.postValue(true);
			});
		}
	}

	public void deleteData() {
		// The ID is captured first because resetToDefault sets recordId to 0 before the background
		// delete runs.
		final Integer currentId = this.recordId.getValue();
		if (currentId == null || currentId == 0) {
			return;
		}
		final int deleteId = currentId;
		resetToDefault();
		try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
			executor.execute(() -> {
				amountDao.deleteRecord(deleteId);
				deleteComplete.postValue(true);
			});
		}
	}

	// 支払日からそのカードの引き落とし日を取得
    static String getWithdrawDate(String localDateString,
								  int closeDay, int withdrawDay, int withdrawMonth, int pushFront) {

		// The input must be ISO yyyy-MM-dd, or LocalDate.parse throws DateTimeParseException.
		LocalDate date = LocalDate.parse(localDateString);
		/* 締め日が来たら引き落とし月が変わる */
		LocalDate calcDate = date.withDayOfMonth(Math.min(closeDay, date.lengthOfMonth()));
		// The close day is clamped to the month's length, so 31 means the 30th in a 30-day month;
		// a purchase after that day belongs to the next billing month, while one on it stays in
		// the current month.
		if (date.isAfter(calcDate)) calcDate = calcDate.plusMonths(1);
		calcDate = calcDate.withDayOfMonth(1);
		// The offset is added from the first of the billing month, so day clamping cannot skip a
		// month. Example: a purchase on the 20th, with close day 15, offset 1 and withdraw day 10,
		// gives the 10th two months later, before the holiday adjustment.
		calcDate = calcDate.plusMonths(withdrawMonth);

		// A withdraw day past the month's end, such as 31 in February, becomes the month's last
		// day.
		final int dayCount = Math.min(withdrawDay, calcDate.lengthOfMonth());
		calcDate = calcDate.withDayOfMonth(dayCount);

		calcDate = DateUtil.getHolidaySkipDate(calcDate, pushFront);

		return calcDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
	}
}
