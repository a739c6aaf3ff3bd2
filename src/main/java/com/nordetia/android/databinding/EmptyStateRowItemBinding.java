/*
 * Wraps a layout whose root is itself an EmptyStateView and exposes it as a typed field. The
 * inflate overloads build R.layout.empty_state_row_item and pass the result to bind, which casts
 * that root, so getRoot() and emptyState return the same object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.emptystate.EmptyStateView;

public final class EmptyStateRowItemBinding implements ViewBinding {
  @NonNull
  private final EmptyStateView rootView;

  @NonNull
  public final EmptyStateView emptyState;

  private EmptyStateRowItemBinding(@NonNull EmptyStateView rootView,
      @NonNull EmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated root rather than parent,
    // while a non-null parent still supplies matching layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.empty_state_row_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the bound view is the root, and a root of any other class fails
    // here with ClassCastException.
    EmptyStateView emptyState = (EmptyStateView) rootView;

    return new EmptyStateRowItemBinding((EmptyStateView) rootView, emptyState);
  }
}
