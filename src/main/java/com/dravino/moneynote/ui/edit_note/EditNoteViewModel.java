/*
 * Holds the edit screen's note in two forms. On the read side an id trigger selects a blank
 * default note or the database row, and each field is mapped to the string the form shows. On the
 * write side the draft `note` is filled by string setters and then written by addNote or
 * deleteData on a worker thread. Conversions come in pairs: balance is stored in hundredths, the
 * two format fields as list indexes and the two date fields as index plus one. addNote checks the
 * name against the activity's shared note list and reports completion through newNoteId.
 */
package com.dravino.moneynote.ui.edit_note;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.base.BaseDao;
import com.dravino.moneynote.db.note.NoteTableRoom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditNoteViewModel extends AndroidViewModel {
    private BaseDao<NoteTableRoom> noteDao;
    private NoteTableRoom note;
    private final MainActivityViewModel mainActivityViewModel;

    /**
     * The position of a string in each display list is its stored value: the index for unit
     * position and number format, the index plus one for start day and move mode.
     */
    public final String[] itemUnitPosition = {"接頭に付与", "接尾に付与"};
    public final String[] itemDescriptionMode = {"1,234,567", "12,345.67", "12.345,67"};
    /**
     * Has 31 entries, so stored start days run from 1 to 31, and the last entry is stored as 31.
     */
    public final String[] itemSumStartDate = {"01","02","03","04","05","06","07","08","09","10",
            "11","12","13","14","15","16","17","18","19","20",
            "21","22","23","24","25","26","27","28","29","30",
            "末"};
    /**
     * Names of the DATE_MOVE constants in declaration order; a stored move mode of k shows the
     * name at index k - 1.
     */
    public final String[] itemStartMoveMode = Arrays.stream(DateUtil.DATE_MOVE.values())
            .map(DateUtil.DATE_MOVE::getName)
            .toArray(String[]::new);

    // --- トリガー用 LiveData ---
    private final MutableLiveData<Integer> noteIdTrigger = new MutableLiveData<>();

    // --- 公開用 LiveData (transport Layer) ---
    private final LiveData<NoteTableRoom> noteLiveData = Transformations.switchMap(noteIdTrigger, id -> {
        // Each new id swaps the inner source, so the mapped fields below follow the note that was
        // loaded last.
        if (id == null || id == 0) {
            // 0 または null の場合は、空のデータを即座に返す
            return new MutableLiveData<>(new NoteTableRoom().setDefault());
        } else {
            // IDがある場合は、DBから読み取るLiveDataを返す
            // (noteDaoは格納済みであると仮定)
            return noteDao.readDataAsync(id);
        }
    });
    public final LiveData<String> name = Transformations.map(noteLiveData, n -> n.name);
    /**
     * Turns stored hundredths into units with two decimals, rounded half up, e.g. 123456 becomes
     * "1234.56"; a null balance shows "0.0".
     */
    public final LiveData<String> balance = Transformations.map(noteLiveData, n -> (n.balance == null) ? "0.0" : n.balance.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toString());
    public final LiveData<String> descriptionMode = Transformations.map(noteLiveData, n -> itemDescriptionMode[n.descriptionMode]);
    public final LiveData<String> unit = Transformations.map(noteLiveData, n -> n.unit);
    public final LiveData<String> unitPosition = Transformations.map(noteLiveData, n -> itemUnitPosition[n.unitPosition]);
    /**
     * Shifts the stored 1-based day to a 0-based index, e.g. 31 reads index 30.
     */
    public final LiveData<String> sumStartDate = Transformations.map(noteLiveData, n -> itemSumStartDate[n.sumStartDate - 1]);
    public final LiveData<String> sumStartMoveMode = Transformations.map(noteLiveData, n -> itemStartMoveMode[n.sumStartMoveMode - 1]);

    // Note保存の完了通知用 「新しく割り当てられたID」を通知//
    private final MutableLiveData<Long> newNoteId = new MutableLiveData<>();

    public void setNote(NoteTableRoom note) {
        this.note = note;
    }

    /**
     * Replaces the DAO used by later loads, saves and deletes; the constructor already sets one.
     */
    public void setNoteDao(BaseDao<NoteTableRoom> noteDao) {
        this.noteDao = noteDao;
    }

    public BaseDao<NoteTableRoom> getNoteDao() {
        return noteDao;
    }

    public NoteTableRoom getNote() { return note; }

    public MainActivityViewModel getMainActivityViewModel() {
        return mainActivityViewModel;

    }

    /**
     * Starts with a default draft so the setters and addNote have a note before any load; the
     * draft is separate from the loaded note, which only feeds the display.
     */
    public EditNoteViewModel(Application application, MainActivityViewModel mainActivityViewModel) {
        super(application);
        this.noteDao = DatabaseProvider.getNoteDB(application).noteDao();
        this.note = new NoteTableRoom().setDefault();
        this.mainActivityViewModel = mainActivityViewModel;
    }
    // --- ゲッター ---
    public String[] getItemUnitPosition() { return itemUnitPosition; }
    public String[] getItemDescriptionMode() { return itemDescriptionMode; }
    public String[] getItemSumStartDate() { return itemSumStartDate; }
    public String[] getItemStartMoveMode() { return itemStartMoveMode; }
    public MutableLiveData<Integer> getNoteIdTrigger() { return noteIdTrigger; }
    public LiveData<NoteTableRoom> getNoteLiveData() { return noteLiveData; }
    public LiveData<String> getName() { return name; }
    public LiveData<String> getBalance() { return balance; }
    public LiveData<String> getDescriptionMode() { return descriptionMode; }
    public LiveData<String> getUnit() { return unit; }
    public LiveData<String> getUnitPosition() { return unitPosition; }
    public LiveData<String> getSumStartDate() { return sumStartDate; }
    public LiveData<String> getSumStartMoveMode() { return sumStartMoveMode; }

    public int addNote() {
        // Result 1: the name is empty.
        if(note.name.isEmpty()) {
            return 1;
        }
        // Your own row is excluded by id, so saving note 3 as "Cash" passes when only note 3 has
        // that name. A new note (id 0) named "Cash" returns 2. When the shared list has no value
        // yet, the check is skipped.
        if(mainActivityViewModel.getNoteList().getValue() != null
                && mainActivityViewModel.getNoteList().getValue().stream()
                    .filter(n -> !n.id.equals(note.id))  // 自分自身のIDは除外（編集の場合）
                    .anyMatch(n -> n.name.equals(note.name)))
        {
            Log.d("MoneyNoteApp", "Same note name exist. " + note.name);
            return 2;
        }

        // ExecutorServiceを作成
        try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
            // 実行したいタスクを記述。ラムダ式で書く
            executor.execute(() -> {
                // バックグランドで実行される処理
                long newId = note.id;

                // Id 0 means an insert, and the row id it returns is posted; an edit posts the
                // draft's own id.
                if (note.id == 0) {// 新規挿入（Primary Keyか？）
                    newId = noteDao.appendData(note);  // long型の結果を取得
                } else {// 編集
                    noteDao.updateData(note);
                }
                // 書き込みが完了したことを通知
                // setValueではなくpostValueを使う
                newNoteId.postValue(newId);
            });
        }
        // Closing the executor at the end of the try block waits for the submitted task, so the
        // write has run before 0 is returned.
        return 0;
    }

    public void setNoteID(int noteID) {
        this.note.id = noteID;
    }

    public void setNoteOrder(int noteOrder) {
        this.note.noteOrder = noteOrder;
    }

    public void setName(String name) {
        this.note.name = name;
    }

    /**
     * Turns form text in units into stored hundredths, e.g. "12.3" gives 1230.0; text that is not
     * a number, such as "", stores zero.
     */
    public void setBalance(String balance) {
        try {
            this.note.balance = new BigDecimal(balance).multiply(new BigDecimal("100"));
        } catch (NumberFormatException e){
            this.note.balance = BigDecimal.ZERO;
        }
    }

    public void setDescriptionMode(String descriptionMode) {
        // Text that is not in the list stores -1; the same holds for setUnitPosition.
        this.note.descriptionMode = Arrays.asList(itemDescriptionMode).indexOf(descriptionMode);
    }

    public void setUnit(String unit) {
        this.note.unit = unit;
    }

    public void setUnitPosition(String unitPosition) {
        this.note.unitPosition = Arrays.asList(itemUnitPosition).indexOf(unitPosition);
    }

    public void setSumStartDate(String sumStartDate) {
        // "05" is at index 4 and is stored as 5; text that is not in the list stores 0, and so
        // does an unknown move mode below.
        this.note.sumStartDate = Arrays.asList(itemSumStartDate).indexOf(sumStartDate) + 1;}

    public void setSumStartMoveMode(String sumStartMoveMode) {
        this.note.sumStartMoveMode = Arrays.asList(itemStartMoveMode).indexOf(sumStartMoveMode) + 1;
    }

    // Observer用のGetter
    public LiveData<Long> getNewNoteId() {
        return newNoteId;
    }

    // 非同期読み込み用の public メソッド
    public void loadNote(int id) {
        // トリガーに値をセットするだけで、内部の switchMap 経由で読み込みが走る
        noteIdTrigger.setValue(id);
    }

    /**
     * Does nothing for id 0. Otherwise it deletes the draft on a worker thread and returns after
     * the delete has run, because closing the executor waits. No completion value is posted.
     */
    public void deleteData() {
        if(note.id == 0) return;
        // ExecutorServiceを作成
        try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
            // 実行したいタスクを記述。ラムダ式で書く
            executor.execute(() -> this.noteDao.deleteData(note));
        }
    }
}
