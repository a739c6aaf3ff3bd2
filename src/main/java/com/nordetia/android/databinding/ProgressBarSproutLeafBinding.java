/*
 * Binds a layout that is inflated straight into an existing parent and has no root view of its own
 * in the binding. inflate requires a parent, inflates R.layout.progress_bar_sprout_leaf into it
 * and then binds that parent, so getRoot returns the caller's parent and not a new view. bind
 * finds emptyStateLeaf among the children of the view it is given.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ProgressBarSproutLeafBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar emptyStateLeaf;

  private ProgressBarSproutLeafBinding(@NonNull View rootView,
      @NonNull ProgressBar emptyStateLeaf) {
    this.rootView = rootView;
    this.emptyStateLeaf = emptyStateLeaf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarSproutLeafBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the inflated views are added to it, and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to the parent.
    inflater.inflate(R.layout.progress_bar_sprout_leaf, parent);
    // The parent is bound instead of the value inflate returns, so the ID lookup searches the
    // parent's children, where the new views now sit.
    return bind(parent);
  }

  @NonNull
  public static ProgressBarSproutLeafBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_leaf;
      ProgressBar emptyStateLeaf = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLeaf == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root.
      return new ProgressBarSproutLeafBinding(rootView, emptyStateLeaf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
