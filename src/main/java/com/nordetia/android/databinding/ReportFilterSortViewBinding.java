/*
 * Collects the views of the report_filter_sort_view layout, a filter toolbar and a RecyclerView
 * inside a LinearLayout root, into final fields set once by the private constructor. Instances
 * come only from bind, called directly or through the inflate overloads; bind never returns a
 * partial binding and throws instead when either child id is not found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class ReportFilterSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  /**
   * The list view; bind stops before construction if it is absent, so this field is never null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ReportFilterSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull FilterToolbarItemView filterToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFilterSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFilterSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_filter_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFilterSortViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share one throw path placed after the block. A
    // successful pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ReportFilterSortViewBinding((LinearLayout) rootView, filterToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
