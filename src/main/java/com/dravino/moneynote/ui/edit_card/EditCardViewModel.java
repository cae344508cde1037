/*
 * Keeps the editable fields of one card as LiveData for EditCardFragment and runs card reads and
 * writes through CardDao on short-lived single-thread executors. loadCardDetail either posts
 * defaults for a new card (id 0) or reads the stored card, posts its fields and remembers its id
 * for later updates and deletes. appendData and updateData apply the same card-name and note-name
 * check as isValid, then copy the current LiveData values into an EditCardItem for the DAO.
 */
package com.dravino.moneynote.ui.edit_card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.db.card.CardTableRoom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditCardViewModel extends ViewModel {
    private final MutableLiveData<String> cardName = new MutableLiveData<>();
    private final MutableLiveData<String> noteName = new MutableLiveData<>();
    private final MutableLiveData<Integer> closeDay = new MutableLiveData<>();
    private final MutableLiveData<Integer> withdrawMonth = new MutableLiveData<>();
    private final MutableLiveData<Integer> withdrawDay = new MutableLiveData<>();
    private final MutableLiveData<Integer> registrationMode = new MutableLiveData<>();

    private final CardDao cardDao;

    /**
     * Id of the loaded card. It stays 0 until loadCardDetail finds a record, and it is what
     * updateData and deleteData pass to the DAO.
     */
    private int id = 0;

    public EditCardViewModel(CardDao cardDao){
        this.cardDao = cardDao;
    }

    public LiveData<String> getCardName() { return cardName; }
    public void setCardName(String value) {
        cardName.setValue(value);
    }
    public LiveData<String> getNoteName() { return noteName; }
    public void setNoteName(String value) {
        noteName.setValue(value);
    }
    public LiveData<Integer> getCloseDay() { return closeDay; }
    public void setCloseDay(int value) {
        closeDay.setValue(value);
    }
    public LiveData<Integer> getWithdrawMonth() { return withdrawMonth; }
    public void setWithdrawMonth(int value) {
        withdrawMonth.setValue(value);
    }
    public LiveData<Integer> getWithdrawDay() { return withdrawDay; }
    public void setWithdrawDay(int value) {
        withdrawDay.setValue(value);
    }
    public LiveData<Integer> getRegistrationMode() { return registrationMode; }
    public void setRegistrationMode(int value) {
        registrationMode.setValue(value);
    }

    public void loadCardDetail(int targetRecordId) {
        if (targetRecordId == 0) {
            setDefault();
        } else {
            // Closing the executor at the end of the try waits for the submitted task, so the
            // database read has finished before loadCardDetail returns. The views update only once
            // the posted values are dispatched on the main thread.
            try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
                executorService.execute(() -> {
                    EditCardItem item = cardDao.readEditCardItem(targetRecordId);
                    if (item != null) {
                        // When no record matches, nothing is posted and id stays 0.
                        setEditCardItem(item);
                    }
                });
            }
        }
    }

    private void setEditCardItem(EditCardItem item) {
        // Runs on the executor thread, hence postValue rather than setValue. id is a plain field
        // written here and read later on the main thread.
        id = item.cardId;
        cardName.postValue(item.cardName);
        noteName.postValue(item.noteName);
        closeDay.postValue(item.closeDay);
        withdrawMonth.postValue(item.withdrawMonth);
        registrationMode.postValue(item.registrationMode);
        withdrawDay.postValue( item.withdrawDay);
    }

    private void setDefault() {
        // Card name and note name get no default, so isValid fails until the user types a name and
        // picks a note.
        closeDay.postValue(1);
        withdrawMonth.postValue(CardTableRoom.CARD_WITHDRAW_MONTH.NEXT.getValue());
        withdrawDay.postValue(1);
        registrationMode.postValue(CardTableRoom.CARD_REGISTRATION_MODE.DIFFERENT.getValue());
    }

    public boolean appendData() {
        if (!isValid()) {
            return false;
        }

        EditCardItem item = new EditCardItem();
        item.cardName = cardName.getValue();
        item.noteName = noteName.getValue();
        item.closeDay = closeDay.getValue();
        item.withdrawMonth = withdrawMonth.getValue();
        item.registrationMode = registrationMode.getValue();
        item.withdrawDay = withdrawDay.getValue();

        // The insert is waited for when the executor closes, and the method then returns true.
        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> cardDao.insertNewCard(item));
        }
        return true;
    }

    public boolean updateData() {
        if (!isValid()) {
            return false;
        }

        EditCardItem item = new EditCardItem();
        // Carries the id remembered by setEditCardItem so the DAO knows which card to update.
        item.cardId = id;
        item.cardName = cardName.getValue();
        item.noteName = noteName.getValue();
        item.closeDay = closeDay.getValue();
        item.withdrawMonth = withdrawMonth.getValue();
        item.registrationMode = registrationMode.getValue();
        item.withdrawDay = withdrawDay.getValue();

        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> cardDao.updateCard(item));
        }
        return true;
    }

    public void deleteData() {
        // Only id is set on the row object passed to the DAO; the other columns keep their
        // defaults.
        CardTableRoom table = new CardTableRoom();
        table.id = id;

        try (ExecutorService executorService = Executors.newSingleThreadExecutor()) {
            executorService.execute(() -> cardDao.deleteData(table));
        }
    }

    public boolean isValid() {
        // Only the two name fields are checked; the day, month and mode fields are expected to
        // have been filled by setDefault or by a loaded card.
        return cardName.getValue() != null && noteName.getValue() != null;
    }
}
