/*
 * Connects eleven views of the note-item layout to a NoteItemFragmentInterface handler through
 * numbered click callbacks. The constructor maps 23 view slots, passes them to the superclass
 * fields, creates one callback for each source id from 1 to 11 and calls invalidateAll, which
 * schedules the first executeBindings pass. That pass attaches the callbacks to their views. After
 * that, a click goes from the view to its callback, back into _internalCallbackOnClick, and on to
 * the handler stored by setOnClick. The handler is read when the click happens rather than at bind
 * time, so replacing it needs no rewiring. mDirtyFlags is the shared state: bit 0x1 marks a
 * handler change and bit 0x2 marks a full rebind, and methods change it while holding the
 * binding's own monitor.
 */
package com.dravino.moneynote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravino.moneynote.R;

/**
 * Implements the callback Listener interface so each numbered OnClickListener can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentNoteItemBindingImpl extends FragmentNoteItemBinding implements com.dravino.moneynote.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Maps view IDs to binding-array slots 12 to 22, so mapBindings finds those views by ID.
        // Slots 0 to 11 are not listed here and are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.textView13, 16);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.costTitle, 18);
        sViewsWithIds.put(R.id.editTextMoney, 19);
        sViewsWithIds.put(R.id.remarksTitle, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.buttonCalc, 22);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback field is created once in the constructor with a fixed source id equal to the
     * digits in its name. The same instance is reattached on every full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // State variable
    private long mDirtyFlags = -1;

    public FragmentNoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 23-slot array: tagged views go
        // into slots 0 to 11 and the ID table fills slots 12 to 22. The array then goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentNoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, with a local field
        // count of zero because no observable fields are watched. A slot index that disagrees with
        // the layout could cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[22]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[9]
                , (android.view.View) bindings[21]
                , (android.widget.EditText) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[11]
        );
        // Removes the layout tags from the tag-located views once mapping has used them; noteItem
        // is slot 0, the root.
        this.RegisterData.setTag(null);
        this.balanceType.setTag(null);
        this.buttonRemarks.setTag(null);
        this.dateSel.setTag(null);
        this.deleteData.setTag(null);
        this.noteItem.setTag(null);
        this.selectCard.setTag(null);
        this.selectCategory.setTag(null);
        this.selectFromNote.setTag(null);
        this.selectOwner.setTag(null);
        this.selectToNote.setTag(null);
        this.updateRecord.setTag(null);
        // Stores this binding on the root view so data binding can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 11);
        // The numbers 1 to 11 are the sourceId values switched on in _internalCallbackOnClick. A
        // new callback needs both a matching case there and a setOnClickListener line in
        // executeBindings.
        mCallback8 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dravino.moneynote.generated.callback.OnClickListener(this, 1);
        // Must run after every callback field is assigned, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, the bit
            // executeBindings checks before reattaching all listeners.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending handler change alone reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the one setOnClick also reports, is accepted. The cast throws
        // ClassCastException for an object that is not a NoteItemFragmentInterface, while null
        // passes through.
        if (6 == variableId) {
            setOnClick((com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface OnClick) {
        // The click cases read this field directly, so the new handler applies from the next click
        // onward.
        this.mOnClick = OnClick;
        synchronized (this) {
            // Marks the handler change; because executeBindings tests only 0x2, this bit alone
            // attaches no listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
        // With zero local fields registered there is nothing to react to, so every change is
        // reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags while holding the lock, so a flag set while binding runs
            // stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
        // For example, after the constructor the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
        // first pass wires all eleven listeners. A later setOnClick alone gives 0x1 & 0x2 = 0 and
        // skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with the callback whose source id selects its handler method. For
            // example, RegisterData gets mCallback10, so its click reaches case 10 and onClickAdd.
            this.RegisterData.setOnClickListener(mCallback10);
            this.balanceType.setOnClickListener(mCallback7);
            this.buttonRemarks.setOnClickListener(mCallback8);
            this.dateSel.setOnClickListener(mCallback1);
            this.deleteData.setOnClickListener(mCallback9);
            this.selectCard.setOnClickListener(mCallback6);
            this.selectCategory.setOnClickListener(mCallback2);
            this.selectFromNote.setOnClickListener(mCallback4);
            this.selectOwner.setOnClickListener(mCallback3);
            this.selectToNote.setOnClickListener(mCallback5);
            this.updateRecord.setOnClickListener(mCallback11);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when the callback was created; ids outside 1 to 11
        // match no case and do nothing.
        switch(sourceId) {
            // Source id 1, attached to dateSel. When no handler is set, the click is ignored
            // rather than throwing.
            case 1: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                // Every case uses the same guard: the local copy keeps the check and the call on
                // one handler even if setOnClick replaces mOnClick in between.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSetDate();
                }
                break;
            }
            // Source id 2, attached to selectCategory.
            case 2: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSelCategory();
                }
                break;
            }
            // Source id 3, attached to selectOwner.
            case 3: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSelOwner();
                }
                break;
            }
            // Source id 4, attached to selectFromNote.
            case 4: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSelFromNote();
                }
                break;
            }
            // Source id 5, attached to selectToNote.
            case 5: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSelToNote();
                }
                break;
            }
            // Source id 6, attached to selectCard.
            case 6: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickSelCard();
                }
                break;
            }
            // Source id 7, attached to balanceType.
            case 7: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickBalanceType();
                }
                break;
            }
            // Source id 8, attached to buttonRemarks.
            case 8: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickInputRemarks();
                }
                break;
            }
            // Source id 9, attached to deleteData, so a tap there reaches onClickDelete.
            case 9: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickDelete();
                }
                break;
            }
            // Source id 10, attached to RegisterData.
            case 10: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickAdd();
                }
                break;
            }
            // Source id 11, attached to updateRecord.
            case 11: {
                // localize variables for thread safety
                // onClick
                com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClickUpdate();
                }
                break;
            }
        }
    }
}
