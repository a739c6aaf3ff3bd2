/*
 * A compound media tile that inflates its own layout with a thumbnail, an inline video player, a
 * play icon, a title, a progress spinner and a video/GIF type label. Callers configure it through
 * chained setters that each return this. Loading changes reported by the inline player drive the
 * spinner through setLoadingState. The player is cleaned up both on request through cleanUp and
 * whenever the view is detached from its window.
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.nordetia.android.R;
import com.nordetia.android.databinding.VideoViewBinding;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.views.SproutProgressBar;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class VideoView extends LinearLayout {
    ImageView thumbnail;
    InlineVideoPlayerView videoContainer;
    ImageView videoPlayIcon;
    TextView videoTitle;
    SproutProgressBar sproutProgressBar;
    FrameLayout mediaTypeContainer;
    TextView mediaTypeGifView;
    TextView mediaTypeVideoView;

    /**
     * Optional loader; when it is left null, setThumbnailImage(String, ...) falls back to loading
     * the URL with Glide directly.
     */
    private ImageLoader imageLoader;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timber.d("Calling cleanUp from VideoView onDetachedFromWindow");
        // The container is cleaned up on detach even if the caller never called cleanUp, so a
        // recycled or removed tile does not keep its player.
        videoContainer.cleanUp();
    }

    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout;
        // every field below stays null until this runs, so no setter can be used before init.
        VideoViewBinding binding = VideoViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        thumbnail = binding.thumbnail;
        videoContainer = binding.videoContainer;
        videoPlayIcon = binding.videoPlayIcon;
        videoTitle = binding.videoTitle;
        sproutProgressBar = binding.sproutProgressBar;
        mediaTypeContainer = binding.mediaTypeContainer;
        mediaTypeGifView = binding.mediaTypeLabelGif;
        mediaTypeVideoView = binding.mediaTypeLabelVideo;

        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE after
        // toggling the spinner.
        videoContainer.setOnIsVideoLoadingChanged(b -> {
            setLoadingState(b);
            return Unit.INSTANCE;
        });
    }

    public VideoView setThumbnailImage(String imageUrl) {
        return setThumbnailImage(imageUrl, null);
    }

    public VideoView setThumbnailImage(String imageUrl, Function0<Unit> onImageLoaded) {
        // A null or empty URL clears any previous image and shows the neutral_200 color instead,
        // so a reused tile never shows a stale thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            thumbnail.setImageDrawable(null);
            int color = ResourceUtil.getColor(getContext(), R.color.neutral_200);
            thumbnail.setBackgroundColor(color);
        } else {
            // onImageLoaded is forwarded only to the custom loader; the Glide branch does not
            // receive it.
            if (imageLoader != null)
                imageLoader.loadPublishingImage(thumbnail, imageUrl, false, null, onImageLoaded);
            else
                Glide.with(this)
                        .load(imageUrl)
                        .apply(new RequestOptions().placeholder(R.color.neutral_200).error(R.color.neutral_200).fitCenter())
                        .into(thumbnail);
        }
        return this;
    }

    public VideoView setThumbnailImage(Bitmap thumbnailImage) {
        thumbnail.setImageBitmap(thumbnailImage);
        return this;
    }

    public VideoView setVideo(ExoPlayer exoPlayer, boolean shouldLoop, boolean showController) {
        // The player is started with the third initPlayer argument fixed to false; only looping
        // and controller visibility come from the caller.
        videoContainer.initPlayer(exoPlayer, shouldLoop, false, showController);
        return this;
    }

    public InlineVideoPlayerView getVideoPlayerView(){
        return videoContainer;
    }

    public VideoView cleanUp() {
        videoContainer.cleanUp();
        return this;
    }

    public VideoView setVideoTypeText(long durationMillis) {
        // With no usable duration, the video label keeps whichever label text is visible; the GIF
        // check runs second, so its text wins when both are visible, and if neither is visible the
        // label becomes empty.
        if (durationMillis <= 0) {
            CharSequence mediaTypeText = "";
            if (mediaTypeVideoView.getVisibility() == View.VISIBLE) {
                mediaTypeText = mediaTypeVideoView.getText();
            }
            if (mediaTypeGifView.getVisibility() == View.VISIBLE) {
                mediaTypeText = mediaTypeGifView.getText();
            }
            mediaTypeVideoView.setText(mediaTypeText);
        } else {
            // Minutes are not wrapped at an hour. For example, 125000 ms gives 2 minutes and 125 -
            // 120 = 5 seconds, so the label reads "2:05", while 3725000 ms reads "62:05".
            String durationString = String.format("%d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(durationMillis),
                    TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis))
            );
            mediaTypeVideoView.setText(durationString);
        }
        return this;
    }

    /**
     * showVideoType and showGifType are opposites: each shows one label and removes the other from
     * layout.
     */
    public VideoView showVideoType() {
        mediaTypeGifView.setVisibility(View.GONE);
        mediaTypeVideoView.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoView showGifType() {
        mediaTypeVideoView.setVisibility(View.GONE);
        mediaTypeGifView.setVisibility(View.VISIBLE);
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

    public void resetState() {
        // Restores the default label text as well as the video label, undoing any duration set by
        // setVideoTypeText.
        mediaTypeVideoView.setText(R.string.video_caps);
        showVideoType();
    }

    @Deprecated
    public VideoView setClickListener(View.OnClickListener listener) {
        // Attaches a plain View listener to the container, whereas setVideoClickListener goes
        // through the container's own setClickListener.
        videoContainer.setOnClickListener(listener);
        return this;
    }

    public VideoView setVideoClickListener(Function0<Unit> onVideoClicked) {
        videoContainer.setClickListener(onVideoClicked);
        return this;
    }

    public VideoView setPlayButtonListener(View.OnClickListener listener) {
        videoPlayIcon.setOnClickListener(listener);
        return this;
    }

    /**
     * The Boolean is unboxed in the check, so a null value throws NullPointerException.
     */
    private void setLoadingState(Boolean isLoading) {
        if (isLoading) {
            sproutProgressBar.setVisibility(View.VISIBLE);
        } else {
            sproutProgressBar.setVisibility(View.GONE);
        }
    }

    public VideoView setToPausedState() {
        // The paused state shows the spinner and hides the play icon; showPlayIcon or hidePlayIcon
        // changes the icon afterwards.
        sproutProgressBar.setVisibility(View.VISIBLE);
        videoPlayIcon.setVisibility(View.GONE);
        return this;
    }

    public VideoView setToDisabledState() {
        // Disabled is purely visual: both views are drawn at half opacity, and listeners stay
        // attached.
        videoContainer.setAlpha(0.5f);
        thumbnail.setAlpha(0.5f);
        return this;
    }

    public VideoView setToEnabledState() {
        videoContainer.setAlpha(1f);
        thumbnail.setAlpha(1f);
        return this;
    }

    public VideoView hidePlayIcon() {
        videoPlayIcon.setVisibility(View.GONE);
        return this;
    }

    public VideoView showPlayIcon() {
        videoPlayIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoView hideTypeLabel() {
        // The whole label container is hidden, and no method in this class makes it visible again.
        mediaTypeContainer.setVisibility(View.GONE);
        return this;
    }

    public VideoView showThumbnail() {
        thumbnail.setVisibility(View.VISIBLE);
        return this;
    }

    public VideoView hideThumbnail() {
        thumbnail.setVisibility(View.GONE);
        return this;
    }

    public VideoView setVideoTitle(String videoTitleStr) {
        // An empty title hides the view but leaves its previous text in place; it is replaced on
        // the next non-empty call.
        if (TextUtils.isEmpty(videoTitleStr)) {
            videoTitle.setVisibility(View.GONE);
        } else {
            videoTitle.setText(videoTitleStr);
            videoTitle.setVisibility(View.VISIBLE);
        }

        return this;
    }
}
