/*
 * Abstract data-binding base for edit_card_list_item_layout. It keeps the root card and the two
 * text views as final fields, plus the bindable item. Its static factories let DataBindingUtil's
 * mapper build the concrete binding for that layout id, and the default-component overloads
 * delegate to the deprecated ones that take an explicit component.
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
import com.dravino.moneynote.ui.edit_card_list.EditCardListItem;

/**
 * Data binding for edit_card_list_item_layout. A subclass supplies setItem.
 */
public abstract class EditCardListItemLayoutBinding extends ViewDataBinding {
  /**
   * The field shares its name with the imported item type. In type positions the name still means
   * the class.
   */
  @NonNull
  public final CardView EditCardListItem;

  @NonNull
  public final TextView textCardName;

  @NonNull
  public final TextView textNoteName;

  /**
   * Holds the item stored by setItem; getItem only returns it.
   */
  @Bindable
  protected EditCardListItem mItem;

  /**
   * The subclass must pass the two TextViews in this order; swapping them still compiles, because
   * both have the same type, but it binds the wrong views.
   */
  protected EditCardListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView EditCardListItem, TextView textCardName, TextView textNoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditCardListItem = EditCardListItem;
    this.textCardName = textCardName;
    this.textNoteName = textNoteName;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable EditCardListItem item);

  @Nullable
  public EditCardListItem getItem() {
    return mItem;
  }

  @NonNull
  public static EditCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever the mapper builds for this layout id, cast to this base
    // type.
    return ViewDataBinding.<EditCardListItemLayoutBinding>inflateInternal(inflater, R.layout.edit_card_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and the root gets no layout params
    // from a container.
    return ViewDataBinding.<EditCardListItemLayoutBinding>inflateInternal(inflater, R.layout.edit_card_list_item_layout, null, false, component);
  }

  public static EditCardListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCardListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an edit_card_list_item_layout, because the mapper is chosen by
    // that layout id.
    return (EditCardListItemLayoutBinding)bind(component, view, R.layout.edit_card_list_item_layout);
  }
}
