/*
 * Gives typed access to the views of the asset_filter_tags_fragment layout: a search toolbar, a
 * match-tags switch row and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind resolves the three children in that order and throws on the first one it cannot find, so a
 * returned binding always holds all three.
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
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class AssetFilterTagsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarSearchView filterToolbar;

  @NonNull
  public final FilterSwitchItemView matchTagsView;

  @NonNull
  public final RecyclerView recyclerView;

  private AssetFilterTagsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FilterToolbarSearchView filterToolbar, @NonNull FilterSwitchItemView matchTagsView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.matchTagsView = matchTagsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFilterTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFilterTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater hands back the layout root and
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.asset_filter_tags_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFilterTagsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order is toolbar, switch row, list. A layout that has the toolbar but lacks
    // match_tags_view reports match_tags_view, and recycler_view is never looked up.
    missingId: {
      id = R.id.filter_toolbar;
      FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.match_tags_view;
      FilterSwitchItemView matchTagsView = ViewBindings.findChildViewById(rootView, id);
      if (matchTagsView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children resolve, so a wrong root
      // type surfaces as a ClassCastException rather than a missing-view error.
      return new AssetFilterTagsFragmentBinding((LinearLayout) rootView, filterToolbar,
          matchTagsView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
