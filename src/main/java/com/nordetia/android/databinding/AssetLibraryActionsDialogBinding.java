/*
 * Gives typed access to the views of the asset_library_actions_dialog layout: four TextViews for
 * the delete, download, edit and send-to-compose actions inside a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up the four views by id and throws if
 * any is absent, so every field of a returned binding is a view from that one tree.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryActionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAssetView;

  @NonNull
  public final TextView downloadAssetView;

  @NonNull
  public final TextView editAssetView;

  @NonNull
  public final TextView sendToComposeAssetView;

  private AssetLibraryActionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAssetView, @NonNull TextView downloadAssetView,
      @NonNull TextView editAssetView, @NonNull TextView sendToComposeAssetView) {
    this.rootView = rootView;
    this.deleteAssetView = deleteAssetView;
    this.downloadAssetView = downloadAssetView;
    this.editAssetView = editAssetView;
    this.sendToComposeAssetView = sendToComposeAssetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryActionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryActionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params without attaching it.
    // That keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.asset_library_actions_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryActionsDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups follow the order delete, download, edit, send-to-compose. If download_asset_view and
    // edit_asset_view are both missing, only download_asset_view is reported, because the block
    // exits at the first null.
    missingId: {
      id = R.id.delete_asset_view;
      TextView deleteAssetView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAssetView == null) {
        break missingId;
      }

      id = R.id.download_asset_view;
      TextView downloadAssetView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetView == null) {
        break missingId;
      }

      id = R.id.edit_asset_view;
      TextView editAssetView = ViewBindings.findChildViewById(rootView, id);
      if (editAssetView == null) {
        break missingId;
      }

      id = R.id.send_to_compose_asset_view;
      TextView sendToComposeAssetView = ViewBindings.findChildViewById(rootView, id);
      if (sendToComposeAssetView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all four lookups succeed. A different root type
      // therefore ends in a ClassCastException.
      return new AssetLibraryActionsDialogBinding((ConstraintLayout) rootView, deleteAssetView,
          downloadAssetView, editAssetView, sendToComposeAssetView);
    }
    // The resource name makes the message point to the exact layout entry rather than a raw id
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
