/*
 * Declares the binding type for the fragment_edit_card layout: public fields for its buttons,
 * title texts, name field and root layout, plus one bindable variable holding the EditCardFragment
 * that clicks are routed to. The setter for that variable is abstract and is supplied by
 * FragmentEditCardBindingImpl, which also wires the button listeners. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads. Those overloads hand R.layout.fragment_edit_card to the
 * ViewDataBinding helpers. Clicks do nothing until setOnClick supplies a target.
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
import com.dravino.moneynote.ui.edit_card.EditCardFragment;

public abstract class FragmentEditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button RegisterData;

  @NonNull
  public final Button buttonSelCloseDay;

  @NonNull
  public final Button buttonSelMonth;

  @NonNull
  public final Button buttonSelNote;

  @NonNull
  public final Button buttonSelRegistrationMode;

  @NonNull
  public final Button buttonSelWithdrawDay;

  @NonNull
  public final ConstraintLayout cardItem;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final EditText editCardName;

  @NonNull
  public final TextView textCardNameTitle;

  @NonNull
  public final TextView textCloseDayTitle;

  @NonNull
  public final TextView textNoteNameTitle;

  @NonNull
  public final TextView textRegistrationModeTitle;

  @NonNull
  public final TextView textWithdrawDayTitle;

  @NonNull
  public final TextView textWithdrawMonthTitle;

  @NonNull
  public final Button updateRecord;

  /**
   * Click target read by the concrete binding when a button is pressed; it stays null until
   * setOnClick runs, and is protected so the subclass setter can write it.
   */
  @Bindable
  protected EditCardFragment mOnClick;

  /**
   * Receives the views already resolved by the subclass in this fixed parameter order and stores
   * each one unchanged; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button RegisterData, @NonNull Button buttonSelCloseDay,
      @NonNull Button buttonSelMonth, @NonNull Button buttonSelNote,
      @NonNull Button buttonSelRegistrationMode, @NonNull Button buttonSelWithdrawDay,
      @NonNull ConstraintLayout cardItem, @NonNull Button deleteData,
      @NonNull EditText editCardName, @NonNull TextView textCardNameTitle,
      @NonNull TextView textCloseDayTitle, @NonNull TextView textNoteNameTitle,
      @NonNull TextView textRegistrationModeTitle, @NonNull TextView textWithdrawDayTitle,
      @NonNull TextView textWithdrawMonthTitle, @NonNull Button updateRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RegisterData = RegisterData;
    this.buttonSelCloseDay = buttonSelCloseDay;
    this.buttonSelMonth = buttonSelMonth;
    this.buttonSelNote = buttonSelNote;
    this.buttonSelRegistrationMode = buttonSelRegistrationMode;
    this.buttonSelWithdrawDay = buttonSelWithdrawDay;
    this.cardItem = cardItem;
    this.deleteData = deleteData;
    this.editCardName = editCardName;
    this.textCardNameTitle = textCardNameTitle;
    this.textCloseDayTitle = textCloseDayTitle;
    this.textNoteNameTitle = textNoteNameTitle;
    this.textRegistrationModeTitle = textRegistrationModeTitle;
    this.textWithdrawDayTitle = textWithdrawDayTitle;
    this.textWithdrawMonthTitle = textWithdrawMonthTitle;
    this.updateRecord = updateRecord;
  }

  /**
   * FragmentEditCardBindingImpl stores the target, marks it dirty and requests a rebind; passing
   * null makes later clicks do nothing.
   */
  public abstract void setOnClick(@Nullable EditCardFragment OnClick);

  /**
   * Returns whatever was last passed to setOnClick, or null before the first call.
   */
  @Nullable
  public EditCardFragment getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root, attachToRoot and the component through to inflateInternal leaves inflation,
    // attachment and creation of the concrete binding to ViewDataBinding, keyed by the layout id.
    return ViewDataBinding.<FragmentEditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCardBinding>inflateInternal(inflater, R.layout.fragment_edit_card, null, false, component);
  }

  @NonNull
  public static FragmentEditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentEditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view tree coming from R.layout.fragment_edit_card, the layout id
    // given to the lookup.
    return (FragmentEditCardBinding)bind(component, view, R.layout.fragment_edit_card);
  }
}
