/*
 * Loads the records of one note for one page period and computes their income and expense totals
 * off the main thread. isUpdated turns the full category list into the categories to leave out,
 * picks the target month from the note's first month, the page offset and the period held by
 * MoneyNoteModel, reads rows through NoteDB and posts them as NoteItemListItem objects.
 * deleteExpense removes records by ID and then posts a completion signal. Both run on one
 * single-thread executor, so they run one at a time in call order, and the note name and offset
 * are read when a load runs, so they must be set first.
 */
package com.dravino.moneynote.ui.note_item_list;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravino.moneynote.db.ListItem;
import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.MoneyNoteParam;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class NoteItemListViewModel extends AndroidViewModel {

	/**
	 * The period label and totals are written by the worker before each list is posted and read by
	 * the fragment's list observer.
	 */
	private String displayStartDate = "";
	private long income = 0L;
	private long expense = 0L;

	public String getDisplayStartDate() {
		return displayStartDate;
	}

	public long getIncome() {
		return income;
	}

	public long getExpense() {
		return expense;
	}

	/**
	 * Page inputs; the worker reads them when a load runs, not when isUpdated is called.
	 */
	private String noteName;
	private int offset;

	public void setNoteName(final String noteName) {
		this.noteName = noteName;
	}

	public void setOffset(final int offset) {
		this.offset = offset;
	}

	private final MutableLiveData<List<NoteItemListItem>> noteDetailData = new MutableLiveData<>();

	@NonNull
	public LiveData<List<NoteItemListItem>> getNoteDetailData() {
		return noteDetailData;
	}

	/**
	 * Carries no value; each post only marks the end of a bulk delete.
	 */
	private final MutableLiveData<Void> multiWorkCompleteTrigger = new MutableLiveData<>();

	@NonNull
	public LiveData<Void> getMultiWorkCompleteTrigger() {
		return multiWorkCompleteTrigger;
	}

	private final AmountDao amountDao;
	private final NoteDB noteDB;

	// 引数付きViewModel。ViewModelFactoryから生成する
	public NoteItemListViewModel(@NonNull Application application, NoteDB noteDB, AmountDao amountDao) {
		super(application);
		this.noteDB = noteDB;
		this.amountDao = amountDao;

		// The model supplies the period, search text and selected categories for each load.
		model = MoneyNoteModel.getInstance(application);
	}

	private final MoneyNoteModel model;

	// 読み込みと削除を呼ばれた順に一つずつ実行するスレッド
	private final ExecutorService executorService = Executors.newSingleThreadExecutor();

	// 別スレッドで一覧データと収支合計を読み直す
	public void isUpdated(List<String> listCategoryName) {

		Log.i("MoneyNoteApp", "in isUpdated(), Do update.");

		// The load runs on this view model's worker, after any earlier load or delete, so this
		// method returns at once and the list is posted when the load is done.
		executorService.execute(() -> {
					List<String> listNotSelectedCategory = getNotSelectedCategoryList(listCategoryName);
					String filterString = model.getSearchString();

					// The first month must be a yyyy-MM-dd string, since LocalDate.parse reads it
					// for the month and year periods.
					String requireMonth = amountDao.getFirstMonth();
					MoneyNoteParam.PERIOD selectedPeriod = model.getEnumPeriod();

					// 期間に応じて対象月と表示用の開始日を決める
					if (selectedPeriod == MoneyNoteParam.PERIOD.MONTH) {
						// For example, a first month of March with offset 2 targets May of the
						// same year, labelled as yyyy-MM.
						requireMonth = getOffsetMonth(requireMonth, offset);

						DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM");
						LocalDate date = LocalDate.parse(requireMonth);
						displayStartDate = date.format(format);
					} else if (selectedPeriod == MoneyNoteParam.PERIOD.YEAR) {
						// Year pages target December of the offset year; the label shows only the
						// year.
						requireMonth = getOffsetYear(requireMonth, offset);

						DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy");
						LocalDate date = LocalDate.parse(requireMonth);
						displayStartDate = date.format(format);
					} else if (selectedPeriod == MoneyNoteParam.PERIOD.FOREVER) {
						// For the whole-period case the label is the first month as returned by
						// the DAO.
						displayStartDate = requireMonth;
					} else {
						requireMonth = "2025-08-01";
					}

					// The chosen month is given to the model and then to readNoteDetail together
					// with the left-out categories, the search text and the period.
					model.initOffset(requireMonth);
					Log.v("MoneyNoteApp", "model.initOffset(requireMonth) = " + requireMonth);
					List<ListItem> listNoteDetail = noteDB.readNoteDetail(
							noteName, requireMonth, listNotSelectedCategory, filterString, selectedPeriod);

					List<NoteItemListItem> listNoteItemListItem = listNoteDetail.stream()
							.map(e ->
									new NoteItemListItem(
											e.getCategory(), e.getCost(), e.getDate(), e.isIncome(),
											e.getDataType(), e.getUnit(), e.getUnitPosition(),
											e.getDescriptionMode(), e.getNoteName(), e.getRecordId(),
											e.getRemarks(), e.getCategoryColor()
									)
							).collect(Collectors.toList());

					Log.v("MoneyNoteApp", "in isUpdate(), データ数 = " + listNoteDetail.size());

					// カード利用分は収支合計に含めない
					income = 0L;
					expense = 0L;
					for (ListItem listItem : listNoteDetail) {
						if (listItem.getDataType() == AmountTableRoom.DATA_TYPE.CARD_USE_WITHDRAW_LATER.getValue()
								|| listItem.getDataType() == AmountTableRoom.DATA_TYPE.CARD_USE_NO_WITHDRAW.getValue()) {
							continue;
						}
						if (listItem.isIncome()) {
							income += listItem.getCost();
						} else {
							expense += listItem.getCost();
						}
					}

					// Posted last, after the totals and label are set, so the observer shows
					// values from the same load.
					noteDetailData.postValue(listNoteItemListItem);

					Log.d("MoneyNoteApp", "isUpdated() Thread work finished.");
				}
		);
		Log.d("MoneyNoteApp", "end of isUpdated()");
	}

	// offsetヶ月後の日付
	private String getOffsetMonth(String requireMonth, int offset) {
		LocalDate ld = LocalDate.parse(requireMonth);
		// plusMonths also takes negative offsets, stepping back in time.
		return ld.plusMonths(offset).toString();
	}

	// offset年後の12月の日付
	private String getOffsetYear(final String requireMonth, final int offset) {
		LocalDate ld = LocalDate.parse(requireMonth);
		// For example, offset 1 from any month of a year gives December of the following year.
		return ld.plusYears(offset).withMonth(12).toString();
	}

	/**
	 * Returns the names in categoryList that are not selected, dropping nulls: Food, Rent and Pay
	 * with Food selected gives Rent and Pay. With no selection stored the result is an empty list.
	 */
	public List<String> getNotSelectedCategoryList(List<String> categoryList) {
		Log.d("MoneyNoteApp", "-> NoteItemListViewModel : getNotSelectedCategoryList()");
		List<String> listNotSelectedCategory;

		//引数（全カテゴリ）がnull場合は、空のリストを返す
		if (categoryList == null) {
			return new ArrayList<>();
		}
		List<String> selectedCategory = model.getSelectedCategory();
		if (selectedCategory == null) {
			listNotSelectedCategory = new ArrayList<>();
		} else {
			listNotSelectedCategory = categoryList.stream()
					.filter(Objects::nonNull)
					.filter(o -> !selectedCategory.contains(o))
					.collect(Collectors.toList());
		}

		Log.d("MoneyNoteApp", "return from getNotSelectedCategoryList()");
		return listNotSelectedCategory;
	}

	public void deleteExpense(final List<Integer> selectedIdList) {
		// Queued behind any pending load; each ID is deleted in turn, then the trigger is posted
		// once.
		executorService.execute(() -> {
					for (int id : selectedIdList) {
						amountDao.deleteRecord(id);
					}
					multiWorkCompleteTrigger.postValue(null);
				}
		);
	}

	// ViewModelが破棄されるときにスレッドも終了させる
	@Override
	protected void onCleared() {
		super.onCleared();
		// shutdown lets loads or deletes that are already queued finish but accepts no new tasks.
		executorService.shutdown();
	}
}
