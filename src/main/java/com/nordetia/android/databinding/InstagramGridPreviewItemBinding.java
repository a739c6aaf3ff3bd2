/*
 * Binds one cell of a grid preview: a FrameLayout holding three image views, the main image and
 * two small indicators. inflate builds the view tree and hands it to bind, which resolves the
 * three children by id and passes them to the private constructor. A missing child makes bind
 * throw an exception naming the first absent id instead of returning a partial binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class InstagramGridPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewItemImageView;

  @NonNull
  public final ImageView previewItemMediaType;

  @NonNull
  public final ImageView previewItemMessageType;

  /**
   * Only bind calls this, after confirming that each image view exists.
   */
  private InstagramGridPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewItemImageView, @NonNull ImageView previewItemMediaType,
      @NonNull ImageView previewItemMessageType) {
    this.rootView = rootView;
    this.previewItemImageView = previewItemImageView;
    this.previewItemMediaType = previewItemMediaType;
    this.previewItemMessageType = previewItemMessageType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramGridPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramGridPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; whether the root is
    // attached is decided by the flag below.
    View root = inflater.inflate(R.layout.instagram_grid_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramGridPreviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order: image, media type, message type. If the media type and message
    // type views are both missing, only the media type id is reported.
    missingId: {
      id = R.id.preview_item_image_view;
      ImageView previewItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewItemImageView == null) {
        break missingId;
      }

      id = R.id.preview_item_media_type;
      ImageView previewItemMediaType = ViewBindings.findChildViewById(rootView, id);
      if (previewItemMediaType == null) {
        break missingId;
      }

      id = R.id.preview_item_message_type;
      ImageView previewItemMessageType = ViewBindings.findChildViewById(rootView, id);
      if (previewItemMessageType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout; it
      // runs only after all three lookups have succeeded.
      return new InstagramGridPreviewItemBinding((FrameLayout) rootView, previewItemImageView,
          previewItemMediaType, previewItemMessageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
