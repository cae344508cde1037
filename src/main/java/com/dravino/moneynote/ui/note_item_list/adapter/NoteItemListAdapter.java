/*
 * Backs a RecyclerView of note entries where a tap opens an entry and a long press starts
 * multi-select. updateData replaces the whole list, and onBindViewHolder binds each row, marks
 * whether it starts a new date, paints the selected state and installs the click handlers. Those
 * handlers share selectedPosition and isSelectionMode with toggleSelection, clearSelection and
 * getSelectedItems. Entering and leaving selection mode is reported through the listener's
 * onItemLongClick.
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

public class NoteItemListAdapter extends RecyclerView.Adapter<NoteItemListAdapter.NoteItemListViewHolder> {

    private final List<NoteItemListItem> items;
    private final ItemClickListener itemClickListener;

    /**
     * Holds adapter positions, not items, so each entry means whatever currently sits at that
     * index in items; being a set, a position appears at most once.
     */
    private final Set<Integer> selectedPosition = new HashSet<>();
    /**
     * True from the first long press until the selection empties or clearSelection runs; while
     * true, a tap toggles the row instead of opening it.
     */
    private boolean isSelectionMode = false;

    public NoteItemListAdapter(ItemClickListener itemClickListener) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : NoteItemListAdapter()");
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    public boolean isInSelectionMode() {
        return isSelectionMode;
    }

    /**
     * Leaves selection mode and rebinds every row so all highlights return to transparent; unlike
     * toggleSelection, it does not call the listener's onItemLongClick.
     */
    public void clearSelection() {
        isSelectionMode = false;
        selectedPosition.clear();
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : clearSelection() -> notifyDataSetChanged()");
        notifyDataSetChanged();
    }

    public List<NoteItemListItem> getSelectedItems() {
        List<NoteItemListItem> selected = new ArrayList<>();
        // The result follows the HashSet's iteration order, not the on-screen order of the rows,
        // and reads items at the stored positions.
        for (int pos : selectedPosition) {
            selected.add(items.get(pos));
        }
        return selected;
    }

    /**
     * Adds or removes one position; when that empties the set, selection mode ends and the
     * listener hears false. Example: with {3}, tapping row 3 gives {} and onItemLongClick(false);
     * tapping row 5 instead gives {3, 5} and the mode stays on.
     */
    private void toggleSelection(int pos) {
        if (selectedPosition.contains(pos)) selectedPosition.remove(pos);
        else selectedPosition.add(pos);

        if (selectedPosition.isEmpty()) {
            isSelectionMode = false;
            itemClickListener.onItemLongClick(false);
        }

        // Rebinding just this row is enough to redraw its highlight.
        notifyItemChanged(pos);
    }

    // リストデータを更新するメソッド
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NoteItemListItem> newItems) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : updateData()");
        items.clear();
        items.addAll(newItems);
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : updateData() -> notifyDataSetChanged()");
        notifyDataSetChanged();
    }

    // 各アイテムのビューを作成し、ViewHolderに保持する
    @NonNull
    @Override
    public NoteItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("MoneyNoteApp", "-> NoteItemListAdapter : onCreateViewHolder()");
        NoteItemListItemLayoutBinding binding = NoteItemListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteItemListViewHolder(binding);
    }

    // 指定した位置のアイテムのデータをViewHolderにバインドする
    @Override
    public void onBindViewHolder(@NonNull NoteItemListViewHolder holder, int position) {
        NoteItemListItem item = items.get(position);
        // Example: dates A, A, B at positions 0 to 2 give true, false, true, so only the first row
        // of each run of equal dates shows its date; the flag is stored on the item itself at
        // every bind.
        item.setViewDate(position <= 0 || !items.get(position - 1).getDate().equals(item.getDate())); // 前のデータと比較して日付が変わった場合はtrue
        holder.getViewDataBinding().setNoteItemListItem(item);
        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        holder.bind(item);
        holder.getViewDataBinding().getRoot().setSelected(selectedPosition.contains(position));
        if (selectedPosition.contains(position)) {
            holder.getViewDataBinding().getRoot().setBackgroundColor(Color.LTGRAY); // 選択中の色
        } else {
            holder.getViewDataBinding().getRoot().setBackgroundColor(Color.TRANSPARENT); // 通常の背景
        }

        holder.getViewDataBinding().getRoot().setOnClickListener(view -> {
            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after rows shift; NO_POSITION means the holder is no longer tied to a row.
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
            // Only a long press outside selection mode acts: it turns the mode on, selects the row
            // and returns true to consume the event; otherwise false lets the press fall through.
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
        if (items == null) {
            return 0;
        }
        int size = items.size();
        Log.v("MoneyNote", "return getItemCount() : " + size);
        return size;
    }

    public static class NoteItemListViewHolder extends RecyclerView.ViewHolder {
        private final NoteItemListItemLayoutBinding binding;

        private NoteItemListViewHolder(NoteItemListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private NoteItemListItemLayoutBinding getViewDataBinding() {
            return binding;
        }

        private void bind(NoteItemListItem data) {
            binding.setNoteItemListItem(data);
            binding.executePendingBindings();
        }
    }
}
