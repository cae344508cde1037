/*
 * Declares the binding for a note-item list row. It holds references to the row's card, four text
 * views, the divider and a colored rectangle, plus the bound item that the subclass stores. The
 * static inflate and bind overloads all create or attach the binding for the
 * note_item_list_item_layout resource. The overloads without a component argument fill in the
 * default component from DataBindingUtil.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;
import com.dravino.moneynote.ui.note_item_list.NoteItemListItem;

public abstract class NoteItemListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView NoteItemListItem;

    @NonNull
    public final android.widget.TextView category;

    @NonNull
    public final android.widget.TextView cost;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView remarks;

    @NonNull
    public final android.view.View solidRectangle;

    /**
     * Protected so the subclass setter can store it; getNoteItemListItem returns it as is, and it
     * is null until an item is set.
     */
    @Bindable
    protected NoteItemListItem mNoteItemListItem;

    /**
     * The subclass passes the views in this order after looking them up, and _localFieldCount is
     * the number of observable fields it watches.
     */
    protected NoteItemListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView NoteItemListItem
        , android.widget.TextView category
        , android.widget.TextView cost
        , android.widget.TextView date
        , android.view.View divider
        , android.widget.TextView remarks
        , android.view.View solidRectangle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NoteItemListItem = NoteItemListItem;
        this.category = category;
        this.cost = cost;
        this.date = date;
        this.divider = divider;
        this.remarks = remarks;
        this.solidRectangle = solidRectangle;
    }

    /**
     * The implementation in this package stores the item and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setNoteItemListItem(@Nullable NoteItemListItem NoteItemListItem);

    @Nullable
    public NoteItemListItem getNoteItemListItem() {
        return mNoteItemListItem;
    }

    @NonNull
    public static NoteItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; root may be null.
        return ViewDataBinding.<NoteItemListItemLayoutBinding>inflateInternal(inflater, R.layout.note_item_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoteItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached, so the caller must add it to a container
        // itself.
        return ViewDataBinding.<NoteItemListItemLayoutBinding>inflateInternal(inflater, R.layout.note_item_list_item_layout, null, false, component);
    }
    @NonNull
    public static NoteItemListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteItemListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (NoteItemListItemLayoutBinding)bind(component, view, R.layout.note_item_list_item_layout);
    }
}
