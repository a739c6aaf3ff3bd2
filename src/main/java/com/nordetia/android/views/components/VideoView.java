package com.nordetia.android.views.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.nordetia.android.R;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.views.SproutProgressBar;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Class that displays video content with a thumbnail, an optional title, a type label (video duration or GIF),
 * a play icon and a progress bar. Cleans up the embedded InlineVideoPlayerView when detached from the window.
 * <p>
 * The sample usage would be:
 * videoView.setThumbnailImage(video.getThumbURL())
 * .setVideo(player, video.autoplay());
 * <p>
 * If you want to show the video duration in the top left corner:
 * videoView.showVideoType()
 * .setVideoTypeText(player.getDuration()) // pass length of video in milliseconds
 * <p>
 * If you want to show GIF in the top left corner:
 * videoView.showGifType();
 * <p>
 * If you want to handle clicks on the video view
 * videoView.setVideoClickListener(() -> ...);
 * <p>
 * If you want to show the play icon on the view
 * videoView.setPlayButtonListener(...)
 * .showPlayIcon() // Show the play icon
 * .hidePlayIcon(); // If you wanted to hide the play icon
 * <p>
 * If you want to show the progress bar on the view
 * videoView.showSproutProgressBar()
 * .hideSproutProgressBar(); // If you wanted to hide the progress bar
 */
public class VideoView extends LinearLayout {

  /**
   * Optional. When it is null, thumbnails are loaded with Glide directly instead.
   */
  private ImageLoader imageLoader;

  @BindView(R.id.thumbnail)
  ImageView thumbnail;
  @BindView(R.id.video_container)
  InlineVideoPlayerView videoContainer;
  @BindView(R.id.video_play_icon)
  ImageView videoPlayIcon;
  @BindView(R.id.video_title)
  TextView videoTitle;
  @BindView(R.id.sprout_progress_bar)
  SproutProgressBar sproutProgressBar;
  @BindView(R.id.media_type_container)
  FrameLayout mediaTypeContainer;
  @BindView(R.id.media_type_label_gif)
  TextView mediaTypeGifView;
  @BindView(R.id.media_type_label_video)
  TextView mediaTypeVideoView;

  /**
   * Both constructors inflate the layout and bind views, so every bound field is non-null once
   * construction returns.
   */
  public VideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VideoView(Context context) {
    super(context);
    init();
  }

  public void setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  /**
   * Releases the embedded player whenever the view leaves the window, so callers must call
   * setVideo again after reattaching if playback is needed.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Timber.d("Calling cleanUp from VideoView onDetachedFromWindow");
    videoContainer.cleanUp();
  }

  /**
   * The layout must be inflated before binding, otherwise the required views are not found and
   * binding throws.
   */
  private void init() {
    inflate(getContext(), R.layout.video_view, this);
    ButterKnife.bind(this);
  }

  public VideoView setThumbnailImage(String thumbUrl) {
    return setThumbnailImage(thumbUrl, null);
  }

  public VideoView setThumbnailLocalImageUri(Uri imageUri) {
    thumbnail.setImageURI(imageUri);
    return this;
  }

  /**
   * An empty or null URL clears the image and paints the neutral background, and onFinish is never
   * invoked in that case. onFinish is also ignored on the Glide path.
   */
  public VideoView setThumbnailImage(String thumbUrl, Function0<Unit> onFinish) {
    if (TextUtils.isEmpty(thumbUrl)) {
      thumbnail.setImageDrawable(null);
      int neutralColor = ResourceUtil.getColor(getContext(), R.color.neutral_200);
      thumbnail.setBackgroundColor(neutralColor);
      return this;
    }

    // The neutral color is used as placeholder and error on the fallback path so a failed load
    // looks the same as an empty URL.
    if (imageLoader != null) {
      imageLoader.loadPublishingImage(thumbnail, thumbUrl, false, onFinish);
    } else {
      Glide.with(this)
           .load(thumbUrl)
           .apply(new RequestOptions().placeholder(R.color.neutral_200)
                                      .error(R.color.neutral_200)
                                      .fitCenter())
           .into(thumbnail);
    }
    return this;
  }

  public VideoView setThumbnailImage(Bitmap bitmap) {
    thumbnail.setImageBitmap(bitmap);
    return this;
  }

  /**
   * Passes autoPlay as the third argument here, while the looping overload passes it second; the
   * argument order differs between the two initPlayer overloads.
   */
  public VideoView setVideo(SimpleExoPlayer player, boolean autoPlay) {
    videoContainer.initPlayer(player, false, autoPlay);
    return this;
  }

  public VideoView setVideo(SimpleExoPlayer player, boolean autoPlay, boolean shouldLoopContent) {
    videoContainer.initPlayer(player, autoPlay, false, shouldLoopContent);
    return this;
  }

  public InlineVideoPlayerView getVideoPlayerView() {
    return videoContainer;
  }

  public VideoView cleanUp() {
    videoContainer.cleanUp();
    return this;
  }

  public VideoView setVideoTypeText(String text) {
    mediaTypeVideoView.setText(text);
    return this;
  }

