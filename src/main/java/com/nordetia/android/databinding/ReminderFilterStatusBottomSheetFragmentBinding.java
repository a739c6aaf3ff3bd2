/*
 * Binds the status filter bottom sheet, a vertical layout pairing an item-style filter toolbar
 * with a list. Inflation creates the tree and passes its root to bind. bind resolves the toolbar
 * before the list and throws on the first one not found. The binding only holds these references
 * for callers.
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

public final class ReminderFilterStatusBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ReminderFilterStatusBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ReminderFilterStatusBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderFilterStatusBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment, so the returned view is the sheet's
    // root. Attaching is done below only on request, and a request needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_filter_status_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderFilterStatusBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so if the toolbar and the list are both absent, the loop
    // stops at the toolbar and the message names filter_toolbar.
    missingId: {
      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The list is found beneath the root, not at it. The root itself is cast to LinearLayout
      // below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both children present; a root of another class fails with
      // ClassCastException.
      return new ReminderFilterStatusBottomSheetFragmentBinding((LinearLayout) rootView,
          filterToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
