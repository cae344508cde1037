/*
 * Binds the fragment_edit_auto_insert_list layout by looking up its two buttons and its
 * RecyclerView by id; there are no variables and no dirty flags. inflate always inflates
 * unattached and then adds the root to the parent itself when asked. Both inflate paths end in
 * bind, which throws with the name of the first missing view.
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

public final class FragmentEditAutoInsertListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddNewItem;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEditAutoInsertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddNewItem, @NonNull Button buttonApply,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonAddNewItem = buttonAddNewItem;
    this.buttonApply = buttonApply;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAutoInsertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAutoInsertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters even though attaching is done by hand; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_auto_insert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAutoInsertListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if buttonApply is absent, the message names R.id.buttonApply.
    int id;
    missingId: {
      id = R.id.buttonAddNewItem;
      Button buttonAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewItem == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentEditAutoInsertListBinding((ConstraintLayout) rootView, buttonAddNewItem,
          buttonApply, recyclerView);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
