/*
 * Concrete binding for the fragment_edit_card layout that routes eight button clicks to the
 * EditCardFragment held in mOnClick. Construction maps the layout into a 16-slot array and passes
 * the slots to the parent constructor. It then creates one OnClickListener per button, each
 * carrying a source id, and marks everything dirty. The first executeBindings pass attaches those
 * listeners. Each click comes back to _internalCallbackOnClick, which switches on the source id
 * and calls the matching fragment method if a target is set. Every method that reads or writes
 * mDirtyFlags does so under the object's lock.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;

public class FragmentEditCardBindingImpl extends FragmentEditCardBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag, mapped to slots 9–15 of the bindings array; slots
     * 0–8 hold the root and the eight buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textCardNameTitle, 9);
        sViewsWithIds.put(R.id.editCardName, 10);
        sViewsWithIds.put(R.id.textNoteNameTitle, 11);
        sViewsWithIds.put(R.id.textCloseDayTitle, 12);
        sViewsWithIds.put(R.id.textWithdrawMonthTitle, 13);
        sViewsWithIds.put(R.id.textWithdrawDayTitle, 14);
        sViewsWithIds.put(R.id.textRegistrationModeTitle, 15);
    }
    /**
     * Each callback carries the source id it was built with, from mCallback37 as id 1 up to
     * mCallback44 as id 8; that id, not the field name, selects the fragment method.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentEditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices differ from parameter order: slot 7 becomes RegisterData and slot 8
        // updateRecord. For each button, the slot number equals the source id its listener gets
        // below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[8]
            );
        // Once the array is built, the tags of the slot 0–8 views are reset to null, and
        // setRootTag records this binding on the root view.
        this.RegisterData.setTag(null);
        this.buttonSelCloseDay.setTag(null);
        this.buttonSelMonth.setTag(null);
        this.buttonSelNote.setTag(null);
        this.buttonSelRegistrationMode.setTag(null);
        this.buttonSelWithdrawDay.setTag(null);
        this.cardItem.setTag(null);
        this.deleteData.setTag(null);
        this.updateRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 5);
        // Sets the all-bindings flag so the first executeBindings pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending onClick bit, and executeBindings acts
                // only on 0x2 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the one setOnClick announces through notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setOnClick((com.dravino.moneynote.ui.edit_card.EditCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.dravino.moneynote.ui.edit_card.EditCardFragment OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks only the onClick bit; listeners are not re-attached, since they read mOnClick
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.moneynote.ui.edit_card.EditCardFragment onClick = mOnClick;
        // Listeners are attached only on a 0x2 pass, that is after construction or invalidateAll;
        // a setOnClick call alone (0x1) changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.RegisterData.setOnClickListener(mCallback43);
            this.buttonSelCloseDay.setOnClickListener(mCallback38);
            this.buttonSelMonth.setOnClickListener(mCallback39);
            this.buttonSelNote.setOnClickListener(mCallback37);
            this.buttonSelRegistrationMode.setOnClickListener(mCallback41);
            this.buttonSelWithdrawDay.setOnClickListener(mCallback40);
            this.deleteData.setOnClickListener(mCallback42);
            this.updateRecord.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The target is read when the click happens, so a click before setOnClick or after
        // setOnClick(null) is ignored; the clicked view is not passed on.
        com.dravino.moneynote.ui.edit_card.EditCardFragment onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;

        // Example: tapping buttonSelNote fires mCallback37 with source id 1, which calls
        // onClickSelNote. Id 7 comes from RegisterData and calls onClickAdd, and id 8 comes from
        // updateRecord and calls onClickUpdate.
        switch(sourceId) {
            case 1: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickSelNote();
                }
                break;
            }
            case 2: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickSetCloseDate();
                }
                break;
            }
            case 3: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickSetWithdrawMonth();
                }
                break;
            }
            case 4: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickSetWithdrawDay();
                }
                break;
            }
            case 5: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickSetRegistrationMode();
                }
                break;
            }
            case 6: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickDelete();
                }
                break;
            }
            case 7: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickAdd();
                }
                break;
            }
            case 8: {
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClickUpdate();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count given to the parent is 0,
        // so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
