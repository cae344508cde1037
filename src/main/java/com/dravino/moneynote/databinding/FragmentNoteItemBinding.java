/*
 * Declares the typed view fields and the click-handler property for the note-item layout, leaving
 * the binding logic to a subclass. inflate creates the layout's views, and bind wraps a root that
 * is already inflated. Each passes R.layout.fragment_note_item and a binding component to
 * ViewDataBinding, which returns the concrete binding that fills these fields through the
 * protected constructor. The NoteItemFragmentInterface kept in mOnClick is set through the
 * abstract setOnClick and read by getOnClick.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.ui.note_item.NoteItemFragmentInterface;

public abstract class FragmentNoteItemBinding extends ViewDataBinding {
    @NonNull
    public final Button RegisterData;
    @NonNull
    public final Button balanceType;
    @NonNull
    public final Button buttonCalc;
    @NonNull
    public final Button buttonRemarks;
    @NonNull
    public final TextView costTitle;
    @NonNull
    public final Button dateSel;
    @NonNull
    public final Button deleteData;
    /**
     * divider is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final EditText editTextMoney;
    /**
     * noteItem is the layout's root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout noteItem;
    @NonNull
    public final TextView remarksTitle;
    @NonNull
    public final Button selectCard;
    @NonNull
    public final Button selectCategory;
    @NonNull
    public final Button selectFromNote;
    @NonNull
    public final Button selectOwner;
    @NonNull
    public final Button selectToNote;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final Button updateRecord;
    /**
     * Bindable ties this field to a property id that a subclass can announce through
     * notifyPropertyChanged.
     */
    @Bindable
    protected NoteItemFragmentInterface mOnClick;

    /**
     * Takes twenty-three views in the alphabetical order of their field names, so textView9 comes
     * after textView15. Two same-typed views passed in swapped order would compile but bind to the
     * wrong fields.
     */
    protected FragmentNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button RegisterData, Button balanceType, Button buttonCalc, Button buttonRemarks,
        TextView costTitle, Button dateSel, Button deleteData, View divider, EditText editTextMoney,
        ConstraintLayout noteItem, TextView remarksTitle, Button selectCard, Button selectCategory,
        Button selectFromNote, Button selectOwner, Button selectToNote, TextView textView10,
        TextView textView12, TextView textView13, TextView textView14, TextView textView15,
        TextView textView9, Button updateRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RegisterData = RegisterData;
        this.balanceType = balanceType;
        this.buttonCalc = buttonCalc;
        this.buttonRemarks = buttonRemarks;
        this.costTitle = costTitle;
        this.dateSel = dateSel;
        this.deleteData = deleteData;
        this.divider = divider;
        this.editTextMoney = editTextMoney;
        this.noteItem = noteItem;
        this.remarksTitle = remarksTitle;
        this.selectCard = selectCard;
        this.selectCategory = selectCategory;
        this.selectFromNote = selectFromNote;
        this.selectOwner = selectOwner;
        this.selectToNote = selectToNote;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView9 = textView9;
        this.updateRecord = updateRecord;
    }

    /**
     * Declared here so that callers can set the handler through this type without knowing the
     * concrete subclass.
     */
    public abstract void setOnClick(@Nullable NoteItemFragmentInterface OnClick);

    @Nullable
    public NoteItemFragmentInterface getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root can still supply layout parameters, but the view is not
        // added to it.
        return ViewDataBinding.<FragmentNoteItemBinding>inflateInternal(inflater, com.dravino.moneynote.R.layout.fragment_note_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteItemBinding>inflateInternal(inflater, com.dravino.moneynote.R.layout.fragment_note_item, null, false, component);
    }

    @NonNull
    public static FragmentNoteItemBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_note_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentNoteItemBinding)bind(component, view, com.dravino.moneynote.R.layout.fragment_note_item);
    }
}
