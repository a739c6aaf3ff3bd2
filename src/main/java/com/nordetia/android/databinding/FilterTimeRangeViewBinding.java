/*
 * Binds the filter_time_range_view layout, whose root is itself a RecyclerView, exposing it both
 * as the root and as timeRangeRecyclerView. inflate creates the view and delegates to bind, which
 * null-checks and casts.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class FilterTimeRangeViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as rootView, so changes made through either field affect the
   * one view.
   */
  @NonNull
  public final RecyclerView timeRangeRecyclerView;

  private FilterTimeRangeViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView timeRangeRecyclerView) {
    this.rootView = rootView;
    this.timeRangeRecyclerView = timeRangeRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTimeRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The addView below attaches the view only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.filter_time_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTimeRangeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView timeRangeRecyclerView = (RecyclerView) rootView;

    return new FilterTimeRangeViewBinding((RecyclerView) rootView, timeRangeRecyclerView);
  }
}
