/*
 * Generic list adapter for the reorderable edit screens: `ListAdapter` diffs each submitted list
 * against the one shown, and subclasses create the view holders. It also serves as
 * `ItemMoveCallback`'s contract, turning each drag step into a local reorder plus a move callback,
 * each swipe into a swipe callback, and drag or swipe start and end into background colour
 * changes. Both listeners are optional; when one is unset, a move only updates the UI and a swipe
 * is ignored.
 */
package com.dravino.moneynote.ui.edit_base_list.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EditBaseListAdapter<T extends BaseTableRoom> extends ListAdapter<T, EditBaseListViewHolder<T>> implements ItemMoveCallback.ItemTouchHelperContract<EditBaseListViewHolder<T>> {
    private final ItemClickListener<T> itemClickListener;
    /**
     * Set by the fragment; receives every drag step after the adapter has reordered its own copy.
     */
    private OnItemMoveListener moveListener;
    private OnItemSwipeListener swipeListener;

    protected EditBaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback, ItemClickListener<T> itemClickListener) {
        super(diffCallback);
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.moveListener = listener;
    }

    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EditBaseListViewHolder<T> holder, int position) {
        T item = getItem(position);
        // The table is set here and again inside `bind`, which also attaches the click listener to
        // the binding and flushes it.
        holder.getViewDataBinding().setTable(item);
        holder.bind(item, itemClickListener);
        // Reports the item captured at bind time together with the position at click time; nothing
        // is reported while the holder has `NO_POSITION` or no listener is set.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener.onItemClick(item, adapterPosition);
            }
        });
    }

//region ---------------------------------------- drag & drop
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        Log.v("MoneyNoteApp", "EditBaseListAdapter.onRowMoved() " + fromPosition + " -> " + toPosition);
        // Update the UI immediately for a smooth animation
        List<T> currentList = new ArrayList<>(getCurrentList());
        // A move, as in the view model, so both keep the same order when a step jumps several rows.
        currentList.add(toPosition, currentList.remove(fromPosition));
        // Example: moving from 0 to 2 on [A,B,C,D] removes A to give [B,C,D], then inserts it at 2
        // to give [B,C,A,D]. The empty runnable is the commit callback, so nothing extra runs once
        // the diff is applied.
        submitList(currentList, () -> {});

        // Notify the ViewModel about the move
        if (moveListener != null) {
            // The view model repeats the same move on its own list; when that list returns through
            // LiveData, the diff against [B,C,A,D] finds no change.
            moveListener.onItemMove(fromPosition, toPosition);
        }
    }

    @Override
    public void onRowSelected(EditBaseListViewHolder<T> myViewHolder) {
        // Called when a drag or swipe starts; the grey stays until `onRowClear` sets the row back
        // to white.
        myViewHolder.itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onRowClear(EditBaseListViewHolder<T> myViewHolder) {
        myViewHolder.itemView.setBackgroundColor(Color.WHITE);
    }

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }
//endregion

//region ---------------------------------------- Swipe

    @Override
    public void onRowSwiped(int position) {
        if (swipeListener != null) {
            // The position is forwarded as it is; the view model removes that row and deletes it
            // from the database.
            swipeListener.onItemSwipe(position);
        }
    }

    public interface OnItemSwipeListener {
        void onItemSwipe(int position);
    }
//endregion

//region ---------------------------------------- override
    @NonNull
    @Override
    public abstract EditBaseListViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType);
//endregion
}
