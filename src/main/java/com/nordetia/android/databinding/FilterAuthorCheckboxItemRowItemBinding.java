/*
 * Wraps the filter_author_checkbox_item_row_item layout, whose root is itself a
 * FilterAuthorCheckboxItemView and which exposes no child fields. bind needs no id lookups: it
 * rejects a null root and casts any other.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.author.FilterAuthorCheckboxItemView;

public final class FilterAuthorCheckboxItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterAuthorCheckboxItemView rootView;

  private FilterAuthorCheckboxItemRowItemBinding(@NonNull FilterAuthorCheckboxItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterAuthorCheckboxItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAuthorCheckboxItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAuthorCheckboxItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_author_checkbox_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAuthorCheckboxItemRowItemBinding bind(@NonNull View rootView) {
    // With no id to report, a null root is rejected directly with the message rootView instead of
    // through a resource-name lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FilterAuthorCheckboxItemView fails here with ClassCastException.
    return new FilterAuthorCheckboxItemRowItemBinding((FilterAuthorCheckboxItemView) rootView);
  }
}
