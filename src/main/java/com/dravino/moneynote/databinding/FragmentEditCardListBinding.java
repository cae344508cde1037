/*
 * Holds the root ConstraintLayout of the fragment_edit_card_list layout together with its two
 * buttons and its RecyclerView. The one-argument inflate delegates to the three-argument one. That
 * overload inflates without attaching, optionally adds the root to the parent, then calls bind to
 * look up the children. bind can also be used directly on a view tree that already exists.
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

public final class FragmentEditCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddNewItem;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEditCardListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, and the code after the block turns the last id tried
    // into its resource name for the exception, so only the first missing view is reported.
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

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentEditCardListBinding((ConstraintLayout) rootView, buttonAddNewItem,
          buttonApply, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
