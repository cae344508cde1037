/*
 * Feeds EditCardListItem rows to a RecyclerView. The adapter keeps its own list, which updateData
 * replaces wholesale, inflates one data-bound row per view holder, and reports taps to the
 * ItemClickListener given at construction.
 */
package com.dravino.moneynote.ui.edit_card_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.EditCardListItemLayoutBinding;
import com.dravino.moneynote.ui.edit_card_list.EditCardListItem;

import java.util.ArrayList;
import java.util.List;

public class EditCardListAdapter extends RecyclerView.Adapter<EditCardListViewHolder> {
    private final List<EditCardListItem> items;
    private final ItemClickListener itemClickListener;

    public EditCardListAdapter(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public EditCardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EditCardListItemLayoutをインフレート
        EditCardListItemLayoutBinding binding = EditCardListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new EditCardListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EditCardListViewHolder holder, int position) {
        EditCardListItem item = items.get(position);
        // Example: notes A, A, B show the note on rows 0 and 2 and hide it on row 1. Only adjacent
        // rows are compared, so grouping works only when the list is ordered by note.
        if (position > 0) {
            if (items.get(position - 1).getNoteName().equals(items.get(position).getNoteName())) {
                item.setViewNoteName(false);
            }
        }
        holder.getViewDataBinding().setItem(new EditCardListItem.Builder().build());
        // アイテムのデータをセット
        holder.bind(items.get(position));
        // アイテムのクリックリスナーを設定
        holder.itemView.setOnClickListener(v -> {
            // ViewHolderの現在の位置を取得して、items内のアイテムを取得
            final int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(items.get(adapterPosition));
            }
        });
    }

    // リストを更新するためのメソッド
    public void updateData(List<EditCardListItem> newItems) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();  // 全体を更新する場合
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
