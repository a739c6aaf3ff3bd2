/*
 * Binds the media_attachment layout to typed final fields: a FrameLayout root with an actions
 * button, a play-video icon, a thumbnail, an upload progress bar and a video duration label. Both
 * inflate overloads end in bind. bind looks up each child by id and passes the views to the
 * private constructor, so an instance exists only when all five children were found. getRoot
 * returns the FrameLayout itself, for adding to a hierarchy.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class MediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton actionsButton;

  @NonNull
  public final ImageView playVideoIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final TextView videoDuration;

  private MediaAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton actionsButton, @NonNull ImageView playVideoIcon,
      @NonNull ImageView thumbnail, @NonNull ProgressBar uploadProgress,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.playVideoIcon = playVideoIcon;
    this.thumbnail = thumbnail;
    this.uploadProgress = uploadProgress;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root because attachToRoot is false. Attaching
    // is done separately with addView, so bind always receives the layout root and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAttachmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child. For example, if thumbnail is absent, actions_button and play_video_icon pass, id is
    // R.id.thumbnail, and upload_progress and video_duration are never checked.
    missingId: {
      id = R.id.actions_button;
      ImageButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      id = R.id.play_video_icon;
      ImageView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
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

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It is reached only
      // after all five lookups succeed.
      return new MediaAttachmentBinding((FrameLayout) rootView, actionsButton, playVideoIcon,
          thumbnail, uploadProgress, videoDuration);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/thumbnail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
