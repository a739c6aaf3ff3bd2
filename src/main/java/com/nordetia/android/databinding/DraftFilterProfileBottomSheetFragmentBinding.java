/*
 * Binds the draft_filter_profile_bottom_sheet_fragment layout, a LinearLayout root holding a
 * FilterToolbarItemView and a RecyclerView, and exposes both as final fields. inflate builds the
 * tree and passes it to bind. bind resolves filter_toolbar and then recycler_view, and fails with
 * a NullPointerException naming the first missing id.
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

public final class DraftFilterProfileBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private DraftFilterProfileBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static DraftFilterProfileBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is attached
   * afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static DraftFilterProfileBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draft_filter_profile_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftFilterProfileBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each step records its id before searching, so a break carries the failed id to the throw. If
    // both views are missing, filter_toolbar is reported.
    missingId: {
      id = R.id.filter_toolbar;
      // The id is shared with the author sheet binding, but here the view must be a
      // FilterToolbarItemView. A FilterToolbarSearchView under this id throws ClassCastException
      // on assignment.
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A different root type
      // throws ClassCastException here.
      return new DraftFilterProfileBottomSheetFragmentBinding((LinearLayout) rootView,
          filterToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
