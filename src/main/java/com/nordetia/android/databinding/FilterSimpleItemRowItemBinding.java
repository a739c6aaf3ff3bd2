/*
 * Wraps the filter_simple_item_row_item layout, whose root is a FilterSimpleItemView, in a
 * binding. The inflate overloads create the view and then call bind, which checks for null and
 * casts the root; no child lookups are made.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView;

public final class FilterSimpleItemRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field refers to the same view, because bind passes
   * one object for both.
   */
  @NonNull
  private final FilterSimpleItemView rootView_;

  @NonNull
  public final FilterSimpleItemView rootView;

  private FilterSimpleItemRowItemBinding(@NonNull FilterSimpleItemView rootView_,
      @NonNull FilterSimpleItemView rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterSimpleItemView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FilterSimpleItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSimpleItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When a parent is given, it still shapes
    // the layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.filter_simple_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSimpleItemRowItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // named exception instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FilterSimpleItemView itemView = (FilterSimpleItemView) rootView;

    return new FilterSimpleItemRowItemBinding((FilterSimpleItemView) rootView, itemView);
  }
}
