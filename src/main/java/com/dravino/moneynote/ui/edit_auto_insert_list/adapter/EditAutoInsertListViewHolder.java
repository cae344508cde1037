/*
 * Wraps one inflated auto-insert row binding and pushes an item into it; `bind` flushes the
 * binding immediately so the row shows the item before it is drawn.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.EditAutoInsertListItemLayoutBinding;
import com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem;

public class EditAutoInsertListViewHolder extends RecyclerView.ViewHolder {
    private final EditAutoInsertListItemLayoutBinding binding;

    public EditAutoInsertListItemLayoutBinding getViewDataBinding() {
        return binding;
    }

    public EditAutoInsertListViewHolder(@NonNull EditAutoInsertListItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(EditAutoInsertListItem item) {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
