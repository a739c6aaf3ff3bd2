/*
 * Binds the asset_library_options_bar_row_item layout, a FrameLayout whose child with id
 * assetLibraryOptionsBar is bound through AssetLibraryOptionsBarBinding.bind. inflate loads the
 * layout and delegates to bind, so a successful call yields both the outer frame and a fully
 * checked inner options bar.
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

public final class AssetLibraryOptionsBarRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its getRoot returns the ConstraintLayout found inside this frame, not the frame itself.
   */
  @NonNull
  public final AssetLibraryOptionsBarBinding assetLibraryOptionsBar;

  private AssetLibraryOptionsBarRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull AssetLibraryOptionsBarBinding assetLibraryOptionsBar) {
    this.rootView = rootView;
    this.assetLibraryOptionsBar = assetLibraryOptionsBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryOptionsBarRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryOptionsBarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_library_options_bar_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryOptionsBarRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child with this id must itself be a ConstraintLayout holding the four options-bar
      // views, because the nested bind casts it and looks up those ids.
      id = R.id.assetLibraryOptionsBar;
      View assetLibraryOptionsBar = ViewBindings.findChildViewById(rootView, id);
      if (assetLibraryOptionsBar == null) {
        break missingId;
      }
      AssetLibraryOptionsBarBinding binding_assetLibraryOptionsBar = AssetLibraryOptionsBarBinding.bind(assetLibraryOptionsBar);

      return new AssetLibraryOptionsBarRowItemBinding((FrameLayout) rootView,
          binding_assetLibraryOptionsBar);
    }
    // Reached only when the outer id is absent; failures inside the options bar throw from the
    // nested bind before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
