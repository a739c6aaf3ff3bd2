/*
 * Renders a sponsored inbox item in one of three layouts: a large image-only card, a thumbnail
 * with title and text, or an ad comment with title and text only. init inflates the layout and
 * binds the child views, which setupView relies on. No image loads unless setImageLoader has been
 * called before setupView. setupView picks the layout, fills the header, title and content, and
 * wires click handlers for images, video playback and the ad link. In detail view the learn-more
 * controls are shown and taps open the ad's link.
 */
package com.nordetia.android.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.Advertisement;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Message;
import com.nordetia.android.util.SproutSnackbar;

import timber.log.Timber;

public class AdsSubview extends LinearLayout {

    /**
     * Set on each setupView call; the helpers read it to decide whether learn-more controls and
     * link clicks are enabled.
     */
    private boolean isDetailView = false;
    /**
     * Root of the inflated ads layout, added as a child of this view.
     */
    private View container;
    /**
     * Optional; while null, setupView leaves the image views unloaded.
     */
    private ImageLoader imageLoader;

    /**
     * Filled by ButterKnife from the inflated container; this group belongs to the image-only
     * card.
     */
    @BindView(R.id.ad_content) protected TextView adContent;
    @BindView(R.id.ad_header) protected TextView header;
    @BindView(R.id.ad_image_only) protected ImageView adImage;
    @BindView(R.id.image_only_container) protected FrameLayout imageOnlyContainer;
    @BindView(R.id.video_play_icon) protected ImageView videoPlay;
    @BindView(R.id.learn_more_button_image_only) protected TextView learnMoreImageOnly;

    /**
     * This group belongs to the thumbnail-with-text layout, which ad comments also use.
     */
    @BindView(R.id.ad_image_text_container) protected LinearLayout adDetailsContainer;
    @BindView(R.id.ad_thumb_container) protected FrameLayout adThumbContainer;
    @BindView(R.id.ad_thumbnail) protected ImageView adThumbnail;
    @BindView(R.id.play_icon) protected ImageView videoPlayThumb;
    @BindView(R.id.ad_title) protected TextView adTitle;
    @BindView(R.id.learn_more_button) protected TextView learnMore;


    public AdsSubview(Context context) {
        super(context);
    }

