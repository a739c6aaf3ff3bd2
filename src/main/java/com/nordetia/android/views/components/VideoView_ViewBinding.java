/*
 * Fills the annotated view fields of a VideoView by looking up each child by resource id, and
 * clears them on unbind. ButterKnife.bind in VideoView.init reaches this class after the layout is
 * inflated, and each instance can be unbound only once.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.views.SproutProgressBar;

public class VideoView_ViewBinding implements Unbinder {
  private VideoView target;

  public VideoView_ViewBinding(VideoView target) {
    // The view is its own root, so it is both the object whose fields are filled and the tree
    // searched for children.
    this(target, target);
  }

  public VideoView_ViewBinding(VideoView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given class; the quoted field name is only
    // used to describe a failure.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", InlineVideoPlayerView.class);
    target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'videoPlayIcon'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.sproutProgressBar = Utils.findRequiredViewAsType(source, R.id.sprout_progress_bar, "field 'sproutProgressBar'", SproutProgressBar.class);
    target.mediaTypeContainer = Utils.findRequiredViewAsType(source, R.id.media_type_container, "field 'mediaTypeContainer'", FrameLayout.class);
    target.mediaTypeGifView = Utils.findRequiredViewAsType(source, R.id.media_type_label_gif, "field 'mediaTypeGifView'", TextView.class);
    target.mediaTypeVideoView = Utils.findRequiredViewAsType(source, R.id.media_type_label_video, "field 'mediaTypeVideoView'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw rather than null the
    // fields again.
    this.target = null;

    target.thumbnail = null;
    target.videoContainer = null;
    target.videoPlayIcon = null;
    target.videoTitle = null;
    target.sproutProgressBar = null;
    target.mediaTypeContainer = null;
    target.mediaTypeGifView = null;
    target.mediaTypeVideoView = null;
  }
}
