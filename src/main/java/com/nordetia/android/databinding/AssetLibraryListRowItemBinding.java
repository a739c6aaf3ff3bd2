/*
 * Binds the asset_library_list_row_item layout, a FrameLayout that wraps one list item. bind finds
 * the child with id assetLibraryListItem and binds it through AssetLibraryListItemBinding, so
 * callers reach the item's views via assetLibraryListItem; inflate loads the layout and defers to
 * bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryListRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested holder whose getRoot is the child view that was found, not this FrameLayout.
   */
  @NonNull
  public final AssetLibraryListItemBinding assetLibraryListItem;

  private AssetLibraryListRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull AssetLibraryListItemBinding assetLibraryListItem) {
    this.rootView = rootView;
    this.assetLibraryListItem = assetLibraryListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, so parent must be non-null then.
   */
  @NonNull
  public static AssetLibraryListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this outer id is checked here; if an inner view is missing, the nested bind throws
      // its own exception naming that inner id.
      id = R.id.assetLibraryListItem;
      View assetLibraryListItem = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryListItem == null) {
        break missingId;
      }
      AssetLibraryListItemBinding binding_assetLibraryListItem = AssetLibraryListItemBinding.bind(assetLibraryListItem);

      // The cast requires the layout root to be a FrameLayout.
      return new AssetLibraryListRowItemBinding((FrameLayout) rootView, binding_assetLibraryListItem
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
