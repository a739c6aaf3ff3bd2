/*
 * Binds a row layout whose root is itself a FilterCheckboxItemView, exposed both through getRoot()
 * and through the filterCheckboxItemView field. bind does no child lookups, only a null check and
 * a cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView;

public final class FilterCheckboxItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterCheckboxItemView rootView;

  @NonNull
  public final FilterCheckboxItemView filterCheckboxItemView;

  private FilterCheckboxItemRowItemBinding(@NonNull FilterCheckboxItemView rootView,
      @NonNull FilterCheckboxItemView filterCheckboxItemView) {
    this.rootView = rootView;
    this.filterCheckboxItemView = filterCheckboxItemView;
  }

  @Override
  @NonNull
  public FilterCheckboxItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckboxItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckboxItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckboxItemRowItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null view; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    FilterCheckboxItemView filterCheckboxItemView = (FilterCheckboxItemView) rootView;

    // The same instance fills both fields, so getRoot() and filterCheckboxItemView are one view.
    return new FilterCheckboxItemRowItemBinding((FilterCheckboxItemView) rootView,
        filterCheckboxItemView);
  }
}
