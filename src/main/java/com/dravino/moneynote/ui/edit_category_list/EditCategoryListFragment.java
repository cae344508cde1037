/*
 * Fills in the generic editable list screen with category types. It supplies the category view
 * model and adapter, and opens the edit-category screen, passing a category id and a list
 * position.
 */
package com.dravino.moneynote.ui.edit_category_list;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListFragment;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_category_list.adapter.EditCategoryListAdapter;

public class EditCategoryListFragment extends EditBaseListFragment<CategoryTableRoom> {

    @Override
    protected EditBaseListViewModel<CategoryTableRoom> getViewModel() {
        Log.d("MoneyNoteApp", "-> EditCategoryListFragment : getViewModel()");
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // while the fragment lives.
        return new ViewModelProvider(this).get(EditCategoryListViewModel.class);
    }

    @Override
    protected EditBaseListAdapter<CategoryTableRoom> createAdapter(ItemClickListener<CategoryTableRoom> itemClickListener) {
        return new EditCategoryListAdapter(BaseTableRoom.getDiffCallback(), itemClickListener);
    }

    @Override
    public void onItemAddClick() {
        Log.d("MoneyNoteApp", "-> EditCategoryListFragment : onItemAddClick()");
        // ID 0 is what EditCategoryViewModel treats as a new, blank category to insert; position 0
        // is passed with it.
        NavDirections action = EditCategoryListFragmentDirections.actionNavEditCategoryListToNavEditCategory(0,0);
        navigate(action);
    }

    @Override
    public void onItemClick(CategoryTableRoom categoryTableRoom, int position) {
        Log.d("MoneyNoteApp", "-> EditCategoryListFragment : onItemClick()");
        // Passing the clicked row's id makes the edit screen load and update that existing
        // category.
        NavDirections action = EditCategoryListFragmentDirections.actionNavEditCategoryListToNavEditCategory(categoryTableRoom.id,position);
        navigate(action);
    }
}
