/*
 * Holds app-wide view state for the money notes: the selected categories, the search text, the
 * period kind, and the visible range as a period count plus an offset. It reports changes to
 * categories, search text and the computed range through one PublishSubject. A single instance is
 * created lazily from the application context. Database reads run on one background thread. The
 * category list is loaded at construction, and calcDataPeriod reads the first and last months,
 * then initOffset turns them into viewPeriod and viewOffset. Subscribers to isMoneyNoteDataChanged
 * get a bare Object on each change and re-read state through the getters.
 */
package com.dravino.moneynote.db;

import android.content.Context;
import android.util.Log;

import com.dravino.moneynote.DatabaseProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class MoneyNoteModel {

    /**
     * Always the application context, because getInstance passes context.getApplicationContext().
     * Here it is used only to look up the database.
     */
    private Context context;

    /**
     * One worker thread, so the tasks from initSelectedCategory and calcDataPeriod run one at a
     * time, in the order submitted, and never overlap each other.
     */
    private final ExecutorService executorService =
            Executors.newSingleThreadExecutor();

    // 選択カテゴリ
    private volatile List<String> selectedCategory = new ArrayList<>();

    /**
     * Number of period units between the first and last recorded month, as given by
     * DateUtil.calcSpan. It is 1 when no range is known. Written by initOffset, often on the
     * worker thread.
     */
    private int viewPeriod;

    /**
     * Span from the first month to viewDateStr minus one, measured in the current period unit. It
     * is 0 when no range is known.
     */
    private int viewOffset;

    private String searchString;

    public int getViewPeriod() {
        return viewPeriod;
    }

    public void setViewPeriod(final int viewPeriod) {
        this.viewPeriod = viewPeriod;
    }

    public int getViewOffset() {
        return viewOffset;
    }

    public void setViewOffset(final int viewOffset) {
        this.viewOffset = viewOffset;
    }

    public String getSearchString() {
        return searchString;
    }

    public MoneyNoteParam.PERIOD getEnumPeriod() {
        return enumPeriod;
    }

    /**
     * Defaults to MONTH. setEnumPeriod is the only setter, and it also recomputes the range.
     */
    private MoneyNoteParam.PERIOD enumPeriod = MoneyNoteParam.PERIOD.MONTH;


    // データ更新時に通知
    private final PublishSubject<Object> updateFlag =
            PublishSubject.create();

    /**
     * Range bounds as returned by the amount DAO, refreshed on every calcDataPeriod run and null
     * until the first run finishes. viewDateStr is the date the offset is measured to, and it
     * keeps its last value between runs.
     */
    private String firstMonthStr;
    private String lastMonthStr;
    private String viewDateStr;

    private MoneyNoteModel(Context context) {
        this.context = context;
        initSelectedCategory();
    }

    /**
     * Only the first call constructs the model. Later calls ignore their argument and return the
     * same instance.
     */
    public static MoneyNoteModel getInstance(Context context) {
        MoneyNoteModelHolder.initialize(context.getApplicationContext());
        return MoneyNoteModelHolder.instance;
    }

    private static class MoneyNoteModelHolder {
        private static MoneyNoteModel instance;

        private static void initialize(Context context) {
            if (instance == null) {
                instance = new MoneyNoteModel(context);
            }
        }
    }

    /**
     * 選択カテゴリの取得
     */
    public List<String> getSelectedCategory() {
        Log.d("MoneyNoteApp", "MoneyNoteModel : getSelectedCategory()");
        // Returns a copy, so callers can neither change the stored list nor see later replacements
        // of it.
        return new ArrayList<>(selectedCategory);
    }

    /**
     * 選択カテゴリの更新
     * @param newSelectedCategory 新しい選択カテゴリ
     */
    public void updateSelectedCategory(List<String> newSelectedCategory) {
        Log.d("MoneyNoteApp", "-> MoneyNoteModel : updateSelectedCategory()");

        // 診断ログ
        Log.v("MoneyNoteApp", "in updateSelectedCategory(), size of selectedCategory = " +
                Optional.ofNullable(selectedCategory).orElse(new ArrayList<>()).size() +
                ", size of newSelectedCategory = " + newSelectedCategory.size());

        // Compares the two lists as sets in both directions, so order and duplicates are ignored.
        // Current [A, B] and new [B, A, A] count as equal and emit nothing. New [A] differs, so it
        // replaces the list and notifies.
        if ((selectedCategory == null) ||
                !new HashSet<>(newSelectedCategory).containsAll(selectedCategory)
                || !new HashSet<>(selectedCategory).containsAll(newSelectedCategory)) {

            Log.i("MoneyNoteApp", "in updateSelectedCategory(), update selectedCategory");
            // Stores its own copy, so later edits to the caller's list go unseen.
            selectedCategory = new ArrayList<>(newSelectedCategory);

            // 更新を通知
            setUpdateFlag();
        }
        Log.d("MoneyNoteApp", "end of updateSelectedCategory()");
    }

    /**
     * カテゴリ選択の初期化
     */
    public void initSelectedCategory() {
        Log.d("MoneyNoteApp", "-> MoneyNoteModel : initSelectedCategory()");
        // With no database nothing is submitted and the selection stays as it was, which is the
        // empty list when called from the constructor.
        NoteDB db = DatabaseProvider.getNoteDB(context);
        if (db != null) {
            executorService.execute(() -> {

                // Runs on the worker thread, so the constructor returns first and
                // getSelectedCategory can briefly return an empty list. Every category name is
                // selected except ノート間送金, and a name found in several rows appears that many
                // times.
                selectedCategory = db.categoryDao().readAllData()
                        .stream().map(r -> r.name)
                        .collect(Collectors.<String>toList())
                        .stream()
                        .filter(s ->
                                !"ノート間送金".equals(s))
                        .collect(Collectors.toList());

                // 更新を通知
                setUpdateFlag();
            });
        }
        Log.d("MoneyNoteApp", "end of initSelectedCategory()");
    }

    /**
     * 検索文字列の設定
     */
    public void resetSearchString() {
        // Clears the text without notifying subscribers.
        this.searchString = "";
    }
    public void updateSearchString(String searchString) {
        // Only a different value notifies. After resetSearchString the stored value is "", so a
        // later update to "" sends nothing.
        if (!searchString.equals(this.searchString)) {
            this.searchString = searchString;
            // 更新を通知
            setUpdateFlag();
        }
    }

    public void setEnumPeriod(MoneyNoteParam.PERIOD enumPeriod) {
        // Repeating the current kind does nothing. Despite the log text, the notification comes
        // later from the calcDataPeriod task, once the range has been recomputed for the new kind.
        if (this.enumPeriod != enumPeriod) {
            this.enumPeriod = enumPeriod;
            calcDataPeriod();
            Log.d("MoneyNoteApp",
                    "updateFrag.setValue(true) from MoneyNOteModel.setEnumPeriod()");
        }
    }

    public void calcDataPeriod() {
        NoteDB db = DatabaseProvider.getNoteDB(context);
        if (db != null)
            executorService.execute(() -> {
                try {
                    boolean initFlag = false;
                    // True only while no first month is known, so the view moves to today only on
                    // the first run that finds one. Later runs recompute viewPeriod and viewOffset
                    // for the refreshed range, keeping the date in view.
                    if (firstMonthStr == null || firstMonthStr.isEmpty()) {
                        initFlag = true;
                    }
                    // 範囲取得
                    firstMonthStr = db.amountDao().getFirstMonth();
                    lastMonthStr = db.amountDao().getLastMonth();

                    if (initFlag) {
                        // 初期表示範囲の取得
                        initOffset(LocalDate.now()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                    } else {
                        initOffset();
                    }

                    // Reached only if both reads and initOffset succeed. On an exception the error
                    // is logged and subscribers hear nothing.
                    setUpdateFlag();

                } catch (Exception e) {
                    Log.e("MoneyNoteApp", "Error in initOffset", e);			}

            });
    }

    public void initOffset(String viewDateStr) {
        this.viewDateStr = viewDateStr;
        initOffset();

    }
    public void initOffset() {

        int period = 1;
        int offset = 0;

        if (firstMonthStr != null && lastMonthStr != null) {
            // Both spans use the current enumPeriod as their unit and start from firstMonthStr.
            // Without both bounds, the defaults of period 1 and offset 0 are kept.
            period = DateUtil.calcSpan(
                    firstMonthStr, lastMonthStr, this.getEnumPeriod());

            offset = DateUtil.calcSpan(
                    firstMonthStr, viewDateStr, this.getEnumPeriod()) - 1;
        }

        setViewPeriod(period);
        setViewOffset(offset);

    }

    // データ更新時に通知
    public Observable<Object> isMoneyNoteDataChanged() {
        // Returned as an Observable, so callers see only the subscribe side. Events sent before a
        // subscription are not replayed to it.
        return updateFlag;
    }

    // 更新を通知
    private void setUpdateFlag() {
        // PublishSubject delivers on the calling thread, which is the worker thread for range
        // updates and the initial category load.
        updateFlag.onNext(new Object());
    }

}
