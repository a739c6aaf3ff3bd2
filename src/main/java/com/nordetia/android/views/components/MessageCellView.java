/*
 * Renders one message or comment row: init inflates abstract_message_cell into this FrameLayout,
 * and chained setters (each returning this) fill the avatar, byline, header, timestamp, body,
 * media, link preview, reply count and actions one after another. Most setters only fill a child
 * and make it VISIBLE, so a recycled cell must go through resetMessageState before it is filled
 * again. Paired helpers keep top image and top video mutually exclusive, and do the same for
 * inline images and the video view. The avatarSize flag, read once from XML attributes, sets the
 * avatar and margin sizes and hides the avatar sub-icon. setImageLoader hands one loader to this
 * cell and to every child that loads images, and must come before image setters or network avatars
 * are skipped.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.common.views.Byline;
import com.nordetia.android.common.views.BylineAttributes;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.UIUtils;
import com.nordetia.android.util.messageutil.inbox.TwitterLinkifier;
import com.nordetia.android.views.AdsSubview;
import com.nordetia.android.views.MultiImageView;
import com.nordetia.android.views.inlineactions.InlineActionsView;

import java.util.List;

public class MessageCellView extends FrameLayout {

    /**
     * Assigned by ButterKnife.bind in init, only after the layout has been inflated into this
     * view; unbinding sets every one of these back to null.
     */
    @BindView(R.id.avatar_container) FrameLayout avatarContainer;
    @BindView(R.id.media_content_container) LinearLayout mediaContentContainer;
    @BindView(R.id.content_container) LinearLayout contentContainer;
    @BindView(R.id.root_view) LinearLayout rootContainer;
    @BindView(R.id.byline_view_container) LinearLayout bylineContainer;
    @BindView(R.id.byline_icon_view) ImageView bylineIconView;
    @BindView(R.id.byline_view) TextView bylineView;
    @BindView(R.id.byline_timestamp) TextView bylineTimestamp;
    @BindView(R.id.avatar_icon_view) ImageView avatarIconView;
    @BindView(R.id.avatar_sub_icon_view) ImageView avatarSubIconView;
    @BindView(R.id.influencer_view) TextView influencerView;
    @BindView(R.id.header_view) TextView headerView;
    @BindView(R.id.header_sublabel) TextView headerSubLabelView;
    @BindView(R.id.timestamp_view) TextView timestampView;
    @BindView(R.id.top_image_view) MultiImageView topImageView;
    @BindView(R.id.top_video_view) VideoView topVideoView;
    @BindView(R.id.body_text_view) TextView bodyTextView;
    @BindView(R.id.multi_image_view) MultiImageView multiImageView;
    @BindView(R.id.video_view) VideoView videoView;
    @BindView(R.id.meta_data_view) MetaDataView metaDataView;
    @BindView(R.id.message_sub_item) MessageSubItemView messageSubItemView;
    @BindView(R.id.ads_subview) AdsSubview adsSubview;
    @BindView(R.id.message_replies_count_view) TextView repliesCountView;
    @BindView(R.id.inline_actions_view) InlineActionsView inlineActionsView;
    @BindView(R.id.show_selected) TextView showSelected;
    @BindView(R.id.attribution_label) TextView attributionLabel;

    /**
     * Stays null until setImageLoader; loadImage checks it and skips loading while it is null.
     */
    private ImageLoader imageLoader;
    /**
     * Read only inside init, where it picks the defaults for isSelectable and avatarSize.
     */
    private boolean usedAsComment = false;
    /**
     * Separate from the framework's own selected flag; isSelected() returns this field, and
     * resetMessageState replays it through showSelected.
     */
    private boolean isSelected = false;
    /**
     * Gates the selection marker: showSelected shows it only when this is true and the caller
     * passes true.
     */
    private boolean isSelectable = true;
    //0 - small avatar for comments, 1 - regular avatar for messages
    private int avatarSize = 1;

    /**
     * With no attributes, init skips the styled-attribute block, so the field defaults and the
     * sizes in the layout XML stay in force.
     */
    public MessageCellView(Context context) {
        super(context);
        init(null);
    }

    public MessageCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MessageCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflating must come before ButterKnife.bind, because the bound views exist only once the
     * layout is attached under this view.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.abstract_message_cell, this);
        ButterKnife.bind(this);
        // Only an XML-declared cell reaches this block, so only such cells get their avatar size
        // and left margins set here.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MessageCellView, 0, 0);
            try {
                // attribute indices within R.styleable.MessageCellView
                usedAsComment = a.getBoolean(0, false);
                // The default follows usedAsComment, which is why usedAsComment is read first; for
                // example, a message cell (usedAsComment false) with no selectable attribute
                // becomes non-selectable.
                isSelectable = a.getBoolean(2, usedAsComment);
                // The default gives 1 (regular) for messages and 0 (small) for comments, unless
                // the XML sets the size explicitly.
                avatarSize = a.getInteger(1, !usedAsComment ? 1 : 0);
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                a.recycle();
            }

            // The icon is made square: height and width both take the small or the regular
            // dimension.
            int avatarIconDimen = (int) getResources().getDimension(avatarSize == 0 ? R.dimen.mcv_avatar_size_small : R.dimen.mcv_avatar_size_regular);
            ViewGroup.LayoutParams avatarParams = avatarIconView.getLayoutParams();
            // The LayoutParams are changed in place without setLayoutParams; this is picked up
            // because init runs before the first layout pass.
            avatarIconView.getLayoutParams().height = avatarIconDimen;
            avatarParams.width = avatarIconDimen;

            // In regular mode the container takes its own container dimension; in small mode it
            // shrinks to the small icon size.
            int avatarContainerDimen = (int) getResources().getDimension(avatarSize != 0 ? R.dimen.mcv_avatar_container_size : R.dimen.mcv_avatar_size_small);
            ViewGroup.LayoutParams avatarContainerParams = avatarContainer.getLayoutParams();
            avatarContainer.getLayoutParams().height = avatarContainerDimen;
            avatarContainerParams.width = avatarContainerDimen;

            // setMargins replaces all four margins, so any top, right or bottom margin set on this
            // container in XML becomes 0.
            int mediaLeftMarginDimen = (int) getResources().getDimension(avatarSize == 0 ? R.dimen.mcv_media_container_left_margin_small_avatar : R.dimen.mcv_media_container_left_margin);
            // This cast and the one for rootContainer rely on the nesting in
            // abstract_message_cell: a LinearLayout parent for the media container and a
            // FrameLayout parent for the root container.
            LinearLayout.LayoutParams mediaContainerParams = (LinearLayout.LayoutParams) mediaContentContainer.getLayoutParams();
            mediaContainerParams.setMargins(mediaLeftMarginDimen, 0, 0, 0);
            mediaContentContainer.setLayoutParams(mediaContainerParams);

            int rootLeftMarginDimen = (int) getResources().getDimension(avatarSize == 0 ? R.dimen.mcv_root_container_left_margin_small_avatar : R.dimen.mcv_root_container_left_margin);
            FrameLayout.LayoutParams rootContainerParams = (FrameLayout.LayoutParams) rootContainer.getLayoutParams();
            rootContainerParams.setMargins(rootLeftMarginDimen, 0, 0, 0);
            rootContainer.setLayoutParams(rootContainerParams);
        }
    }

    public MessageCellView setByline(Byline byline) {
        // A null attributes element is passed on to BylineHelper.getBylineText as is.
        return setByline(new Pair<>(byline, null));
    }

    public MessageCellView setByline(Byline byline, String context) {
        // The context string becomes the first BylineAttributes argument; the second is always an
        // empty string here.
        return setByline(new Pair<>(byline, new BylineAttributes(context, "")));
    }

    /**
     * A null pair is ignored, but in a non-null pair first must be non-null, because its
     * drawableId is read directly.
     */
    public MessageCellView setByline(Pair<Byline, BylineAttributes> byline) {
        if (byline == null) {
            return this;
        }
        String bylineText = BylineHelper.getBylineText(getResources(), byline);
        Drawable drawable = ResourceUtil.getDrawable(getContext(), byline.first.drawableId);
        bylineIconView.setImageDrawable(drawable);
        bylineView.setText(bylineText);
        bylineContainer.setVisibility(VISIBLE);
        // Moves the text already in the standalone timestamp into the byline row, so calling
        // setTimestamp before setByline still shows the time.
        bylineTimestamp.setText(timestampView.getText().toString());
        timestampView.setVisibility(GONE);

        // Opens a 9-unit gap above the content while a byline is shown; resetMessageState puts it
        // back to 0.
        int marginTop = UIUtils.getUnitInPixels(getContext(), 9f);
        LinearLayout.LayoutParams contentContainerParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        contentContainerParams.topMargin = marginTop;
        contentContainer.setLayoutParams(contentContainerParams);
        return this;
    }

    /**
     * Three cases in order: an empty URL gives the gray error state, "svgz" gives a fixed
     * drawable, and any other URL goes to loadImage.
     */
    public MessageCellView setAvatar(String avatarUrl, Integer placeHolderDrawableId) {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(avatarIconView);
            return this;
        }

        //"svgz" stands for a private profile avatar
        if (avatarUrl.equals("svgz")) {
            avatarIconView.setImageResource(R.drawable.avatar_private);
            return this;
        }

        // If no loader is set or the URL gives no media Uri, nothing is loaded and the icon keeps
        // its current drawable.
        loadImage(avatarIconView, avatarUrl, placeHolderDrawableId);
        return this;
    }

    /**
     * A small avatar always hides the sub-icon whatever id is passed; with a regular avatar an id
     * of 0 or less gives the gray error state instead of hiding it.
     */
    public MessageCellView setAvatarSubIcon(int drawableResId) {
        if (avatarSize == 0) {
            avatarSubIconView.setVisibility(GONE);
            return this;
        }

        if (drawableResId <= 0) {
            setImageViewErrorState(avatarSubIconView);
            return this;
        }

        Drawable drawable = ResourceUtil.getDrawable(getContext(), drawableResId);
        avatarSubIconView.setImageDrawable(drawable);
        return this;
    }

    /**
     * Shows the label until resetMessageState, which hides it and sets its text color back to
     * black.
     */
    public MessageCellView setInfluencerText(String status, int colorId) {
        influencerView.setText(status);
        influencerView.setVisibility(VISIBLE);
        return this;
    }

    public MessageCellView setHeaderTitle(String headerValue) {
        headerView.setText(headerValue);
        return this;
    }

    /**
     * An empty value is ignored, so a label left visible by an earlier fill stays unless
     * resetMessageState has run.
     */
    public MessageCellView setHeaderSubView(String headerSub) {
        if (TextUtils.isEmpty(headerSub)) {
            return this;
        }
        headerSubLabelView.setVisibility(VISIBLE);
        headerSubLabelView.setText(headerSub);
        return this;
    }

    /**
     * Where the time goes depends on what was called before: after setByline the byline is
     * visible, so the time goes into the byline row and the standalone view stays hidden;
     * otherwise the byline row is hidden and the standalone timestamp shows it.
     */
    public MessageCellView setTimestamp(String timestamp) {
        if (bylineContainer.getVisibility() == VISIBLE) {
            timestampView.setVisibility(GONE);
            bylineTimestamp.setText(timestamp);
        } else {
            bylineContainer.setVisibility(GONE);
            timestampView.setVisibility(VISIBLE);
            timestampView.setText(timestamp);
        }
        return this;
    }

    /**
     * showTopImage runs first, so the top video is hidden even when the URL is empty and only the
     * error state is shown.
     */
    public MessageCellView setTopImage(String topImageUrl, View.OnClickListener clickListener) {
        showTopImage();
        if (TextUtils.isEmpty(topImageUrl)) {
            setImageViewErrorState(topImageView);
            return this;
        }

        topImageView.setImage(topImageUrl, clickListener)
                .fetchImages();

        return this;
    }

    /**
     * urls must be non-null; an empty list gives the error state, and otherwise listeners one to
     * four go to slots one to four in that order.
     */
    public MessageCellView setTopImage(List<String> urls, View.OnClickListener clickListener1, View.OnClickListener clickListener2, View.OnClickListener clickListener3, View.OnClickListener clickListener4) {
        showTopImage();
        if (urls.isEmpty()) {
            topImageView.setToErrorState();
            return this;
        }

        topImageView.setImages(urls)
                .setClickListenerOne(clickListener1)
                .setClickListenerTwo(clickListener2)
                .setClickListenerThree(clickListener3)
                .setClickListenerFour(clickListener4)
                .fetchImages();

        return this;
    }

    /**
     * Reveals the top video and hides the top image before passing on the thumbnail and play
     * listener.
     */
    public MessageCellView setTopVideo(String thumbnailUrl, View.OnClickListener playListener) {
        showTopVideo();
        topVideoView.setThumbnailImage(thumbnailUrl)
                .setClickListener(playListener)
                .showVideoType();
        return this;
    }


    /**
     * An empty body is ignored, so the view stays hidden after a reset.
     */
    public MessageCellView setBodyText(String bodyText) {
        if (TextUtils.isEmpty(bodyText)) {
            return this;
        }
        bodyTextView.setVisibility(VISIBLE);
        bodyTextView.setText(bodyText);
        return this;
    }

    /**
     * Works on whatever text the body view already holds, so it must come after setBodyText; URL
     * links are added before Twitter links.
     */
    public MessageCellView linkifyBodyText(TwitterLinkifier linkifier) {
        if (!TextUtils.isEmpty(bodyTextView.getText())) {
            linkifier.workWith(bodyTextView).addUrlLinks().addTwitterLinks();
        }
        return this;
    }

    /**
     * Works like the single-URL setTopImage, but on the inline image view, and hides the inline
     * video view.
     */
    public MessageCellView setImage(String imageUrl, View.OnClickListener clickListener) {
        showMultiImageView();
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(multiImageView);
            return this;
        }

        multiImageView.setImage(imageUrl, clickListener)
                .fetchImages();

        return this;
    }

    /**
     * Works like the list form of setTopImage, but on the inline image view; urls must be
     * non-null.
     */
    public MessageCellView setImages(List<String> urls, View.OnClickListener clickListener1, View.OnClickListener clickListener2, View.OnClickListener clickListener3, View.OnClickListener clickListener4) {
        showMultiImageView();
        if (urls.isEmpty()) {
            multiImageView.setToErrorState();
            return this;
        }

        multiImageView.setImages(urls)
                .setClickListenerOne(clickListener1)
                .setClickListenerTwo(clickListener2)
                .setClickListenerThree(clickListener3)
                .setClickListenerFour(clickListener4)
                .fetchImages();

        return this;
    }

    /**
     * Reuses the inline video view in GIF mode; the multi-image view is hidden first.
     */
    public MessageCellView setGif(String thumbnailUrl, View.OnClickListener clickListener) {
        showVideoView();
        videoView.setThumbnailImage(thumbnailUrl)
                .showGifType()
                .setClickListener(clickListener);
        return this;
    }

    /**
     * The duration goes to setVideoTypeText, which the video view uses to fill its type label.
     */
    public MessageCellView setVideo(String thumbnailUrl, long videoDuration, View.OnClickListener playClickListener) {
        showVideoView();
        videoView.setThumbnailImage(thumbnailUrl)
                .showVideoType()
                .setVideoTypeText(videoDuration)
                .setClickListener(playClickListener);
        return this;
    }

    public MessageCellView setVideo(String thumbnailUrl, String videoType, long videoDuration, View.OnClickListener playClickListener) {
        showVideoView();
        videoView.setThumbnailImage(thumbnailUrl)
                .showVideoType()
                .setVideoTypeText(videoDuration)
                .setClickListener(playClickListener);
        return this;
    }

    public VideoView getTopVideoView() {
        return videoView;
    }

    /**
     * Makes the link preview visible and fills image, title, description, URL label and click
     * listener in one chain.
     */
    public MessageCellView setMetaData(String imageUrl, String linkTitle, String linkDescription, String linkURL, View.OnClickListener clickListener) {
        metaDataView.setVisibility(VISIBLE);
        metaDataView.setImage(imageUrl)
                .setTitle(linkTitle)
                .setBodyText(linkDescription)
                .setLabelText(linkURL)
                .setOnClickListener(clickListener);
        return this;
    }

    public MessageCellView hideMetaData() {
        metaDataView.setVisibility(GONE);
        return this;
    }

    public MessageCellView hideSubMessageData() {
        messageSubItemView.setVisibility(GONE);
        return this;
    }

    /**
     * A count of 1 uses one_reply, and a count over 1 formats many_replies with the count (for 3
     * the count 3 is passed in); 0 or less hides the view and leaves its text unchanged.
     */
    public MessageCellView setReplyCountText(int count) {
        if (count == 1) {
            repliesCountView.setText(getResources().getString(R.string.one_reply));
        } else if (count > 1) {
            repliesCountView.setText(getResources().getString(R.string.many_replies, count));
        }
        repliesCountView.setVisibility(count > 0 ? VISIBLE : GONE);
        return this;
    }

    /**
     * An empty label is ignored, so the attribution stays hidden after a reset.
     */
    public MessageCellView setAttributionText(String label) {
        if (TextUtils.isEmpty(label)) {
            return this;
        }
        attributionLabel.setVisibility(VISIBLE);
        attributionLabel.setText(label);
        return this;
    }

    public InlineActionsView getInlineActionsView() {
        return inlineActionsView;
    }

    public MessageCellView showInlineActions() {
        inlineActionsView.setVisibility(VISIBLE);
        return this;
    }

    public MessageCellView hideInlineActions() {
        inlineActionsView.setVisibility(GONE);
        return this;
    }

    /**
     * Overrides the framework's selection state with this cell's own flag.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public MessageCellView showSelected(boolean selected) {
        // Both conditions are needed: for example, selected true with isSelectable false still
        // gives GONE.
        showSelected.setVisibility(selected && isSelectable ? VISIBLE : GONE);
        return this;
    }

    public AdsSubview getAdsSubview() {
        return adsSubview;
    }

    /**
     * Wraps setOnClickListener so it can be used in the setter chain; resetMessageState passes
     * null.
     */
    public MessageCellView setClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Brings a recycled cell back to its empty state so the next fill, which mostly only reveals
     * views, starts from a known layout.
     */
    public void resetMessageState() {
        // 0 units gives 0 px, undoing the 9-unit top margin that setByline adds.
        int marginTop = UIUtils.getUnitInPixels(getContext(), 0f);
        LinearLayout.LayoutParams contentContainerParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        contentContainerParams.topMargin = marginTop;

        contentContainer.setLayoutParams(contentContainerParams);
        showSelected(isSelected);

        if (bylineContainer.getVisibility() != GONE) {
            bylineContainer.setVisibility(GONE);
        }
        // The standalone timestamp is left visible but empty, so a later setTimestamp without
        // setByline shows correctly.
        timestampView.setVisibility(VISIBLE);
        timestampView.setText(null);
        avatarIconView.setImageDrawable(null);
        // Passing 0 hides the sub-icon for a small avatar and puts the gray error state on it for
        // a regular one.
        setAvatarSubIcon(0);
        if (influencerView.getVisibility() != GONE) {
            influencerView.setTextColor(Color.BLACK);
            influencerView.setVisibility(GONE);
        }
        headerView.setText(null);
        if (headerSubLabelView.getVisibility() != GONE) {
            headerSubLabelView.setText(null);
            headerSubLabelView.setVisibility(GONE);
        }

        if (topImageView.getVisibility() != GONE) {
            topImageView.setVisibility(GONE);
        }

        if (topVideoView.getVisibility() != GONE) {
            topVideoView.setVisibility(GONE);
        }

        if (bodyTextView.getVisibility() != GONE) {
            bodyTextView.setText(null);
            bodyTextView.setVisibility(GONE);
        }

        if (multiImageView.getVisibility() != GONE) {
            multiImageView.setVisibility(GONE);
        }

        if (videoView.getVisibility() != GONE) {
            videoView.setVisibility(GONE);
        }

        if (metaDataView.getVisibility() != GONE) {
            // Child state is reset before hiding, so the next setMetaData starts from a clean
            // preview.
            metaDataView.resetState();
            hideMetaData();
        }

        if (messageSubItemView.getVisibility() != GONE) {
            messageSubItemView.resetState();
            hideSubMessageData();
        }

        // Hiding the ads view also hides the inline actions; the inline actions check below covers
        // the case without ads.
        if (adsSubview.getVisibility() != GONE) {
            adsSubview.setVisibility(GONE);
            hideInlineActions();
        }

        if (repliesCountView.getVisibility() != GONE) {
            repliesCountView.setText(null);
            repliesCountView.setVisibility(GONE);
        }

        if (inlineActionsView.getVisibility() != GONE) {
            inlineActionsView.setVisibility(GONE);
        }
        // Runs whether or not the actions were visible, so their state never carries over to the
        // next message.
        inlineActionsView.resetState();

        if (attributionLabel.getVisibility() != GONE) {
            attributionLabel.setText(null);
            attributionLabel.setVisibility(GONE);
        }

        setClickListener(null);
    }

    /**
     * Also stored here because avatar loading in loadImage reads this field instead of passing
     * through a child view.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        metaDataView.setImageLoader(imageLoader);
        multiImageView.setImageLoader(imageLoader);
        topImageView.setImageLoader(imageLoader);
        videoView.setImageLoader(imageLoader);
        topVideoView.setImageLoader(imageLoader);
        messageSubItemView.setImageLoader(imageLoader);
        adsSubview.setImageLoader(imageLoader);
    }

    /**
     * This helper and the three below keep each pair exclusive: showing one view always sets its
     * partner to GONE.
     */
    private void showTopImage() {
        topImageView.setVisibility(VISIBLE);
        topVideoView.setVisibility(GONE);
    }

    private void showTopVideo() {
        topImageView.setVisibility(GONE);
        topVideoView.setVisibility(VISIBLE);
    }

    private void showMultiImageView() {
        multiImageView.setVisibility(VISIBLE);
        videoView.setVisibility(GONE);
    }

    private void showVideoView() {
        multiImageView.setVisibility(GONE);
        videoView.setVisibility(VISIBLE);
    }

    /**
     * Loads fit-centered only when both a loader and a media Uri exist; if toMediaUri returns
     * null, nothing changes.
     */
    private void loadImage(ImageView imageView, String imageUrl, int errorDrawableId) {
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(imageView);
            return;
        }

        Uri mediaUri = StringExtensions.toMediaUri(imageUrl);
        if (imageLoader != null && mediaUri != null) {
            imageLoader.loadImageFitCenter(imageView, mediaUri);
        }
    }

    /**
     * The error look is an empty drawable over a gray_200 background.
     */
    private void setImageViewErrorState(ImageView imageView) {
        imageView.setImageDrawable(null);
        imageView.setBackgroundColor(ResourceUtil.getColor(getContext(), R.color.gray_200));
    }

    /**
     * Java picks this overload for fields typed MultiImageView, so the top and inline image views
     * go to their own error state.
     */
    private void setImageViewErrorState(MultiImageView imageView) {
        imageView.setToErrorState();
    }


    /**
     * resetMessageState does not restore a line limit, so a recycled cell keeps the unlimited
     * lines until its layout changes them.
     */
    public void removeMaxLineLimit() {
        bodyTextView.setMaxLines(Integer.MAX_VALUE);
    }
}