  /**
   * Formats milliseconds as minutes and zero-padded seconds, e.g. 125000 ms gives 2 minutes and
   * 125 - 120 = 5 seconds, shown as "2:05". Minutes are not capped, so 3725000 ms shows "62:05".
   */
  public VideoView setVideoTypeText(long durationMillis) {
    // A zero or negative duration keeps the current label. The GIF label wins over the video label
    // when it is visible, and the text becomes empty when neither label is visible.
    if (durationMillis <= 0) {
      CharSequence typeLabel = mediaTypeVideoView.getVisibility() == View.VISIBLE ? mediaTypeVideoView.getText() : "";
      typeLabel = mediaTypeGifView.getVisibility() == View.VISIBLE ? mediaTypeGifView.getText() : typeLabel;
      mediaTypeVideoView.setText(typeLabel);
      return this;
    }
    long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis);
    long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
    String time = String.format("%d:%02d", minutes, (seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))));
    mediaTypeVideoView.setText(time);
    return this;
  }

  /**
   * The GIF and video labels are mutually exclusive; each show method hides the other label.
   */
  public VideoView showVideoType() {
    mediaTypeGifView.setVisibility(GONE);
    mediaTypeVideoView.setVisibility(VISIBLE);
    return this;
  }

  public VideoView showGifType() {
    mediaTypeVideoView.setVisibility(GONE);
    mediaTypeGifView.setVisibility(VISIBLE);
    return this;
  }

  public VideoView showSproutProgressBar() {
    sproutProgressBar.setVisibility(VISIBLE);
    return this;
  }

  public VideoView hideSproutProgressBar() {
    sproutProgressBar.setVisibility(GONE);
    return this;
  }

  public SproutProgressBar getSproutProgressBar() {
    return sproutProgressBar;
  }

  public View getPlayIconView() {
    return videoPlayIcon;
  }

  public ImageView getThumbnail() {
    return thumbnail;
  }

  /**
   * Restores the default label text and video type, for example when the view is recycled for
   * another item.
   */
  public void resetState() {
    mediaTypeVideoView.setText(R.string.video_caps);
    showVideoType();
  }

  /**
   * Set click listener on the video container.
   */
  @Deprecated
  public VideoView setClickListener(OnClickListener onClickListener) {
    videoContainer.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * Set click listener that will be passed to the video container.
   */
  public VideoView setVideoClickListener(Function0<Unit> listener) {
    videoContainer.setClickListener(listener);
    return this;
  }

  /**
   * Set listener for the play button.
   */
  public VideoView setPlayButtonListener(OnClickListener onClickListener) {
    videoPlayIcon.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * Set progress bar to determinate mode.
   *
   * @param isEnabled whether enabled
   */
  public VideoView setProgressBarAsDeterminate(boolean isEnabled) {
    sproutProgressBar.setDeterminateMode(isEnabled);
    return this;
  }

  /**
   * Set determinate progress bar. Intended to be used after {@link #setProgressBarAsDeterminate(boolean)} is called.
   */
  public void setDownloadProgress(int progress) {
    sproutProgressBar.setProgress(progress);
  }

  /**
   * Set videoView to paused state, will show progress bar and hide the play icon.
   */
  public VideoView setToPausedState() {
    sproutProgressBar.setVisibility(VISIBLE);
    videoPlayIcon.setVisibility(GONE);
    return this;
  }

  /**
   * Set videoView to resumed state, will clear progress bar and show the play icon.
   */
  public VideoView setToResumedState() {
    // Progress is reset to zero so the next pause starts from an empty bar.
    sproutProgressBar.setVisibility(GONE);
    sproutProgressBar.setProgress(0);
    videoPlayIcon.setVisibility(VISIBLE);
    return this;
  }

  /**
   * Dims the video container and thumbnail to show a disabled state.
   */
  public VideoView setToDisabledState() {
    videoContainer.setAlpha(0.5f);
    thumbnail.setAlpha(0.5f);
    return this;
  }

  /**
   * Restores full opacity of the video container and thumbnail.
   */
  public VideoView setToEnabledState() {
    videoContainer.setAlpha(1f);
    thumbnail.setAlpha(1f);
    return this;
  }

  public VideoView hidePlayIcon() {
    videoPlayIcon.setVisibility(GONE);
    return this;
  }

  public VideoView showPlayIcon() {
    videoPlayIcon.setVisibility(VISIBLE);
    return this;
  }

  /**
   * Hides the whole label container, so showVideoType or showGifType alone will not bring the
   * label back.
   */
  public VideoView hideTypeLabel() {
    mediaTypeContainer.setVisibility(GONE);
    return this;
  }

  public VideoView showThumbnail() {
    thumbnail.setVisibility(VISIBLE);
    return this;
  }

  public VideoView hideThumbnail() {
    thumbnail.setVisibility(GONE);
    return this;
  }

  /**
   * An empty title hides the view but leaves the old text in place.
   */
  public VideoView setVideoTitle(String title) {
    if (TextUtils.isEmpty(title)) {
      videoTitle.setVisibility(GONE);
    } else {
      videoTitle.setText(title);
      videoTitle.setVisibility(VISIBLE);
    }
    return this;
  }
}
