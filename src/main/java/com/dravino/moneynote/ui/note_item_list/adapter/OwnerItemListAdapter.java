/*
 * Behaves like NoteItemListAdapter over the same row layout, with its own holder type
 * OwnerItemListViewHolder. Rows come from a flat list, each row whose date differs from the row
 * above is marked to show its date, and a long press starts multi-select. The selection set, the
 * mode flag and the listener are shared between the handlers installed at bind time,
 * toggleSelection and the public selection methods.
 */
package com.dravino.moneynote.ui.note_item_list.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.NoteItemListItemLayoutBinding;
import com.dravino.moneynote.ui.note_item_list.ItemClickListener;
import com.dravino.moneynote.ui.note_item_list.NoteItemListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OwnerItemListAdapter extends RecyclerView.Adapter<OwnerItemListAdapter.OwnerItemListViewHolder> {

    private final List<NoteItemListItem> items;
    private final ItemClickListener itemClickListener;

    /**
     * Selected rows by index into items; the set rules out double entries for one row.
     */
    private final Set<Integer> selectedPosition = new HashSet<>();
    /**
     * Switched on by a long press and off when the set empties or clearSelection is called; it
     * decides whether a tap selects or opens.
     */
    private boolean isSelectionMode = false;

    public OwnerItemListAdapter(ItemClickListener itemClickListener) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : NoteItemListAdapter()");
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    public boolean isInSelectionMode() {
        return isSelectionMode;
    }

    /**
     * Resets the mode and selection without notifying the listener, then redraws all rows so none
     * keeps the grey background.
     */
    public void clearSelection() {
        isSelectionMode = false;
        selectedPosition.clear();
        notifyDataSetChanged();
    }

    public List<NoteItemListItem> getSelectedItems() {
        List<NoteItemListItem> selected = new ArrayList<>();
        // Iteration follows the HashSet, so the returned order need not match the list order.
        for (int pos : selectedPosition) {
            selected.add(items.get(pos));
        }
        return selected;
    }

    /**
     * Flips one row in or out of the selection. Example: {2, 4} tapping 4 gives {2} and the mode
     * stays; tapping 2 next gives {}, which ends the mode and sends onItemLongClick(false).
     */
    private void toggleSelection(int pos) {
        if (selectedPosition.contains(pos)) selectedPosition.remove(pos);
        else selectedPosition.add(pos);

        if (selectedPosition.isEmpty()) {
            isSelectionMode = false;
            itemClickListener.onItemLongClick(false);
        }

        notifyItemChanged(pos);
    }

    // リストデータを更新するメソッド
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NoteItemListItem> newItems) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : updateData()");
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    // 各アイテムのビューを作成し、ViewHolderに保持する
    @NonNull
    @Override
    public OwnerItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : onCreateViewHolder()");
        NoteItemListItemLayoutBinding binding = NoteItemListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OwnerItemListViewHolder(binding);
    }

    // 指定した位置のアイテムのデータをViewHolderにバインドする
    @Override
    public void onBindViewHolder(@NonNull OwnerItemListViewHolder holder, int position) {
        NoteItemListItem item = items.get(position);
        // For dates X, Y, Y at positions 0 to 2 this yields true, true, false: position 0 always
        // shows, later rows only when the date changes.
        item.setViewDate(position <= 0 || !items.get(position - 1).getDate().equals(item.getDate())); // 前のデータと比較して日付が変わった場合はtrue
        holder.getViewDataBinding().setNoteItemListItem(item);
        // Forces the binding to apply immediately so a reused row shows the new item at once.
        holder.bind(item);
        holder.getViewDataBinding().getRoot().setSelected(selectedPosition.contains(position));
        if (selectedPosition.contains(position)) {
            holder.getViewDataBinding().getRoot().setBackgroundColor(Color.LTGRAY); // 選択中の色
        } else {
            holder.getViewDataBinding().getRoot().setBackgroundColor(Color.TRANSPARENT); // 通常の背景
        }

        holder.getViewDataBinding().getRoot().setOnClickListener(view -> {
            // Uses the holder's position at click time; rows that are being removed report
            // NO_POSITION and are ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && itemClickListener != null) {
                if (isSelectionMode) {
                    toggleSelection(pos);
                } else {
                    itemClickListener.onItemClick(items.get(pos));
                }
            }
        });

        holder.getViewDataBinding().getRoot().setOnLongClickListener(view -> {
            int pos = holder.getBindingAdapterPosition();
            // Consumes the long press only when it starts selection mode; during selection mode it
            // returns false and does nothing.
            if (pos != RecyclerView.NO_POSITION && itemClickListener != null && !isSelectionMode) {
                isSelectionMode = true;
                toggleSelection(pos);
                itemClickListener.onItemLongClick(isSelectionMode);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        Log.v("MoneyNote", "-> NoteItemListAdapter : getItemCount()");
        if (items == null) {
            return 0;
        }
        int size = items.size();
        Log.v("MoneyNote", "return getItemCount() : " + size);
        return size;
    }

    public static class OwnerItemListViewHolder extends RecyclerView.ViewHolder {
        private final NoteItemListItemLayoutBinding binding;

        private OwnerItemListViewHolder(NoteItemListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private NoteItemListItemLayoutBinding getViewDataBinding() {
            return binding;
        }

        /**
         * Sets the item and flushes pending bindings in one step.
         */
        private void bind(NoteItemListItem data) {
            binding.setNoteItemListItem(data);
            binding.executePendingBindings();
        }
    }
}
