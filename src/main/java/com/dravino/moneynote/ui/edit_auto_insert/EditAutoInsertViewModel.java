/*
 * Holds the editable state of one automatic-entry record for the edit screen and writes it back
 * through AutoInsertDao. The form fields are LiveData that the screen observes and sets. id,
 * dataType, ownerName and the display settings are plain fields, filled only when an existing
 * record is loaded. loadAutoInsertDetail must run first: with 0 it fills defaults for a new entry,
 * and otherwise it reads the record and sets id, which updateData and deleteData then use. Each
 * database call runs on a fresh single-thread executor, and closing that executor waits for the
 * task, so each call returns only after its work has finished.
 */
package com.dravino.moneynote.ui.edit_auto_insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.EditAutoInsertItem;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.amount.CardInfo;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditAutoInsertViewModel extends ViewModel {
    private final AutoInsertDao autoInsertDao;
    /**
     * Used only by setCardName, to look up the note name tied to a card.
     */
    private final AmountDao amountDao;

    //LiveDataなパラメータ
    private final MutableLiveData<String> noteName = new MutableLiveData<>();
    private final MutableLiveData<String> categoryName = new MutableLiveData<>();
    private final MutableLiveData<String> cardName = new MutableLiveData<>();
    private final MutableLiveData<Integer> registrationDay = new MutableLiveData<>();
    private final MutableLiveData<Integer> registrationMove = new MutableLiveData<>();
    private final MutableLiveData<Integer> balanceType = new MutableLiveData<>();
    private final MutableLiveData<BigDecimal> money = new MutableLiveData<>();
    private final MutableLiveData<String> remarks = new MutableLiveData<>();

    //LiveDataじゃないパラメータ
    private int id = 0;
    /**
     * These plain fields are filled only by setEditAutoInsertItem. id keeps 0 for a new entry, and
     * updateData refuses to save with that value.
     */
    private int dataType;
    private String ownerName;
    private String unit;
    private int unitPosition;
    private int descriptionMode;

    public EditAutoInsertViewModel(AutoInsertDao autoInsertDao, AmountDao amountDao) {
        this.autoInsertDao = autoInsertDao;
        this.amountDao = amountDao;
        // ownerName starts as a fixed name so appendData has an owner for new entries; loading an
        // existing record overwrites it.
        ownerName = "おこづかい";
    }

    public LiveData<String> getNoteName() {
        return noteName;
    }

    public void setNoteName(String name) {
        noteName.setValue(name);
    }

    public LiveData<String> getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String name) {
        categoryName.setValue(name);
    }

    public LiveData<String> getCardName() {
        return cardName;
    }

    public void setCardName(String name) {
        // setValue must be called on the main thread, so this setter is for UI callers; the worker
        // below uses postValue instead.
        cardName.setValue(name);

        //カード決定したら紐づく決定済みのメモ名を補完する
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            // Reads the card's info on a worker thread and posts its note name, overwriting any
            // note name already chosen. The try block's close waits for this lookup, so the method
            // returns only after it completes.
            executorService.execute(() -> {
                CardInfo cardInfo = amountDao.readCardInfoSync(name);
                noteName.postValue(cardInfo.noteName);
            });
        }
    }

    public LiveData<Integer> getRegistrationDay() {
        return registrationDay;
    }

    public void setRegistrationDay(int day) {
        registrationDay.setValue(day);
    }

    public LiveData<Integer> getRegistrationMove() {
        return registrationMove;
    }

    public void setRegistrationMove(int move) {
        registrationMove.setValue(move);
    }

    public LiveData<Integer> getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int type) {
        balanceType.setValue(type);
    }

    public LiveData<BigDecimal> getMoney() {
        return money;
    }

    public void setMoney(BigDecimal value) {
        money.setValue(value);
    }

    public LiveData<String> getRemarks() {
        return remarks;
    }

    public void setRemarks(String text) {
        remarks.setValue(text);
    }

    /**
     * Any non-zero id is read on a worker thread, and the method returns after that read, because
     * closing the executor waits for the task.
     */
    public void loadAutoInsertDetail(int targetRecordId) {
        if (targetRecordId == 0) {
            //引数0は新規追加
            setDefault();
            return;
        }
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                EditAutoInsertItem entity = autoInsertDao.readRecord(targetRecordId);
                // A null result leaves every field unchanged, including id, so updateData will
                // still refuse to save.
                if (entity != null) {
                    setEditAutoInsertItem(entity);
                }
            });
        }
    }

    /**
     * Runs on the worker thread, so the LiveData fields get postValue while the plain fields are
     * assigned directly.
     */
    private void setEditAutoInsertItem(EditAutoInsertItem entity) {
        id = entity.recordId;
        dataType = entity.dataType;
        noteName.postValue(entity.noteName);
        ownerName = entity.ownerName;
        categoryName.postValue(entity.categoryName);
        cardName.postValue(entity.cardName);
        registrationDay.postValue(entity.registrationDay);
        registrationMove.postValue(entity.registrationMove);
        remarks.postValue(entity.remarks);
        balanceType.postValue(entity.balanceType);
        money.postValue(entity.money);
        unit = entity.unit;
        unitPosition = entity.unitPosition;
        descriptionMode = entity.descriptionMode;
    }
    /**
     * Sets only day 1, no month move, empty remarks and the payment type. noteName, categoryName,
     * cardName and money stay null, so isValid returns false until the user sets the first three
     * of them.
     */
    private void setDefault() {
        registrationDay.postValue(1);
        registrationMove.postValue(DateUtil.DATE_MOVE.MOVE_NONE.getValue());
        remarks.postValue("");
        balanceType.postValue(AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue());
    }

    /**
     * Builds an entity that carries only the current id, whatever loadAutoInsertDetail left there,
     * and deletes it on a worker thread.
     */
    public void deleteData() {
        AutoInsertTableRoom entity = new AutoInsertTableRoom();
        entity.id = id;
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                autoInsertDao.deleteData(entity);
            });
        }
    }

    /**
     * Returns false without writing when isValid fails. Otherwise it inserts a row from the day,
     * note, owner, category, remarks, money, balance type and month move, and returns true after
     * the insert finishes.
     */
    public boolean appendData() {
        if (!isValid()) {
            return false;
        }
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> {
                autoInsertDao.writeAutoInsert(registrationDay.getValue(),
                        noteName.getValue(),
                        ownerName,
                        categoryName.getValue(),
                        remarks.getValue(),
                        money.getValue(),
                        balanceType.getValue(),
                        registrationMove.getValue());
            });
        }
        return true;
    }

    /**
     * Applies the same validation as appendData and also needs a non-zero id, which only a
     * successful load of an existing record provides.
     */
    public boolean updateData() {
        if (!isValid()){
            return false;
        }
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            // Returning here closes the executor with no task submitted.
            if (id == 0) {
                //0は扱わない
                return false;
            }
            executorService.execute(() -> {
                // Overwrites the row with this id, including cardName and the dataType kept from
                // the loaded record.
                autoInsertDao.updateRecord(id,
                        noteName.getValue(),
                        ownerName,
                        categoryName.getValue(),
                        cardName.getValue(),
                        dataType,
                        registrationDay.getValue(),
                        registrationMove.getValue(),
                        remarks.getValue(),
                        money.getValue(),
                        balanceType.getValue());
            });

            return true;
        }
    }

    /**
     * Every check is evaluated, and the result is true only when all seven values are non-null;
     * cardName is not among them. Example: right after loadAutoInsertDetail(0), noteName is null,
     * so this returns false.
     */
    public boolean isValid(){
        List<Boolean> valid = new ArrayList<>();
        valid.add(registrationDay.getValue() != null);
        valid.add(registrationMove.getValue() != null);
        valid.add(balanceType.getValue() != null);
        valid.add(remarks.getValue() != null);
        valid.add(noteName.getValue() != null);
        valid.add(categoryName.getValue() != null);
        valid.add(money.getValue() != null);
        return valid.stream().allMatch(x->x);

    }
}
