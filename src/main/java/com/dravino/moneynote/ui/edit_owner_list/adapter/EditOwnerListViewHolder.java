/*
 * Owner-typed row holder over the shared edit row binding; its protected constructor is still
 * reachable from the adapter in this package.
 */
package com.dravino.moneynote.ui.edit_owner_list.adapter;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditOwnerListViewHolder extends EditBaseListViewHolder<OwnerTableRoom> {

    protected EditOwnerListViewHolder(EditBaseLayoutBinding binding) {
        super(binding);
    }
}
