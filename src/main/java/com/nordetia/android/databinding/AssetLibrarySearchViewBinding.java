/*
 * Wraps the asset_library_search_view layout, whose root is itself an androidx SearchView with no
 * child views looked up. inflate loads the layout, and bind only checks for null and casts, so the
 * holder exposes just the root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class AssetLibrarySearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private AssetLibrarySearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibrarySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibrarySearchViewBinding bind(@NonNull View rootView) {
    // With no ids to resolve, an explicit null check takes the place of the per-id error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not the androidx.appcompat SearchView; a platform
    // android.widget.SearchView does not pass.
    return new AssetLibrarySearchViewBinding((SearchView) rootView);
  }
}
