/*
 * Binds one note-balance entry to its card layout. The setters store the entry or the click
 * listener, set a dirty bit and request a rebind. executeBindings later copies the entry's name
 * and description into two text views. Dirty bits are read and cleared under a lock, so setters
 * and binding passes may run on different threads. One click listener on the inner layout is
 * attached on a full refresh, and each click reads the current listener and entry and forwards the
 * entry's note name.
 */
package com.dravino.moneynote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;
import com.dravino.moneynote.generated.callback.OnClickListener;

public class NoteBalanceLayoutBindingImpl extends NoteBalanceLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the click listener, 0x2 the entry and 0x4 a full refresh; starting at -1 sets
     * every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The divider has an id but no binding expression, so the id maps it to slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    public NoteBalanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card root, 1 the inner layout, 2 the name text, 3 the balance text, 4
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoteBalanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.NoteBalance.setTag(null);
        this.NoteBalanceLayout.setTag(null);
        this.NoteName.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet executeBindings tests the masks 0x6 and 0x4, so a full refresh
            // updates both texts and attaches the click listener.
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
        // Ids 1 and 4 match the ids these setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (1 == variableId) {
            setClickListener((com.dravino.moneynote.ui.note_balance_list.ItemClickListener) variable);
        } else if (4 == variableId) {
            setNoteBalance((com.dravino.moneynote.ui.note_balance_list.NoteBalance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravino.moneynote.ui.note_balance_list.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No binding block tests 0x1 alone, so a new listener redraws nothing; clicks read
            // mClickListener at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNoteBalance(@Nullable com.dravino.moneynote.ui.note_balance_list.NoteBalance NoteBalance) {
        this.mNoteBalance = NoteBalance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteBalanceNoteName = null;
        java.lang.String noteBalanceDescription = null;
        com.dravino.moneynote.ui.note_balance_list.ItemClickListener clickListener = mClickListener;
        com.dravino.moneynote.ui.note_balance_list.NoteBalance noteBalance = mNoteBalance;

        // Example: after only setNoteBalance the flags are 0x2; 0x2 & 0x6 is nonzero so the texts
        // update, while 0x2 & 0x4 is zero so the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves both strings null, which empties both text views.
                if (noteBalance != null) {
                    // read noteBalance.noteName
                    noteBalanceNoteName = noteBalance.getNoteName();
                    // read noteBalance.description
                    noteBalanceDescription = noteBalance.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NoteBalance, noteBalanceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NoteName, noteBalanceNoteName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reading both fields at click time uses the latest values; nothing is forwarded unless
        // both are non-null.
        com.dravino.moneynote.ui.note_balance_list.ItemClickListener clickListener = mClickListener;
        com.dravino.moneynote.ui.note_balance_list.NoteBalance noteBalance = mNoteBalance;
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null & noteBalance != null
        boolean clickListenerJavaLangObjectNullNoteBalanceJavaLangObjectNull = false;
        // noteBalance != null
        boolean noteBalanceJavaLangObjectNull = false;
        // noteBalance.noteName
        java.lang.String noteBalanceNoteName = null;




        clickListenerJavaLangObjectNull = (clickListener) != (null);
        noteBalanceJavaLangObjectNull = (noteBalance) != (null);
        clickListenerJavaLangObjectNullNoteBalanceJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (noteBalanceJavaLangObjectNull);
        if (clickListenerJavaLangObjectNullNoteBalanceJavaLangObjectNull) {


            if (noteBalanceJavaLangObjectNull) {
                // read noteBalance.noteName
                noteBalanceNoteName = noteBalance.getNoteName();
            }


            // The argument is the entry's note name, which may itself be null.
            clickListener.onItemClick(
            noteBalanceNoteName);
        }
    }
}
