/*
 * Loads, filters and totals the records of one owner for one period, and deletes records on
 * request. Both kinds of work run as tasks on one single-thread executor, so a reload queued after
 * a delete sees the deletion. isUpdated builds the excluded-category list, derives the period's
 * start date from the first stored month plus the offset, and reads and converts the records. It
 * then sums income and expense and posts the list. deleteExpense removes records one by one and
 * posts a Void trigger that the fragment uses to reload. setOwnerName and setOffset must be called
 * before a reload task runs, since the task reads those fields when it executes.
 */
package com.dravino.moneynote.ui.note_item_list;

import android.app.Application;
import android.util.Log;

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

public class OwnerItemListViewModel extends AndroidViewModel {

    private final MoneyNoteModel model;

    private final NoteDB noteDB;

    private final AmountDao amountDao;

    private final MutableLiveData<List<NoteItemListItem>> noteDetailData = new MutableLiveData<>();
    /**
     * Carries no data; postValue(null) only signals that a multi-delete has finished.
     */
    private final MutableLiveData<Void> multiWorkCompleteTrigger   = new MutableLiveData<>();

    /**
     * These three are written by the worker before noteDetailData is posted and read by the UI
     * inside that post's observer.
     */
    private String displayStartDate = "";
    private long income = 0;
    private long expense = 0;

    private String ownerName;

    /**
     * Number of months or years, depending on the period, added to the first stored month. It may
     * be negative.
     */
    private int offset;

    // 読み込みと削除を呼ばれた順に一つずつ実行するスレッド
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public String getDisplayStartDate() {

        return displayStartDate;
    }

    public long getIncome() {

        return income;
    }

    public long getExpense() {

        return expense;
    }

    public OwnerItemListViewModel(Application application, NoteDB noteDB, AmountDao amountDao) {

        super(application);

        this.noteDB = noteDB;
        this.amountDao = amountDao;
        model = MoneyNoteModel.getInstance(application);

    }

    public void setOwnerName(final String ownerName) {
        this.ownerName = ownerName;
    }
    public void setOffset(final int offset) {
        this.offset = offset;
    }
    public LiveData<List<NoteItemListItem>> getNoteDetailData() {
        return noteDetailData;
    }

    public LiveData<Void> getMultiWorkCompleteTrigger() {
        return multiWorkCompleteTrigger;
    }
    /**
     * 再集計を実行
     */
    public void isUpdated(List<String> listCategoryName) {

        Log.i("MoneyNoteApp", "in isUpdated(), Do update.");

        // The reload runs on this view model's worker, after any earlier reload or delete, so the
        // caller goes on at once and the log below may print before it is done.
        executorService.execute(() -> {
            // 1) カテゴリ選択を取得
            List<String> listNotSelectedCategoryName = getNotSelectedCategoryList(listCategoryName);

            // 2) 検索ワード等を取得
            String searchString = model.getSearchString();

            // 3) period と表示開始日の計算
            String date = amountDao.getFirstMonth();
            // For MONTH, a first month of Y-03-01 with offset 2 becomes Y-05-01 and shows as
            // "Y-05". For YEAR, offset 1 becomes (Y+1)-12-01 and shows as "Y+1". FOREVER applies
            // no offset and shows the raw date.
            MoneyNoteParam.PERIOD enumPeriod = model.getEnumPeriod();
            if (enumPeriod == MoneyNoteParam.PERIOD.MONTH) {
                date = getOffsetMonth(date, offset);
                displayStartDate = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("yyyy-MM"));
            } else if (enumPeriod == MoneyNoteParam.PERIOD.YEAR) {
                date = getOffsetYear(date, offset);
                displayStartDate = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("yyyy"));
            } else if (enumPeriod == MoneyNoteParam.PERIOD.FOREVER) {
                displayStartDate = date; // 全期間の場合は開始日そのもの
            } else {
                // In this branch displayStartDate keeps whatever the previous reload set.
                date = "2025-08-01"; // 未設定時はデフォルト値
            }

            model.initOffset(date);

            // 4) DB読み込み
            List<ListItem> detailList = noteDB.readOwnerDetail(ownerName, date, listNotSelectedCategoryName, searchString, enumPeriod);

            // 5) UI用変換

            List<NoteItemListItem> noteDetailList = detailList.stream()
                    .map(item -> new NoteItemListItem(
                            item.getCategory(),
                            item.getCost(),
                            item.getDate(),
                            item.isIncome(),
                            item.getDataType(),
                            item.getUnit(),
                            item.getUnitPosition(),
                            item.getDescriptionMode(),
                            item.getNoteName(),
                            item.getRecordId(),
                            item.getRemarks(),
                            item.getCategoryColor()
                    ))
                    .collect(Collectors.toList());

            Log.v("MoneyNoteApp",
                    "in isUpdate(), データ数 = " + detailList.size());

            // Reset on every reload, because the loop below adds to the fields rather than to
            // locals.
            income = 0;
            expense = 0;

            for (ListItem listItem : detailList) {

                // Card-use records without an immediate withdrawal stay in the displayed list but
                // are left out of both totals.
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

            // postValue delivers on the main thread, after the totals and label above are already
            // set.
            noteDetailData.postValue(noteDetailList);
        });

