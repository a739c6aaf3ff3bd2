/*
 * A card view that shows one RSS article. At construction it inflates rss_message_cell into itself
 * and binds the child views with ButterKnife. Callers then fill it through setters that return
 * this, so the calls can be chained. The two URL-based image setters load only when an ImageLoader
 * was set beforehand through setImageLoader. An empty main-image URL or empty content hides that
 * view entirely.
 */
package com.nordetia.android.feeds.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.util.ResourceUtil;

public class RssMessageView extends CardView {
    @BindView(R.id.rss_message_cell_container)
    View root;
    @BindView(R.id.article_image)
    ImageView mainImage;
    @BindView(R.id.article_icon)
    ImageView icon;
    @BindView(R.id.article_author)
    TextView authorTitleView;
    @BindView(R.id.article_title)
    TextView titleView;
    @BindView(R.id.article_timestamp)
    TextView timestampView;
    @BindView(R.id.article_content)
    TextView contentView;
    @BindView(R.id.article_action_compose)
    FrameLayout composeActionView;
    @BindView(R.id.article_action_share)
    FrameLayout shareActionView;
    @BindView(R.id.article_action_browser)
    FrameLayout browserActionView;
    /**
     * This stays null until setImageLoader is called. While it is null, setAvatarIcon(String) and
     * setImage skip loading without any error.
     */
    private ImageLoader imageLoader;

    public RssMessageView(Context context) {
        super(context);
        init();
    }

    public RssMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RssMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.rss_message_cell, this);
        ButterKnife.bind(this);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * A null or empty URL clears the icon. A non-empty URL loads only when both the loader and the
     * parsed Uri are non-null, and otherwise the icon is left as it was.
     */
    public RssMessageView setAvatarIcon(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            icon.setImageDrawable(null);
            return this;
        }
        if (imageLoader != null) {
            Uri mediaUri = StringExtensions.toMediaUri(avatarUrl);
            if (mediaUri != null) {
                imageLoader.loadImage(icon, mediaUri, R.color.neutral_200, false);
            }
        }
        return this;
    }

    /**
     * This variant takes a drawable resource instead of a URL and does not use the ImageLoader at
     * all.
     */
    public RssMessageView setAvatarIcon(int resource) {
        Drawable drawable = ResourceUtil.getDrawable(getContext(), resource);
        icon.setImageDrawable(drawable);
        return this;
    }

    public RssMessageView setAuthor(String author) {
        authorTitleView.setText(author);
        return this;
    }

    public RssMessageView setTimestamp(String timestamp) {
        timestampView.setText(timestamp);
        return this;
    }

    public RssMessageView setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * An empty URL clears the image and sets it to GONE so it takes no space in the card. A
     * non-empty URL makes it VISIBLE again before loading, so a card that was hidden earlier shows
     * its image once more.
     */
    public RssMessageView setImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            mainImage.setImageDrawable(null);
            mainImage.setVisibility(View.GONE);
            return this;
        }
        mainImage.setVisibility(View.VISIBLE);
        if (imageLoader != null) {
            Uri mediaUri = StringExtensions.toMediaUri(imageUrl);
            if (mediaUri != null) {
                // Same placeholder colour as the avatar, but the final flag is true here and false
                // for the icon.
                imageLoader.loadImage(mainImage, mediaUri, R.color.neutral_200, true);
            }
        }
        return this;
    }

    /**
     * The text is set even when it is empty, so content left from an earlier call is cleared as
     * well as hidden.
     */
    public RssMessageView setContentText(String content) {
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
        contentView.setText(content);
        return this;
    }

    public RssMessageView setComposeListener(OnClickListener onClickListener) {
        composeActionView.setOnClickListener(onClickListener);
        return this;
    }

    public RssMessageView setShareListener(OnClickListener onClickListener) {
        shareActionView.setOnClickListener(onClickListener);
        return this;
    }

    public RssMessageView setBrowserListener(OnClickListener onClickListener) {
        browserActionView.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * This listener sits on the cell container. The compose, share and browser actions keep their
     * own listeners.
     */
    public RssMessageView setOnRssClickListener(OnClickListener onClickListener) {
        root.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Only the title colour changes, to gray_400. A reused view keeps this colour until
     * markAsUnRead sets gray_800.
     */
    public RssMessageView markAsRead() {
        int textColor = ResourceUtil.getColor(getContext(), R.color.gray_400);
        titleView.setTextColor(textColor);
        return this;
    }

    public RssMessageView markAsUnRead() {
        int textColor = ResourceUtil.getColor(getContext(), R.color.gray_800);
        titleView.setTextColor(textColor);
        return this;
    }
}