    public AdsSubview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdsSubview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setImageLoader (ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init(Context context) {
        // Inflated with no parent, so its layout params are set by hand before adding. Binding
        // runs against the container because the ids live there.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = inflater.inflate(R.layout.ads_snippet, null);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, container);
        this.addView(container);
    }


    /**
     * Layout choice goes in this order: ad comment first, then image-only, then thumbnail with
     * text. Each call re-sets visibility and listeners, so the same view can be bound to a
     * different item.
     */
    public void setupView (InboxMessage item, boolean isDetailView, final MediaItemClickListener mediaItemClickListener) {

        Advertisement ad = item.getAdvertisement();
        boolean isIg = item.getType().equals(InboxType.IG_AD);
        // Example: an IG ad with empty content is image-only even if it has a title; any ad with
        // neither title nor content is image-only as well.
        boolean shouldShowImageOnly = (isIg && TextUtils.isEmpty(ad.getContent())) || // condition for IG ad
                                    ((TextUtils.isEmpty(ad.getTitle()) && TextUtils.isEmpty(ad.getContent()))); // condition for image ad

        this.isDetailView = isDetailView;

        // Ad comments win over the image-only check and use the text layout with no thumbnail or
        // header.
        if (item.isAdComment()) {
            setImageOnly(false, item);
            setAdComment(item);;
        }
        else if (shouldShowImageOnly) {
            setImageOnly(true, item);
        }
        else {
            setImageOnly(false, item);
            setAdContent(item);
        }


        // Only still images open the media viewer on tap. Otherwise both listeners are removed and
        // the views made non-clickable, so a handler set for an earlier item does not linger.
        if(!TextUtils.isEmpty(item.getImageUrl()) && !item.getMessage().isVideo()){
            adThumbnail.setOnClickListener(view -> mediaItemClickListener.onSingleImageClicked(view, item.getImageUrl()));
            adImage.setOnClickListener(view -> mediaItemClickListener.onSingleImageClicked(view, item.getImageUrl()));
        } else {
            adThumbnail.setOnClickListener(null);
            adImage.setOnClickListener(null);
            adThumbnail.setClickable(false);
            adImage.setClickable(false);
        }
    }


    /**
     * With true it shows the image-only card and header. With false it only hides the card, header
     * and image-only learn-more button, leaving the text to setAdComment or setAdContent.
     */
    private void setImageOnly(boolean isImageOnly, InboxMessage item) {
        Message message = item.getMessage();
        Advertisement ad = item.getAdvertisement();


        if (isImageOnly) {
            header.setVisibility(VISIBLE);
            buildAdHeader(ad);
            adDetailsContainer.setVisibility(GONE);
            imageOnlyContainer.setVisibility(VISIBLE);
            adImage.setVisibility(VISIBLE);

            if (imageLoader != null) {
                // toMediaUri can yield null here, in which case no image is requested.
                Uri possibleUri = StringExtensions.toMediaUri(item.getImageUrl());
                if (possibleUri != null) {
                    imageLoader.loadImage(adImage, possibleUri, R.color.neutral_200, false);
                 }
            }

            if (message.isVideo()) {
                videoPlay.setVisibility(VISIBLE);
                if (isDetailView) {
                    // In detail view a tap on the card plays the source in an external ACTION_VIEW
                    // activity. A null source or no matching app is logged and reported in a
                    // snackbar.
                    imageOnlyContainer.setOnClickListener(v -> {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        try {
                            viewIntent.setDataAndType(Uri.parse(message.getSource()), "video/*");
                            getContext().startActivity(viewIntent);
                        } catch (ActivityNotFoundException | NullPointerException e) {
                            Timber.e(e, "Cannot play video at %s", message.getSource());
                            SproutSnackbar.showWithFallback(getContext(), R.string.cannot_play_video);
                        }
                    });
                    learnMoreImageOnly.setVisibility(VISIBLE);
                    // For videos the card plays the video, so the learn-more button opens the ad
                    // link; for images the whole card opens it instead.
                    makeClickable(learnMoreImageOnly, item.getAdvertisement());
                }
            } else {
                videoPlay.setVisibility(GONE);
                if (isDetailView) {
                    learnMoreImageOnly.setVisibility(VISIBLE);
                    makeClickable(imageOnlyContainer, item.getAdvertisement());
                }
            }
        } else {
            header.setVisibility(GONE);
            learnMoreImageOnly.setVisibility(GONE);
            imageOnlyContainer.setVisibility(View.GONE);
            adDetailsContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows only the title, marked with the ad icon, and the content; the thumbnail and learn-more
     * button are hidden.
     */
    private void setAdComment (InboxMessage item) {
        Advertisement ad = item.getAdvertisement();

        String title = makeTitle(ad.getAdType(), ad.getTitle());
        String content = ad.getContent();

        adThumbContainer.setVisibility(GONE);
        learnMore.setVisibility(GONE);
        addAdIcon(adTitle);
        setTitleAndContent(title, content);
    }


    private void setAdContent (InboxMessage item) {
        Message message = item.getMessage();
        Advertisement ad = item.getAdvertisement();

        String title = makeTitle(ad.getAdType(), ad.getTitle());
        String content = ad.getContent();

        header.setVisibility(VISIBLE);
        buildAdHeader(ad);
        adThumbContainer.setVisibility(VISIBLE);
        // Clears any ad icon left on the title by an earlier ad-comment binding.
        adTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        if (imageLoader != null) {
            Uri possibleUri = StringExtensions.toMediaUri(item.getImageUrl());
            if (possibleUri != null) {
                imageLoader.loadImage(adThumbnail, possibleUri, R.color.neutral_200, false);
            }
        }
        videoPlayThumb.setVisibility(message.isVideo() ? VISIBLE : View.INVISIBLE);
        if (isDetailView) {
            learnMore.setVisibility(VISIBLE);
            makeClickable(adDetailsContainer, ad);
        }

        setTitleAndContent(title, content);
    }

    private void setTitleAndContent(String title, String content) {
        adTitle.setText(title);
        // Null or empty content hides the content view rather than showing an empty one.
        if(TextUtils.isEmpty(content)) {
            adContent.setVisibility(GONE);
        } else {
            adContent.setVisibility(VISIBLE);
            adContent.setText(content);
        }
    }

    /**
     * Comment and reply ads wrap the original title in a format string. For example, AD_COMMENT
     * with title T gives the ad_comment_on_post text filled with T. Every other type keeps the
     * title unchanged.
     */
    private String makeTitle(Advertisement.AdType adType, String originalTitle) {
        switch (adType) {
            case AD_COMMENT:
                return getContext().getString(R.string.ad_comment_on_post, originalTitle);
            case AD_COMMENT_REPLY:
                return getContext().getString(R.string.ad_reply_on_comment, originalTitle);
            default:
                return originalTitle;
        }
    }

    /**
     * Header text is the sponsored label, then a spaced bullet and the run dates. The dates are
     * added only when the ad has campaign dates and they format to non-empty text.
     */
    private void buildAdHeader(Advertisement ad) {
        StringBuilder headerText = new StringBuilder();

        addAdIcon(header);
        headerText.append(getContext().getString(R.string.ad_sponsored));

        if (ad.hasCampaignDates()) {
            String runDates = ad.getDates(getContext());
            if (!TextUtils.isEmpty(runDates)) {
                headerText.append(" ").append('\u2022').append(" ");
                headerText.append(runDates);
            }
        }

        header.setText(headerText.toString());
    }

    private void addAdIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ad_title_icon, 0, 0, 0);
        // The padding is in pixels, since setCompoundDrawablePadding takes pixels.
        textView.setCompoundDrawablePadding(5);
    }

    /**
     * Opens ad.getLink() with ACTION_VIEW. Any exception while starting it, such as no app for the
     * link, is caught, and the tap then has no visible effect.
     */
    private void makeClickable(View clickable, final Advertisement ad) {
        clickable.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, ad.getLink());
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                // Cannot start activity
            }
        });
    }
}
