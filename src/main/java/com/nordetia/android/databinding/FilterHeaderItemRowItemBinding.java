/*
 * Wraps a row layout whose root is a FilterHeaderItemView and exposes nothing beyond getRoot().
 * Any access to children has to go through that view itself.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView;

public final class FilterHeaderItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterHeaderItemView rootView;

  private FilterHeaderItemRowItemBinding(@NonNull FilterHeaderItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterHeaderItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeaderItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is attached to parent before bind runs, so a failing
    // cast in bind still leaves it added.
    View root = inflater.inflate(R.layout.filter_header_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderItemRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type; any other view class throws
    // ClassCastException.
    return new FilterHeaderItemRowItemBinding((FilterHeaderItemView) rootView);
  }
}
