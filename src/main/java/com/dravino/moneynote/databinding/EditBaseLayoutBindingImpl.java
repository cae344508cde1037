/*
 * Each setter ORs its own dirty bit, notifies its variable id and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then writes both texts only when the
 * table bit or the full-rebind bit is set. The constructor takes three slots from mapBindings,
 * clears their tags and forces a full first pass.
 */
package com.dravino.moneynote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the id and name of one BaseTableRoom row. Row clicks are set on itemView by the adapter,
 * so the click listener is only stored here.
 */
public class EditBaseLayoutBindingImpl extends EditBaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 click listener, 0x2 table, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No untagged views are looked up by id; the three views are reached only through their
        // binding tags.
        sViewsWithIds = null;
    }

    public EditBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root (BaseTable), 1 BaseID, 2 BaseName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.BaseID.setTag(null);
        this.BaseName.setTag(null);
        // The binding tags have been consumed by mapBindings; clearing them leaves these views
        // untagged.
        this.BaseTable.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if neither setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is inside the 0x6 mask, so the earlier bits need
            // not be kept.
            mDirtyFlags = 0x4L;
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
        // 1 and 7 are the ids these setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (1 == variableId) {
            setClickListener((com.dravino.moneynote.ui.edit_base_list.ItemClickListener) variable);
        } else if (7 == variableId) {
            setTable((com.dravino.moneynote.db.base.BaseTableRoom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravino.moneynote.ui.edit_base_list.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x1 lies outside the 0x6 mask used in executeBindings, so a listener change alone
            // schedules a pass that writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTable(@Nullable com.dravino.moneynote.db.base.BaseTableRoom Table) {
        this.mTable = Table;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so a new table is written to both texts on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Clearing the bits inside the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer tableID = null;
        java.lang.String stringValueOfTableID = null;
        java.lang.String tableName = null;
        com.dravino.moneynote.db.base.BaseTableRoom table = mTable;

        // 0x6 means the table changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null table, tableID and tableName stay null.
                if (table != null) {
                    // read table.ID
                    tableID = table.getID();
                    // read table.name
                    tableName = table.getName();
                }


                // read String.valueOf(table.ID)
                stringValueOfTableID = java.lang.String.valueOf(tableID);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BaseID, stringValueOfTableID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BaseName, tableName);
        }
    }
}
