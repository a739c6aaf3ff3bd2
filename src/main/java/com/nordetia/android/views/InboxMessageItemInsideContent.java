/*
 * Renders one inbox message into a fixed set of child views found once in init. setupView is the
 * entry point: it hides the shared header and media views, then runs one step per message kind
 * (text, Facebook reply header, Instagram media or comment block, Facebook rating subviews,
 * brand-keyword video, ad snippet, LinkedIn comment, chat attachments). Each step only shows or
 * hides its own views, so order matters: a later step can undo an earlier one, and
 * setupChatAttachments runs last so it can hide media for expired or unavailable stories. The
 * constructors call init, which must run before setupView because every view field is assigned
 * there.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.chat.ui.ChatAttachmentsView;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.listeners.InstagramPlayClickListener;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageAttachment;
import com.nordetia.android.models.MessageMedia;
import com.nordetia.android.models.Network;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.fbrating.FbRatingUtil;
import com.nordetia.android.util.messageutil.inbox.EpistleExtensions;
import com.nordetia.android.views.components.VideoView;

import io.reactivex.Observable;

import java.util.List;

public class InboxMessageItemInsideContent extends LinearLayout {
    /**
     * The "top" image and video views carry Instagram media. The unprefixed multiImageView and
     * videoView carry the media of other networks.
     */
    private AdsSubview adsSubview;
    private ChatAttachmentsView chatAttachments;
    public TextView msgTextView;
    public TextView subTextHeading;
    public TextView subText;
    public ImageView commentReplyImage;
    public View instagramBottom;
    public ImageView instramDiscussionBubble;
    public TextView instagramCommentText;
    public ImageView instagramCommentedOnImage;
    public TextView instagramCommentedOnText;
    public View instagramCommentedOnImageWrapper;
    public View instagramCommentedOnVideoWrapper;
    public View replyCountWrapper;
    private View fbPostRatingView;
    private TextView postVenueText;
    private ImageView ratingIcon;
    private TextView recommendationType;
    private FbCommentSubview fbCommentSubview;
    protected MultiImageView multiImageView;
    private VideoView topVideoView;
    protected VideoView videoView;
    private MultiImageView topMultiImageView;

    public InboxMessageItemInsideContent(Context context) {
        super(context);
        init(context);
    }

    public InboxMessageItemInsideContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InboxMessageItemInsideContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and resolves every child by id. A missing id leaves that
     * field null, which is why displayAttachedImage checks multiImageView before using it.
     */
    protected void init(Context context) {
        inflate(context, R.layout.inbox_message_item_inside_content, this);
        msgTextView = (TextView) findViewById(R.id.message_text);
        subTextHeading = (TextView) findViewById(R.id.sub_text_heading);
        subText = (TextView) findViewById(R.id.sub_text);
        replyCountWrapper = findViewById(R.id.reply_count_wrapper);
        commentReplyImage = (ImageView) findViewById(R.id.comment_reply_image);
        instagramBottom = findViewById(R.id.instagram_bottom);
        instramDiscussionBubble = (ImageView) findViewById(R.id.instagram_discussion_bubble);
        instagramCommentText = (TextView) findViewById(R.id.instagram_comment_text);
        instagramCommentedOnImage = (ImageView) findViewById(R.id.instagram_commented_on_image);
        instagramCommentedOnText = (TextView) findViewById(R.id.instagram_commented_on_text);
        instagramCommentedOnImageWrapper = findViewById(R.id.instagram_commented_on_image_wrapper);
        instagramCommentedOnVideoWrapper = findViewById(R.id.instagram_commented_on_video_wrapper);
        fbPostRatingView = findViewById(R.id.fb_post_rating);
        postVenueText = (TextView) findViewById(R.id.postVenueText);
        ratingIcon = (ImageView) findViewById(R.id.ratingIcon);
        recommendationType = (TextView) findViewById(R.id.recommendationType);
        fbCommentSubview = (FbCommentSubview) findViewById(R.id.fb_subview);
        adsSubview = (AdsSubview) findViewById(R.id.ads_snippet);
        chatAttachments = (ChatAttachmentsView) findViewById(R.id.chat_attachments);
        topMultiImageView = (MultiImageView) findViewById(R.id.top_multi_image_view);
        topVideoView = (VideoView) findViewById(R.id.top_video_view);
        multiImageView = (MultiImageView) findViewById(R.id.multi_image_view);
        videoView = (VideoView) findViewById(R.id.video_view);
    }

    public void setupView(InboxMessage message, Group group, ImageLoader imageLoader, MediaItemClickListener mediaItemClickListener) {
        // The loader is handed to all four media views on every call, before any of them fetches
        // an image.
        topMultiImageView.setImageLoader(imageLoader);
        multiImageView.setImageLoader(imageLoader);
        topVideoView.setImageLoader(imageLoader);
        videoView.setImageLoader(imageLoader);

        // Resets the shared header and media views first, so that content from a previous
        // setupView call does not stay visible. Later steps re-show only what the current message
        // needs.
        subTextHeading.setVisibility(GONE);
        topMultiImageView.setVisibility(GONE);
        multiImageView.setVisibility(GONE);
        hideVideoViews();

        String text = message.getMessageText(group, getContext());
        // IG_AD messages never show body text here, even when the text is non-empty.
        if (TextUtils.isEmpty(text) || message.getType() == InboxType.IG_AD) {
            msgTextView.setVisibility(GONE);
        } else {
            msgTextView.setVisibility(VISIBLE);
            msgTextView.setText(text);
        }
        // Media is chosen before the network-specific blocks run, because the Instagram branches
        // below may hide the top image view that this call made visible.
        displayAttachedImage(message, mediaItemClickListener);

        // Records whether the reply header (replyCountWrapper, subTextHeading, subText) was filled
        // in. If it stays false, all three are hidden below.
        boolean show_reply_count = false;
        // Facebook comments on ratings are skipped here, because setupCommentOnReview renders them
        // through fbCommentSubview instead.
        if ("facebook".equals(message.network) && !message.isNonReplyFbCommentOnRating()) {
            // A comment with no parent is top-level. Its heading names the post author, and
            // subText shows the post text only when that text exists. This branch expects
            // message.message.post.from to be set whenever post is.
            if (message.type.equals("fb_comment") && message.message.parent == null) {
                show_reply_count = true;
                subText.setVisibility(GONE);
                if (message.message.post != null) {
                    subTextHeading.setText(getContext().getString(R.string.commented_on_name, message.message.post.from.name));
                    subTextHeading.setVisibility(VISIBLE);
                    if (message.message.post.message.message != null) {
                        // Newlines are replaced with spaces so that a multi-line post reads as one
                        // run of text in the preview.
                        subText.setText(message.message.post.message.message.replace('\n', ' '));
                        subText.setVisibility(VISIBLE);
                    }
                }
                commentReplyImage.setImageResource(R.drawable.bubble);
                replyCountWrapper.setVisibility(VISIBLE);
            } else if (EpistleExtensions.isFbCommentReply(message)) {
                show_reply_count = true;
                setupReplyOnComment(message);
            }
        }
        if (!show_reply_count) {
            replyCountWrapper.setVisibility(GONE);
            subTextHeading.setVisibility(GONE);
            subText.setVisibility(GONE);
        }

        if (message.getSocial().isInstagram()) {
            instagramBottom.setVisibility(GONE);
            // Media and ad posts hide every comment-specific view. An ad also hides the top image
            // that displayAttachedImage may have shown.
            if ("ig_media".equals(message.type) || "ig_ad".equals(message.type)) {
                if ("ig_ad".equals(message.type)) {
                    topMultiImageView.setVisibility(GONE);
                }
                instagramBottom.setVisibility(GONE);
                instagramCommentText.setVisibility(GONE);
                instramDiscussionBubble.setVisibility(GONE);
                instagramCommentedOnText.setVisibility(GONE);
                instagramCommentedOnImageWrapper.setVisibility(GONE);
                // The top video appears only for a non-ad post whose inner type is "video". It
                // then replaces the top image and uses the Instagram standard image URL as its
                // thumbnail.
                if (!"video".equals(message.message.type) || "ig_ad".equals(message.type)) {
                    topVideoView.setVisibility(GONE);
                } else {
                    topMultiImageView.setVisibility(GONE);
                    // Resets the video view before it is reconfigured, so that earlier settings
                    // are cleared first.
                    topVideoView.resetState();
                    topVideoView.setThumbnailImage(message.getMessage().getInstagramStandardImageUrl())
                            .showVideoType()
                            .setClickListener(new InstagramPlayClickListener(message))
                            .setVisibility(VISIBLE);

                }
            } else if ("ig_graph_comment".equals(message.type)) {
                // A graph comment shows the commented-on block at the bottom instead of top media.
                topMultiImageView.setVisibility(GONE);
                topVideoView.setVisibility(GONE);

                instagramBottom.setVisibility(VISIBLE);
                instagramCommentText.setVisibility(VISIBLE);
                instramDiscussionBubble.setVisibility(VISIBLE);
                // Picks the name for "commented on". If the group knows the message's network, the
                // default is that network's display name. The post author's username replaces it
                // when an author is present, and a null username falls back to the post's own
                // network name. For example, network "Shop" and author "alice" give "alice". An
                // unknown message network yields the literal "Unknown network".
                String network_name = null;
                Network network = group.getNetwork(message.network_id);
                if (network != null) {
                    network_name = network.getDisplayName();
                    if (message.message != null && message.message.post != null && message.message.post.from != null) {
                        network_name = message.message.post.from.username;
                        if (network_name == null) {
                            Network postNetwork = group.getNetwork(message.message.post.network_id);
                            if (postNetwork != null) {
                                network_name = postNetwork.getDisplayName();
                            }
                        }
                    }
                } else {
                    network_name = "Unknown network";
                }
                instagramCommentText.setText(getContext().getString(R.string.commented_on, network_name));
                // has_post guards every post dereference below it.
                boolean has_post = message.message != null && message.message.post != null && message.message.post.message != null;
                if (has_post && message.message.post.message.images != null) {
                    // The wrapper's visibility depends only on the images object being present.
                    // When the URL does not convert to a Uri, the wrapper is shown but no image is
                    // loaded into it.
                    Uri uri = StringExtensions.toMediaUri(message.message.post.message.images.low_resolution.url);
                    if (uri != null) {
                        imageLoader.loadImage(instagramCommentedOnImage, uri, R.color.message_detail_attach_image_placeholder, false);
                    }
                    instagramCommentedOnImageWrapper.setVisibility(VISIBLE);
                } else {
                    instagramCommentedOnImageWrapper.setVisibility(GONE);
                }
                // The video wrapper is shown only for a commented-on post of type "video".
                if (has_post && "video".equals(message.message.post.message.type)) {
                    instagramCommentedOnVideoWrapper.setVisibility(VISIBLE);
                } else {
                    instagramCommentedOnVideoWrapper.setVisibility(GONE);
                }

                // With a post but empty text, the commented-on text view is hidden.
                if (has_post) {
                    String text1 = message.message.post.getMessageText(group, getContext());
                    if (!TextUtils.isEmpty(text1)) {
                        instagramCommentedOnText.setText(text1);
                        instagramCommentedOnText.setVisibility(VISIBLE);
                    } else {
                        instagramCommentedOnText.setVisibility(GONE);
                    }
                } else {
                    instagramCommentedOnText.setVisibility(GONE);
                }
            }
        } else {
            instagramBottom.setVisibility(GONE);
        }

        // Both Facebook rating subviews are hidden first. A rating takes precedence over a comment
        // on a rating because of the else-if.
        fbPostRatingView.setVisibility(GONE);
        fbCommentSubview.setVisibility(GONE);
        if (message.isFbRating()) {
            setupReview(message, group);
        } else if (message.isNonReplyFbCommentOnRating()) {
            setupCommentOnReview(message, group);
        }

        // Brand-keyword posts can show the top video even when they are not from an Instagram
        // social. For non-video posts the top video is hidden, and any top image from
        // displayAttachedImage is kept.
        if (message.isInstagramBrandKeyword()) {
            if ("video".equals(message.message.type)) {
                topMultiImageView.setVisibility(GONE);
                topVideoView.setImageLoader(imageLoader);
                topVideoView.resetState();
                topVideoView.setThumbnailImage(message.getMessage().getInstagramStandardImageUrl())
                        .showVideoType()
                        .setClickListener(new InstagramPlayClickListener(message))
                        .setVisibility(VISIBLE);
            } else {
                topVideoView.setVisibility(GONE);
            }
        }

        // The ad snippet is toggled independently of the other blocks.
        setupAdSnippet(message, mediaItemClickListener);

        // Runs after the show_reply_count reset above, so ad comment replies get the reply header
        // even though that reset hid it.
        if (message.isAdCommentReply()) {
            setupReplyOnComment(message);
        }
        if (message.isLinkedInComment()) {
            subTextHeading.setVisibility(VISIBLE);
            subTextHeading.setText(getContext().getString(R.string.commented_on_name, message.message.getCompanyName()));
            // A null anywhere in the update/message/comment chain is swallowed. subText then keeps
            // whatever text and visibility it already had.
            try {
                subText.setText(message.message.update.message.comment.toString());
                subText.setVisibility(VISIBLE);
            } catch (NullPointerException e) {
                // ignore
            }
            commentReplyImage.setImageResource(R.drawable.bubble);
            replyCountWrapper.setVisibility(VISIBLE);
        }
        // Called last because the story cases inside it hide all four media views set up earlier.
        setupChatAttachments(message);
    }

    /**
     * Facebook private messages with other attachments show chatAttachments. Instagram DMs and
     * story mentions with attachments show it only for story attachments: a sent DM shows
     * "unavailable", and anything older than 24 hours shows "expired". Every other case hides it
     * and leaves the media views as they are.
     */
    private void setupChatAttachments(InboxMessage message) {
        if (message.getType() == InboxType.FB_PM && message.message.hasOtherFacebookAttachments()) {
            chatAttachments.setVisibility(VISIBLE);
            chatAttachments.setup(message);
        } else if ((message.getType() == InboxType.IG_DM || message.getType() == InboxType.IG_STORY_MENTION)
                && message.attachments != null
                && !message.attachments.isEmpty()) {
            DateTimeUtils dateTimeUtils = new DateTimeUtils();

            if (message.hasStoryAttachment()) {
                // The sent check comes first, so a sent story DM older than 24 hours still shows
                // "unavailable" rather than "expired".
                if (message.isInstagramDirectMessage() && message.isSent()) {
                    topMultiImageView.setVisibility(GONE);
                    topVideoView.setVisibility(GONE);
                    videoView.setVisibility(GONE);
                    multiImageView.setVisibility(GONE);
                    chatAttachments.setVisibility(VISIBLE);
                    chatAttachments.configureStoryUnavailable();
                } else if (dateTimeUtils.isOver24Hours(message.date)) {
                    topMultiImageView.setVisibility(GONE);
                    topVideoView.setVisibility(GONE);
                    videoView.setVisibility(GONE);
                    multiImageView.setVisibility(GONE);
                    chatAttachments.setVisibility(VISIBLE);
                    chatAttachments.configureStoryExpired();
                } else {
                    chatAttachments.setVisibility(GONE);
                }
            } else {
                chatAttachments.setVisibility(GONE);
            }
        } else {
            chatAttachments.setVisibility(GONE);
        }
    }

    /**
     * Fills the reply header with the post author's name, or an empty string when the post or its
     * author is missing. It expects message.message.parent to be non-null, because parent is
     * dereferenced without a check.
     */
    private void setupReplyOnComment(InboxMessage message) {
        String fromName = message.getMessage().getPost() != null && message.getMessage().getPost().getFrom() != null ? message.getMessage().getPost().getFrom().getName() : "";
        subTextHeading.setText(getContext().getString(R.string.replied_on_name, fromName));
        commentReplyImage.setImageResource(R.drawable.arrow);
        replyCountWrapper.setVisibility(VISIBLE);
        subTextHeading.setVisibility(VISIBLE);
        if (message.message.parent.getMessage() == null) {
            subText.setVisibility(GONE);
        } else {
            subText.setVisibility(VISIBLE);
            // The parent comment's newlines become spaces, the same as for post text in setupView.
            subText.setText(message.message.parent.getMessage().replace('\n', ' '));
        }
    }

    private void setupCommentOnReview(InboxMessage message, Group group) {
        fbCommentSubview.setVisibility(VISIBLE);
        fbCommentSubview.setupView(message, group);
    }

    /**
     * Shows the rating block. The icon appears only for ratings from 1 to 5, so a rating of 0 or 6
     * hides it. The recommendation text appears only when the type string is non-empty.
     */
    private void setupReview(InboxMessage message, Group group) {
        fbPostRatingView.setVisibility(VISIBLE);
        Network network = group.getNetwork(message.network_id);
        String recommendationTypeStr = message.getMessage().getRecommendationType();
        int rating = message.getMessage().getRating();
        if (rating >= 1 && rating <= 5) {
            ratingIcon.setVisibility(VISIBLE);
            FbRatingUtil.setupFbRatingIcon(ratingIcon, rating);
        } else {
            ratingIcon.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(recommendationTypeStr)) {
            recommendationType.setVisibility(VISIBLE);
            recommendationType.setText(FbRatingUtil.getRecommendationString(recommendationTypeStr));
        } else {
            recommendationType.setVisibility(GONE);
        }
        // When the group has no matching network, postVenueText keeps its previous text.
        if (network != null) {
            postVenueText.setText(network.getDisplayName());
        }
    }

    /**
     * Chooses among three outcomes. Instagram or brand-keyword posts with a standard image URL use
     * the top image view. Ads and messages without a media URL hide all media. Everything else
     * goes to showImage with the media URL. For example, an Instagram post with an empty standard
     * URL but a media URL falls through to showImage(true, ...).
     */
    protected void displayAttachedImage(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        if (message != null && multiImageView != null) {
            String mediaUrl = message.getImageUrl();
            // getMessage() is called here without a null check, before the Instagram test.
            String imageUrl = message.getMessage().getInstagramStandardImageUrl();

            if ((message.getSocial().isInstagram() || message.isInstagramBrandKeyword()) && !TextUtils.isEmpty(imageUrl)) {
                topMultiImageView.setImage(imageUrl, view -> mediaItemClickListener.onSingleImageClicked(view, imageUrl))
                        .fetchImages();
                topMultiImageView.setVisibility(VISIBLE);
            } else if (message.isAd() || TextUtils.isEmpty(mediaUrl)) {
                showImage(false, null, message, mediaItemClickListener);
            } else {
                showImage(true, mediaUrl, message, mediaItemClickListener);
            }
        } else {
            showImage(false, null, message, mediaItemClickListener);
        }
    }

    /**
     * When visible is false, all four media views are hidden. Otherwise the lower views are used.
     * The condition groups as "has MessageMedia OR (Facebook AND (source OR attachment image OR
     * attachment video))", because && binds tighter than ||. Such messages go to the
     * multi-image/video setup, and the rest show the single URL. Both visible paths hide the top
     * views at the end.
     */
    private void showImage(boolean visible, String imageUrl, InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        if (!visible) {
            topMultiImageView.setVisibility(GONE);
            topVideoView.setVisibility(GONE);
            videoView.setVisibility(GONE);
            multiImageView.setVisibility(GONE);
        } else {
            multiImageView.setVisibility(GONE);

            if (message.getMessage().getMessageMedia() != null
                    || message.getSocial() == Social.FACEBOOK
                    && (!TextUtils.isEmpty(message.getMessage().source)
                    || message.hasFacebookAttachmentsImage()
                    || message.hasFacebookAttachmentsVideo())) {

                setupMultiImagesOrVideoOrGif(message, mediaItemClickListener);
            } else {
                if (message.getSocial().isInstagram()) {
                    // Only the first attachment decides whether this is a story.
                    boolean isInstagramStory = message.attachments != null && !message.attachments.isEmpty()
                            && message.attachments.get(0) != null;
                    if (isInstagramStory && message.attachments.get(0).getAttachmentType().equals("story")) {
                        // Story images are top-aligned. Non-story Instagram images leave the scale
                        // type unchanged, so it keeps whatever value was last set on this view.
                        multiImageView.firstImage.setScaleType(ImageView.ScaleType.FIT_START);
                    }
                } else {
                    // Non-Instagram single images are cropped to fill the view.
                    multiImageView.firstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                multiImageView.setImage(imageUrl, view -> mediaItemClickListener.onSingleImageClicked(view, imageUrl))
                        .fetchImages();
                multiImageView.setVisibility(VISIBLE);
            }
            topMultiImageView.setVisibility(GONE);
            topVideoView.setVisibility(GONE);
        }


    }

    /**
     * Uses only the first Twitter media entry. The video URL is the smallest variant, or an empty
     * string when none exists. The duration is -1 when missing. The VIDEO case shows the duration
     * text and the GIF case does not. Media without video info hides the video view.
     */
    private void setupTwitterVideo(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        MessageMedia media = message.getMessage().extended_entities.getMedia().get(0);
        if (media.getVideoInfo() != null) {
            multiImageView.setVisibility(GONE);
            videoView.resetState();
            // The null checks here and on the next line repeat the check in the enclosing if, but
            // they also keep videoUrl a single effectively-final value for the click lambda.
            String videoUrl = media.getVideoInfo() != null && media.getVideoInfo().getSmallestVideo() != null ? media.getVideoInfo().getSmallestVideo().getUrl() : "";
            long videoDuration = media.getVideoInfo() != null && media.getVideoInfo().getDuration() != null ? media.getVideoInfo().getDuration() : -1;
            // Other media types fall through the switch without changing the video view. The only
            // caller reaches this method just for VIDEO or GIF.
            switch (media.getTypeEnum()) {
                case VIDEO:
                    videoView
                            .setThumbnailImage(message.getImageUrl())
                            .setVideoTypeText(videoDuration)
                            .showVideoType()
                            .setClickListener(view -> mediaItemClickListener.onVideoClicked(view, videoView.getSproutProgressBar(), videoUrl))
                            .setVisibility(VISIBLE);
                    break;
                case GIF:
                    videoView
                            .setThumbnailImage(message.getImageUrl())
                            .showGifType()
                            .setClickListener(view -> mediaItemClickListener.onVideoClicked(view, videoView.getSproutProgressBar(), videoUrl))
                            .setVisibility(VISIBLE);
                    break;
            }
        } else {
            videoView.setVisibility(GONE);
        }
    }

    /**
     * The message's own source URL is preferred over the first attachment's video URL. Private
     * messages (FB_PM) never get the inline video, and neither does an empty URL.
     */
    private void setupFacebookVideo(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        String videoUrl;
        if (message.getMessage().source != null) {
            videoUrl = message.getMessage().source;
        } else if (message.hasFacebookAttachmentsVideo()) {
            videoUrl = message.getMessage().attachments.get(0).getVideoUrl();
        } else {
            videoUrl = "";
        }
        if (!TextUtils.isEmpty(videoUrl) && message.getType() != InboxType.FB_PM) {
            videoView.resetState();
            videoView
                    .setThumbnailImage(message.getImageUrl())
                    .showVideoType()
                    .setClickListener(view -> mediaItemClickListener.onVideoClicked(view, videoView.getSproutProgressBar(), videoUrl))
                    .setVisibility(VISIBLE);
        } else {
            videoView.setVisibility(GONE);
        }
    }

    private void setupFacebookImage(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        // Maps every attachment to its image URL synchronously on the calling thread, because
        // blockingGet waits for the list.
        List<String> urls = Observable.fromIterable(message.getMessage().attachments).map(MessageAttachment::getImageUrl).toList().blockingGet();

        multiImageView.setVisibility(VISIBLE);
        // Each of the four click slots passes the full URL list with its own index, 0 to 3, so the
        // handler can open the gallery at the tapped image.
        multiImageView
                .setImages(urls)
                .setClickListenerOne(view -> mediaItemClickListener.onMultiImagesClicked(view, urls, 0))
                .setClickListenerTwo(view -> mediaItemClickListener.onMultiImagesClicked(view, urls, 1))
                .setClickListenerThree(view -> mediaItemClickListener.onMultiImagesClicked(view, urls, 2))
                .setClickListenerFour(view -> mediaItemClickListener.onMultiImagesClicked(view, urls, 3))
                .fetchImages();
    }

    /**
     * Whether the ad snippet shows depends only on isAdType, regardless of the media chosen
     * elsewhere.
     */
    private void setupAdSnippet(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        if (message.isAdType()) {
            adsSubview.setVisibility(VISIBLE);
            adsSubview.setupView(message, false, mediaItemClickListener);
        } else {
            adsSubview.setVisibility(GONE);
        }
    }

    /**
     * Hides the video views and the lower image view first, so each branch shows only its own
     * result. On Twitter, the first media entry's type picks video/GIF or an image grid. The image
     * grid is skipped for DM messages, which leaves nothing shown. On Facebook, image attachments
     * win over video. On any other social, all media stays hidden.
     */
    private void setupMultiImagesOrVideoOrGif(InboxMessage message, MediaItemClickListener mediaItemClickListener) {
        hideVideoViews();
        multiImageView.setVisibility(GONE);
        if (message.getSocial() == Social.TWITTER) {
            if (message.getMessage().extended_entities != null
                    && message.getMessage().extended_entities.getMedia() != null
                    && !message.getMessage().extended_entities.getMedia().isEmpty()) {

                List<MessageMedia> messageMediaList = message.getMessage().extended_entities.getMedia();
                if (messageMediaList.get(0).getTypeEnum() == MessageMedia.Type.VIDEO
                        || messageMediaList.get(0).getTypeEnum() == MessageMedia.Type.GIF) {
                    setupTwitterVideo(message, mediaItemClickListener);
                } else {
                    if (message.getType() != InboxType.DM) {
                        List<String> messageImageList = message.getMessage().extended_entities.getMediaUrls();

                        multiImageView.setVisibility(VISIBLE);
                        multiImageView
                                .setImages(messageImageList)
                                .setClickListenerOne(view -> mediaItemClickListener.onMultiImagesClicked(view, messageImageList, 0))
                                .setClickListenerTwo(view -> mediaItemClickListener.onMultiImagesClicked(view, messageImageList, 1))
                                .setClickListenerThree(view -> mediaItemClickListener.onMultiImagesClicked(view, messageImageList, 2))
                                .setClickListenerFour(view -> mediaItemClickListener.onMultiImagesClicked(view, messageImageList, 3))
                                .fetchImages();
                    }
                }
            }
        } else if (message.getSocial() == Social.FACEBOOK) {
            if (message.hasFacebookAttachmentsImage()) {
                setupFacebookImage(message, mediaItemClickListener);
            } else {
                setupFacebookVideo(message, mediaItemClickListener);
            }
        }
    }

    /**
     * Hides both video views. setupView calls it during its reset, and
     * setupMultiImagesOrVideoOrGif calls it before choosing media.
     */
    private void hideVideoViews() {
        videoView.setVisibility(GONE);
        topVideoView.setVisibility(GONE);
    }

}
