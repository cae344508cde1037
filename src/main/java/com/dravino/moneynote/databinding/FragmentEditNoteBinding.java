/*
 * Declares the typed view fields and the click-handler property for the edit-note layout, leaving
 * the binding logic to a subclass. Callers get an instance through inflate, which creates the
 * layout's views, or through bind, which wraps a root that is already inflated. Both pass
 * R.layout.fragment_edit_note and a binding component to ViewDataBinding, which returns the
 * concrete binding. FragmentEditNoteBindingImpl below is such a subclass and fills these fields
 * through the protected constructor. The handler in mOnClick is set through the abstract
 * setOnClick and read by getOnClick.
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

import com.dravino.moneynote.ui.edit_note.EditNoteFragmentInterface;

public abstract class FragmentEditNoteBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final Button buttonDelete;
    /**
     * editNote is the layout's root ConstraintLayout; the subclass passes slot 0 of its bindings
     * array here.
     */
    @NonNull
    public final ConstraintLayout editNote;
    @NonNull
    public final EditText editNoteBalance;
    @NonNull
    public final EditText editNoteCurrency;
    @NonNull
    public final Button editNoteCurrencyPos;
    @NonNull
    public final EditText editNoteName;
    @NonNull
    public final Button editNoteNumFormat;
    @NonNull
    public final Button editNoteStartDate;
    @NonNull
    public final Button editNoteStartDateMode;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    /**
     * Bindable ties this field to the property id that the subclass passes to
     * notifyPropertyChanged. The subclass assigns it, and this class only reads it.
     */
    @Bindable
    protected EditNoteFragmentInterface mOnClick;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * FragmentEditNoteBindingImpl passes 0. The view parameters follow the alphabetical order of
     * the field names, so a subclass must pass its views in exactly this sequence; two same-typed
     * views swapped would compile but land in the wrong fields.
     */
    protected FragmentEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, Button buttonDelete, ConstraintLayout editNote, EditText editNoteBalance,
        EditText editNoteCurrency, Button editNoteCurrencyPos, EditText editNoteName,
        Button editNoteNumFormat, Button editNoteStartDate, Button editNoteStartDateMode,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5,
        TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonDelete = buttonDelete;
        this.editNote = editNote;
        this.editNoteBalance = editNoteBalance;
        this.editNoteCurrency = editNoteCurrency;
        this.editNoteCurrencyPos = editNoteCurrencyPos;
        this.editNoteName = editNoteName;
        this.editNoteNumFormat = editNoteNumFormat;
        this.editNoteStartDate = editNoteStartDate;
        this.editNoteStartDateMode = editNoteStartDateMode;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * The implementation stores the handler, sets a dirty bit, notifies observers and requests a
     * rebind. Assigning mOnClick directly would skip all three of the later steps.
     */
    public abstract void setOnClick(@Nullable EditNoteFragmentInterface OnClick);

    @Nullable
    public EditNoteFragmentInterface getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root can still supply layout parameters, but the view is not
        // added to it.
        return ViewDataBinding.<FragmentEditNoteBinding>inflateInternal(inflater, com.dravino.moneynote.R.layout.fragment_edit_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEditNoteBinding>inflateInternal(inflater, com.dravino.moneynote.R.layout.fragment_edit_note, null, false, component);
    }

    @NonNull
    public static FragmentEditNoteBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_edit_note layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentEditNoteBinding)bind(component, view, com.dravino.moneynote.R.layout.fragment_edit_note);
    }
}
