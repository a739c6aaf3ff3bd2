/*
 * Gives typed access to the views of the scrollable_media_image_layout layout. Both inflate
 * methods end in bind, which looks up each required child by id and builds one instance whose
 * fields never change. The root card is also handed out as container, so both name the same view.
 * If any child is missing, bind throws a NullPointerException naming that id and returns no
 * binding.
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

public final class ScrollableMediaImageLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the card so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView deleteFrame;

  @NonNull
  public final ImageView frameBackground;

  @NonNull
  public final ImageView frameBackgroundBlur;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  private ScrollableMediaImageLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull FrameLayout content,
      @NonNull ImageView deleteFrame, @NonNull ImageView frameBackground,
      @NonNull ImageView frameBackgroundBlur,
      @NonNull LinearProgressIndicator loadingProgress) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.deleteFrame = deleteFrame;
    this.frameBackground = frameBackground;
    this.frameBackgroundBlur = frameBackgroundBlur;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the root. Attaching happens just below, so bind sees the same root either way. A
    // true attachToParent needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.scrollable_media_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableMediaImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the one that failed; the
    // first missing view in this order is the one reported.
    missingId: {
      // The container needs no lookup; a root that is not a MaterialCardView throws
      // ClassCastException here, before any id is checked.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.loading_progress;
      LinearProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ScrollableMediaImageLayoutBinding((MaterialCardView) rootView, container, content,
          deleteFrame, frameBackground, frameBackgroundBlur, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