        Log.d("MoneyNoteApp", "end of isUpdated()");
    }
    /**
     * Any day-of-month overflow is clamped by plusMonths, and a negative offset moves back in
     * time.
     */
    private String getOffsetMonth(String baseDateString, int offset) {
        LocalDate date = LocalDate.parse(baseDateString);
        LocalDate result = date.plusMonths(offset);
        return result.toString();
    }

    private String getOffsetYear(String baseDateString, int offset) {
        LocalDate date = LocalDate.parse(baseDateString);
        // Only the month is forced to December; the day of the first month is kept, so Y-03-01
        // with offset 0 gives Y-12-01.
        LocalDate result = date.plusYears(offset).withMonth(12); // 毎年12月に固定
        return result.toString();
    }

    /**
     * Returns the non-null names in the given list that the model's saved selection does not
     * contain, keeping duplicates and order. A null input list or a null saved selection gives an
     * empty list.
     */
    public List<String> getNotSelectedCategoryList(List<String> listAllCategoryName) {

        Log.d("MoneyNoteApp", "-> NoteItemListViewModel : getNotSelectedCategoryList()");
        List<String> listNotSelectedCategoryName = new ArrayList<>();

        if (listAllCategoryName == null) {
            return listNotSelectedCategoryName;
        }

        List<String> listSelectedCategoryName = model.getSelectedCategory();
        if (listSelectedCategoryName != null) {
            listNotSelectedCategoryName = listAllCategoryName.stream()
                    .filter(s -> Objects.nonNull(s))
                    .filter(s -> !listSelectedCategoryName.contains(s))
                    .collect(Collectors.toList());
        } else {
            // 選択カテゴリが保存されていない場合は空リストを返す
            listNotSelectedCategoryName = new ArrayList<>();
        }

        Log.d("MoneyNoteApp", "return from getNotSelectedCategoryList()");

        return listNotSelectedCategoryName;
    }

    /**
     * Queued behind any pending reload. The deletions run in list order, and the trigger is posted
     * only after all of them finish.
     */
    public void deleteExpense(List<Integer> deleteItemList) {

        // As in isUpdated, the records are deleted on the worker and the caller goes on at once.
        executorService.execute(() -> {

            for (int recordId : deleteItemList) {
                amountDao.deleteRecord(recordId);
            }

            multiWorkCompleteTrigger.postValue(null);
        });

    }

    // ViewModelが破棄されるときにスレッドも終了させる
    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown still lets already-queued tasks finish, but any later execute call is rejected.
        executorService.shutdown();
    }
}
