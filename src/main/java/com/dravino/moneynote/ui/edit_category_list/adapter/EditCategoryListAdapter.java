/*
 * Category version of the generic list adapter. It passes the diff callback and click listener to
 * the base class and only supplies the view holder, built on the shared edit-list row layout.
 */
package com.dravino.moneynote.ui.edit_category_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditCategoryListAdapter extends EditBaseListAdapter<CategoryTableRoom> {
    public EditCategoryListAdapter(DiffUtil.ItemCallback<CategoryTableRoom> diffCallback, ItemClickListener<CategoryTableRoom> itemClickListener) {
        super(diffCallback, itemClickListener);
    }

    @NonNull
    @Override
    public EditBaseListViewHolder<CategoryTableRoom> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        EditBaseLayoutBinding binding = EditBaseLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new EditCategoryListViewHolder(binding);
    }
}
