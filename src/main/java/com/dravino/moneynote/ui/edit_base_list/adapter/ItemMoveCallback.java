/*
 * Adapts `ItemTouchHelper` events to `ItemTouchHelperContract`: long-press drag up or down and
 * swipe in either horizontal direction are enabled. Each callback resolves the holders' adapter
 * positions before forwarding, and moves and swipes are dropped when a holder has no position.
 * Selection and clearing of a row are forwarded only for `EditBaseListViewHolder` instances.
 */
package com.dravino.moneynote.ui.edit_base_list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback<T extends RecyclerView.ViewHolder> extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract<T> mAdapter;

    public interface ItemTouchHelperContract<T extends RecyclerView.ViewHolder> {
        void onRowMoved(int fromPosition, int toPosition);
        void onRowSelected(T myViewHolder);
        void onRowClear(T myViewHolder);
        void onRowSwiped(int position);
    }

    public ItemMoveCallback(ItemTouchHelperContract<T> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Enable swiping
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Enable long press to drag
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // `START` and `END` follow layout direction, and `onSwiped` ignores the direction, so a
        // swipe either way removes the row.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * `ItemTouchHelper` calls this once for each row the dragged item passes over; returning true
     * confirms the step so dragging continues from the new position.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = source.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();

        // A holder being removed or waiting for a layout pass has no position, so the step is
        // refused instead of moving an invalid index.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        mAdapter.onRowMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION)
            return;

        mAdapter.onRowSwiped(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle means the interaction ended, which `clearView` handles; only the start of a drag or
        // swipe highlights the row.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof EditBaseListViewHolder) {
                ((ItemTouchHelperContract) mAdapter).onRowSelected(viewHolder);
            }
        }

        // The superclass call keeps `ItemTouchHelper`'s own selection handling.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void clearView(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the default drag and swipe visuals before the adapter restores the
        // row's background.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof EditBaseListViewHolder) {
            ((ItemTouchHelperContract) mAdapter).onRowClear(viewHolder);
        }
    }
}
