/*
 * Binds the media_image_attachment layout, a FrameLayout root with a remove button, a thumbnail
 * image and an upload progress bar, to typed fields. inflate creates the tree and delegates to
 * bind. bind checks remove_button, thumbnail and upload_progress in that order and constructs the
 * binding only when all three are present. The thumbnail and upload_progress ids are shared with
 * the media_attachment layout, so those two views have the same field names in both bindings.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MediaImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar uploadProgress;

  private MediaImageAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton removeButton, @NonNull ImageView thumbnail,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.thumbnail = thumbnail;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies LayoutParams and addView does the
    // attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.media_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaImageAttachmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first null breaks out with id still holding that child's id. For example, a layout
    // lacking upload_progress passes the first two lookups and reports upload_progress.
    missingId: {
      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast, but only after all three children were
      // found.
      return new MediaImageAttachmentBinding((FrameLayout) rootView, removeButton, thumbnail,
          uploadProgress);
    }
    // The message carries the resource name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
