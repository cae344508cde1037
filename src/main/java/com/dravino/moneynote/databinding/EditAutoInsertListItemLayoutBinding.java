/*
 * Declares typed references to the views of the edit_auto_insert_list_item_layout layout. That
 * layout is a card holding paired title and value text views for date, money, category, note and
 * remarks, plus a divider, together with a bindable EditAutoInsertListItem. The class is abstract:
 * a concrete subclass supplies setItem, and every inflate and bind overload here ends in a
 * ViewDataBinding call that returns the instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take the component as
 * an Object.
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
import com.dravino.moneynote.ui.edit_auto_insert_list.EditAutoInsertListItem;

public abstract class EditAutoInsertListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView EditAutoInsertListItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyTitle;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textNoteTitle;

  @NonNull
  public final TextView textRemarks;

  @NonNull
  public final TextView textRemarksTitle;

  /**
   * Holds the item last stored for the layout. It is null until a value is stored, and getItem
   * returns it as it is.
   */
  @Bindable
  protected EditAutoInsertListItem mItem;

  /**
   * Only stores the views it is given; the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected EditAutoInsertListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView EditAutoInsertListItem, View divider, TextView textCategory,
      TextView textCategoryTitle, TextView textDate, TextView textDateTitle, TextView textMoney,
      TextView textMoneyTitle, TextView textNote, TextView textNoteTitle, TextView textRemarks,
      TextView textRemarksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditAutoInsertListItem = EditAutoInsertListItem;
    this.divider = divider;
    this.textCategory = textCategory;
    this.textCategoryTitle = textCategoryTitle;
    this.textDate = textDate;
    this.textDateTitle = textDateTitle;
    this.textMoney = textMoney;
    this.textMoneyTitle = textMoneyTitle;
    this.textNote = textNote;
    this.textNoteTitle = textNoteTitle;
    this.textRemarks = textRemarks;
    this.textRemarksTitle = textRemarksTitle;
  }

  /**
   * A concrete subclass implements this and decides how the item reaches the bound views.
   */
  public abstract void setItem(@Nullable EditAutoInsertListItem item);

  @Nullable
  public EditAutoInsertListItem getItem() {
    return mItem;
  }

  @NonNull
  public static EditAutoInsertListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the inflated card; when it is false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EditAutoInsertListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditAutoInsertListItemLayoutBinding>inflateInternal(inflater, R.layout.edit_auto_insert_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditAutoInsertListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EditAutoInsertListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller adds it.
    return ViewDataBinding.<EditAutoInsertListItemLayoutBinding>inflateInternal(inflater, R.layout.edit_auto_insert_list_item_layout, null, false, component);
  }

  public static EditAutoInsertListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EditAutoInsertListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from edit_auto_insert_list_item_layout,
    // whose layout id bind is given to look up the binding.
    return (EditAutoInsertListItemLayoutBinding)bind(component, view, R.layout.edit_auto_insert_list_item_layout);
  }
}
