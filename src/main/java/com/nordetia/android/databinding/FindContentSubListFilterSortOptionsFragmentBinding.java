/*
 * Wraps the find_content_sub_list_filter_sort_options_fragment layout, a lone RecyclerView acting
 * as root. bind does no id lookup: it checks the view for null, casts it, and stores the same
 * object as both recyclerView and the root.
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

public final class FindContentSubListFilterSortOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FindContentSubListFilterSortOptionsFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentSubListFilterSortOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentSubListFilterSortOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; if attachToParent is true, addView does, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.find_content_sub_list_filter_sort_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentSubListFilterSortOptionsFragmentBinding bind(@NonNull View rootView) {
    // This check is needed because the cast below accepts null and would build a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FindContentSubListFilterSortOptionsFragmentBinding((RecyclerView) rootView,
        recyclerView);
  }
}
