/*
 * Gives typed access to the video_view layout: a FrameLayout root holding a thumbnail, a play
 * icon, a title, GIF and video labels in a media-type container, a SproutProgressBar and an
 * InlineVideoPlayerView. inflate builds the tree from R.layout.video_view and passes its root to
 * bind. bind looks up all eight children in a fixed order and either returns a binding with every
 * field set or throws naming the first missing ID.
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
import com.nordetia.android.legacy.views.components.InlineVideoPlayerView;

/**
 * Binds the video_view layout, whose root is a FrameLayout, and holds its required children.
 */
public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaTypeContainer;

  @NonNull
  public final TextView mediaTypeLabelGif;

  @NonNull
  public final TextView mediaTypeLabelVideo;

  @NonNull
  public final SproutProgressBar sproutProgressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final InlineVideoPlayerView videoContainer;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final TextView videoTitle;

  private VideoViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mediaTypeContainer, @NonNull TextView mediaTypeLabelGif, @NonNull TextView mediaTypeLabelVideo, @NonNull SproutProgressBar sproutProgressBar, @NonNull ImageView thumbnail, @NonNull InlineVideoPlayerView videoContainer, @NonNull ImageView videoPlayIcon, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.mediaTypeContainer = mediaTypeContainer;
    this.mediaTypeLabelGif = mediaTypeLabelGif;
    this.mediaTypeLabelVideo = mediaTypeLabelVideo;
    this.sproutProgressBar = sproutProgressBar;
    this.thumbnail = thumbnail;
    this.videoContainer = videoContainer;
    this.videoPlayIcon = videoPlayIcon;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order below decides which ID a failure names: with both thumbnail and video_title
      // absent, the message names thumbnail, because video_title is never reached.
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

      id = R.id.media_type_label_video;
      TextView mediaTypeLabelVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeLabelVideo == null) {
        break missingId;
      }

      id = R.id.sprout_progress_bar;
      // findChildViewById is generic, so the result is cast to SproutProgressBar at this
      // assignment; a view with this ID but another type throws ClassCastException rather than
      // being reported as missing.
      SproutProgressBar sproutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sproutProgressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_container;
      // Same cast rule as above: the video_container view must be an InlineVideoPlayerView, not
      // just any view with that ID.
      InlineVideoPlayerView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so inflating or binding a tree with another root type
      // throws ClassCastException here after all lookups succeed.
      return new VideoViewBinding((FrameLayout) rootView, mediaTypeContainer, mediaTypeLabelGif, mediaTypeLabelVideo, sproutProgressBar, thumbnail, videoContainer, videoPlayIcon, videoTitle);
    }
    // id holds the last ID tried, the one that came back null; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
