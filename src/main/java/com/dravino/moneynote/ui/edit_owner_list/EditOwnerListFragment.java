/*
 * Connects owner records to the shared editable-list screen. It supplies the owners view model, an
 * adapter built with the shared diff callback, and navigation to the owner editor. Adding sends ID
 * 0 with position 0. Tapping a row sends the owner's id with the index the click listener reports,
 * so creation and editing share one action.
 */
package com.dravino.moneynote.ui.edit_owner_list;

import androidx.lifecycle.ViewModelProvider;

import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListFragment;
import com.dravino.moneynote.ui.edit_base_list.EditBaseListViewModel;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_owner_list.adapter.EditOwnerListAdapter;

public class EditOwnerListFragment extends EditBaseListFragment<OwnerTableRoom> {

    @Override
    protected EditBaseListViewModel<OwnerTableRoom> getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the stored instance
        // instead of building a fresh one.
        return new ViewModelProvider(this).get(EditOwnerListViewModel.class);
    }

    @Override
    protected EditBaseListAdapter<OwnerTableRoom> createAdapter(ItemClickListener<OwnerTableRoom> clickListener) {
        return new EditOwnerListAdapter(BaseTableRoom.getDiffCallback(), clickListener);
    }

    @Override
    protected void onItemAddClick() {
        navigate(EditOwnerListFragmentDirections.actionNavEditOwnerListToNavEditOwner(0, 0));
    }

    @Override
    public void onItemClick(OwnerTableRoom item, int index) {
        // For example, the first row holding an owner with id 5 sends ID 5 and position 0.
        navigate(EditOwnerListFragmentDirections.actionNavEditOwnerListToNavEditOwner(item.id, index));
    }
}
