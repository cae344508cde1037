/*
 * Holds field values shared by a screen that edits several amount records at once, and applies
 * them to each selected id on a background thread. The fields act as an overlay: updateItem
 * replaces a record's value only where the matching LiveData is non-null, so an untouched field
 * keeps each record's own value. loadNoteDetail, copyExpense and updateData each read the ids one
 * by one through AmountDao. copyExpense and updateData report that they have finished through
 * one-shot Boolean flags, which the screen resets with onSaveComplete and onUpdateComplete.
 */
package com.dravino.moneynote.ui.note_item;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.NoteDetailItem;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultiItemViewModel extends ViewModel {

    /**
     * A field left null is not applied by updateItem, so each record keeps its stored value for
     * it.
     */
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> category = new MutableLiveData<>();
    public final MutableLiveData<String> remarks = new MutableLiveData<>();
    /**
     * Net total of the selected records, set by loadNoteDetail; updateItem never copies it into a
     * record.
     */
    public final MutableLiveData<BigDecimal> cost = new MutableLiveData<>();
    public final MutableLiveData<Integer> balanceType = new MutableLiveData<>();
    /**
     * Private, but the getter hands out the MutableLiveData itself, so callers can still set it.
     */
    private final MutableLiveData<String> noteName = new MutableLiveData<>();
    public final MutableLiveData<String> ownerName = new MutableLiveData<>();
    /**
     * True once a batch finishes; the observer sets it back to false so that a re-attached
     * observer does not act on the same completion twice.
     */
    final MutableLiveData<Boolean> saveComplete = new MutableLiveData<>();
    final MutableLiveData<Boolean> updateComplete = new MutableLiveData<>();
    private final AmountDao amountDao;

    public MultiItemViewModel(AmountDao amountDao) {
        // Fails at construction rather than on the first background read.
        this.amountDao = Objects.requireNonNull(amountDao, "amountDao must not be null");
    }

    public MutableLiveData<String> getNoteName() {
        return noteName;
    }

    public LiveData<Boolean> getSaveComplete() {
        return saveComplete;
    }

    public LiveData<Boolean> getUpdateComplete() {
        return updateComplete;
    }

    public void onSaveComplete() {
        saveComplete.setValue(false);
    }

    public void onUpdateComplete() {
        updateComplete.setValue(false);
    }

    /**
     * Expense amounts are added and every other balance type is subtracted, so an expense of 500
     * and an income of 200 give 300. Ids with no record are logged and left out of the sum.
     */
    public void loadNoteDetail(List<Integer> targetIds) {
        // Closing the executor at the end of the try block waits for the submitted task, so the
        // method returns only after the total has been posted.
        try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
            executor.execute(() -> {
                BigDecimal totalCost = BigDecimal.ZERO;

                for (final int id : targetIds) {
                    NoteDetailItem item = amountDao.readRecordSync(id);
                    if (item != null) {
                        if (item.balanceType == AmountDao.BALANCE_TYPE.EXPENSE.getValue()) {
                            totalCost = totalCost.add(item.cost);
                        } else {
                            totalCost = totalCost.subtract(item.cost);
                        }
                    } else {
                        Log.e("MoneyNoteApp","NoteItemViewModel.loadNoteDetail() RecordId failed.");
                    }
                }

                // postValue is needed because this runs on the executor thread; an empty id list
                // posts zero.
                cost.postValue(totalCost);
            });
        }
    }

    /**
     * Writes one new record per id: the stored record overlaid with this screen's fields. Ids with
     * no record are skipped. saveComplete turns true once, after all ids are written.
     */
    public void copyExpense(List<Integer> targetIds) {
        try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
            executor.execute(() -> {
                for (final int id : targetIds) {
                    NoteDetailItem noteItem = amountDao.readRecordSync(id);
                    if (noteItem == null) continue;
                    updateItem(noteItem);
                    amountDao.writeExpense(
                            noteItem.date,
                            noteItem.noteName,
                            noteItem.owner,
                            noteItem.category,
                            noteItem.remarks,
                            noteItem.cost,
                            noteItem.balanceType);
                }
                // Posted even when no id had a record.
                saveComplete.postValue(true);
            });
        }
    }

    /**
     * Rewrites each id in place with the same overlay, skipping ids with no record; updateComplete
     * turns true once, after all ids.
     */
    public void updateData(List<Integer> targetIds) {
        try (ExecutorService executor = Executors.newSingleThreadExecutor()) {
            executor.execute(() -> {
                for (final int id : targetIds) {
                    NoteDetailItem noteItem = amountDao.readRecordSync(id);
                    if (noteItem == null) continue;
                    updateItem(noteItem);
                    amountDao.updateRecord(id, noteItem.date, noteItem.noteName, noteItem.owner,
                            noteItem.category, noteItem.remarks, noteItem.cost, noteItem.balanceType);
                }
                updateComplete.postValue(true);
            });
        }
    }

    /**
     * Cost is never overlaid, so every record keeps its own amount. A receiving half of a transfer
     * is read with the sending note as noteName and its own note as toNoteName, so it keeps the
     * latter.
     */
    private void updateItem(NoteDetailItem noteItem) {
        // Calling equals on the constant keeps a null dataType from throwing; a null dataType
        // counts as not a receiving half.
        String ownNote = Integer.valueOf(AmountTableRoom.DATA_TYPE.NOTE_RECEIVE.getValue()).equals(noteItem.dataType)
                ? noteItem.toNoteName : noteItem.noteName;
        noteItem.date = Optional.ofNullable(date.getValue()).orElse(noteItem.date);
        noteItem.category = Optional.ofNullable(category.getValue()).orElse(noteItem.category);
        noteItem.owner = Optional.ofNullable(ownerName.getValue()).orElse(noteItem.owner);
        // Unlike the other fields, this falls back to ownNote and not to the field's stored value.
        noteItem.noteName = Optional.ofNullable(noteName.getValue()).orElse(ownNote);
        noteItem.remarks = Optional.ofNullable(remarks.getValue()).orElse(noteItem.remarks);
        noteItem.balanceType = Optional.ofNullable(balanceType.getValue()).orElse(noteItem.balanceType);
    }
}
