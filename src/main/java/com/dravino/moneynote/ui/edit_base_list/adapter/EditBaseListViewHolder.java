/*
 * Base holder for one edit row: it wraps an `EditBaseLayoutBinding` and sets the row's table and
 * click listener on it, while subclasses only provide construction.
 */
package com.dravino.moneynote.ui.edit_base_list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;

public abstract class EditBaseListViewHolder<T extends BaseTableRoom> extends RecyclerView.ViewHolder {
    protected final EditBaseLayoutBinding binding;

    public EditBaseLayoutBinding getViewDataBinding() {
        return binding;
    }

    protected EditBaseListViewHolder(@NonNull EditBaseLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(T table, ItemClickListener<T> clickListener) {
        binding.setTable(table);
        binding.setClickListener(clickListener);
        // Applies the new values now rather than on the next frame, so a recycled row never draws
        // its previous table.
        binding.executePendingBindings();
    }
}
