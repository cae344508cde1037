/*
 * Declares the view fields and two bindable variables, a NoteBalance value and an
 * ItemClickListener, for the note_balance_layout layout. A concrete subclass fills the views
 * through the constructor and implements the abstract setters, while the getters here return the
 * stored fields. The static inflate and bind overloads work like those of the other data-binding
 * classes. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which pass R.layout.note_balance_layout to ViewDataBinding.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;
import com.dravino.moneynote.ui.note_balance_list.ItemClickListener;
import com.dravino.moneynote.ui.note_balance_list.NoteBalance;

public abstract class NoteBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoteBalance;

  @NonNull
  public final CardView NoteBalanceLayout;

  @NonNull
  public final TextView NoteName;

  @NonNull
  public final View divider;

  /**
   * Bindable layout variable returned by getNoteBalance; it is null until assigned.
   */
  @Bindable
  protected NoteBalance mNoteBalance;

  /**
   * Second bindable variable, returned by getClickListener; it is null until assigned.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * Receives views already located by a subclass. The field named NoteBalance is the TextView,
   * separate from the mNoteBalance value.
   */
  protected NoteBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoteBalance, CardView NoteBalanceLayout, TextView NoteName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoteBalance = NoteBalance;
    this.NoteBalanceLayout = NoteBalanceLayout;
    this.NoteName = NoteName;
    this.divider = divider;
  }

  /**
   * Left abstract, so the implementing subclass controls how a new value is stored and rebound.
   */
  public abstract void setNoteBalance(@Nullable NoteBalance noteBalance);

  @Nullable
  public NoteBalance getNoteBalance() {
    return mNoteBalance;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NoteBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NoteBalanceLayoutBinding>inflateInternal(inflater, R.layout.note_balance_layout, parent, attachToParent, component);
  }

  @NonNull
  public static NoteBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToParent is false.
    return ViewDataBinding.<NoteBalanceLayoutBinding>inflateInternal(inflater, R.layout.note_balance_layout, null, false, component);
  }

  public static NoteBalanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (NoteBalanceLayoutBinding)bind(component, view, R.layout.note_balance_layout);
  }
}
