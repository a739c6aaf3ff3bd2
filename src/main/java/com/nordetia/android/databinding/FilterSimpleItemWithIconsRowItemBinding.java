/*
 * Wraps the filter_simple_item_with_icons_row_item layout, whose root is a
 * FilterSimpleItemWithIconsView, and exposes only that root. inflate creates the view and
 * delegates to bind, which rejects null and casts.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView;

public final class FilterSimpleItemWithIconsRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterSimpleItemWithIconsView rootView;

  /**
   * No child views are bound, so the root is the binding's only field.
   */
  private FilterSimpleItemWithIconsRowItemBinding(@NonNull FilterSimpleItemWithIconsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterSimpleItemWithIconsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSimpleItemWithIconsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSimpleItemWithIconsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_simple_item_with_icons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSimpleItemWithIconsRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new FilterSimpleItemWithIconsRowItemBinding((FilterSimpleItemWithIconsView) rootView);
  }
}
