/*
 * Binds the edit-note layout to an EditNoteFragmentInterface. Six buttons (add, delete and four
 * selection buttons) each get their own listener, created once in the constructor and attached
 * during the first executeBindings. Each listener carries a source id from 1 to 6, and
 * _internalCallbackOnClick maps that id to one handler method, reading mOnClick at the moment of
 * the click. setOnClick and invalidateAll set bits in mDirtyFlags under the binding's lock, and
 * executeBindings copies and clears them before acting; only the bit from invalidateAll changes
 * any view.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;

public class FragmentEditNoteBindingImpl extends FragmentEditNoteBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 16 come from view ids. Slots 0 to 6 are the root and the six buttons, which
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.editNoteName, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.editNoteBalance, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.editNoteCurrency, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public FragmentEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, editNoteCurrencyPos is slot 1 but
        // the sixth view argument, because the arguments follow the superclass's alphabetical
        // parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the root and the six clickable buttons.
        this.button.setTag(null);
        this.buttonDelete.setTag(null);
        this.editNote.setTag(null);
        this.editNoteCurrencyPos.setTag(null);
        this.editNoteNumFormat.setTag(null);
        this.editNoteStartDate.setTag(null);
        this.editNoteStartDateMode.setTag(null);
        setRootTag(root);
        // The source ids are 1 for currency position, 2 for number format, 3 for start date, 4 for
        // start-date mode, 5 for add and 6 for delete. Each field's number is its source id plus
        // 30.
        mCallback35 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 1);
        // Queues the first pass so that the listener bit 0x2 reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the listener bit is 0x2 and onClick is 0x1, the reverse of the
                // edit-category binding. Masks cannot be copied between the two classes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setOnClick((com.dravino.moneynote.ui.edit_note.EditNoteFragmentInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.dravino.moneynote.ui.edit_note.EditNoteFragmentInterface OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks onClick dirty. executeBindings has no branch for 0x1, so the rebind requested
            // here only clears the bit.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under property id 6, the same id that setVariable routes here.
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
        // Copies and clears the flags in one locked step, so a bit set while views are being bound
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        com.dravino.moneynote.ui.edit_note.EditNoteFragmentInterface onClick = mOnClick;

        // Attaches all six listeners once. They look up onClick on each click, so no later change
        // needs a reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback35);
            this.buttonDelete.setOnClickListener(mCallback36);
            this.editNoteCurrencyPos.setOnClickListener(mCallback31);
            this.editNoteNumFormat.setOnClickListener(mCallback32);
            this.editNoteStartDate.setOnClickListener(mCallback33);
            this.editNoteStartDateMode.setOnClickListener(mCallback34);
        }
    }
    /**
     * mOnClick is read once per click, so the current handler is used and a null handler makes
     * every button do nothing. Ids outside 1 to 6 match no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.dravino.moneynote.ui.edit_note.EditNoteFragmentInterface onClick = mOnClick;



        switch(sourceId) {
            // The cases follow the order of the callback fields rather than the ids. Each case
            // calls only its own handler method and then breaks.
            case 5: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickAdd();
                }
                break;
            }
            case 3: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelSumStartDate();
                }
                break;
            }
            case 6: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickDelete();
                }
                break;
            }
            case 4: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelStartMoveMode();
                }
                break;
            }
            case 2: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelDescriptionMode();
                }
                break;
            }
            case 1: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClickSelUnitPosition();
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
