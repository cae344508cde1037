/*
 * Shows `EditAutoInsertListItem` rows in a `RecyclerView`, inflating each row from
 * `EditAutoInsertListItemLayoutBinding` and binding it through `EditAutoInsertListViewHolder`. The
 * adapter keeps its own list, and `updateData` replaces that list's contents and redraws every
 * row. A tap looks up the item at the holder's current position and passes it to the
 * `ItemClickListener` given at construction.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.EditAutoInsertListItemLayoutBinding;
import com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem;

import java.util.ArrayList;
import java.util.List;

public class EditAutoInsertListAdapter extends RecyclerView.Adapter<EditAutoInsertListViewHolder> {
    private final List<EditAutoInsertListItem> items;
    private final ItemClickListener itemClickListener;

    public EditAutoInsertListAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public EditAutoInsertListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EditAutoInsertListItemLayoutBinding binding = EditAutoInsertListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EditAutoInsertListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EditAutoInsertListViewHolder holder, int position) {
        // The binding first gets an item built with the builder's defaults, and then `bind`
        // replaces it with the item at this position.
        holder.getViewDataBinding().setItem(new EditAutoInsertListItem.Builder().build());
        holder.bind(items.get(position));
        // The position is read when the click happens, not when the row was bound, so a later
        // `updateData` cannot make the click report a stale index; clicks are dropped while the
        // holder has `NO_POSITION`.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(items.get(adapterPosition));
            }
        });
    }

    /**
     * `newItems` is copied into the adapter's own list, so later changes to the caller's list do
     * not show until the next call; a null argument makes `addAll` throw after the list has been
     * cleared.
     */
    public void updateData(List<EditAutoInsertListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

//region ---------------------------------------- override
    @Override
    public int getItemCount() {
        return items.size();
    }
//endregion
}
