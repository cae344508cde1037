/*
 * setItem stores the item, ORs bit 0x1, notifies id 2 and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and, when the item bit or the full-rebind bit is set,
 * copies the card name, the note name and the visibility in one pass. The constructor clears the
 * three view tags and sets the full-rebind bit, so the first pass draws even without an item.
 */
package com.dravino.moneynote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the card row from an EditCardListItem: card name, note name and the note name's
 * visibility.
 */
public class EditCardListItemLayoutBindingImpl extends EditCardListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EditCardListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root (EditCardListItem), 1 textNoteName, 2 textCardName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditCardListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // mapBindings has already used the binding tags; clearing them leaves these views
        // untagged.
        this.EditCardListItem.setTag(null);
        this.textCardName.setTag(null);
        this.textNoteName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is inside the 0x3 mask, so it triggers a full pass without keeping the
            // earlier bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before the constructor's invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 matches the id that setItem notifies; any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((com.dravino.moneynote.ui.edit_card_list.EditCardListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravino.moneynote.ui.edit_card_list.EditCardListItem Item) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setItem that runs during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCardName = null;
        java.lang.String itemNoteName = null;
        int itemIsNoteNameVisible = 0;
        // Copied into a local once, so all three views are written from the same item.
        com.dravino.moneynote.ui.edit_card_list.EditCardListItem item = mItem;

        // 0x3 means the item changed or a full rebind is due.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both texts stay null and the visibility stays 0 (View.VISIBLE),
                // so the note name view stays shown but empty.
                if (item != null) {
                    // read item.cardName
                    itemCardName = item.getCardName();
                    // read item.noteName
                    itemNoteName = item.getNoteName();
                    // read item.isNoteNameVisible()
                    itemIsNoteNameVisible = item.isNoteNameVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCardName, itemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoteName, itemNoteName);
            // The item's int is used directly as a View visibility constant; for example 8
            // (View.GONE) removes the note name from the row.
            this.textNoteName.setVisibility(itemIsNoteNameVisible);
        }
    }
}
