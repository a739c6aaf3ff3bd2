/*
 * Wraps the gif_view layout, a FrameLayout root holding two FrameLayout containers, a TextView
 * label, a SproutProgressBar and an ImageView thumbnail. inflate builds the tree from the layout
 * and passes it to bind. bind checks the five children by id in field order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore holds non-null
 * references to the root and all five children.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public final class GifViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final FrameLayout mediaTypeContainer;

  @NonNull
  public final TextView mediaTypeLabelGif;

  @NonNull
  public final SproutProgressBar sproutProgressBar;

  @NonNull
  public final ImageView thumbnail;

  private GifViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout gifContainer,
      @NonNull FrameLayout mediaTypeContainer, @NonNull TextView mediaTypeLabelGif,
      @NonNull SproutProgressBar sproutProgressBar, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.gifContainer = gifContainer;
    this.mediaTypeContainer = mediaTypeContainer;
    this.mediaTypeLabelGif = mediaTypeLabelGif;
    this.sproutProgressBar = sproutProgressBar;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches on its own; a non-null parent only supplies layout params, and
    // attachToParent true needs that parent for addView.
    View root = inflater.inflate(R.layout.gif_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose gif_container, media_type_container and media_type_label_gif resolve but
    // sprout_progress_bar does not. The break leaves id at R.id.sprout_progress_bar, thumbnail is
    // never searched, and the exception reports that resource name.
    missingId: {
      id = R.id.gif_container;
      FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.media_type_container;
      FrameLayout mediaTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeContainer == null) {
        break missingId;
      }

      id = R.id.media_type_label_gif;
      TextView mediaTypeLabelGif = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeLabelGif == null) {
        break missingId;
      }

      id = R.id.sprout_progress_bar;
      SproutProgressBar sproutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sproutProgressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      return new GifViewBinding((FrameLayout) rootView, gifContainer, mediaTypeContainer,
          mediaTypeLabelGif, sproutProgressBar, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
