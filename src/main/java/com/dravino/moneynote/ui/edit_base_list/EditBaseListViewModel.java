package com.dravino.moneynote.ui.edit_base_list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dravino.moneynote.db.base.BaseDao;
import com.dravino.moneynote.db.base.BaseTableRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Keeps the on-screen order of rows in memory and writes it to the database only when
 * applyOrder is called.
 */
public abstract class EditBaseListViewModel<T extends BaseTableRoom> extends AndroidViewModel {
    protected final Application application;
    private final MediatorLiveData<List<T>> tableList = new MediatorLiveData<>();
    private final BaseDao<T> myDao;

    protected EditBaseListViewModel(Application application, BaseDao<T> baseDao) {
        super(application);
        this.application = application;
        // Starts with an empty list so getValue is not null before the database delivers its first
        // result.
        tableList.setValue(new ArrayList<>());
        myDao = baseDao;
        observeDatabaseChanges();
    }

    private void observeDatabaseChanges() {
        LiveData<List<T>> sourceRows = myDao.readAllDataAsync();
        // Each emission from the DAO replaces the in-memory list, including any reordering not yet
        // applied.
        tableList.addSource(sourceRows, tableList::setValue);
    }

    public LiveData<List<T>> getTableList() {
        return tableList;
    }

//region ---------------------------------------- Save Changes

    public void applyOrder() {
        updateSortOrderInDatabase(tableList.getValue());
    }

    private void updateSortOrderInDatabase(List<T> remainsList) {
        // Use an ExecutorService to perform the update on a background thread
        try (var executor = Executors.newSingleThreadExecutor()) {
            // Leaving the try block closes the executor, and close waits for this task to finish
            // before returning.
            executor.execute(() -> {
                List<T> changedItems = new ArrayList<>();
                for (int i = 0; i < remainsList.size(); i++) {
                    T item = remainsList.get(i);
                    // Orders are 1-based, in list order. For example, A(1), C(3), B(2) becomes C=2
                    // and B=3. A is unchanged, so only two rows are written.
                    int newOrder = i + 1; // Order starts from 1
                    if (item.getOrder() != newOrder) {
                        item.setOrder(newOrder);
                        changedItems.add(item);
                    }
                }
                // Nothing is written when the order already matches.
                if (!changedItems.isEmpty()) {
                    myDao.updateData(changedItems);
                }
            });
        }
    }

//endregion

//region ---------------------------------------- Drag and Drop
    // Called when the user moves an item from one position to another
    public void onItemMove(int fromPosition, int toPosition) {
        // fromPosition and toPosition are indexes into this list, so they must match the adapter's
        // positions.
        List<T> currentList = tableList.getValue();
        if (currentList == null || currentList.isEmpty())
            return;

        // Create a mutable copy to work with
        List<T> currentListCopy = new ArrayList<>(currentList);

        // Perform the move
        T movedItem = currentListCopy.remove(fromPosition);
        // A move, not a swap. For example, [A,B,C,D] moved from 0 to 2 gives [B,C,A,D].
        currentListCopy.add(toPosition, movedItem);

        // Submit a new list to update the UI
        tableList.setValue(currentListCopy);
    }
//endregion

    // Called when the user swipes an item to delete it
    public void onItemSwiped(int position) {
        List<T> currentList = tableList.getValue();
        if (currentList == null || currentList.isEmpty())
            return;

        // Create a mutable copy to work with
        List<T> currentListCopy = new ArrayList<>(currentList);
        // The row is removed from the UI first, then deleted in the database. The DAO's next
        // emission then confirms the shorter list.
        T table = currentListCopy.remove(position);

        // Update UI & notify observer
        tableList.setValue(currentListCopy);

        // Remove the item from the database
        removeItemInDatabase(table);
    }

    private void removeItemInDatabase(T table) {
        var executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> myDao.deleteData(table));
        // shutdown does not wait, so the caller goes on while the row is deleted.
        executor.shutdown();
    }
}
