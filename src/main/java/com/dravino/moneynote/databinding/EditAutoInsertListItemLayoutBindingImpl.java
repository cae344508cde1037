/*
 * Setting the item ORs a dirty bit and schedules a rebind. executeBindings later takes and clears
 * the bits under the object lock, reads each field of the item once, and writes the five texts and
 * the remarks visibility together. The constructor fills twelve view slots, clears the binding
 * tags of the bound views and marks a full rebind, so a new binding draws once even if setItem is
 * never called. With a null item every text is set to null and the visibility falls back to 0,
 * which is View.VISIBLE.
 */
package com.dravino.moneynote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;

/**
 * Fills the auto insert row from an EditAutoInsertListItem: day, note, category, money and
 * remarks, with the remarks hidden when empty.
 */
public class EditAutoInsertListItemLayoutBindingImpl extends EditAutoInsertListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included binding layouts, so mapBindings walks only this view tree.
        sIncludes = null;
        // The titles and the divider have no binding tag; they are found by id at slots 6-11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDateTitle, 6);
        sViewsWithIds.put(R.id.textNoteTitle, 7);
        sViewsWithIds.put(R.id.textCategoryTitle, 8);
        sViewsWithIds.put(R.id.textMoneyTitle, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.textRemarksTitle, 11);
    }

    /**
     * Public entry point: mapBindings walks root once and fills a 12-slot array, tagged views by
     * their tag index and the six untagged views by the id table above, then passes the array to
     * the private constructor.
     */
    public EditAutoInsertListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditAutoInsertListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 0, 10, 3, 8, 1, 6, 4, 9, 2, 7, 5, 11 must line up with the base
        // constructor's parameters, and each slot is cast to the type of its parameter.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        // The binding tags are only needed while mapBindings runs; clearing them here leaves these
        // views with no tag.
        this.EditAutoInsertListItem.setTag(null);
        this.textCategory.setTag(null);
        this.textDate.setTag(null);
        this.textMoney.setTag(null);
        this.textNote.setTag(null);
        this.textRemarks.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view, even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is inside the 0x3 mask, so any bits already pending add
            // nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setItem((com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem Item) {
        // Only the dirty bits are written under the lock; the item reference is stored before it.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setItem that arrives during
            // this pass sets new bits and causes another pass, so the change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRegistrationDay = null;
        java.lang.String itemNoteName = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemMoney = null;
        java.lang.String itemRemarks = null;
        int itemIsDataVisible = 0;
        // Copied once into a local, so every view written in this pass sees the same item even if
        // setItem runs in the meantime.
        com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem item = mItem;

        // 0x3 means the item changed or a full rebind is due.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null and the visibility stays 0
                // (View.VISIBLE), so a cleared row shows empty texts with the remarks view still
                // shown.
                if (item != null) {
                    // read item.registrationDay
                    itemRegistrationDay = item.getRegistrationDay();
                    // read item.noteName
                    itemNoteName = item.getNoteName();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.isDataVisible()
                    itemIsDataVisible = item.isDataVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemRegistrationDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoney, itemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, itemNoteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemarks, itemRemarks);
            // The item's int is used directly as a View visibility constant; for example 8
            // (View.GONE) removes the remarks view from the layout.
            this.textRemarks.setVisibility(itemIsDataVisible);
        }
    }
}
