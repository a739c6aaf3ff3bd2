/*
 * Holds the two child views of the asset_library_general_bottom_sheet_fragment layout, whose root
 * is a LinearLayout. Either inflate overload reads the layout and forwards its root to bind. bind
 * finds the fragment container first and the toolbar second, and throws naming the first id that
 * is absent.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class AssetLibraryGeneralBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView assetLibraryFiltersContainer;

  @NonNull
  public final FilterToolbarSearchView filterToolbar;

  private AssetLibraryGeneralBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView assetLibraryFiltersContainer,
      @NonNull FilterToolbarSearchView filterToolbar) {
    this.rootView = rootView;
    this.assetLibraryFiltersContainer = assetLibraryFiltersContainer;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryGeneralBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.asset_library_general_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryGeneralBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asset_library_filters_container;
      // The container is bound as a plain view; whatever fragment it hosts is not reached through
      // this holder.
      FragmentContainerView assetLibraryFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryFiltersContainer == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      // FilterToolbarSearchView is an app class, so the element under filter_toolbar must be that
      // class or a subclass, or the assignment throws ClassCastException.
      FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      return new AssetLibraryGeneralBottomSheetFragmentBinding((LinearLayout) rootView,
          assetLibraryFiltersContainer, filterToolbar);
    }
    // For instance, a layout lacking only filter_toolbar produces a message ending in
    // id/filter_toolbar, since the container lookup passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
