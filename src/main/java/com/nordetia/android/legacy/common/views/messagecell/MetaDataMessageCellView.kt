/*
 * Binds one message from a social stream into a single cell layout. Three entry points fill it:
 * styleItem for general messages and their media, styleTwitterFeedItem for messages that may quote
 * another, and styleLinkedInFeedItem for posts with shared-content cards. Each feeds the chained
 * setters, which return this and toggle child visibility so a reused cell drops stale content.
 * setByline and setTimestamp share the byline container's visibility as state, so the byline must
 * be set before the timestamp. The image loader has to be assigned before styling, or avatar and
 * media loads have no loader to go through.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.util.Pair

import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.MessageCellMetadataView2Binding
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.components.BylineHelper

import java.net.MalformedURLException
import java.net.URL

class MetaDataMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction, so every child view exists before any
     * setter runs.
     */
    val binding =
        MessageCellMetadataView2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null assignments are ignored, so the previous loader stays in place. A non-null loader is
     * passed to the four child views that fetch images; loadAvatarImage reads this field.
     */
    var imageLoader: ImageLoader? = null
        set(value) {
            value?.let {
                field = value
                binding.metaDataView.setImageLoader(value)
                binding.subItemView.setImageLoader(value)
                binding.adsSubview.setImageLoader(value)
                binding.bodyImage.setImageLoader(value)
            }
        }

    /**
     * With a byline, the timestamp text already on screen moves into the byline row and the
     * standalone timestamp is hidden. A null pair hides the container, which makes the next
     * setTimestamp use the standalone timestamp instead.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): MetaDataMessageCellView {
        if (bylineAttributesPair == null) {
            binding.bylineContainer.visibility = GONE
            return this
        }

        val byLineString: String = BylineHelper.getBylineText(resources, bylineAttributesPair)
        binding.byline.text = (byLineString)
        binding.bylineTimestamp.text = binding.timestamp.text.toString()
        binding.timestamp.visibility = GONE
        binding.bylineContainer.visibility = VISIBLE
        return this
    }

    /**
     * Empty input gets the error drawable and background, the literal "svgz" gets the
     * private-avatar drawable, and any other value is loaded over the network.
     */
    fun setAvatar(avatarUrl: String): MetaDataMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            val iv = binding.avatarIcon
            setImageViewErrorState(iv)
            return this
        } else if (avatarUrl == "svgz") {
            InstrumentInjector.Resources_setImageResource(
                binding.avatarIcon,
                R.drawable.ic_avatar_private
            )
            return this
        } else {
            val iv = binding.avatarIcon
            loadAvatarImage(iv, avatarUrl)
        }
        return this
    }

    fun setAvatarSubIcon(drawableId: Int): MetaDataMessageCellView {
        val drawable = ResourceUtil.getDrawable(context, drawableId)
        binding.avatarSubIcon.setImageDrawable(drawable)
        return this
    }

    fun setHeaderTitle(headerTitle: String?): MetaDataMessageCellView {
        binding.header.text = headerTitle
        return this
    }

    /**
     * Empty or null hides the sublabel, so stale text from a reused cell is not left showing.
     */
    fun setHeaderSubTitle(subHeaderTitle: String?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(subHeaderTitle)) {
            binding.headerSublabel.visibility = GONE
            return this
        }
        binding.headerSublabel.visibility = VISIBLE
        binding.headerSublabel.text = (subHeaderTitle)
        return this
    }

    /**
     * Reads the byline container's visibility, so setByline must run first. Example: after
     * setByline with a pair, the text lands in bylineTimestamp; after setByline(null), it lands in
     * the standalone timestamp.
     */
    fun setTimestamp(timestampString: String?): MetaDataMessageCellView {
        if (binding.bylineContainer.visibility == VISIBLE) {
            binding.timestamp.visibility = GONE
            binding.bylineTimestamp.text = timestampString
        } else {
            binding.bylineContainer.visibility = GONE
            binding.timestamp.visibility = VISIBLE
            binding.timestamp.text = timestampString
        }
        return this
    }

    /**
     * setBodySpan writes the same bodyText view, so whichever of the two is called last wins.
     */
    fun setBodyText(bodyText: String?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            binding.bodyText.visibility = GONE
            return this
        }

        binding.bodyText.visibility = VISIBLE
        binding.bodyText.text = (bodyText)
        return this
    }

    fun setBodySpan(str: SpannableStringBuilder?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(str)) {
            binding.bodyText.visibility = GONE
            return this
        }
        binding.bodyText.visibility = VISIBLE
        binding.bodyText.text = str
        return this
    }

    fun hideBodyImage() {
        binding.bodyImage.visibility = GONE
    }

    fun hideBodyVideo() {
        binding.bodyVideo.visibility = GONE
    }

    /**
     * Used when a message has no media at all, so neither media view keeps content from a previous
     * bind.
     */
    fun hideMediaViews() {
        binding.bodyVideo.visibility = GONE
        binding.bodyImage.visibility = GONE
    }

    /**
     * The view is made visible first and then hidden again if the list is empty. Only the first
     * four images have click callbacks.
     */
    fun setImages(
        imageUrls: List<String>,
        clickOne: () -> Unit,
        clickTwo: () -> Unit,
        clickThree: () -> Unit,
        clickFour: () -> Unit
    ): MetaDataMessageCellView {

        binding.bodyImage.visibility = VISIBLE
        if (imageUrls.isEmpty()) {
            binding.bodyImage.visibility = GONE
        } else {
            binding.bodyImage
                .setImages(imageUrls)
                .setClickListenerOne { clickOne() }
                .setClickListenerTwo { clickTwo() }
                .setClickListenerThree { clickThree() }
                .setClickListenerFour { clickFour() }
                .fetchImages()
        }

        return this
    }

    /**
     * The duration in milliseconds goes to the video type label, and the view is shown only after
     * the chain has configured it.
     */
    fun setBodyVideo(
        thumbnailUrl: String,
        milliseconds: Long,
        onVideoClicked: () -> Unit
    ): MetaDataMessageCellView {
        binding.bodyVideo
            .setThumbnailImage(thumbnailUrl)
            .showVideoType()
            .setVideoTypeText(milliseconds)
            .setVideoClickListener(onVideoClicked)

        binding.bodyVideo.visibility = (VISIBLE)
        return this
    }

    /**
     * Shows the sub item and hides the metadata and ads subviews, so only one of the three
     * attachment styles is visible at a time.
     */
    fun setSubMessageData(
        imageUrl: String?,
        title: String?,
        sublabel: String?,
        body: String?,
        bottomLabel: String?,
        onClick: () -> Unit
    ): MetaDataMessageCellView {
        binding.subItemView.visibility = VISIBLE
        binding.metaDataView.visibility = GONE
        binding.adsSubview.visibility = GONE
        binding.subItemView
            .setImage(imageUrl)
            .setHeader(title)
            .setSubHeader(sublabel)
            .setBody(body)
            .setBottomLabel(bottomLabel)
            .setClickListener { onClick() }

        return this
    }

    /**
     * The clicked View argument is dropped, so callers receive a no-argument callback.
     */
    fun setClickListener(onClick: () -> Unit): MetaDataMessageCellView {
        this.setOnClickListener { _ -> onClick() }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(bottomLineText)) {
            binding.bottomLine.visibility = GONE
        } else {
            binding.bottomLine.text = (bottomLineText)
            binding.bottomLine.visibility = VISIBLE
        }

        return this
    }

    /**
     * When toMediaUri returns null, nothing is loaded and the view keeps whatever it showed
     * before. Nothing is loaded either while imageLoader is unset. ic_avatar_private is passed to
     * the loader along with the URI.
     */
    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            //show error drawable
            setImageViewErrorState(target)
        } else { //show image
            val mediaUrl = url.toMediaUri()
            mediaUrl?.let {
                imageLoader?.loadNetworkProfileImage(
                    target,
                    mediaUrl,
                    R.drawable.ic_avatar_private
                )
            }
        }
    }

    /**
     * Sets both a placeholder icon and a neutral background behind it.
     */
    private fun setImageViewErrorState(target: ImageView) {
        InstrumentInjector.Resources_setImageResource(target, R.drawable.ic_user_filled)
        target.setBackgroundResource(R.color.neutral_200)
    }


    /**
     * Selection sets the darker background and shows the overlay. Deselection restores neutral_0
     * and hides the overlay, so the call works in both directions on a reused cell.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            binding.bulkSelectedOverlay.visibility = VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            binding.bulkSelectedOverlay.visibility = GONE
        }
    }

    fun styleLinkedInFeedItem(
        group: Group,
        textFormatter: TextFormatter,
        messageViewData: EngagementMessageStreamViewData,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onClickMetaData: () -> Unit
    ) {
        val timestamp = textFormatter.formatMessageDate(messageViewData.date, false)
        var messageText = messageViewData.messageText

        // Turns both HTML line-break spellings into newlines so that plain text shows the breaks.
        if (messageText.isNotEmpty()) {
            messageText = messageText.replace("<br />", "\n").replace("<br/>", "\n")
        }

        val contentTitle = messageViewData.linkedInMessage?.linkedInContentTitle
        val contentImage = messageViewData.linkedInMessage?.linkedinContentThumbnailUrl
        val contentUrl = messageViewData.linkedInMessage?.linkedinContentUrl
        val contentDescription = messageViewData.linkedInMessage?.linkedinContentDescription
        // Only the host part of the content URL becomes the bottom label. A URL that cannot be
        // parsed gives a null label instead of an exception.
        val domain = try {
            URL(contentUrl).host
        } catch (e: MalformedURLException) {
            null
        }
        // setByline comes before setTimestamp in this chain, which puts the timestamp in the
        // byline row when a byline exists.
        setByline(messageViewData.byline)
            .setAvatar(messageViewData.avatarImageUrl ?: "")
            .setAvatarSubIcon(R.drawable.ic_linkedin)
            .setHeaderTitle(messageViewData.accountName)
            .setHeaderSubTitle(context.getString(R.string.personal_profile))
            .setBodyText(messageText)
            .setTimestamp(timestamp)
            .setClickListener(MetaDataMessageCellViewStyleLinkedInFeedItemClosure(onClick))

        // Without a content title no card is built and the method returns. The sub item views are
        // left as they were.
        if (contentTitle == null || contentTitle.isEmpty()) {
            return
        }

        // The card has no sublabel, and the parsed domain is its bottom label.
        setSubMessageData(
            contentImage,
            contentTitle,
            null,
            contentDescription,
            domain,
            MetaDataMessageCellViewStyleLinkedInFeedItemClosure2(onClickMetaData)
        )
    }

    fun styleTwitterFeedItem(
        group: Group,
        textFormatter: TextFormatter,
        messageViewData: EngagementMessageStreamViewData,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onClickMetaData: () -> Unit
    ) {


        val timestamp = textFormatter.formatMessageDate(messageViewData.date, false)
        val messageText = messageViewData.messageText
        // Called before setTimestamp further down, which runs inside the chain.
        setByline(messageViewData.byline)

        // Only X and the two Instagram networks show usernames with a leading "@". Example:
        // username "abc" on X becomes "@abc", while on any other network it stays "abc".
        val prependedAt = when (messageViewData.socialEnum) {
            SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
            else -> {
                ""
            }
        }

        val secondaryLine = prependedAt + messageViewData.username

        setBottomLineText(messageViewData.bottomLineText)
            .setAvatar(messageViewData.avatarImageUrl ?: "")
            .setAvatarSubIcon(messageViewData.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(messageViewData.accountName)
            .setHeaderSubTitle(secondaryLine)
            .setBodyText(messageText)
            .setTimestamp(timestamp)
            .setClickListener(MetaDataMessageCellViewStyleTwitterFeedItemClosure(onClick))

        // A quoted message fills the sub item. The quoted username gets the same prefix, and there
        // is no bottom label.
        messageViewData.quotedMessage?.let {
            val quotedAccountName = it.accountName
            val username = prependedAt + it.username
            setSubMessageData(
                it.imageUrl,
                quotedAccountName,
                username,
                it.messageText,
                null,
                MetaDataMessageCellViewStyleTwitterFeedItemClosure2x1(onClickMetaData)
            )
        }
    }

    fun styleItem(
        textFormatter: TextFormatter,
        messageViewData: EngagementMessageStreamViewData,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onClickMetaData: () -> Unit,
        onClickImage: (View, List<String>, Int) -> Unit,
        onClickVideo: (View, String, FullScreenImageActivity.MediaType, Long) -> Unit
    ) {
        val timestamp = textFormatter.formatMessageDate(messageViewData.date, false)
        val message = messageViewData.spannableStringBuilder
        // The byline is set here, before setTimestamp in the chain below, so the timestamp
        // placement follows the byline.
        setBodySpan(message).setByline(messageViewData.byline)

        val prependedAt = when (messageViewData.socialEnum) {
            SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
            else -> ""
        }

        val secondaryLine = prependedAt + messageViewData.username

        setBottomLineText(messageViewData.bottomLineText)
        // Enables long presses for the listener attached at the end of the chain.
        setLongClickable(true)
        setAvatar(messageViewData.avatarImageUrl ?: "")
            .setAvatarSubIcon(messageViewData.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(messageViewData.accountName ?: messageViewData.username)
            .setHeaderSubTitle(secondaryLine)
            .setTimestamp(timestamp)
            .setClickListener(MetaDataMessageCellViewStyleItemClosure(onClick))
            .setOnLongClickListener(MetaDataMessageCellViewStyleItemClosure2(onLongClick))

        // media
        var videoUrl = messageViewData.videoKeyOrUrl
        // Media picks one branch, in this order of precedence: video, then the multi-image list,
        // then the single image, then nothing.
        val imageUrl = messageViewData.imageUrl
        val urls = messageViewData.mediaUrls
        val msgMedia = messageViewData.extendedEntitiesMedia
        // Starting type, which the extended media can override below.
        var mediaType = if (messageViewData.isVideoEmbedded) {
            MediaType.EMBEDDED_VIDEO
        } else {
            MediaType.VIDEO
        }
        // Computed before extended media can replace videoUrl, so the fallback thumbnail is the
        // original key or URL, not the replacement.
        val thumbnailUrl =
            if (messageViewData.thumbnailUrl.isNotEmpty()) {
                messageViewData.thumbnailUrl
            } else {
                videoUrl
            }

        var durationMillis = 0L
        // When extended media is present, its smallest video replaces the URL, and a missing
        // videoInfo clears the URL. Example: extended media without videoInfo gives an empty
        // videoUrl and duration 0, so the image branches are tried. Any media type other than
        // VIDEO is treated as GIF.
        if (msgMedia != null) {
            durationMillis = msgMedia.videoInfo?.duration ?: durationMillis
            videoUrl = msgMedia.videoInfo?.smallestVideo?.url ?: ""

            mediaType = if (msgMedia.typeEnum == MessageMedia.Type.VIDEO) {
                MediaType.VIDEO
            } else {
                MediaType.GIF
            }
        }

        // The image view is hidden so that only the video shows.
        if (videoUrl.isNotEmpty()) {
            hideBodyImage()
            setBodyVideo(thumbnailUrl, durationMillis) {
                // The player's current position is passed when a player exists, otherwise 0. The
                // player is cleaned up after the callback returns.
                binding.bodyVideo.videoPlayerView.player?.let {
                    onClickVideo(
                        binding.bodyVideo,
                        videoUrl,
                        mediaType,
                        it.currentPosition
                    )
                } ?: onClickVideo(binding.bodyVideo, videoUrl, mediaType, 0L)

                //clean up the player
                binding.bodyVideo.videoPlayerView.cleanUp()
            }

            // The GIF label replaces the video-type label that setBodyVideo showed.
            if (mediaType == MediaType.GIF) {
                binding.bodyVideo.showGifType()
            }
        } else if (urls.isNotEmpty()) {
            hideBodyVideo()
            setImages(
                urls,
                MetaDataMessageCellViewStyleItemClosure5(onClickImage, this, urls),
                MetaDataMessageCellViewStyleItemClosure6(onClickImage, this, urls),
                MetaDataMessageCellViewStyleItemClosure7(onClickImage, this, urls),
                MetaDataMessageCellViewStyleItemClosure8(onClickImage, this, urls)
            )
        } else if (imageUrl.isNotEmpty()) {
            hideBodyVideo()
            // This path loads the single image into bodyImage. A click invokes onClickImage with
            // that one URL at index 0.
            val singleImage = listOf(imageUrl)
            // Only the first slot gets a click callback, and the other three do nothing.
            setImages(
                singleImage,
                { onClickImage(this.binding.bodyImage, singleImage, 0) },
                {},
                {},
                {}
            )
        } else {
            hideMediaViews()
        }

        val subTitle = messageViewData.metaDataTitle
        val subLabel = messageViewData.metaDataSubTitle
        val subBody = messageViewData.metaDataBodyText
        val subImage = messageViewData.metadataImage

        // Runs whether or not metadata fields are present, so the sub item is always shown and the
        // metadata and ads subviews are always hidden.
        setSubMessageData(
            subImage,
            subTitle,
            subLabel,
            subBody,
            null,
            MetaDataMessageCellViewStyleItemClosure9x1(onClickMetaData)
        )

    }

}
