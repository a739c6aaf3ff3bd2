/*
 * Binds the asset_library_grid_row_item layout, a CardView root that includes one grid item, and
 * exposes that item through a nested AssetLibraryGridItemBinding rather than its raw views.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryGridRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested holder, so callers reach the item's views as assetLibraryGridItem.assetImage and so
   * on.
   */
  @NonNull
  public final AssetLibraryGridItemBinding assetLibraryGridItem;

  private AssetLibraryGridRowItemBinding(@NonNull CardView rootView,
      @NonNull AssetLibraryGridItemBinding assetLibraryGridItem) {
    this.rootView = rootView;
    this.assetLibraryGridItem = assetLibraryGridItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryGridRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryGridRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_grid_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryGridRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assetLibraryGridItem;
      // Only the included item's root is looked up here; its inner views are checked by the nested
      // bind call.
      View assetLibraryGridItem = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryGridItem == null) {
        break missingId;
      }
      // This nested bind can throw on its own, in which case the message names an inner id such as
      // asset_name instead of assetLibraryGridItem.
      AssetLibraryGridItemBinding binding_assetLibraryGridItem = AssetLibraryGridItemBinding.bind(assetLibraryGridItem);

      return new AssetLibraryGridRowItemBinding((CardView) rootView, binding_assetLibraryGridItem);
    }
    // Reached only when the included item itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
