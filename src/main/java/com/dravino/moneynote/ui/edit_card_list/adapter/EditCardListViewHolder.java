/*
 * Wraps one inflated row binding. bind sets the row's item variable and runs the pending bindings,
 * so the views show the new item within the current bind pass rather than on a later frame.
 */
package com.dravino.moneynote.ui.edit_card_list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.EditCardListItemLayoutBinding;
import com.dravino.moneynote.ui.edit_card_list.EditCardListItem;

public class EditCardListViewHolder extends RecyclerView.ViewHolder {
    private final EditCardListItemLayoutBinding binding;
    public EditCardListItemLayoutBinding getViewDataBinding(){
        return binding;
    }

    public EditCardListViewHolder(EditCardListItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(EditCardListItem item) {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
