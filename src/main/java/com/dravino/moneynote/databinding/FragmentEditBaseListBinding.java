/*
 * Gives typed access to the views of the fragment_edit_base_list layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind resolves each required child by id and
 * builds the holder that callers keep and read through its public fields. A missing child ends
 * binding with a NullPointerException that names that id.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravino.moneynote.R;

public final class FragmentEditBaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddEditTable;

  @NonNull
  public final Button buttonApplyEditTableList;

  @NonNull
  public final ConstraintLayout editNote;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEditBaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddEditTable, @NonNull Button buttonApplyEditTableList,
      @NonNull ConstraintLayout editNote, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonAddEditTable = buttonAddEditTable;
    this.buttonApplyEditTableList = buttonApplyEditTableList;
    this.editNote = editNote;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root.
    // Attaching happens by hand on the next lines, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_edit_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBaseListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, with id still holding
    // the id tried last. For example, a missing buttonApplyEditTableList leaves id =
    // R.id.buttonApplyEditTableList, whose resource name goes into the message.
    missingId: {
      id = R.id.buttonAddEditTable;
      Button buttonAddEditTable = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEditTable == null) {
        break missingId;
      }

      id = R.id.buttonApplyEditTableList;
      Button buttonApplyEditTableList = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyEditTableList == null) {
        break missingId;
      }

      // editNote is not a child lookup but the root itself, so editNote and getRoot() return the
      // same object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout editNote = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEditBaseListBinding((ConstraintLayout) rootView, buttonAddEditTable,
          buttonApplyEditTableList, editNote, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
