/*
 * Binds the shared list view model to owners by passing it the owner DAO taken from the same
 * database used for notes.
 */
package com.dravino.moneynote.ui.edit_owner_list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;

public class EditOwnerListViewModel extends EditBaseListViewModel<OwnerTableRoom> {
    public EditOwnerListViewModel(@NonNull Application application) {
        super(application, DatabaseProvider.getNoteDB(application).ownerDao());
    }
}
