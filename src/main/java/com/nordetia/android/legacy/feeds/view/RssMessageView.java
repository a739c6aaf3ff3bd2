/*
 * Shows one RSS item as a card. Construction inflates the cell layout into this card and caches
 * its child views, and the fluent setters then fill those views and return this so calls can be
 * chained. URL-based images are loaded only after setImageLoader has supplied a loader. Without a
 * loader, those setters only clear on empty input or, for the main image, make it visible. Click
 * listeners for compose, share, browser and the whole cell attach to the cached views, and the
 * read and unread markers change only the title color.
 */
package com.nordetia.android.legacy.feeds.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordetia.android.R;
import com.nordetia.android.databinding.RssMessageCellBinding;
import com.nordetia.android.legacy.extensions.StringExtensionsKt;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.util.ResourceUtil;

public class RssMessageView extends CardView {

    protected View root;
    protected ImageView mainImage;
    protected ImageView icon;
    protected TextView authorTitleView;
    protected TextView titleView;
    protected TextView timestampView;
    protected TextView contentView;
    protected FrameLayout shareActionView;
    protected FrameLayout browserActionView;
    protected FrameLayout composeActionView;
    private ImageLoader imageLoader;
    private RssMessageCellBinding binding;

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
        // Inflating with attachToRoot true adds the layout as a child of this card. Every
        // constructor runs this before any setter can be called, so the cached view fields are
        // filled from the binding before use.
        binding = RssMessageCellBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initializeViews();
    }

    private void initializeViews() {
        root = binding.rssMessageCellContainer;
        mainImage = binding.articleImage;
        icon = binding.articleIcon;
        authorTitleView = binding.articleAuthor;
        titleView = binding.articleTitle;
        timestampView = binding.articleTimestamp;
        contentView = binding.articleContent;
        composeActionView = binding.articleActionCompose;
        shareActionView = binding.articleActionShare;
        browserActionView = binding.articleActionBrowser;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * A null or empty URL clears the icon. Otherwise the URL is turned into a media Uri and loaded
     * with neutral_200 as the placeholder color. If no loader is set or the conversion returns
     * null, the icon keeps whatever drawable it already had.
     */
    public RssMessageView setAvatarIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            icon.setImageDrawable(null);
            return this;
        }
        if (imageLoader != null) {
            Uri uri = StringExtensionsKt.toMediaUri(url);
            if (uri != null) {
                imageLoader.loadImage(icon, uri, R.color.neutral_200, false);
            }
        }
        return this;
    }

    public RssMessageView setAvatarIcon(int drawableId) {
        Drawable drawable = ResourceUtil.getDrawable(getContext(), drawableId);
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

    public RssMessageView setTitleText(String titleText) {
        titleView.setText(titleText);
        return this;
    }

    /**
     * An empty URL hides the image with GONE, so it takes no layout space. A non-empty URL makes
     * the image visible before loading, so it stays visible with its previous content if no loader
     * is set or the Uri is null. Unlike the avatar call, the last loadImage argument here is true.
     */
    public RssMessageView setImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            mainImage.setImageDrawable(null);
            mainImage.setVisibility(GONE);
            return this;
        }
        mainImage.setVisibility(VISIBLE);
        if (imageLoader != null) {
            Uri uri = StringExtensionsKt.toMediaUri(imageUrl);
            if (uri != null) {
                imageLoader.loadImage(mainImage, uri, R.color.neutral_200, true);
            }
        }
        return this;
    }

    /**
     * Visibility follows emptiness: null or empty text hides the content view, and anything else
     * shows it. The text is set in both cases, so a hidden view does not keep the text from an
     * earlier call.
     */
    public RssMessageView setContentText(String contentText) {
        if (TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setVisibility(VISIBLE);
        }
        contentView.setText(contentText);
        return this;
    }

    public RssMessageView setComposeListener(OnClickListener clickListener) {
        composeActionView.setOnClickListener(clickListener);
        return this;
    }

    public RssMessageView setShareListener(OnClickListener clickListener) {
        shareActionView.setOnClickListener(clickListener);
        return this;
    }

    public RssMessageView setBrowserListener(OnClickListener clickerListener) {
        browserActionView.setOnClickListener(clickerListener);
        return this;
    }

    public RssMessageView setOnRssClickListener(OnClickListener clickListener) {
        root.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Read and unread differ only in the title color, gray_400 versus gray_800. Neither method
     * resets anything else, and each overrides whichever color was set last.
     */
    public RssMessageView markAsRead() {
        int color = ResourceUtil.getColor(getContext(), R.color.gray_400);
        titleView.setTextColor(color);
        return this;
    }

    public RssMessageView markAsUnRead() {
        int color = ResourceUtil.getColor(getContext(), R.color.gray_800);
        titleView.setTextColor(color);
        return this;
    }
}
