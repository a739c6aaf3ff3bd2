/*
 * Wires a MediaAttachmentViewHolder to its item layout. The constructor looks up each required
 * view by id, stores it in the holder's fields, and routes clicks on the play icon to playVideo
 * and clicks on the actions button to showActions. unbind() reverses this once: it nulls the
 * holder's fields and detaches both click listeners.
 */
package com.nordetia.android.compose.media.upload.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class MediaAttachmentAdapter$MediaAttachmentViewHolder_ViewBinding implements Unbinder {
  private MediaAttachmentAdapter.MediaAttachmentViewHolder target;

  /**
   * The play icon and actions button views are kept here so that unbind() can detach their click
   * listeners after the holder fields are cleared.
   */
  private View playVideoIconView;

  private View actionsButtonView;

  public MediaAttachmentAdapter$MediaAttachmentViewHolder_ViewBinding(
      MediaAttachmentAdapter.MediaAttachmentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the inflated layout, and the quoted text names
    // the field and method in that error.
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_video_icon, "field 'videoPlayIconImageView' and method 'playVideo'");
    target.videoPlayIconImageView = Utils.castView(view, R.id.play_video_icon, "field 'videoPlayIconImageView'", ImageView.class);
    playVideoIconView = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls the holder method, so
    // taps that arrive before the previous one has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo(p0);
      }
    });
    target.videoDurationTextView = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDurationTextView'", TextView.class);
    target.uploadProgressBar = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.actions_button, "field 'actionsButton' and method 'showActions'");
    target.actionsButton = Utils.castView(view, R.id.actions_button, "field 'actionsButton'", ImageButton.class);
    actionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showActions(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediaAttachmentAdapter.MediaAttachmentViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImageView = null;
    target.videoPlayIconImageView = null;
    target.videoDurationTextView = null;
    target.uploadProgressBar = null;
    target.actionsButton = null;

    playVideoIconView.setOnClickListener(null);
    playVideoIconView = null;
    actionsButtonView.setOnClickListener(null);
    actionsButtonView = null;
  }
}
