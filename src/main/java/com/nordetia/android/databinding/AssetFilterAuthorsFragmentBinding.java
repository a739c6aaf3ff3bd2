/*
 * Gives typed access to the views of the asset_filter_authors_fragment layout: a search toolbar
 * above a RecyclerView. inflate builds the layout and passes its root to bind. bind finds both
 * children by id and builds the binding only if both exist.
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

public final class AssetFilterAuthorsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarSearchView filterToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetFilterAuthorsFragmentBinding(@NonNull LinearLayout rootView,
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
  public static AssetFilterAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFilterAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflated root is attached below, if requested,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.asset_filter_authors_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent is not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFilterAuthorsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // filter_toolbar is checked before recycler_view, so a layout missing both reports
    // filter_toolbar.
    missingId: {
      id = R.id.filter_toolbar;
      FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs after both lookups, so a different root
      // type fails with a ClassCastException.
      return new AssetFilterAuthorsFragmentBinding((LinearLayout) rootView, filterToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
