/*
 * Binds the three TextViews of the asset_library_upload_options_dialog layout, held under a
 * LinearLayout root, to typed fields. The inflate overloads build the view tree and pass it to
 * bind, which checks each child in turn and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class AssetLibraryUploadOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final TextView mediaAssetView;

  @NonNull
  public final TextView textAssetView;

  private AssetLibraryUploadOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNew, @NonNull TextView mediaAssetView, @NonNull TextView textAssetView) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.mediaAssetView = mediaAssetView;
    this.textAssetView = textAssetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLibraryUploadOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLibraryUploadOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params, and attachment happens next.
    View root = inflater.inflate(R.layout.asset_library_upload_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLibraryUploadOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below while id still names the missing view. With the
    // order addNew, mediaAssetView, textAssetView, a layout missing the last two reports
    // media_asset_view.
    missingId: {
      id = R.id.add_new;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.media_asset_view;
      TextView mediaAssetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssetView == null) {
        break missingId;
      }

      id = R.id.text_asset_view;
      TextView textAssetView = ViewBindings.findChildViewById(rootView, id);
      if (textAssetView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException after all three lookups succeed.
      return new AssetLibraryUploadOptionsDialogBinding((LinearLayout) rootView, addNew,
          mediaAssetView, textAssetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
