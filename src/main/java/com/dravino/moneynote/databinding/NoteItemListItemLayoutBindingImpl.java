/*
 * Binds one note-item list row. setNoteItemListItem stores the item, marks it dirty and requests a
 * rebind. executeBindings later reads the item's texts, colors and date visibility and writes them
 * to the row's views. The dirty bits are swapped out under a lock, so an update from a setter is
 * not dropped by a pass already in progress. No observable fields or listeners are involved, so
 * the item is read only when a pass runs.
 */
package com.dravino.moneynote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;

public class NoteItemListItemLayoutBindingImpl extends NoteItemListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1 sets every bit until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has only an id and no binding expression; it takes slot 6.
        sViewsWithIds.put(R.id.divider, 6);
    }

    public NoteItemListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the card, 1 the solid rectangle, 2 date, 3 category, 4 remarks, 5 cost, 6
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoteItemListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.NoteItemListItem.setTag(null);
        this.category.setTag(null);
        this.cost.setTag(null);
        this.date.setTag(null);
        this.remarks.setTag(null);
        this.solidRectangle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 matches the id setNoteItemListItem passes to notifyPropertyChanged; other ids
        // return false.
        if (5 == variableId) {
            setNoteItemListItem((com.dravino.moneynote.ui.note_item_list.NoteItemListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoteItemListItem(@Nullable com.dravino.moneynote.ui.note_item_list.NoteItemListItem NoteItemListItem) {
        this.mNoteItemListItem = NoteItemListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock makes a concurrent setter start a new pass
        // rather than lose its change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noteItemListItemColor = 0;
        java.lang.String noteItemListItemCost = null;
        int noteItemListItemIsDataVisible = 0;
        int noteItemListItemCategoryColor = 0;
        java.lang.String noteItemListItemRemarks = null;
        java.lang.String noteItemListItemCategory = null;
        java.lang.String noteItemListItemDate = null;
        com.dravino.moneynote.ui.note_item_list.NoteItemListItem noteItemListItem = mNoteItemListItem;

        // The mask 0x3 covers both bits, so either a new item or a full refresh rewrites every
        // bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the ints stay 0 and the strings null, so the texts are emptied.
                // Cost color 0 is fully transparent, visibility 0 equals View.VISIBLE, and the
                // rectangle gets a transparent background.
                if (noteItemListItem != null) {
                    // read noteItemListItem.color
                    noteItemListItemColor = noteItemListItem.getColor();
                    // read noteItemListItem.cost
                    noteItemListItemCost = noteItemListItem.getCost();
                    // read noteItemListItem.isDataVisible()
                    noteItemListItemIsDataVisible = noteItemListItem.isDataVisible();
                    // read noteItemListItem.categoryColor
                    noteItemListItemCategoryColor = noteItemListItem.getCategoryColor();
                    // read noteItemListItem.remarks
                    noteItemListItemRemarks = noteItemListItem.getRemarks();
                    // read noteItemListItem.category
                    noteItemListItemCategory = noteItemListItem.getCategory();
                    // read noteItemListItem.date
                    noteItemListItemDate = noteItemListItem.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, noteItemListItemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, noteItemListItemCost);
            this.cost.setTextColor(noteItemListItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, noteItemListItemDate);
            // isDataVisible returns an int that is used directly as a View visibility constant.
            this.date.setVisibility(noteItemListItemIsDataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, noteItemListItemRemarks);
            // The int color is wrapped in a ColorDrawable before it becomes the rectangle's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.solidRectangle, androidx.databinding.adapters.Converters.convertColorToDrawable(noteItemListItemCategoryColor));
        }
    }
}
