/*
 * Fills the body of one inbox message row from an InboxMessage, its Group, an ImageLoader and a
 * MediaItemClickListener, and keeps no state beyond the view binding. setupView first hides the
 * optional sections and then runs a fixed sequence of steps, one per network or message kind. Each
 * step shows or hides subviews, and later steps can undo what earlier ones set, so the order of
 * the steps matters. For example, displayAttachedImage may show topMultiImageView, and the
 * Instagram, brand keyword, embedded video and story steps may hide it again. Attached media goes
 * from displayAttachedImage to showImage to setupMultiImagesOrVideoOrGif, which then hands off to
 * the X or Facebook image and video helpers.
 */
package com.nordetia.android.legacy.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.InboxMessageItemInsideContentBinding
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.listeners.InstagramPlayClickListener
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Epistle
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.fbrating.FbRatingUtil
import com.nordetia.android.legacy.util.messageutil.inbox.isFbCommentReply

/**
 * Compound LinearLayout. The JvmOverloads constructor gives the overloads for creation from code
 * or from XML inflation, and all default arguments fall back to the LinearLayout defaults.
 */
class InboxMessageItemInsideContent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * LinearLayout as soon as it is built. The binding is public, so other code can reach the
     * subviews too.
     */
    val binding = InboxMessageItemInsideContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs again for each message shown in this view, so every section it might show has to be set
     * to visible or gone on each call. Otherwise a previous message's section would stay on
     * screen. The steps run in order, and a later step may override the visibility chosen by an
     * earlier one.
     */
    fun setupView(msg: InboxMessage, currentGroup: Group, imageLoader: ImageLoader, mediaItemClickListener: MediaItemClickListener) {
        // The loaders are set before any step fetches images, because displayAttachedImage and the
        // video setup load through these four views.
        binding.topMultiImageView.setImageLoader(imageLoader)
        binding.multiImageView.setImageLoader(imageLoader)
        binding.topVideoView.setImageLoader(imageLoader)
        binding.videoView.setImageLoader(imageLoader)

        // Resets the heading and all media views. Each later step then only has to show the parts
        // it needs.
        binding.subTextHeading.visibility = View.GONE
        binding.topMultiImageView.visibility = View.GONE
        binding.multiImageView.visibility = View.GONE
        hideVideoViews()

        //Don't display instagram ad copy/text.
        val messageText = msg.getMessageText(currentGroup, context)

        // Text that is null or empty hides the field, and so does any Instagram ad. MessageType
        // values are enum constants, so the identity check here gives the same result as an
        // equality check.
        if (!TextUtils.isEmpty(messageText) && msg.typeOfMessage !== MessageType.INSTAGRAM_AD) {
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = messageText
        } else {
            binding.messageText.visibility = View.GONE
        }

        // Runs before the network-specific branches, so those branches can hide or replace the
        // media it shows.
        displayAttachedImage(msg, mediaItemClickListener)

        // Comments on Facebook ratings are skipped here, because setupCommentOnReview shows them
        // in fbSubview further down.
        if ("facebook" == msg.network && !msg.isNonReplyFbCommentOnRating) {
            // Hide replies if it is a comment. Show if reply.
            if (msg.type == "fb_comment" && msg.message.parent == null) {
                binding.subText.visibility = View.GONE // Hide by default, but will be populated later if desired

                // Facebook page post that the comment was made on
                if (msg.message.post != null) {
                    // When the comment's post is known, the heading names the post's author, and
                    // the post text appears below it as a preview.
                    binding.subTextHeading.text = context.getString(R.string.commented_on_name, msg.message.post.from.name)
                    binding.subTextHeading.visibility = View.VISIBLE
                    if (msg.message.post.message.message != null) {
                        // Newlines become spaces, so a post such as "Hi\nall" previews as "Hi
                        // all".
                        binding.subText.text = msg.message.post.message.message.replace('\n', ' ')
                        binding.subText.visibility = View.VISIBLE
                    }
                }
                // A top-level comment shows the conversation icon. A reply shows the reply icon
                // instead, which setupReplyOnComment sets.
                binding.commentReplyImage.setImageResource(R.drawable.ic_conversation)
                binding.replyCountWrapper.visibility = View.VISIBLE

            } else if ((msg as Epistle).isFbCommentReply()) {
                // The condition casts msg to Epistle to reach the isFbCommentReply extension. A
                // reply gets the same layout that ad comment replies use.
                setupReplyOnComment(msg)
            } else {
                // Facebook items that are neither a top-level comment nor a reply show no reply
                // section.
                binding.replyCountWrapper.visibility = View.GONE
                binding.subTextHeading.visibility = View.GONE
                binding.subText.visibility = View.GONE
            }
        } else {
            binding.replyCountWrapper.visibility = View.GONE
            binding.subTextHeading.visibility = View.GONE
            binding.subText.visibility = View.GONE
        }

        // Instagram-type messages get their post media and the "commented on" bar set up here.
        // Every other network hides the bar, and YouTube and TikTok comments show it again further
        // down.
        if (msg.socialEnum.isInstagramType) {
            binding.instagramBottom.visibility = View.GONE
            if ("ig_media" == msg.type || "ig_ad" == msg.type) {
                if ("ig_ad" == msg.type) {
                    // Ad images from displayAttachedImage are hidden. The ad snippet step shows ad
                    // media instead.
                    binding.topMultiImageView.visibility = View.GONE
                }
                binding.instagramBottom.visibility = View.GONE
                binding.instagramCommentText.visibility = View.GONE
                binding.instagramDiscussionBubble.visibility = View.GONE
                binding.instagramCommentedOnText.visibility = View.GONE
                binding.instagramCommentedOnImageWrapper.visibility = View.GONE
                // Non-ad video posts show a play overlay in topVideoView, built from the standard
                // image thumbnail. setClickListener returns the view, so the visibility can be set
                // on the same chain.
                if ("video" == msg.message.type && "ig_ad" != msg.type) {
                    binding.topMultiImageView.visibility = View.GONE
                    binding.topVideoView.resetState()
                    binding.topVideoView.setThumbnailImage(msg.getMessage().instagramStandardImageUrl)
                    binding.topVideoView.showVideoType()
                    binding.topVideoView.setClickListener(InstagramPlayClickListener(msg)).visibility = View.VISIBLE
                } else {
                    // Non-video posts and ads keep whatever topMultiImageView state was set
                    // before.
                    binding.topVideoView.visibility = View.GONE
                }
            } else if ("ig_graph_comment" == msg.type) {
                // Graph comments hide the post media and show the bar that describes which post
                // was commented on.
                binding.topMultiImageView.visibility = View.GONE
                binding.topVideoView.visibility = View.GONE
                binding.instagramBottom.visibility = View.VISIBLE
                binding.instagramCommentText.visibility = View.VISIBLE
                binding.instagramDiscussionBubble.visibility = View.VISIBLE
                // The shown name is picked in this order: the group network's display name, then
                // the post author's username, then the display name of the network the post
                // belongs to. For example, if the post author has no username, the post network's
                // display name is used, and that name can itself be null. When the message's
                // network is not in the group, the literal "Unknown network" is shown.
                val network = currentGroup.getNetwork(msg.network_id)
                var networkName: String?
                if (network != null) {
                    networkName = network.displayName
                    if (msg.message != null && msg.message.post != null && msg.message.post.from != null) {
                        networkName = msg.message.post.from.username
                        if (networkName == null) {
                            val network2 = currentGroup.getNetwork(msg.message.post.network_id)
                            networkName = network2?.displayName
                        }
                    }
                } else {
                    networkName = "Unknown network"
                }
                binding.instagramCommentText.text = context.getString(R.string.commented_on, networkName)
                // The safe calls turn any missing message or post into false. So messageExists is
                // true only when the post exists and has a non-null message.
                val messageExists = msg.message?.post?.run { message != null } ?: false
                if (messageExists && msg.message.post?.message?.images != null) {
                    msg.message.post?.message?.images?.let { images ->
                        val imageUri = images.low_resolution.url.toMediaUri()
                        // If the low-resolution URL does not turn into a media URI, no image is
                        // loaded. The wrapper below is still shown whenever images is non-null.
                        if (imageUri != null) {
                            imageLoader.loadImage(binding.instagramCommentedOnImage,
                                    imageUri,
                                    R.color.message_detail_attach_image_placeholder, false)
                        }
                        binding.instagramCommentedOnImageWrapper.visibility = View.VISIBLE
                    }
                } else {
                    binding.instagramCommentedOnImageWrapper.visibility = View.GONE
                }
                // The video overlay wrapper appears only for video posts, on top of the thumbnail
                // wrapper.
                if (messageExists && "video" == msg.message.post?.message?.type) {
                    binding.instagramCommentedOnVideoWrapper.visibility = View.VISIBLE
                } else {
                    binding.instagramCommentedOnVideoWrapper.visibility = View.GONE
                }

                // If the post text is null or empty, instagramCommentedOnText is hidden.
                if (messageExists) {
                    // The text view is hidden first, and it is shown again only when the post text
                    // is non-empty.
                    binding.instagramCommentedOnText.visibility = View.GONE
                    msg.message.post?.getMessageText(currentGroup, context)?.let { messageText ->
                        if (!TextUtils.isEmpty(messageText)) {
                            binding.instagramCommentedOnText.text = messageText
                            binding.instagramCommentedOnText.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.instagramCommentedOnText.visibility = View.GONE
                }
            }
        } else {
            binding.instagramBottom.visibility = View.GONE
        }

        // Both rating views are reset on every call, and at most one of them is shown again.
        // isFbRating is checked first, so if both flags are true, only the review view appears.
        binding.fbRatingView.visibility = View.GONE
        binding.fbSubview.visibility = View.GONE
        if (msg.isFbRating) {
            setupReview(msg, currentGroup)
        } else if (msg.isNonReplyFbCommentOnRating) {
            setupCommentOnReview(msg, currentGroup)
        }

        // Brand keyword messages repeat the Instagram video setup. It is applied again here
        // because the Instagram-type block handles only ig_media and ig_ad.
        if (msg.isInstagramBrandKeyword) {
            if ("video" == msg.message.type) {
                binding.topMultiImageView.visibility = View.GONE
                binding.topVideoView.setImageLoader(imageLoader)
                binding.topVideoView.resetState()
                binding.topVideoView.setThumbnailImage(msg.getMessage().instagramStandardImageUrl)
                binding.topVideoView.showVideoType()
                binding.topVideoView.setClickListener(InstagramPlayClickListener(msg)).visibility = View.VISIBLE
            } else {
                binding.topVideoView.visibility = View.GONE
            }
        }

        // The ad snippet is set on every call, visible for ad types and gone otherwise.
        setupAdSnippet(msg, mediaItemClickListener)

        // Ad comment replies reuse the Facebook reply layout, which overwrites any heading or
        // preview set above.
        if (msg.isAdCommentReply) {
            setupReplyOnComment(msg)
        }

        // LinkedIn comments show the company name as the heading, and the commented update's text
        // as the preview.
        if (msg.isLinkedInComment) {
            val networkName = context.getString(R.string.commented_on_name, msg.message.companyName)
            binding.subTextHeading.visibility = View.VISIBLE
            binding.subTextHeading.text = networkName
            // A null anywhere in the update chain ends up in the catch. The preview then stays in
            // whatever state the earlier branches left it.
            try {
                binding.subText.text = msg.message.update.message.comment.toString()
                binding.subText.visibility = View.VISIBLE
            } catch (npe: NullPointerException) {
                // noop
            }

            binding.commentReplyImage.setImageResource(R.drawable.ic_conversation)
            binding.replyCountWrapper.visibility = View.VISIBLE
        }

        // YouTube and TikTok comments reuse the Instagram "commented on" bar and hide the top
        // media.
        if (msg.isYouTubeComment || msg.isTikTokComment) {
            binding.topMultiImageView.visibility = View.GONE
            binding.topVideoView.visibility = View.GONE
            binding.instagramBottom.visibility = View.VISIBLE
            binding.instagramCommentText.visibility = View.VISIBLE
            binding.instagramDiscussionBubble.visibility = View.VISIBLE

            val message = msg.message
            val post = message?.post
            val from = post?.from
            var networkName = from?.name

            // The post author's name is used when the full chain is present. Otherwise the name
            // falls back to the display name of the message's network in the group, which can be
            // null.
            if (message == null || post == null || from == null || networkName == null) {
                val network = currentGroup.getNetwork(msg.networkId)
                networkName = network?.displayName
            }

            binding.instagramCommentText.text = context.getString(R.string.commented_on_name, networkName)
            // True only when message.post exists and its message is non-null, the same test that
            // the graph comment branch uses.
            val messageExists = msg.message?.post?.run { msg.message?.post?.run { message != null } ?: false } ?: false
            val commentedOnMessageThumbnail = msg.message?.post?.thumbnailUrl
            if (messageExists && commentedOnMessageThumbnail != null) {
                val imageUri = commentedOnMessageThumbnail.toMediaUri()
                if (imageUri != null) {
                    imageLoader.loadImage(binding.instagramCommentedOnImage,
                            imageUri,
                            R.color.message_detail_attach_image_placeholder, false)
                }
                binding.instagramCommentedOnImageWrapper.visibility = View.VISIBLE
            } else {
                binding.instagramCommentedOnImageWrapper.visibility = View.GONE
            }
            // The video overlay is shown for every comment of these kinds, even when the thumbnail
            // wrapper is hidden.
            binding.instagramCommentedOnVideoWrapper.visibility = View.VISIBLE
        }

        // An embedded video replaces the top image with videoView, which shows the message
        // thumbnail.
        if (msg.isVideoEmbedded) {
            binding.topMultiImageView.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.videoView.resetState()
            binding.videoView.setImageLoader(imageLoader)
            binding.videoView.setThumbnailImage(msg.thumbnailUrl)
        }

        // Runs last, so story states can hide media views that earlier steps showed.
        setupChatAttachments(msg)
    }

    /**
     * For Instagram messages with a story attachment, a sent direct message shows "unavailable",
     * and one older than 24 hours shows "expired". Otherwise chatAttachments is hidden.
     */
    private fun setupChatAttachments(msg: InboxMessage) {
        // Facebook private messages with other attachments hand the whole message to
        // chatAttachments.
        if (msg.typeOfMessage == MessageType.FACEBOOK_PRIVATE_MESSAGE && msg.message.hasOtherFacebookAttachments()) {
            binding.chatAttachments.visibility = View.VISIBLE
            binding.chatAttachments.setup(msg)
        } else if ((msg.typeOfMessage === MessageType.INSTAGRAM_DIRECT_MESSAGE || msg.typeOfMessage === MessageType.INSTAGRAM_STORY_MENTION) &&
                msg.attachments != null && !msg.attachments.isEmpty()) {
            // The story checks below run only for Instagram direct messages and story mentions
            // that have at least one attachment.
            val utils = DateTimeUtils()

            // Check if the story is available
            if (msg.hasStoryAttachment()) {
                // Outgoing direct message story
                if (msg.isInstagramDirectMessage && msg.isSent) {
                    // All four media views are hidden, so only the "unavailable" placeholder
                    // appears.
                    binding.topMultiImageView.visibility = View.GONE
                    binding.topVideoView.visibility = View.GONE
                    binding.videoView.visibility = View.GONE
                    binding.multiImageView.visibility = View.GONE
                    binding.chatAttachments.visibility = View.VISIBLE
                    binding.chatAttachments.configureStoryUnavailable()
                } else if (utils.isOver24Hours(msg.date)) {
                    // Check if the story has expired
                    binding.topMultiImageView.visibility = View.GONE
                    binding.topVideoView.visibility = View.GONE
                    binding.videoView.visibility = View.GONE
                    binding.multiImageView.visibility = View.GONE
                    binding.chatAttachments.visibility = View.VISIBLE
                    binding.chatAttachments.configureStoryExpired()
                } else {
                    // A received story that is less than 24 hours old shows no placeholder, and
                    // the media views keep the state that earlier steps set.
                    binding.chatAttachments.visibility = View.GONE
                }
            } else {
                binding.chatAttachments.visibility = View.GONE
            }
        } else {
            binding.chatAttachments.visibility = View.GONE
        }
    }

    /**
     * Builds the "replied on" heading from the post author's name, using an empty name when the
     * post or its author is missing. The parent comment's text is shown below the heading.
     */
    private fun setupReplyOnComment(msg: InboxMessage) {
        val parentPostName = if (msg.getMessage().getPost() != null && msg.getMessage().getPost()!!.getFrom() != null) {
            msg.getMessage().getPost()!!.getFrom()!!.getName()
        } else {
            ""
        }
        binding.subTextHeading.text = context.getString(R.string.replied_on_name, parentPostName)
        binding.commentReplyImage.setImageResource(R.drawable.ic_reply_unfilled)
        binding.replyCountWrapper.visibility = View.VISIBLE
        binding.subTextHeading.visibility = View.VISIBLE
        // Reads msg.message.parent directly. A null parent text hides the preview, and newlines in
        // the text are flattened to spaces.
        if (msg.message.parent.message == null) {
            binding.subText.visibility = View.GONE
        } else {
            binding.subText.visibility = View.VISIBLE
            binding.subText.text = msg.message.parent.message!!.replace('\n', ' ')
        }
    }

    /**
     * Comments on a rating are rendered entirely by fbSubview.
     */
    private fun setupCommentOnReview(msg: InboxMessage, group: Group) {
        binding.fbSubview.visibility = View.VISIBLE
        binding.fbSubview.setupView(msg, group)
    }

    /**
     * Shows the recommendation label and icon only when a recommendation type is present, and
     * hides both otherwise.
     */
    private fun setupReview(msg: InboxMessage, group: Group) {
        binding.fbRatingView.visibility = View.VISIBLE

        val network = group.getNetwork(msg.network_id)
        val recommendationString = msg.getMessage().recommendationType

        if (!TextUtils.isEmpty(recommendationString)) {
            binding.recommendationType.visibility = View.VISIBLE
            binding.recommendationType.setText(FbRatingUtil.getRecommendationString(recommendationString))

            binding.ratingIcon.visibility = View.VISIBLE
            FbRatingUtil.setupFbRatingIcon(binding.ratingIcon, recommendationString)
        } else {
            binding.recommendationType.visibility = View.GONE
            binding.ratingIcon.visibility = View.GONE
        }

        // When the network is missing from the group, postVenueText keeps its previous text.
        if (network != null) binding.postVenueText.text = network.displayName
    }

    /**
     * Picks where the message's image goes. An Instagram-type or brand keyword message with a
     * standard image URL goes to topMultiImageView, and a tap reports that URL. Other messages
     * that are not ads and have an imageUrl go through showImage. Everything else hides all media
     * views.
     */
    protected fun displayAttachedImage(message: InboxMessage?, mediaItemClickListener: MediaItemClickListener) {
        if (message != null) {
            val imageUrl = message.imageUrl
            val instagramStandardImageUrl = message.getMessage().instagramStandardImageUrl
            if ((message.socialEnum.isInstagramType || message.isInstagramBrandKeyword)
                    && !TextUtils.isEmpty(instagramStandardImageUrl)) {
                binding.topMultiImageView.setImage(instagramStandardImageUrl) { v ->
                    mediaItemClickListener.onSingleImageClicked(v, instagramStandardImageUrl)
                }.fetchImages()
                binding.topMultiImageView.visibility = View.VISIBLE
            } else {
                if (!message.isAd && !TextUtils.isEmpty(imageUrl)) {
                    showImage(true, imageUrl, message, mediaItemClickListener)
                } else {
                    showImage(false, null, message, mediaItemClickListener)
                }
            }
        } else {
            // A null message takes the hide path, so showImage never reaches its non-null
            // assertion here.
            showImage(false, null, message, mediaItemClickListener)
        }
    }
   
    /**
     * Showing false hides all four media views. Showing true uses the lower views, either the
     * media route or a single image, and hides the top views.
     */
    private fun showImage(show: Boolean, url: String?, msg: InboxMessage?, mediaItemClickListener: MediaItemClickListener) {
        if (!show) {
            binding.topMultiImageView.visibility = View.GONE
            binding.topVideoView.visibility = View.GONE
            binding.videoView.visibility = View.GONE
            binding.multiImageView.visibility = View.GONE
        } else {
            binding.multiImageView.visibility = View.GONE
            // Structured media, or a Facebook message with a source or image or video attachments,
            // takes the multi-media route. Anything else shows url as a single image.
            if (msg!!.getMessage().messageMedia != null
                    || msg.socialEnum === SocialEnum.FACEBOOK && (!TextUtils.isEmpty(msg.getMessage().source)
                            || msg.hasFacebookAttachmentsImage() || msg.hasFacebookAttachmentsVideo())) {
                setupMultiImagesOrVideoOrGif(msg, mediaItemClickListener)
            } else {
                // An Instagram story attachment is aligned to the start. Other Instagram images
                // keep the scale type set by an earlier call, and all other networks use center
                // crop.
                if (msg.socialEnum.isInstagramType) {
                    if (msg.attachments != null && !msg.attachments.isEmpty() && msg.attachments[0] != null
                            && msg.attachments[0].attachmentType == "story") {
                        binding.multiImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.FIT_START
                    }
                } else {
                    binding.multiImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // displayAttachedImage calls with show true only when imageUrl is non-empty, which
                // is what the assertion relies on.
                binding.multiImageView.setImage(url!!) { v -> mediaItemClickListener.onSingleImageClicked(v, url) }.fetchImages()
                binding.multiImageView.visibility = View.VISIBLE
            }
            binding.topMultiImageView.visibility = View.GONE
            binding.topVideoView.visibility = View.GONE
        }
    }

    /**
     * Uses only the first media entry. A missing videoInfo hides videoView.
     */
    private fun setupTwitterVideo(message: InboxMessage, mediaItemClickListener: MediaItemClickListener) {
        val messageMedia = message.getMessage().extended_entities.media!![0]
        if (messageMedia.videoInfo != null) {
            binding.multiImageView.visibility = View.GONE
            binding.videoView.resetState()

            // The smallest video variant is used for playback, or an empty URL when there is none.
            val url = if (messageMedia.videoInfo.smallestVideo != null) {
                messageMedia.videoInfo.smallestVideo!!.url
            } else {
                ""
            }
            // A missing duration is passed on as -1L.
            val duration = if (messageMedia.videoInfo.duration != null) {
                messageMedia.videoInfo.duration
            } else {
                -1L
            }
            // Videos show their duration and a video badge, and GIFs show a GIF badge. Both report
            // the URL and the video view's progress bar on a tap.
            when (messageMedia.typeEnum) {
                MessageMedia.Type.VIDEO -> {
                    binding.videoView.setThumbnailImage(message.imageUrl)
                            .setVideoTypeText(duration)
                            .showVideoType()
                            .setClickListener { v ->
                                mediaItemClickListener.onVideoClicked(v, binding.videoView.sproutProgressBar, url)
                            }.visibility = View.VISIBLE
                }

                MessageMedia.Type.GIF -> {
                    binding.videoView.setThumbnailImage(message.imageUrl)
                            .showGifType()
                            .setClickListener { v ->
                                mediaItemClickListener.onVideoClicked(v, binding.videoView.sproutProgressBar, url)
                            }.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        } else {
            binding.videoView.visibility = View.GONE
        }
    }

    /**
     * The video URL comes from the message source first, then from the first attachment's video,
     * and is otherwise empty.
     */
    private fun setupFacebookVideo(message: InboxMessage, mediaItemClickListener: MediaItemClickListener) {
        val videoUrl = when {
            message.getMessage().source != null -> message.getMessage().source
            message.hasFacebookAttachmentsVideo() -> message.getMessage().attachments[0].getVideoUrl()
            else -> ""
        }
        // An empty URL or a private message hides videoView, so such messages get no inline player
        // here.
        if (TextUtils.isEmpty(videoUrl) || message.typeOfMessage === MessageType.FACEBOOK_PRIVATE_MESSAGE) {
            binding.videoView.visibility = View.GONE
        } else {
            binding.videoView.resetState()
            binding.videoView.setThumbnailImage(message.imageUrl)
                    .showVideoType()
                    .setClickListener { v ->
                        mediaItemClickListener.onVideoClicked(v, binding.videoView.sproutProgressBar, videoUrl)
                    }
                    .visibility = View.VISIBLE
        }
    }

    /**
     * A null message or null attachments give an empty list. The four click listeners report
     * indexes 0 to 3 of the same list.
     */
    private fun setupFacebookImage(message: InboxMessage?, mediaItemClickListener: MediaItemClickListener) {
        val imageUrls = message?.getMessage()?.attachments?.map { it.getImageUrl() } ?: emptyList()
        binding.multiImageView.visibility = View.VISIBLE
        binding.multiImageView
                .setImages(imageUrls)
                .setClickListenerOne { v ->
                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 0)
                }
                .setClickListenerTwo { v ->
                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 1)
                }
                .setClickListenerThree { v ->
                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 2)
                }
                .setClickListenerFour { v ->
                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 3)
                }
                .fetchImages()
    }

    /**
     * Delegates all ad rendering to adsSnippet. The false argument is passed through to its
     * setupView.
     */
    private fun setupAdSnippet(message: InboxMessage, mediaItemClickListener: MediaItemClickListener) {
        if (message.isAdType) {
            binding.adsSnippet.visibility = View.VISIBLE
            binding.adsSnippet.setupView(message, false, mediaItemClickListener)
        } else {
            binding.adsSnippet.visibility = View.GONE
        }
    }

    /**
     * Clears the video views and the grid first, so each branch starts from nothing shown.
     * Networks other than X and Facebook fall through with all lower media views hidden.
     */
    private fun setupMultiImagesOrVideoOrGif(message: InboxMessage, mediaItemClickListener: MediaItemClickListener) {
        hideVideoViews()
        binding.multiImageView.visibility = View.GONE
        if (message.socialEnum === SocialEnum.X) {
            if (message.getMessage().extended_entities != null
                    && message.getMessage().extended_entities.media != null) {
                // The first media entry decides the layout. Video or GIF goes to
                // setupTwitterVideo, and otherwise every media URL fills the grid, except in
                // direct messages. An empty media list shows nothing.
                if (message.getMessage().extended_entities.media!!.isNotEmpty()) {
                    // A video or gif
                    if (message.getMessage().extended_entities.media!![0].typeEnum === MessageMedia.Type.VIDEO ||
                            message.getMessage().extended_entities.media!![0].typeEnum === MessageMedia.Type.GIF) {
                        setupTwitterVideo(message, mediaItemClickListener)
                    } else if (message.typeOfMessage !== MessageType.X_DIRECT_MESSAGE) {
                        val imageUrls = message.getMessage().extended_entities.getMediaUrls()
                        binding.multiImageView.visibility = View.VISIBLE
                        binding.multiImageView
                                .setImages(imageUrls)
                                .setClickListenerOne { v ->
                                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 0)
                                }
                                .setClickListenerTwo { v ->
                                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 1)
                                }
                                .setClickListenerThree { v ->
                                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 2)
                                }
                                .setClickListenerFour { v ->
                                    mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 3)
                                }
                                .fetchImages()
                    }
                }
            }
        } else if (message.socialEnum === SocialEnum.FACEBOOK) {
            // Image attachments take priority. Only when there are none does the Facebook video
            // setup run.
            if (message.hasFacebookAttachmentsImage()) {
                setupFacebookImage(message, mediaItemClickListener)
            } else {
                setupFacebookVideo(message, mediaItemClickListener)
            }
        }
    }

    /**
     * Hides both video views; a caller that needs one shows it again afterwards.
     */
    private fun hideVideoViews() {
        binding.videoView.visibility = View.GONE
        binding.topVideoView.visibility = View.GONE
    }
}
