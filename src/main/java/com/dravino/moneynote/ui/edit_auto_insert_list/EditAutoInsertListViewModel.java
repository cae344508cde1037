/*
 * Exposes the automatic-entry records as LiveData for the list screen and forwards every emission
 * of the DAO's all-records query.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dravino.moneynote.db.EditAutoInsertItem;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;

import java.util.ArrayList;
import java.util.List;

public class EditAutoInsertListViewModel extends ViewModel {
    private final MediatorLiveData<List<EditAutoInsertItem>> editAutoInsertList = new MediatorLiveData<>();
    private final AutoInsertDao autoInsertDao;

    public EditAutoInsertListViewModel(AutoInsertDao autoInsertDao) {
        this.autoInsertDao = autoInsertDao;
        // Starts with an empty list, so observers get a non-null value before the query first
        // emits.
        editAutoInsertList.setValue(new ArrayList<>());
        observeDatabaseChanges();
    }
    public LiveData<List<EditAutoInsertItem>> getEditAutoInsertList() {
        return editAutoInsertList;
    }


    public void observeDatabaseChanges() {
        LiveData<List<EditAutoInsertItem>> allRecords = autoInsertDao.readAllRecordAsync();
        // Each query emission replaces the whole list. MediatorLiveData observes its sources only
        // while it has active observers.
        editAutoInsertList.addSource(allRecords, editAutoInsertList::setValue);
    }
}
