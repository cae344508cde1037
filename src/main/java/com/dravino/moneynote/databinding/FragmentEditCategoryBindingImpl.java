/*
 * Binds the edit-category layout to a click handler. The constructor gathers the layout's views
 * into an array, passes them to the superclass and queues a first binding pass, which attaches two
 * shared listeners to the add and delete buttons. A click enters _internalCallbackOnClick with the
 * listener's source id and is forwarded to whatever EditCategoryFragment sits in mOnClick at that
 * moment. mDirtyFlags, guarded by synchronizing on the binding, records what changed between
 * setOnClick or invalidateAll and the next executeBindings. The view model given to setItemDef is
 * only stored.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;

public class FragmentEditCategoryBindingImpl extends FragmentEditCategoryBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
        // root and the two buttons are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.editCategoryName, 4);
        sViewsWithIds.put(R.id.textView16, 5);
        sViewsWithIds.put(R.id.editCategoryIconID, 6);
        sViewsWithIds.put(R.id.textView17, 7);
        sViewsWithIds.put(R.id.editCategoryColorR, 8);
        sViewsWithIds.put(R.id.editCategoryColorG, 9);
        sViewsWithIds.put(R.id.editCategoryColorB, 10);
        sViewsWithIds.put(R.id.editCategoryID, 11);
        sViewsWithIds.put(R.id.editCategoryEditable, 12);
        sViewsWithIds.put(R.id.editCategoryParent, 13);
        sViewsWithIds.put(R.id.editCategorySelected, 14);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public FragmentEditCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, slots 0 to 14, which matches the highest index, 14, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched, which is why
        // onFieldChange returns false. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these three views.
        this.button.setTag(null);
        this.buttonDelete.setTag(null);
        this.editNote.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 leads
        // to onClickAdd and 2 leads to onClickDelete.
        mCallback18 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 2);
        // Queues the first pass; its 0x4 bit is what makes executeBindings attach the two
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is the only flag that attaches listeners;
                // the onClick bit 0x2 changes no view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setOnClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 6 are the variable ids routed to itemDef and onClick. Any other id changes nothing
        // and returns false, so the caller can tell it was not handled.
        if (3 == variableId) {
            setItemDef((com.dravino.moneynote.ui.edit_category.EditCategoryViewModel) variable);
        }
        else if (6 == variableId) {
            setOnClick((com.dravino.moneynote.ui.edit_category.EditCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDef(@Nullable com.dravino.moneynote.ui.edit_category.EditCategoryViewModel ItemDef) {
        // Only stores the view model: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mItemDef = ItemDef;
    }

    public void setOnClick(@Nullable com.dravino.moneynote.ui.edit_category.EditCategoryFragment OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks onClick dirty. Because executeBindings acts only on 0x4, the rebind requested
            // here clears this bit without touching any view.
            mDirtyFlags |= 0x2L;
        }
        // 6 is the same id that setVariable routes here, so observers of the onClick property
        // learn of the new value.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while views are being
        // bound sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        com.dravino.moneynote.ui.edit_category.EditCategoryFragment onClick = mOnClick;

        // Listeners are attached only after invalidateAll. They never capture onClick, so a later
        // setOnClick needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback18);
            this.buttonDelete.setOnClickListener(mCallback19);
        }
    }
    /**
     * Reads mOnClick at click time, so a fragment set after binding is used at once. With mOnClick
     * null the click does nothing, and a sourceId other than 1 or 2 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.dravino.moneynote.ui.edit_category.EditCategoryFragment onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickAdd();
                }
                break;
            }
            case 2: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
