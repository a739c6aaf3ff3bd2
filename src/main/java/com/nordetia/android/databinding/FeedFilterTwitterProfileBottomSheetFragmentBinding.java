/*
 * Binds the profile bottom-sheet layout, a LinearLayout root with a FilterToolbarItemView and a
 * RecyclerView, to typed fields. Its ids and structure match the list bottom-sheet binding; only
 * the inflated layout resource differs. inflate creates the tree and calls bind. bind resolves the
 * two children in order and returns the binding or throws naming the first missing id.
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

public final class FeedFilterTwitterProfileBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FeedFilterTwitterProfileBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static FeedFilterTwitterProfileBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so it has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFilterTwitterProfileBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_filter_twitter_profile_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFilterTwitterProfileBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FeedFilterTwitterProfileBottomSheetFragmentBinding((LinearLayout) rootView,
          filterToolbar, recyclerView);
    }
    // Example: if filter_toolbar is present but recycler_view is absent, id holds
    // R.id.recycler_view. The message then ends with the package:id/recycler_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
