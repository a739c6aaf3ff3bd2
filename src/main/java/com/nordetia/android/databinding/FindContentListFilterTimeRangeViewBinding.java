/*
 * Binding for the find_content_list_filter_time_range_view layout, a single RecyclerView that is
 * also the root. inflate creates the view and bind wraps it without any id lookup, so
 * timeRangeRecyclerView and getRoot point at one object.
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

public final class FindContentListFilterTimeRangeViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView timeRangeRecyclerView;

  private FindContentListFilterTimeRangeViewBinding(@NonNull RecyclerView rootView,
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
  public static FindContentListFilterTimeRangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root get no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentListFilterTimeRangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_content_list_filter_time_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentListFilterTimeRangeViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would produce a binding
    // whose fields are null; instead it fails with an NPE named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView timeRangeRecyclerView = (RecyclerView) rootView;

    return new FindContentListFilterTimeRangeViewBinding((RecyclerView) rootView,
        timeRangeRecyclerView);
  }
}
