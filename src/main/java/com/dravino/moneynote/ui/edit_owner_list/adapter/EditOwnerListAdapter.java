/*
 * Adapter for the owner list. The diff callback and click listener go to the base class, and this
 * subclass only builds rows: it inflates the shared edit row layout through view binding and wraps
 * it in an owner view holder.
 */
package com.dravino.moneynote.ui.edit_owner_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditOwnerListAdapter extends EditBaseListAdapter<OwnerTableRoom> {
    public EditOwnerListAdapter(@NonNull DiffUtil.ItemCallback<OwnerTableRoom> diffCallback, ItemClickListener<OwnerTableRoom> clickListener) {
        super(diffCallback, clickListener);
    }

    @NonNull
    @Override
    public EditBaseListViewHolder<OwnerTableRoom> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the row's layout params, and attachToRoot is false since
        // RecyclerView adds the row to the list itself.
        EditBaseLayoutBinding binding = EditBaseLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EditOwnerListViewHolder(binding);
    }
}
