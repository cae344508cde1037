/*
 * Fills the list screen's view fields and runs a binding pass that has nothing to bind. Views in
 * slots 1 to 9 are found by ID through sViewsWithIds, and slot 0 is the root. The layout exposes
 * no variables or observed fields, so setVariable, onFieldChange and executeBindings only manage
 * the dirty flag. mDirtyFlags starts with every bit set, the constructor resets it to 0x1 through
 * invalidateAll, and each executeBindings pass clears it to zero.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;

public class FragmentNoteItemListBindingImpl extends FragmentNoteItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Covers slots 1 to 9; mapBindings is told there are 10 slots, which leaves slot 0 for the
        // root.
        sViewsWithIds.put(R.id.periodText, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.buttonMultiEdit, 3);
        sViewsWithIds.put(R.id.buttonMultiDel, 4);
        sViewsWithIds.put(R.id.sumLayout, 5);
        sViewsWithIds.put(R.id.textView5x, 6);
        sViewsWithIds.put(R.id.textViewSumIncome, 7);
        sViewsWithIds.put(R.id.textView6x, 8);
        sViewsWithIds.put(R.id.textViewSumExpense, 9);
    }

    public FragmentNoteItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNoteItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order. For example, buttonMultiDel comes
        // first and is taken from slot 4, the slot the ID table assigns to R.id.buttonMultiDel.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        // Only the root is located without an ID, so only its layout tag is cleared before
        // setRootTag stores the binding on it.
        this.noteItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 maps to no variable, per the mapping below; it only marks that a pass is
            // pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
