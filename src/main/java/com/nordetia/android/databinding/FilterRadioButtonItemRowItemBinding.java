/*
 * Wraps a row layout whose root is a FilterRadioButtonItemView and exposes no fields beyond
 * getRoot(). bind does no child lookups, only a null check and a cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView;

public final class FilterRadioButtonItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FilterRadioButtonItemView rootView;

  private FilterRadioButtonItemRowItemBinding(@NonNull FilterRadioButtonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterRadioButtonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioButtonItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioButtonItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent below only when attachToParent is true; a
    // null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioButtonItemRowItemBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new FilterRadioButtonItemRowItemBinding((FilterRadioButtonItemView) rootView);
  }
}
