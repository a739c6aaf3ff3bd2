/*
 * A media tile for a GIF made of a thumbnail, a progress bar and a clickable container. The layout
 * is inflated and bound at construction. After that, most setters return this so callers can chain
 * them, e.g. setThumbnailImage(url).showSproutProgressBar().setClickListener(l).
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nordetia.android.R;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.views.SproutProgressBar;

public class GifView extends FrameLayout {

    @BindView(R.id.gif_container)
    FrameLayout gifContainer;
    @BindView(R.id.sprout_progress_bar)
    SproutProgressBar sproutProgressBar;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.media_type_container)
    FrameLayout mediaTypeContainer;
    @BindView(R.id.media_type_label_gif)
    TextView mediaTypeGifView;

    public GifView(Context context) {
        super(context);
        init();
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.gif_view, this);
        ButterKnife.bind(this);
    }

    public GifView setThumbnailImage(String url) {
        // An empty or null url clears the image and shows a gray_200 background. A non-empty url
        // is loaded with Glide, and this branch does not reset a gray background left by an
        // earlier empty call.
        if (TextUtils.isEmpty(url)) {
            thumbnail.setImageDrawable(null);
            int grayTone = ResourceUtil.getColor(getContext(), R.color.gray_200);
            thumbnail.setBackgroundColor(grayTone);
        } else {
            Glide.with(getContext())
                    .load(url)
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

    public SproutProgressBar getSproutProgressBar() {
        return sproutProgressBar;
    }

    public GifView setClickListener(OnClickListener onClickListener) {
        gifContainer.setOnClickListener(onClickListener);
        return this;
    }

    public GifView setProgressBarAsDeterminate(boolean isDeterminate) {
        sproutProgressBar.setDeterminateMode(isDeterminate);
        return this;
    }

    /**
     * Returns nothing, unlike the other setters, so it cannot be chained.
     */
    public void setDownloadProgress(int progresPercent) {
        sproutProgressBar.setProgress(progresPercent);
    }

    public GifView setToDisabledState() {
        // Disabling dims both the container and the thumbnail to half opacity, and
        // setToEnabledState restores both. Clicks still reach the listener either way, since only
        // alpha changes.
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
