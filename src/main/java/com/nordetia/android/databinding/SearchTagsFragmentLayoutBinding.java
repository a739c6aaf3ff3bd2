/*
 * Gives typed access to a constraint layout whose one required child is a RecyclerView. bind finds
 * the recycler by id and casts the root only afterwards, throwing a NullPointerException naming
 * the id if the recycler is absent.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SearchTagsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchTagsRecyclerView;

  private SearchTagsFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchTagsRecyclerView) {
    this.rootView = rootView;
    this.searchTagsRecyclerView = searchTagsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_tags_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagsFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_tags_recycler_view;
      RecyclerView searchTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the recycler
      // was found.
      return new SearchTagsFragmentLayoutBinding((ConstraintLayout) rootView,
          searchTagsRecyclerView);
    }
    // id can only be R.id.search_tags_recycler_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
