/*
 * Holds the editable state of one owner record for EditOwnerFragment and writes it to the Room
 * database. loadOwner sets ownerIdTrigger, and switchMap turns a nonzero ID into the DAO's
 * LiveData for that row, or 0/null into a default new row. Seven map transforms format that row as
 * display strings. Saving goes the other way: the setters convert view text back into codes on the
 * separate `owner` object, addOwner validates it, inserts or updates it on a worker thread, and
 * posts the row ID to newOwnerId. deleteData removes the row that has owner's ID.
 */
package com.dravino.moneynote.ui.edit_note;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.base.BaseDao;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditOwnerViewModel extends AndroidViewModel {

    // 入力に必要な要素
    public final String[] itemUnitPosition = {"接頭に付与", "接尾に付与"};
    /**
     * The labels double as stored codes: descriptionMode and unitPosition store the 0-based index,
     * while sumStartDate and sumStartMoveMode store index+1.
     */
    public final String[] itemDescriptionMode = {"1,234,567", "12,345.67", "12.345,67"};
    /**
     * 31 entries: "01" to "30", plus a final entry at index 30, stored as 31.
     */
    public final String[] itemSumStartDate = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "末"};
    /**
     * Labels follow DATE_MOVE declaration order, so the stored code is the enum position plus 1.
     */
    public final String[] itemStartMoveMode = Arrays.stream(DateUtil.DATE_MOVE.values()).map(DateUtil.DATE_MOVE::getName).toArray(String[]::new);

    // --- 指定されたIDから口座データを読み込むロジック ---
    private final MutableLiveData<Integer> ownerIdTrigger = new MutableLiveData<>();

    /**
     * When the trigger changes, switchMap drops the previous source and emits only while it has an
     * active observer.
     */
    private final LiveData<OwnerTableRoom> ownerLiveData = Transformations.switchMap(ownerIdTrigger, id -> {
        if (id != null && id != 0) {
            // IDが存在する場合は、そのIDの口座を読み込む
            return this.ownerDao.readDataAsync(id);
        } else {
            // IDがnullまたは0の場合は、新規作成用の空のインスタンスを返す
            return new MutableLiveData<>(new OwnerTableRoom().setDefault());
        }
    });
    // --- ここまで ---

    public final LiveData<String> name = Transformations.map(ownerLiveData, ownerData -> ownerData.name);

    /**
     * Balance is stored in hundredths: 123456 becomes "1234.56" after dividing by 100 with two
     * decimals, HALF_UP.
     */
    public final LiveData<String> balance = Transformations.map(ownerLiveData, ownerData -> {
        if (ownerData.balance == null) {
            return "0.0";
        } else {
            return ownerData.balance.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toString();
        }
    });

    public final LiveData<String> descriptionMode = Transformations.map(ownerLiveData,
            ownerData -> itemDescriptionMode[ownerData.descriptionMode]);

    public final LiveData<String> unit = Transformations.map(ownerLiveData, ownerData -> ownerData.unit);

    public final LiveData<String> unitPosition = Transformations.map(ownerLiveData,
            ownerData -> itemUnitPosition[ownerData.unitPosition]);

    public final LiveData<String> sumStartDate = Transformations.map(ownerLiveData,
            ownerData -> itemSumStartDate[ownerData.sumStartDate - 1]);

    public final LiveData<String> sumStartMoveMode = Transformations.map(ownerLiveData,
            ownerData -> itemStartMoveMode[ownerData.sumStartMoveMode - 1]);

    /**
     * Has no initial value, so observers fire only after a save posts an ID.
     */
    private final MutableLiveData<Long> newOwnerId = new MutableLiveData<>();

    private BaseDao<OwnerTableRoom> ownerDao;
    /**
     * Collects the values to be saved; it is not the object emitted by ownerLiveData.
     */
    private OwnerTableRoom owner;
    private final MainActivityViewModel mainActivityViewModel;

    public EditOwnerViewModel(@NonNull Application application, MainActivityViewModel mainActivityViewModel) {
        super(application);
        ownerDao = DatabaseProvider.getNoteDB(application).ownerDao();
        owner = new OwnerTableRoom();
        this.mainActivityViewModel = mainActivityViewModel;
    }

    public int addOwner() {
        // 値チェック
        if (owner.name.isEmpty()) {
            return 1;
        }
        // Compares against the shared owner list, skipping the record's own ID so that an edit can
        // keep its name. For example, renaming owner 3 to "Cash" while owner 5 is "Cash" returns
        // 2. A null list skips the check.
        List<OwnerTableRoom> ownerList = mainActivityViewModel.getOwnerList().getValue();
        if (ownerList != null) {
            boolean found = ownerList.stream()
                    .filter(o -> !o.id.equals(owner.id)) // 自分相手は除く
                    .anyMatch(o -> o.name.equals(owner.name));
            if (found) {
                Log.d("MoneyNoteApp", "Same owner name exist. " + owner.name);
                return 2;
            }
        }

        // close() で処理の完了を待ってから戻る
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                // 今まさにバックグラウンドスレッドにいる。安心して処理をここに書く。
                long result = owner.id;
                if (owner.id == 0) {
                    result = ownerDao.appendData(owner); // 追加
                } else {
                    ownerDao.updateData(owner); // 更新
                }

                // 結果をLiveDataにセットする
                // このpostValueは完了後に MutableLiveData自体を更新する
                newOwnerId.postValue(result);
            });
        }

        return 0;
    }

    public void setOwnerID(int id) {
        this.owner.id = id;
    }

    public void setOwnerOrder(int ownerOrder) {
        this.owner.ownerOrder = ownerOrder;
    }

    public void setName(String name) {
        this.owner.name = name;
    }

    public void setBalance(String balance) {
        try {
            // Stored in hundredths: "12.34" becomes 1234.00. Empty or non-numeric text throws
            // NumberFormatException and gives zero.
            this.owner.balance = new BigDecimal(balance).multiply(new BigDecimal("100"));
        } catch (NumberFormatException e) {
            this.owner.balance = BigDecimal.ZERO;
        }
    }

    public void setDescriptionMode(String descriptionMode) {
        // Stores the matching label's index, or -1 when the text equals no entry.
        this.owner.descriptionMode = Arrays.asList(itemDescriptionMode).indexOf(descriptionMode);
    }

    public void setUnit(String unit) {
        this.owner.unit = unit;
    }

    public void setUnitPosition(String unitPosition) {
        this.owner.unitPosition = Arrays.asList(itemUnitPosition).indexOf(unitPosition);
    }

    public void setSumStartDate(String startDate) {
        // Adds 1: "01" becomes 1 and the final entry becomes 31, while unmatched text gives 0.
        this.owner.sumStartDate = Arrays.asList(itemSumStartDate).indexOf(startDate) + 1;
    }

    public void setSumStartMoveMode(String startMoveMode) {
        this.owner.sumStartMoveMode = Arrays.asList(itemStartMoveMode).indexOf(startMoveMode) + 1;
    }

    public LiveData<Long> getNewOwnerId() {
        return newOwnerId;
    }

    public LiveData<OwnerTableRoom> getOwnerLiveData() {
        return ownerLiveData;
    }

    public void loadOwner(int id) {
        // setValue must be called on the main thread; it restarts the switchMap with this ID.
        ownerIdTrigger.setValue(id);
    }

    public void deleteData() {
        if (owner.id != 0) { //0は新規追加時なので
            // close() waits for the delete to finish; no result is posted, and the fragment closes
            // right after this returns.
            try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
                executorService.execute(() -> {
                    ownerDao.deleteData(owner);
                });
            }
        }
    }
}
