/*
 * Checks that the inbox_filter_sort_by_view layout has its single required RecyclerView before
 * handing out a binding. inflate(inflater) passes a null parent and no attach to the
 * three-argument inflate, which inflates, optionally attaches, then calls bind. bind is the only
 * code that reaches the private constructor.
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

/**
 * Binds the inbox_filter_sort_by_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class InboxFilterSortByViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the root by R.id.sort_by_recycler_view, and final and non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView sortByRecyclerView;

  private InboxFilterSortByViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sortByRecyclerView) {
    this.rootView = rootView;
    this.sortByRecyclerView = sortByRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxFilterSortByViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFilterSortByViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inbox_filter_sort_by_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxFilterSortByViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.sort_by_recycler_view;
      RecyclerView sortByRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new InboxFilterSortByViewBinding((LinearLayout) rootView, sortByRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
