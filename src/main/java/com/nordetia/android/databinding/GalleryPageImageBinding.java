/*
 * Wraps the gallery_page_image layout, a MaterialCardView root holding a FrameLayout, three
 * ImageViews and a LinearProgressIndicator. bind resolves these children by id in field order,
 * stops at the first missing one and throws a NullPointerException with its resource name.
 * frameContainer is the root itself and needs no lookup. Both inflate overloads end in bind, so
 * the same checks apply to a tree built here or passed in from elsewhere.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nordetia.android.R;

public final class GalleryPageImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final ImageView deleteFrame;

  @NonNull
  public final ImageView frameBackground;

  @NonNull
  public final ImageView frameBackgroundBlur;

  /**
   * This is the same instance as rootView, so changes made through it apply to the root card.
   */
  @NonNull
  public final MaterialCardView frameContainer;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  private GalleryPageImageBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout backgroundContainer, @NonNull ImageView deleteFrame,
      @NonNull ImageView frameBackground, @NonNull ImageView frameBackgroundBlur,
      @NonNull MaterialCardView frameContainer,
      @NonNull LinearProgressIndicator loadingProgress) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.deleteFrame = deleteFrame;
    this.frameBackground = frameBackground;
    this.frameBackgroundBlur = frameBackgroundBlur;
    this.frameContainer = frameContainer;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attachToParent true relies on a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.gallery_page_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPageImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break reports the right view. For example, if
    // background_container, delete_frame, frame_background and frame_background_blur are all found
    // but loading_progress is absent, id still equals R.id.loading_progress when control reaches
    // the message.
    missingId: {
      id = R.id.background_container;
      FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.delete_frame;
      ImageView deleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteFrame == null) {
        break missingId;
      }

      id = R.id.frame_background;
      ImageView frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frame_background_blur;
      ImageView frameBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (frameBackgroundBlur == null) {
        break missingId;
      }

      // Taking the root as frameContainer leaves id untouched, so it never becomes the reported
      // id. A root that is not a card throws ClassCastException here, before loading_progress is
      // searched.
      MaterialCardView frameContainer = (MaterialCardView) rootView;

      id = R.id.loading_progress;
      LinearProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Arguments are positional, and three of them are ImageViews. A swap among those would still
      // compile but would put views in the wrong fields.
      return new GalleryPageImageBinding((MaterialCardView) rootView, backgroundContainer,
          deleteFrame, frameBackground, frameBackgroundBlur, frameContainer, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
