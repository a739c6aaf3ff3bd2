/*
 * Binds one engagement's main post into a RecyclerView row whose root is a MainMessageSubViewKt.
 * Each binder looks up its child views by id on every call and sets their visibility, text, images
 * or listeners, so the caller builds a row by calling whichever binders fit the post. The only
 * state kept between binds is boundVideoUrl, which bindVideo checks against the video view's
 * current player to decide whether to build a new one. Because rows are recycled, a section that
 * no binder touches keeps whatever the previous row left there, which is why the hide methods and
 * the visibility-setting binders exist.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.views.Byline
import com.nordetia.android.common.views.MainMessageSubViewKt
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.VideoUtils
import com.nordetia.android.util.messageutil.inbox.TwitterLinkifier
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.TweetForComment
import com.nordetia.android.views.components.MessageSubItemView
import com.nordetia.android.views.components.VideoView
import com.nordetia.android.views.inlineactions.InlineActionsView
import com.nordetia.android.views.inlineactions.InlineActionsView2

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView is both the ViewHolder's item view and the LayoutContainer's container, so every
 * findViewById below searches from the row root.
 */
class EngagementDetailMainPostViewHolder(override val containerView: MainMessageSubViewKt) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun showSelected(shouldShow: Boolean) {
        containerView.findViewById<TextView>(R.id.show_selected).isVisible = shouldShow
    }

    fun showOriginalPostButton(shouldShow: Boolean) {
        containerView.findViewById<TextView>(R.id.view_original_post).isVisible = shouldShow
    }

    /**
     * setOnClickListener replaces any listener set on this button by an earlier bind of the
     * recycled row.
     */
    fun setShowOriginalPostButtonClickListener(clickListener: () -> Unit) {
        containerView.findViewById<TextView>(R.id.view_original_post).setOnClickListener(EngagementDetailMainPostViewHolderSetShowOriginalPostButtonClickListenerClosure(clickListener))
    }


    fun hideByline() {
        containerView.findViewById<ImageView>(R.id.main_message_caption_image).isVisible = false
        containerView.findViewById<TextView>(R.id.main_message_caption_text).isVisible = false
    }

    /**
     * bylineVariable fills the format argument of byline.stringId. Both caption views are made
     * visible, so a row that hideByline hid earlier shows its byline again.
     */
    fun setByline(byline: Byline, bylineVariable: String) {
        containerView.findViewById<ImageView>(R.id.main_message_caption_image).isVisible = true
        containerView.findViewById<ImageView>(R.id.main_message_caption_image).setImageResource(byline.drawableId)
        containerView.findViewById<TextView>(R.id.main_message_caption_text).isVisible = true
        containerView.findViewById<TextView>(R.id.main_message_caption_text).text = containerView.resources.getString(byline.stringId, bylineVariable)
    }

    fun hideViewMoreMessages() {
        containerView.findViewById<TextView>(R.id.view_more_messages).isVisible = false
    }

    /**
     * The GMB container is always hidden, and exactly one of the other two is shown: isFacebook
     * true shows review_container, and false shows ta_review_container.
     */
    fun setupReviews(isFacebook:Boolean) {
        containerView.findViewById<LinearLayout>(R.id.gmb_review_container).isVisible = false
        containerView.findViewById<LinearLayout>(R.id.ta_review_container).isVisible = !isFacebook
        containerView.findViewById<LinearLayout>(R.id.review_container).isVisible = isFacebook
    }

    /**
     * The title is also written into recommendation_type, so whichever of this method and
     * bindRecommendationType runs last sets that view's text.
     */
    fun bindReviewTitle(reviewTitle:String) {
        containerView.findViewById<TextView>(R.id.ta_review_title).isVisible = reviewTitle.isNotEmpty()
        containerView.findViewById<TextView>(R.id.ta_review_title).text = reviewTitle
        containerView.findViewById<TextView>(R.id.ta_review_title).isVisible = reviewTitle.isNotEmpty()
        containerView.findViewById<TextView>(R.id.recommendation_type).text = reviewTitle
    }

    fun bindRecommendationType(recType:String) {
        // The raw recType string goes through RatingType.get and is then resolved to display text
        // with the row's resources.
        val recommendationTypeText = RatingType.get(recType).getName(containerView.resources)
        containerView.findViewById<TextView>(R.id.recommendation_type).text = recommendationTypeText
    }

    /**
     * The same name goes to both review layouts, review_for and ta_name, and both are hidden when
     * the name is empty.
     */
    fun bindBusinessName(businessName:String) {
        containerView.findViewById<TextView>(R.id.review_for).isVisible = businessName.isNotEmpty()
        containerView.findViewById<TextView>(R.id.review_for).text = businessName
        containerView.findViewById<TextView>(R.id.ta_name).isVisible = businessName.isNotEmpty()
        containerView.findViewById<TextView>(R.id.ta_name).text = businessName
    }

    /**
     * A null icon hides the view and leaves its previous drawable in place. A non-null value is
     * used as a drawable resource id.
     */
    fun bindRatingIcon(ratingIcon: Int?) {
        containerView.findViewById<ImageView>(R.id.ta_rating_icon).isVisible = ratingIcon != null
        ratingIcon?.let { containerView.findViewById<ImageView>(R.id.ta_rating_icon).setImageResource(ratingIcon) }
    }

    /**
     * An empty body hides the text view and skips the linkifier, so the previous row's text stays
     * in the hidden view. When a linkifier is given, workWith must come first to point it at this
     * view before URL and Twitter links are added.
     */
    fun bindBodyText(bodyText: String, linkifier: TwitterLinkifier? = null) {
        containerView.findViewById<TextView>(R.id.main_message_text).isVisible = bodyText.isNotEmpty()
        if(bodyText.isNotEmpty()) {
            containerView.findViewById<TextView>(R.id.main_message_text).text = bodyText
            linkifier?.let {
                it.workWith(containerView.findViewById<TextView>(R.id.main_message_text))
                it.addUrlLinks()
                it.addTwitterLinks()
            }
        }
    }

    /**
     * The URL string is parsed into a Uri for the image loader. The click listener is replaced on
     * each bind, so it always calls the latest lambda.
     */
    fun bindAvatar(avatarUrl: String, imageLoader: ImageLoader, clickListener: () -> Unit) {
        containerView.findViewById<ImageView>(R.id.main_message_user_icon).isVisible = true
        imageLoader.loadImage(containerView.findViewById<ImageView>(R.id.main_message_user_icon), Uri.parse(avatarUrl))

        containerView.findViewById<ImageView>(R.id.main_message_user_icon).setOnClickListener {
            clickListener.invoke()
        }
    }

    /**
     * Only the drawable changes here. Visibility and any click listener left by an earlier
     * bindAvatar on this recycled row stay as they were.
     */
    fun bindPrivateAvatar() {
        containerView.findViewById<ImageView>(R.id.main_message_user_icon).setImageResource(R.drawable.avatar_private)
    }

    fun bindDisplayName(displayName: String) {
        containerView.findViewById<TextView>(R.id.main_message_user_name).text = displayName
    }

    fun bindUserHandle(userHandle: String) {
        containerView.findViewById<TextView>(R.id.main_message_user_handle).text = userHandle
    }

    fun bindNetworkIcon(networkIcon: Int) {
        // The icon is drawn to the left of the handle text. Zero for the other three sides means
        // no drawable there.
        containerView.findViewById<TextView>(R.id.main_message_user_handle).setCompoundDrawablesWithIntrinsicBounds(networkIcon, 0, 0, 0)
    }

    fun bindRelativeTimestamp(relativeTimestamp: String) {
        containerView.findViewById<TextView>(R.id.main_message_timestamp).text = relativeTimestamp
    }


    /**
     * An empty list hides the grid and stops there. Otherwise each of the four click closures gets
     * the listener and the full URL list, and fetchImages runs last, after the URLs and listeners
     * are set.
     */
    fun bindImages(imageLoader: ImageLoader, imageUrls: List<String>, mediaItemClickListener: MediaItemClickListener) {
        containerView.findViewById<MultiImageView>(R.id.main_message_images).isVisible = imageUrls.isNotEmpty()
        if(imageUrls.isNotEmpty()) {
            containerView.findViewById<MultiImageView>(R.id.main_message_images)
                    .setImages(imageUrls)
                    .setClickListenerOne(EngagementDetailMainPostViewHolderBindImagesClosure(mediaItemClickListener, imageUrls))
                    .setClickListenerTwo(EngagementDetailMainPostViewHolderBindImagesClosure2(mediaItemClickListener, imageUrls))
                    .setClickListenerThree(EngagementDetailMainPostViewHolderBindImagesClosure3(mediaItemClickListener, imageUrls))
                    .setClickListenerFour(EngagementDetailMainPostViewHolderBindImagesClosure4(mediaItemClickListener, imageUrls))
                    .fetchImages(imageLoader)

        }
    }

    /**
     * Holds the URL of the player this holder last attached. It is null after an empty-URL bind,
     * so the next non-empty bind always builds a player.
     */
    private var boundVideoUrl: String? = null

    fun bindVideo(exoPlayerFactory: ExoPlayerFactory, videoUrl:String, mediaItemClickListener: MediaItemClickListener) {
        if (videoUrl.isNotEmpty()) {
            containerView.findViewById<VideoView>(R.id.main_message_video).visibility = View.VISIBLE
            // A player is created only when the view has none or its URL differs, so rebinding a
            // row with the same URL keeps the running player and its video instead of building a
            // second one; the click listener below is still replaced on every bind.
            if (containerView.findViewById<VideoView>(R.id.main_message_video).videoPlayerView.player == null || boundVideoUrl != videoUrl) {
                // The old player is released before the new one is created, so a URL change does
                // not leave the previous video's player attached and running.
                containerView.findViewById<VideoView>(R.id.main_message_video).videoPlayerView.player?.release()
                boundVideoUrl = videoUrl
                val player = exoPlayerFactory.get(videoUrl, true)
                containerView.findViewById<VideoView>(R.id.main_message_video).videoPlayerView.initPlayer(
                        player, true,
                        true
                )
                // Playback starts right away, so the thumbnail and play icon are hidden rather
                // than shown over the running video.
                containerView.findViewById<VideoView>(R.id.main_message_video).hideThumbnail()
                containerView.findViewById<VideoView>(R.id.main_message_video).videoPlayerView.startVideo()
                containerView.findViewById<VideoView>(R.id.main_message_video).hidePlayIcon()
            }
            containerView.findViewById<VideoView>(R.id.main_message_video).setVideoClickListener {
                // The URL is checked when the user clicks, not when the row is bound. An invalid
                // URL still gets an inline player, but a click shows the snackbar instead of
                // opening the full-screen view.
                if (VideoUtils.isValidVideoUrl(videoUrl)) {
                    mediaItemClickListener.onVideoClicked(
                            containerView,
                            containerView.findViewById<VideoView>(R.id.main_message_video).sproutProgressBar,
                            videoUrl,
                            FullScreenImageActivity.MediaType.VIDEO, 0
                    )
                } else {
                    SproutSnackbar.showWithFallback(containerView.context, R.string.cannot_play_video)
                }
            }
        } else {
            // An empty URL hides the view and releases any player already attached to it.
            containerView.findViewById<VideoView>(R.id.main_message_video).visibility = View.GONE
            containerView.findViewById<VideoView>(R.id.main_message_video).cleanUp()
            // Clearing this makes the next non-empty bindVideo treat its URL as new, even if it
            // matches the one used before.
            boundVideoUrl = null
        }
    }

    /**
     * The retweet sub-item is shown and the quoted-tweet view is hidden, so only one embedded post
     * appears. Only imageUrls[0] is displayed: with three URLs, the second and third are ignored.
     */
    fun bindRetweet(displayName: String, username: String, bodyText: String, imageUrls: List<String>, imageLoader: ImageLoader) {
        containerView.findViewById<MessageSubItemView>(R.id.main_message_subitem).isVisible = true
        containerView.findViewById<TweetForComment>(R.id.main_message_quoted).isVisible = false
        with(containerView.findViewById<MessageSubItemView>(R.id.main_message_subitem)) {
            setHeader(displayName)
            setSubHeader(username)
            setBody(bodyText)
            if (imageUrls.isNotEmpty()) {
                setImageLoader(imageLoader)
                setImage(imageUrls[0])
            } else {
                // findViewById here runs on the sub-item view inside with, not on the row root.
                findViewById<FrameLayout>(R.id.image_container).isVisible = false
            }
        }
    }

    /**
     * Both embedded-post views are hidden, so a recycled row that showed a retweet or a quote
     * shows neither.
     */
    fun hideRetweet() {
        containerView.findViewById<MessageSubItemView>(R.id.main_message_subitem).isVisible = false
        containerView.findViewById<TweetForComment>(R.id.main_message_quoted).isVisible = false
    }

    /**
     * The older InlineActionsView is always hidden. InlineActionsView2 is shown and set up only
     * when a manager is given, so a null manager leaves the row with no inline actions.
     */
    fun setupInlineActions(viewManager: InlineActionsViewManager?) {
        containerView.findViewById<InlineActionsView>(R.id.main_message_actions).isVisible = false
        containerView.findViewById<InlineActionsView2>(R.id.main_inline_actions).isVisible = viewManager != null
        viewManager?.let {
            containerView.findViewById<InlineActionsView2>(R.id.main_inline_actions).setupInlineActionsView(
                    it,
                    isNested = false
            )
        }
    }
}
