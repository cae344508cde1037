/*
 * Declares the views of the fragment_note_item_list layout as final fields and provides static
 * factories that inflate or attach a binding for that layout. A subclass constructor fills the
 * fields once. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes the
 * layout id to ViewDataBinding.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.R;

/**
 * No bindable variables are declared, so instances expose views only.
 */
public abstract class FragmentNoteItemListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMultiDel;

  @NonNull
  public final Button buttonMultiEdit;

  @NonNull
  public final ConstraintLayout noteItemList;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final TextView textView5x;

  @NonNull
  public final TextView textView6x;

  @NonNull
  public final TextView textViewSumExpense;

  @NonNull
  public final TextView textViewSumIncome;

  /**
   * Called by a subclass with the views already looked up; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentNoteItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMultiDel, Button buttonMultiEdit, ConstraintLayout noteItemList,
      TextView periodText, RecyclerView recyclerView, LinearLayout sumLayout, TextView textView5x,
      TextView textView6x, TextView textViewSumExpense, TextView textViewSumIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMultiDel = buttonMultiDel;
    this.buttonMultiEdit = buttonMultiEdit;
    this.noteItemList = noteItemList;
    this.periodText = periodText;
    this.recyclerView = recyclerView;
    this.sumLayout = sumLayout;
    this.textView5x = textView5x;
    this.textView6x = textView6x;
    this.textViewSumExpense = textViewSumExpense;
    this.textViewSumIncome = textViewSumIncome;
  }

  @NonNull
  public static FragmentNoteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the component that DataBindingUtil holds as default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_note_item_list and returns the binding data binding creates for
    // it.
    return ViewDataBinding.<FragmentNoteItemListBinding>inflateInternal(inflater, R.layout.fragment_note_item_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNoteItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: it passes a null parent and false, so the caller adds the root itself.
    return ViewDataBinding.<FragmentNoteItemListBinding>inflateInternal(inflater, R.layout.fragment_note_item_list, null, false, component);
  }

  public static FragmentNoteItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view of this layout that is already inflated instead of inflating a new one.
    return (FragmentNoteItemListBinding)bind(component, view, R.layout.fragment_note_item_list);
  }
}
