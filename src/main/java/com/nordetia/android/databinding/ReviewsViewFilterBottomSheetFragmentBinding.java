/*
 * The reviews_view_filter_bottom_sheet_fragment layout is a LinearLayout root holding a
 * FilterToolbarItemView and a RecyclerView. inflate hands the inflated tree to bind. bind finds
 * the toolbar and then the list by id, and returns a binding only when both are present. Otherwise
 * it throws a NullPointerException that names the missing id.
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

public final class ReviewsViewFilterBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom FilterToolbarItemView, so if the view with id filter_toolbar is of another
   * class, the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ReviewsViewFilterBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ReviewsViewFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsViewFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviews_view_filter_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsViewFilterBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the shared throw after the block reports the first lookup
    // that came back null; this is R.id.filter_toolbar whenever the toolbar is missing, even if
    // the list is missing too.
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

      return new ReviewsViewFilterBottomSheetFragmentBinding((LinearLayout) rootView, filterToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
