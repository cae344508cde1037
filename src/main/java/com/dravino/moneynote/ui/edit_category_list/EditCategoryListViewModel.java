/*
 * Gives the generic list view model the category DAO from the shared note database, so the
 * inherited logic reads and edits category rows.
 */
package com.dravino.moneynote.ui.edit_category_list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;

public class EditCategoryListViewModel extends EditBaseListViewModel<CategoryTableRoom> {
    public EditCategoryListViewModel(@NonNull Application application){
        super(application,  DatabaseProvider.getNoteDB(application).categoryDao());
    }
}
