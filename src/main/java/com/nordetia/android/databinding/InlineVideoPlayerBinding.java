/*
 * Binds the inline_video_player layout, whose root is itself an ExoPlayer PlayerView, so there are
 * no child lookups; inflate builds the view and passes it to bind, which casts the root and stores
 * it twice.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordetia.android.R;

public final class InlineVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns both from one cast.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  private InlineVideoPlayerBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineVideoPlayerBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because nothing else here dereferences rootView: casting null
    // succeeds, and without this check the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerView throws ClassCastException here.
    PlayerView videoPlayerView = (PlayerView) rootView;

    return new InlineVideoPlayerBinding((PlayerView) rootView, videoPlayerView);
  }
}
