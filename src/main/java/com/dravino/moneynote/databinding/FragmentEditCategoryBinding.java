/*
 * Declares the binding type for the fragment_edit_category layout: public fields for the name,
 * colour component and icon inputs, several text views, two buttons and the root layout, plus two
 * bindable variables. mItemDef holds an EditCategoryViewModel and mOnClick an
 * EditCategoryFragment. Both have abstract setters left to a subclass and getters that return the
 * stored reference. Every creation path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_edit_category. The overloads without a component
 * argument first fetch DataBindingUtil.getDefaultComponent().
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

import com.dravino.moneynote.R;
import com.dravino.moneynote.ui.edit_category.EditCategoryFragment;
import com.dravino.moneynote.ui.edit_category.EditCategoryViewModel;

public abstract class FragmentEditCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final EditText editCategoryColorB;

  @NonNull
  public final EditText editCategoryColorG;

  @NonNull
  public final EditText editCategoryColorR;

  /**
   * Unlike the EditText fields, editCategoryEditable, editCategoryID, editCategoryParent and
   * editCategorySelected are declared as TextView, so code using them gets no EditText-specific
   * API.
   */
  @NonNull
  public final TextView editCategoryEditable;

  @NonNull
  public final TextView editCategoryID;

  @NonNull
  public final EditText editCategoryIconID;

  @NonNull
  public final EditText editCategoryName;

  @NonNull
  public final TextView editCategoryParent;

  @NonNull
  public final TextView editCategorySelected;

  @NonNull
  public final ConstraintLayout editNote;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Data object for the layout; null until setItemDef runs, so getItemDef can return null.
   */
  @Bindable
  protected EditCategoryViewModel mItemDef;

  /**
   * Receiver for click handling, independent of mItemDef and likewise null until its setter runs.
   */
  @Bindable
  protected EditCategoryFragment mOnClick;

  /**
   * The view arguments arrive already resolved by the subclass in this exact order, and each is
   * stored unchanged in the matching final field; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentEditCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Button button, @NonNull Button buttonDelete,
      @NonNull EditText editCategoryColorB, @NonNull EditText editCategoryColorG,
      @NonNull EditText editCategoryColorR, @NonNull TextView editCategoryEditable,
      @NonNull TextView editCategoryID, @NonNull EditText editCategoryIconID,
      @NonNull EditText editCategoryName, @NonNull TextView editCategoryParent,
      @NonNull TextView editCategorySelected, @NonNull ConstraintLayout editNote,
      @NonNull TextView textView11, @NonNull TextView textView16, @NonNull TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonDelete = buttonDelete;
    this.editCategoryColorB = editCategoryColorB;
    this.editCategoryColorG = editCategoryColorG;
    this.editCategoryColorR = editCategoryColorR;
    this.editCategoryEditable = editCategoryEditable;
    this.editCategoryID = editCategoryID;
    this.editCategoryIconID = editCategoryIconID;
    this.editCategoryName = editCategoryName;
    this.editCategoryParent = editCategoryParent;
    this.editCategorySelected = editCategorySelected;
    this.editNote = editNote;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  /**
   * Left to the concrete binding, which decides how the change is recorded and rebound.
   */
  public abstract void setItemDef(@Nullable EditCategoryViewModel ItemDef);

  @Nullable
  public EditCategoryViewModel getItemDef() {
    return mItemDef;
  }

  public abstract void setOnClick(@Nullable EditCategoryFragment OnClick);

  @Nullable
  public EditCategoryFragment getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated four-argument form
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCategoryBinding>inflateInternal(inflater, R.layout.fragment_edit_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentEditCategoryBinding>inflateInternal(inflater, R.layout.fragment_edit_category, null, false, component);
  }

  @NonNull
  public static FragmentEditCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id; the cast assumes the view tree
    // belongs to fragment_edit_category.
    return (FragmentEditCategoryBinding)bind(component, view, R.layout.fragment_edit_category);
  }
}
