/*
 * Gives typed access to the views of the scrollable_media_video_layout layout: the image binding's
 * shape plus an actions button, a duration label and a play button. Inflation always ends in bind,
 * which resolves seven children by id and treats the root card as container. A missing child ends
 * binding with a NullPointerException that names its resource, so a returned binding has every
 * field set.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nordetia.android.R;

public final class ScrollableMediaVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton actionsButton;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView frameBackground;

  @NonNull
  public final ImageView frameBackgroundBlur;

  @NonNull
  public final LinearProgressIndicator loadingProgress;

  @NonNull
  public final ImageView playButton;

  /**
   * Private, so only bind builds instances, and only after every view has been found.
   */
  private ScrollableMediaVideoLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton actionsButton, @NonNull MaterialCardView container,
      @NonNull FrameLayout content, @NonNull TextView duration,
      @NonNull ImageView frameBackground, @NonNull ImageView frameBackgroundBlur,
      @NonNull LinearProgressIndicator loadingProgress, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.container = container;
    this.content = content;
    this.duration = duration;
    this.frameBackground = frameBackground;
    this.frameBackgroundBlur = frameBackgroundBlur;
    this.loadingProgress = loadingProgress;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableMediaVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so attaching is decided only by the addView call below, while parent
    // still supplies layout parameters. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.scrollable_media_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableMediaVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id is
    // exactly the one reported below.
    missingId: {
      id = R.id.actions_button;
      ImageButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      // The root cast comes after the actions button lookup, so a layout missing that button
      // reports the missing id even if the root is the wrong type. Otherwise a non-card root
      // throws ClassCastException here.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new ScrollableMediaVideoLayoutBinding((MaterialCardView) rootView, actionsButton,
          container, content, duration, frameBackground, frameBackgroundBlur, loadingProgress,
          playButton);
    }
    // getResourceName turns the numeric id into its full resource name, with the id entry such as
    // play_button at its end, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
