/*
 * Wraps the gallery_page_video layout, a MaterialCardView root holding a FrameLayout, four
 * ImageViews and a LinearProgressIndicator. bind finds these six children by id in field order and
 * throws a NullPointerException naming the first one absent. frameContainer is taken from the root
 * itself rather than searched for. Callers receive a binding only when every required view exists
 * and the root is a card.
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

public final class GalleryPageVideoBinding implements ViewBinding {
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
   * This refers to the root card itself, the same object that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView frameContainer;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  @NonNull
  public final ImageView playButton;

  private GalleryPageVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout backgroundContainer, @NonNull ImageView deleteFrame,
      @NonNull ImageView frameBackground, @NonNull ImageView frameBackgroundBlur,
      @NonNull MaterialCardView frameContainer,
      @NonNull LinearProgressIndicator loadingProgress, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.deleteFrame = deleteFrame;
    this.frameBackground = frameBackground;
    this.frameBackgroundBlur = frameBackgroundBlur;
    this.frameContainer = frameContainer;
    this.loadingProgress = loadingProgress;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params during inflation; attachToParent true requires
    // that parent because addView is called on it.
    View root = inflater.inflate(R.layout.gallery_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the id being searched. If only play_button is missing, every earlier lookup
    // succeeds, id ends at R.id.play_button, and the message names it. A missing
    // background_container instead stops at the very first lookup, and no further searches run.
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

      // This assignment does not change id, and it throws ClassCastException before the remaining
      // lookups if the root is not a MaterialCardView.
      MaterialCardView frameContainer = (MaterialCardView) rootView;

      id = R.id.loading_progress;
      LinearProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Arguments are passed by position, and deleteFrame, frameBackground, frameBackgroundBlur
      // and playButton share the ImageView type. Reordering them would still compile but would
      // bind the wrong views to those fields.
      return new GalleryPageVideoBinding((MaterialCardView) rootView, backgroundContainer,
          deleteFrame, frameBackground, frameBackgroundBlur, frameContainer, loadingProgress,
          playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
