/*
 * Custom view that shows a GIF thumbnail with a progress indicator and a clickable container,
 * driven by chained setter calls. init inflates the layout and caches its child views. Each setter
 * then changes one child and, except setDownloadProgress, returns this so calls can be chained, as
 * in setThumbnailImage(url).showSproutProgressBar().setClickListener(listener).
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nordetia.android.R;
import com.nordetia.android.databinding.GifViewBinding;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.views.SproutProgressBar;

public class GifView extends FrameLayout {

    private ImageView thumbnail;
    private FrameLayout gifContainer;
    private FrameLayout mediaTypeContainer;
    private SproutProgressBar sproutProgressBar;
    private TextView mediaTypeGifView;

    public GifView(@NonNull Context context) {
        super(context);
        init();
    }

    public GifView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        GifViewBinding binding = GifViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        thumbnail = binding.thumbnail;
        gifContainer = binding.gifContainer;
        sproutProgressBar = binding.sproutProgressBar;
        mediaTypeContainer = binding.mediaTypeContainer;
        mediaTypeGifView = binding.mediaTypeLabelGif;
    }

    public GifView setThumbnailImage(String imageThumbnailUrl) {
        // An empty or null URL clears any earlier image and paints a gray_200 background in its
        // place. Otherwise Glide loads the URL asynchronously into the thumbnail.
        if (TextUtils.isEmpty(imageThumbnailUrl)) {
            thumbnail.setImageDrawable(null);
            int backgroundColor = ResourceUtil.getColor(getContext(), R.color.gray_200);
            thumbnail.setBackgroundColor(backgroundColor);
        } else {
            Glide.with(getContext())
                    .load(imageThumbnailUrl)
                    .into(thumbnail);
        }

        return this;
    }


    public GifView showSproutProgressBar() {
        sproutProgressBar.setVisibility(View.VISIBLE);

        return this;
    }

    public GifView hideSproutProgressBar() {
        sproutProgressBar.setVisibility(View.GONE);

        return this;
    }

    /**
     * Exposes the progress bar to callers that need to drive it directly instead of through the
     * wrapper methods here.
     */
    public SproutProgressBar getSproutProgressBar() {
        return this.sproutProgressBar;
    }

    /**
     * The listener is attached to the GIF container only, not to this whole view.
     */
    public GifView setClickListener(OnClickListener clickListener) {
        gifContainer.setOnClickListener(clickListener);

        return this;
    }

    public GifView setProgressBarAsDeterminate(boolean mode) {
        sproutProgressBar.setDeterminateMode(mode);

        return this;
    }

    public void setDownloadProgress(int progressValue) {
        sproutProgressBar.setProgress(progressValue);
    }

    /**
     * Only lowers opacity to half on the container and thumbnail. It does not change the enabled
     * flag or remove the click listener; setToEnabledState restores full opacity on the same two
     * views.
     */
    public GifView setToDisabledState() {
        gifContainer.setAlpha(0.5f);
        thumbnail.setAlpha(0.5f);

        return this;
    }

    public GifView setToEnabledState() {
        gifContainer.setAlpha(1f);
        thumbnail.setAlpha(1f);

        return this;
    }
}
