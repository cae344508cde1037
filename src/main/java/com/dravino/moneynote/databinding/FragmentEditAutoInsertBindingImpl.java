/*
 * Connects eleven buttons of the auto-insert editing layout to an EditAutoInsertFragment. Each
 * button gets one click listener carrying a source id, and _internalCallbackOnClick maps that id
 * to a handler method. The layout observes no data, so the dirty flags only drive listener
 * attachment: invalidateAll marks 0x2, executeBindings then attaches the listeners, and setOnClick
 * only stores the handler. Because clicks read mOnClick when they happen, the handler can be set
 * or replaced after binding, and clicks made before it is set are dropped.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;
import com.dravino.moneynote.generated.callback.OnClickListener;

public class FragmentEditAutoInsertBindingImpl extends FragmentEditAutoInsertBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression fill slots 12 to 21 of the 22-slot array; buttonCalc
        // is among them, so it gets no listener here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staticText1, 12);
        sViewsWithIds.put(R.id.selectCategoryText, 13);
        sViewsWithIds.put(R.id.staticText2, 14);
        sViewsWithIds.put(R.id.staticText3, 15);
        sViewsWithIds.put(R.id.staticText4, 16);
        sViewsWithIds.put(R.id.editTextMoney, 17);
        sViewsWithIds.put(R.id.staticText5, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.buttonCalc, 20);
        sViewsWithIds.put(R.id.textRegistrationMove, 21);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentEditAutoInsertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditAutoInsertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which never reports a change. Each clickable button's slot
        // equals its listener's source id: for example, dateSel is slot 1 with id 1, and
        // updateRecord is slot 10 with id 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[10]
            );
        // Tags are cleared only on the root and the eleven buttons that get listeners; slots 12 to
        // 21 were located by id.
        this.RegisterData.setTag(null);
        this.autoInsertItem.setTag(null);
        this.balanceType.setTag(null);
        this.buttonRegistrationMove.setTag(null);
        this.buttonRemarks.setTag(null);
        this.dateSel.setTag(null);
        this.deleteData.setTag(null);
        this.selectCard.setTag(null);
        this.selectCategory.setTag(null);
        this.selectFromNote.setTag(null);
        this.selectToNote.setTag(null);
        this.updateRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 8);
        // Listener ids here and on the line above run from 1 to 11, and _internalCallbackOnClick
        // switches on them.
        mCallback25 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 10);
        mCallback30 = new OnClickListener(this, 11);
        mCallback20 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 9);
        mCallback26 = new OnClickListener(this, 7);
        mCallback24 = new OnClickListener(this, 5);
        mCallback22 = new OnClickListener(this, 3);
        // Queues the first pass, which attaches all eleven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so only an invalidation changes
                // any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of onClick; any other id returns false.
        if (6 == variableId) {
            setOnClick((com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertFragment OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind changes no view. The new handler
            // takes effect on the next click, because the listeners read mOnClick at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing in here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so any bits set during the pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertFragment onClick = mOnClick;
        // Reached only after invalidateAll. For example, setOnClick alone leaves 0x1, and 0x1 &
        // 0x2 is 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            // RegisterData uses id 9 and leads to onClickAdd, while updateRecord uses id 10 and
            // leads to onClickUpdate.
            this.RegisterData.setOnClickListener(mCallback28);
            this.balanceType.setOnClickListener(mCallback22);
            // buttonRegistrationMove uses id 11, the last case, which calls
            // onClickRegistrationMove.
            this.buttonRegistrationMove.setOnClickListener(mCallback30);
            this.buttonRemarks.setOnClickListener(mCallback26);
            this.dateSel.setOnClickListener(mCallback20);
            this.deleteData.setOnClickListener(mCallback27);
            this.selectCard.setOnClickListener(mCallback24);
            this.selectCategory.setOnClickListener(mCallback21);
            this.selectFromNote.setOnClickListener(mCallback23);
            this.selectToNote.setOnClickListener(mCallback25);
            this.updateRecord.setOnClickListener(mCallback29);
        }
    }
    /**
     * mOnClick is read once per click, so the null check and the call use the same handler even if
     * setOnClick runs in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertFragment onClick = mOnClick;



        // Ids follow the listener construction: 1 dateSel, 2 selectCategory, 3 balanceType, 4
        // selectFromNote, 5 selectCard, 6 selectToNote, 7 buttonRemarks, 8 deleteData. Ids outside
        // 1 to 11 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                // Every case repeats this check, so a click made while no handler is set does
                // nothing.
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSetDate();
                }
                break;
            }
            case 2: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelCategory();
                }
                break;
            }
            case 3: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickBalanceType();
                }
                break;
            }
            case 4: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelFromNote();
                }
                break;
            }
            case 5: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelCard();
                }
                break;
            }
            case 6: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelToNote();
                }
                break;
            }
            case 7: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickInputRemarks();
                }
                break;
            }
            case 8: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickDelete();
                }
                break;
            }
            case 9: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickAdd();
                }
                break;
            }
            case 10: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickUpdate();
                }
                break;
            }
            case 11: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickRegistrationMove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
