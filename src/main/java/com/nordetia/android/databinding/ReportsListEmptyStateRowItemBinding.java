/*
 * Holds the root LinearLayout of the reports_list_empty_state_row_item layout and exposes no child
 * views. Both inflate overloads end in bind, which only checks for null and casts the root, so a
 * layout whose root is any other class fails there with ClassCastException.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class ReportsListEmptyStateRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ReportsListEmptyStateRowItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListEmptyStateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsListEmptyStateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root, and attaching happens
    // separately below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.reports_list_empty_state_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsListEmptyStateRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReportsListEmptyStateRowItemBinding((LinearLayout) rootView);
  }
}
