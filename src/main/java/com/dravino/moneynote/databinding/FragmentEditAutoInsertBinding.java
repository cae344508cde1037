/*
 * Declares the typed view fields and the bindable click-handler variable for the
 * fragment_edit_auto_insert layout, while the view wiring and setOnClick are left to a subclass.
 * The static inflate and bind methods create an instance through ViewDataBinding by layout id. The
 * overloads without a component pass DataBindingUtil's default component. Callers inflate or bind
 * first, then call setOnClick so that button clicks reach an EditAutoInsertFragment.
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
import com.dravino.moneynote.ui.edit_auto_insert.EditAutoInsertFragment;

public abstract class FragmentEditAutoInsertBinding extends ViewDataBinding {
  @NonNull
  public final Button RegisterData;

  @NonNull
  public final ConstraintLayout autoInsertItem;

  @NonNull
  public final Button balanceType;

  @NonNull
  public final Button buttonCalc;

  @NonNull
  public final Button buttonRegistrationMove;

  @NonNull
  public final Button buttonRemarks;

  @NonNull
  public final Button dateSel;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextMoney;

  @NonNull
  public final Button selectCard;

  @NonNull
  public final Button selectCategory;

  @NonNull
  public final TextView selectCategoryText;

  @NonNull
  public final Button selectFromNote;

  @NonNull
  public final Button selectToNote;

  @NonNull
  public final TextView staticText1;

  @NonNull
  public final TextView staticText2;

  @NonNull
  public final TextView staticText3;

  @NonNull
  public final TextView staticText4;

  @NonNull
  public final TextView staticText5;

  @NonNull
  public final TextView textRegistrationMove;

  @NonNull
  public final Button updateRecord;

  /**
   * Holds the handler that clicks are forwarded to. The subclass reads it at click time, so it may
   * be null, and clicks then do nothing.
   */
  @Bindable
  protected EditAutoInsertFragment mOnClick;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * shown subclass passes 0.
   */
  protected FragmentEditAutoInsertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button RegisterData, ConstraintLayout autoInsertItem, Button balanceType, Button buttonCalc,
      Button buttonRegistrationMove, Button buttonRemarks, Button dateSel, Button deleteData,
      View divider, EditText editTextMoney, Button selectCard, Button selectCategory,
      TextView selectCategoryText, Button selectFromNote, Button selectToNote,
      TextView staticText1, TextView staticText2, TextView staticText3, TextView staticText4,
      TextView staticText5, TextView textRegistrationMove, Button updateRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RegisterData = RegisterData;
    this.autoInsertItem = autoInsertItem;
    this.balanceType = balanceType;
    this.buttonCalc = buttonCalc;
    this.buttonRegistrationMove = buttonRegistrationMove;
    this.buttonRemarks = buttonRemarks;
    this.dateSel = dateSel;
    this.deleteData = deleteData;
    this.divider = divider;
    this.editTextMoney = editTextMoney;
    this.selectCard = selectCard;
    this.selectCategory = selectCategory;
    this.selectCategoryText = selectCategoryText;
    this.selectFromNote = selectFromNote;
    this.selectToNote = selectToNote;
    this.staticText1 = staticText1;
    this.staticText2 = staticText2;
    this.staticText3 = staticText3;
    this.staticText4 = staticText4;
    this.staticText5 = staticText5;
    this.textRegistrationMove = textRegistrationMove;
    this.updateRecord = updateRecord;
  }

  /**
   * Implementations store the handler and request a rebind; the shown subclass also notifies
   * property id 6.
   */
  public abstract void setOnClick(@Nullable EditAutoInsertFragment OnClick);

  @Nullable
  public EditAutoInsertFragment getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentEditAutoInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default binding
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAutoInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_auto_insert and returns the binding tied to
    // it. This deprecated overload lets a caller pass its own component.
    return ViewDataBinding.<FragmentEditAutoInsertBinding>inflateInternal(inflater, R.layout.fragment_edit_auto_insert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAutoInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAutoInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAutoInsertBinding>inflateInternal(inflater, R.layout.fragment_edit_auto_insert, null, false, component);
  }

  public static FragmentEditAutoInsertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAutoInsertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type;
    // the view must come from R.layout.fragment_edit_auto_insert.
    return (FragmentEditAutoInsertBinding)bind(component, view, R.layout.fragment_edit_auto_insert);
  }
}
