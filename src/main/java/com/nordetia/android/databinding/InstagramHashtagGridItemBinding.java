/*
 * Binds a hashtag grid card: a CardView holding a thumbnail, a video overlay icon and two text
 * views for the tag and its description. inflate builds the tree and calls bind, which resolves
 * the four children by id in field order and passes them to the private constructor. A missing
 * child aborts the bind with an exception naming it, so no half-filled binding is ever returned.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class InstagramHashtagGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView hashtagTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ImageView videoOverlay;

  /**
   * Only bind calls this, so every reference is non-null once a binding exists.
   */
  private InstagramHashtagGridItemBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView hashtagTextView,
      @NonNull ImageView thumbnailImageView, @NonNull ImageView videoOverlay) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.hashtagTextView = hashtagTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instagram_hashtag_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramHashtagGridItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The id names hashtag_text_view and video_overlay also appear in the detail screen's
      // layout; these lookups search only within this card's own root, so the shared names do not
      // mix the two.
      id = R.id.hashtag_text_view;
      TextView hashtagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ImageView videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the four lookups.
      return new InstagramHashtagGridItemBinding((CardView) rootView, descriptionTextView,
          hashtagTextView, thumbnailImageView, videoOverlay);
    }
    // Reached only by a break; for example, with only the thumbnail absent, id is
    // R.id.thumbnail_image_view when it is turned into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
