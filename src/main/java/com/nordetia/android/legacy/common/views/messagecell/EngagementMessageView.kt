/*
 * Renders one engagement message inside a recyclable ConstraintLayout row: avatar, name, handle,
 * timestamp, body, media, quoted item, inline actions and review details. Callers pass either a
 * detail view state, which is mapped to EngagementMessageViewData, or that data directly, and both
 * routes end in the same bindData. That method sets each part's visibility on every call so a
 * reused row keeps nothing from its previous item. It then hands media to bindVideoData or
 * bindImageData, and review fields to bindReviewsData when a review source is set. The only state
 * kept between binds is the URL of the video whose player is attached, which decides whether a
 * player is rebuilt.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.EngagementMessageBinding
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageViewData
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.android.legacy.util.fbrating.FbRatingUtil
import kotlin.Unit

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class EngagementMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * at construction and exist before any bind.
     */
    val binding =
        EngagementMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * URL of the video loaded into the inline player, or null when no player-backed video is
     * bound. bindData clears it on the image path, and bindVideoData sets it when it builds a
     * player.
     */
    private var boundVideoUrl: String? = null

    /**
     * Maps a detail view state to EngagementMessageViewData and delegates to the data overload.
     * Inbox feed states carry a byline and a linkifier but no review fields. Review states pass a
     * null byline plus the business, rating and title fields that bindReviewsData shows. Fields
     * not named here take the data class's defaults.
     */
    fun bindData(
        detailViewState: EngagementDetailViewState,
        imageLoader: ImageLoader,
        textFormatter: TextFormatter,
        mediaItemClickListener: MediaItemClickListener,
        exoPlayerFactory: ExoPlayerFactory,
        videoUtils: VideoUtils,
        inlineActionsViewManager: InlineActionsViewManager?,
        avatarClickListener: () -> Unit = {},
    ) {
        // Because this when is used as an expression and has no else, it must cover every view
        // state subtype, so a new subtype has to be mapped here before it compiles.
        val data = when (detailViewState) {
            is EngagementDetailViewState.InboxFeedsViewState -> EngagementMessageViewData(
                detailViewState.bodyText,
                detailViewState.byline,
                detailViewState.avatarUrl,
                detailViewState.displayName,
                detailViewState.username,
                detailViewState.networkIcon,
                detailViewState.timestamp,
                detailViewState.videoUrl,
                detailViewState.thumbnailUrl,
                detailViewState.imageUrls,
                detailViewState.linkifier
            )
            is EngagementDetailViewState.ReviewViewState -> with(detailViewState) {
                EngagementMessageViewData(
                    bodyText, byline = null, avatarUrl = avatarUrl, displayName = displayName,
                    username = username, networkIcon = networkIcon, timestamp = timestamp,
                    videoUrl = videoUrl, thumbnailUrl = thumbnailUrl, imageUrls = imageUrls,
                    reviewedOn = reviewedOn, businessName = businessName, businessAddress = address,
                    recommendationType = recommendationType, ratingIcon = ratingIcon,
                    reviewTitle = reviewTitle
                )
            }
        }
        bindData(
            data,
            imageLoader,
            textFormatter,
            mediaItemClickListener,
            exoPlayerFactory,
            videoUtils,
            inlineActionsViewManager,
            avatarClickListener
        )
    }

    /**
     * Binds every part of the row from viewData. Each branch sets visibility in both directions,
     * because a recycled row may still show the views of the item bound before it.
     */
    fun bindData(
        viewData: EngagementMessageViewData,
        imageLoader: ImageLoader,
        textFormatter: TextFormatter,
        mediaItemClickListener: MediaItemClickListener,
        exoPlayerFactory: ExoPlayerFactory,
        videoUtils: VideoUtils,
        inlineActionsViewManager: InlineActionsViewManager?,
        avatarClickListener: () -> Unit = {},
    ) {
        // Picks the avatar. An empty URL shows the generic user icon on a neutral background, and
        // a URL ending in "svgz" shows the private avatar icon. Any other URL is loaded over the
        // network with the private icon as fallback, and only this case attaches the avatar click
        // listener.
        when {
            viewData.avatarUrl.isEmpty() -> {
                binding.mainMessageUserIcon.setImageResource(R.drawable.ic_user_filled)
                binding.mainMessageUserIcon.setBackgroundResource(R.color.neutral_200)
            }
            viewData.avatarUrl.endsWith("svgz") -> binding.mainMessageUserIcon.setImageResource(R.drawable.ic_avatar_private)
            else -> {
                // If the URL cannot be turned into a media Uri, no load is started.
                viewData.avatarUrl.toMediaUri()?.let { uri ->
                    imageLoader.loadNetworkProfileImage(
                        binding.mainMessageUserIcon,
                        uri,
                        R.drawable.ic_avatar_private
                    )
                }
                binding.mainMessageUserIcon.setOnClickListener { avatarClickListener() }
            }
        }
        binding.mainMessageUserName.text = viewData.displayName
        binding.mainMessageUserHandle.text = viewData.username
        // The network icon goes in the start slot; the zeros leave the top, end and bottom slots
        // without a drawable.
        binding.mainMessageUserHandle.setCompoundDrawablesWithIntrinsicBounds(
            viewData.networkIcon,
            0,
            0,
            0
        )
        binding.mainMessageTimestamp.text = textFormatter.formatMessageDate(
            viewData.timestamp,
            false
        )
        // A non-empty video URL takes the video path and hides the image grid. Otherwise the video
        // view is hidden and its player released, and the images are bound.
        if (viewData.videoUrl.isNotEmpty()) {
            // The image grid is hidden so a recycled row shows no images of its previous item.
            binding.mainMessageImages.visibility = View.GONE
            bindVideoData(
                viewData,
                imageLoader,
                mediaItemClickListener,
                exoPlayerFactory,
                videoUtils
            )
        } else {
            binding.mainMessageVideo.visibility = View.GONE
            binding.mainMessageVideo.videoPlayerView.cleanUp()
            // Clearing the URL together with cleanUp means the next video bind does not treat the
            // old URL as still loaded in the player.
            boundVideoUrl = null
            bindImageData(viewData, imageLoader, mediaItemClickListener)
        }
        binding.mainMessageUserName.text = viewData.displayName
        binding.mainMessageUserHandle.text = viewData.username
        binding.mainMessageUserHandle.setCompoundDrawablesWithIntrinsicBounds(
            viewData.networkIcon,
            0,
            0,
            0
        )
        // The action row is hidden on every bind. Inline actions appear only when a manager is
        // given, and they are set up with that manager on each bind.
        binding.mainMessageActions.visibility = View.GONE
        if (inlineActionsViewManager != null) {
            binding.mainInlineActions.visibility = View.VISIBLE
            binding.mainInlineActions.setupInlineActionsView(inlineActionsViewManager, false)
        } else {
            binding.mainInlineActions.visibility = View.GONE
        }

        // The caption shows only when the byline has a reason. Its text is the reason's string
        // resource formatted with the byline's name as the single format argument.
        binding.mainMessageCaptionText.visibility =
            if (viewData.byline?.first != null) View.VISIBLE else View.GONE
        viewData.byline?.let { (reason, name) ->
            reason?.stringId?.let {
                binding.mainMessageCaptionText.text =
                    binding.root.resources.getString(it, name)
            }
        }
        // The body is hidden when empty. When it is present, the linkifier, if any, is pointed at
        // the text view and adds URL links and then X links. It must run after the text is set,
        // since it works on the view's current text.
        binding.mainMessageText.visibility =
            if (viewData.bodyText.isEmpty()) View.GONE else View.VISIBLE
        if (viewData.bodyText.isNotEmpty()) {
            binding.mainMessageText.text = viewData.bodyText
            viewData.linkifier?.apply {
                workWith(binding.mainMessageText)
                addUrlLinks()
                addXLinks()
            }
        }
        // Fills the subitem from the inner item's name, handle and body. Only the first image is
        // shown, even when the inner item has several.
        viewData.innerData?.let { inner ->
            binding.mainMessageSubitem.visibility = View.VISIBLE
            binding.mainMessageSubitem.apply {
                setHeader(inner.displayName)
                setSubHeader(inner.username)
                setBody(inner.bodyText)
                if (inner.imageUrls.isNotEmpty()) {
                    setImageLoader(imageLoader)
                    setImage(inner.imageUrls[0])
                } else {
                    // An empty URL hides the subitem's image container.
                    setImage(null)
                }
            }
        } ?: run {
            binding.mainMessageSubitem.visibility = View.GONE
        }
        // This pass also hides mainMessageQuoted in both cases, so inner data is only ever shown
        // through the subitem view.
        viewData.innerData?.let { inner ->
            binding.mainMessageSubitem.visibility = View.VISIBLE
            binding.mainMessageQuoted.visibility = View.GONE
            binding.mainMessageSubitem.apply {
                setHeader(inner.displayName)
                setSubHeader(inner.username)
                setBody(inner.bodyText)
                if (inner.imageUrls.isNotEmpty()) {
                    setImageLoader(imageLoader)
                    setImage(inner.imageUrls[0])
                } else {
                    setImage(null)
                }
            }
        } ?: run {
            binding.apply {
                mainMessageSubitem.visibility = View.GONE
                mainMessageQuoted.visibility = View.GONE
            }
        }
        // Review details are bound only when a review source is set; otherwise the review
        // container is hidden.
        if (viewData.reviewedOn != null) {
            bindReviewsData(viewData)
        } else {
            binding.reviewContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the container that matches the review's network: Google My Business, Tripadvisor or
     * Facebook. Any other network shows none of them. Name, address, title and rating are then
     * written into every container's views at once, so whichever container is visible has them.
     */
    private fun bindReviewsData(viewData: EngagementMessageViewData) {
        when (viewData.reviewedOn) {
            SocialEnum.GOOGLE_MY_BUSINESS -> binding.gmbReviewContainer.visibility =
                View.VISIBLE
            SocialEnum.TRIPADVISOR -> binding.taReviewContainer.visibility = View.VISIBLE
            SocialEnum.FACEBOOK -> binding.reviewContainer.visibility = View.VISIBLE
            else -> {}
        }

        // A null or empty business name hides all three name views.
        val hasBusinessName =
            viewData.businessName != null && viewData.businessName?.isNotEmpty() == true
        binding.reviewFor.visibility = if (hasBusinessName) View.VISIBLE else View.GONE
        binding.taName.visibility = if (hasBusinessName) View.VISIBLE else View.GONE
        binding.gmbName.visibility = if (hasBusinessName) View.VISIBLE else View.GONE
        if (hasBusinessName) {
            binding.reviewFor.text = viewData.businessName
            binding.taName.text = viewData.businessName
            binding.gmbName.text = viewData.businessName
        }

        // The address applies only to the Google and Tripadvisor views. A null or empty value
        // hides both.
        val hasBusinessAddress =
            viewData.businessAddress != null && viewData.businessAddress?.isNotEmpty() == true
        binding.gmbAddress.visibility = if (hasBusinessAddress) View.VISIBLE else View.GONE
        binding.taAddress.visibility = if (hasBusinessAddress) View.VISIBLE else View.GONE
        if (hasBusinessAddress) {
            binding.gmbAddress.text = viewData.businessAddress
            binding.taAddress.text = viewData.businessAddress
        }

        // The title is also written into recommendationType. When a recommendation type is
        // present, the block below replaces that text with the rating's name.
        val hasReviewTitle =
            viewData.reviewTitle != null && viewData.reviewTitle?.isNotEmpty() == true
        binding.taReviewTitle.visibility = if (hasReviewTitle) View.VISIBLE else View.GONE
        if (hasReviewTitle) {
            binding.taReviewTitle.text = viewData.reviewTitle
            binding.recommendationType.text = viewData.reviewTitle
        }

        // The rating value resolves to a RatingType for its localized name, and it also drives the
        // Facebook rating icon.
        viewData.recommendationType?.let { rating ->
            // Recommendation Icon
            val type = RatingType.get(rating)
            binding.recommendationType.text = type.getName(binding.root.resources)
            FbRatingUtil.setupFbRatingIcon(binding.reviewRating, rating)
            binding.reviewRating.visibility = View.VISIBLE
        }

        // The same icon resource fills both the Tripadvisor and the Google rating icons. A null
        // icon hides both.
        val hasRatingIcon = viewData.ratingIcon != null
        binding.taRatingIcon.visibility = if (hasRatingIcon) View.VISIBLE else View.GONE
        binding.gmbRatingIcon.visibility = if (hasRatingIcon) View.VISIBLE else View.GONE
        viewData.ratingIcon?.let { icon ->
            binding.taRatingIcon.setImageResource(icon)
            binding.gmbRatingIcon.setImageResource(icon)
        }
    }

    /**
     * Works in two modes. With a thumbnail, the view shows the image and a tap hands the URL to
     * onExternalVideoClicked, with no player built. Without a thumbnail, an inline autoplaying
     * player is used and a tap opens the video full screen.
     */
    private fun bindVideoData(
        viewData: EngagementMessageViewData,
        imageLoader: ImageLoader,
        mediaItemClickListener: MediaItemClickListener,
        exoPlayerFactory: ExoPlayerFactory,
        videoUtils: VideoUtils,
    ) {
        binding.mainMessageVideo.setImageLoader(imageLoader)
        // takeIf turns an empty thumbnail URL into null, so "" takes the inline player path just
        // like a missing thumbnail.
        val thumbnailUrl = viewData.thumbnailUrl.takeIf { !it.isNullOrEmpty() }
        thumbnailUrl?.let {
            binding.mainMessageVideo.run {
                visibility = View.VISIBLE
                setThumbnailImage(it)
                setVideoClickListener {
                    mediaItemClickListener.onExternalVideoClicked(
                        viewData.videoUrl
                    )
                }
            }
        } ?: run {
            if (viewData.videoUrl.isNotEmpty()) {
                binding.mainMessageVideo.apply {
                    visibility = View.VISIBLE
                    // The player is created only when none is attached yet or the URL changed, so
                    // rebinding the same video does not build a second player or restart playback.
                    if (videoPlayerView.player == null || boundVideoUrl != viewData.videoUrl) {
                        videoPlayerView.cleanUp()
                        boundVideoUrl = viewData.videoUrl
                        videoPlayerView.apply {
                            // Without a thumbnail the video starts inline and autoplays, and the
                            // thumbnail and play icon are hidden because playback has already
                            // begun.
                            initPlayer(exoPlayerFactory.get(viewData.videoUrl, true))
                            binding.mainMessageVideo.hideThumbnail()
                            startVideo()
                            binding.mainMessageVideo.hidePlayIcon()
                        }
                    }
                    // A tap first checks the URL with videoUtils. A valid URL is opened as VIDEO
                    // through the listener, together with the root view and the progress bar. An
                    // invalid one shows the cannot-play snackbar instead.
                    setVideoClickListener {
                        if (videoUtils.isValidUrl(viewData.videoUrl)) {
                            mediaItemClickListener.onVideoClicked(
                                binding.root,
                                binding.mainMessageVideo.sproutProgressBar,
                                viewData.videoUrl,
                                FullScreenImageActivity.MediaType.VIDEO,
                                0L
                            )
                        } else {
                            SproutSnackbar.showWithFallback(
                                binding.root.context,
                                R.string.cannot_play_video
                            )
                        }
                    }
                }
            } else {
                binding.mainMessageVideo.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the image grid only when the list is non-empty. setImages and each listener setter
     * return an object that takes the next call in the chain. Each of the four listeners reports
     * the tapped view, the whole list and a fixed index from 0 to 3. fetchImages then loads the
     * images with imageLoader.
     */
    private fun bindImageData(
        viewData: EngagementMessageViewData,
        imageLoader: ImageLoader,
        mediaItemClickListener: MediaItemClickListener,
    ) {
        binding.mainMessageImages.visibility =
            if (viewData.imageUrls.isNotEmpty()) View.VISIBLE else View.GONE
        if (viewData.imageUrls.isNotEmpty()) {
            binding.mainMessageImages.apply {
                setImages(viewData.imageUrls)
                    .setClickListenerOne { mediaItemClickListener.onMultiImagesClicked(it, viewData.imageUrls, 0) }
                    .setClickListenerTwo { mediaItemClickListener.onMultiImagesClicked(it, viewData.imageUrls, 1) }
                    .setClickListenerThree { mediaItemClickListener.onMultiImagesClicked(it, viewData.imageUrls, 2) }
                    .setClickListenerFour { mediaItemClickListener.onMultiImagesClicked(it, viewData.imageUrls, 3) }
                    .fetchImages(imageLoader)
            }
        }
    }
}
