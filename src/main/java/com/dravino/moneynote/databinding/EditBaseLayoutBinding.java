/*
 * Abstract data-binding base for edit_base_layout. It holds the three views and the two bindable
 * variables, and its static inflate and bind factories obtain the concrete binding from
 * DataBindingUtil's mapper. The overloads without a component pass the default component to the
 * deprecated ones, which hand it to inflateInternal or bind.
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
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.ui.edit_base_list.ItemClickListener;

/**
 * Binds one BaseTableRoom row of the note, owner and category edit lists to edit_base_layout. The
 * subclass implements both setters.
 */
public abstract class EditBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView BaseID;

  @NonNull
  public final TextView BaseName;

  @NonNull
  public final CardView BaseTable;

  /**
   * Written by the subclass setter; getTable returns it as stored and does not trigger a rebind.
   */
  @Bindable
  protected BaseTableRoom mTable;

  /**
   * Kept for getClickListener only; no view in this layout reads it during binding.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  protected EditBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BaseID, TextView BaseName, CardView BaseTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BaseID = BaseID;
    this.BaseName = BaseName;
    this.BaseTable = BaseTable;
  }

  /**
   * Implementations store the row, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setTable(@Nullable BaseTableRoom table);

  @Nullable
  public BaseTableRoom getTable() {
    return mTable;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for
    // R.layout.edit_base_layout, cast to this base type.
    return ViewDataBinding.<EditBaseLayoutBinding>inflateInternal(inflater, R.layout.edit_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is fixed to false and no layout params come from a
    // container.
    return ViewDataBinding.<EditBaseLayoutBinding>inflateInternal(inflater, R.layout.edit_base_layout, null, false, component);
  }

  public static EditBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_base_layout, because the mapper picks the binding class
    // by that layout id.
    return (EditBaseLayoutBinding)bind(component, view, R.layout.edit_base_layout);
  }
}
