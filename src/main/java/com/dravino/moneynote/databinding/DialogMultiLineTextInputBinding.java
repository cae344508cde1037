/*
 * Holds a typed reference to the dialog_multi_line_text_input layout: a linear layout root and one
 * EditText whose id is editTextRemarksDlg. The one-argument inflate passes no parent. Both inflate
 * paths inflate the layout and pass the root to bind, which throws a NullPointerException naming
 * the id if the EditText is absent.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravino.moneynote.R;

public final class DialogMultiLineTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextRemarksDlg;

  private DialogMultiLineTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextRemarksDlg) {
    this.rootView = rootView;
    this.editTextRemarksDlg = editTextRemarksDlg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiLineTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiLineTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multi_line_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiLineTextInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.editTextRemarksDlg;
      EditText editTextRemarksDlg = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemarksDlg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type throws ClassCastException here.
      return new DialogMultiLineTextInputBinding((LinearLayout) rootView, editTextRemarksDlg);
    }
    // The message names the full resource id of the EditText that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
