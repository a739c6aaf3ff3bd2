/*
 * Binds the author filter screen, a vertical layout holding a search-style filter toolbar above a
 * list. Inflation creates the tree and passes its root to bind. bind resolves the toolbar and then
 * the list, and throws naming whichever is missing first. Callers then work with the two views
 * through the binding's fields.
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
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class ReminderFilterAuthorsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarSearchView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ReminderFilterAuthorsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FilterToolbarSearchView filterToolbar, @NonNull RecyclerView recyclerView) {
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
  public static ReminderFilterAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderFilterAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.reminder_filter_authors_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderFilterAuthorsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block by break keeps the id of the first
    // child not found. The error message below uses it.
    missingId: {
      id = R.id.filter_toolbar;
      // The same filter_toolbar id is bound as FilterToolbarSearchView here, so a toolbar of any
      // other class under this id throws ClassCastException on assignment.
      FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once both children were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new ReminderFilterAuthorsFragmentBinding((LinearLayout) rootView, filterToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
