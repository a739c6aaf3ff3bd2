/*
 * Fills an inflated message cell layout with one inbox message. Each setter writes one part
 * (byline, avatar, header, timestamp, body text or span, images, video, sub item, bottom line)
 * into the child views and returns the cell, so calls can be chained. The three style methods read
 * an InboxMessage, Group and TextFormatter and call those setters in a fixed order. Byline and
 * timestamp share state: setTimestamp checks whether the byline container is visible, so setByline
 * has to run first for the timestamp to land inside the byline. The avatar only loads once
 * imageLoader has been set.
 */
package com.nordetia.android.common.views.messagecell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.common.views.Byline
import com.nordetia.android.common.views.BylineAttributes
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.components.BylineHelper
import kotlinx.android.synthetic.main.message_cell_metadata_view2.view.*
import java.net.MalformedURLException
import java.net.URL

class MetaDataMessageCellView : LinearLayout {
    /**
     * Assigning null does nothing, so once a loader is set it cannot be cleared. A non-null loader
     * is stored and also handed to the four child views that fetch images.
     */
    var imageLoader: ImageLoader? = null
        set(value) {
            if (value != null) {
                field = value

                // pass the loader on to all views that serve up images
                meta_data_view.setImageLoader(value)
                sub_item_view.setImageLoader(value)
                ads_subview.setImageLoader(value)
                body_image.setImageLoader(value)
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        // The layout's children are attached to this view. The synthetic view properties used by
        // every setter resolve against them, so nothing may be set before this runs.
        inflate(context, R.layout.message_cell_metadata_view2, this)
    }

    /**
     * A null pair hides the byline container and leaves the standalone timestamp as it is.
     * Otherwise the icon, the text and the current timestamp are moved into the byline.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): MetaDataMessageCellView {
        if (bylineAttributesPair == null) {
            byline_container.setVisibility(View.GONE)
            return this
        }

        val bylineString = BylineHelper.getBylineText(resources, bylineAttributesPair)
        // If the pair's first element is null, id -1 is passed in its place.
        byline_icon.setImageDrawable(ResourceUtil.getDrawable(context, bylineAttributesPair.first?.drawableId ?: -1))
        byline.setText(bylineString)

        // This copies whatever the standalone timestamp already shows. A timestamp set after this
        // point goes straight into byline_timestamp through setTimestamp.
        byline_timestamp.setText(timestamp.text.toString())
        timestamp.setVisibility(View.GONE)

        byline_container.setVisibility(View.VISIBLE)

        return this
    }

    /**
     * There are three cases. An empty url clears the image and paints the neutral background. The
     * exact string "svgz" uses the bundled private avatar drawable without loading anything. Any
     * other url goes through loadAvatarImage.
     */
    fun setAvatar(avatarUrl: String): MetaDataMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(avatar_icon)
        } else if (avatarUrl == "svgz") {
            avatar_icon.setImageResource(R.drawable.avatar_private)
        } else {
            loadAvatarImage(avatar_icon, avatarUrl)
        }

        return this
    }

    fun setAvatarSubIcon(drawableId: Int): MetaDataMessageCellView {
        val drawable = ResourceUtil.getDrawable(context, drawableId)
        avatar_sub_icon.setImageDrawable(drawable)

        return this
    }

    fun setHeaderTitle(headerTitle: String?): MetaDataMessageCellView {
        header.setText(headerTitle)

        return this
    }

    fun setHeaderSubTitle(subHeaderTitle: String?): MetaDataMessageCellView {
        // An empty or null sublabel returns early and leaves the sublabel's visibility and text as
        // a previous call left them.
        if (TextUtils.isEmpty(subHeaderTitle)) {
            return this
        }

        header_sublabel.visibility = View.VISIBLE
        header_sublabel.setText(subHeaderTitle)

        return this
    }

    /**
     * Example: setByline(pair) followed by setTimestamp("3m") writes "3m" into byline_timestamp
     * and keeps the standalone timestamp hidden. If setTimestamp runs first, the standalone
     * timestamp shows "3m" and the byline is hidden, until setByline copies "3m" across.
     */
    fun setTimestamp(timestampString: String?): MetaDataMessageCellView {
        // hack: if the byline exists, put the timestamp in there
        if (byline_container.visibility == View.VISIBLE) {
            timestamp.visibility = View.GONE
            byline_timestamp.setText(timestampString)
        } else {
            byline_container.setVisibility(View.GONE)
            timestamp.setVisibility(View.VISIBLE)
            timestamp.setText(timestampString)
        }

        return this
    }

    fun setBodyText(bodyText: String?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            body_text.setVisibility(View.GONE)
        } else {
            body_text.setVisibility(View.VISIBLE)
            body_text.setText(bodyText)
        }

        return this
    }

    fun setBodySpan(bodySpan: SpannableStringBuilder?): MetaDataMessageCellView {
        // TextUtils.isEmpty takes any CharSequence, so both a null span and a zero-length span
        // hide the body text.
        if (TextUtils.isEmpty(bodySpan)) {
            body_text.setVisibility(View.GONE)
        } else {
            body_text.setVisibility(View.VISIBLE)
            body_text.setText(bodySpan)
        }

        return this
    }

    fun hideBodyImage() {
        body_image.setVisibility(View.GONE)
    }

    fun hideBodyVideo() {
        body_video.setVisibility(View.GONE)
    }

    /**
     * Hides the video and image views together, for messages that have no media at all.
     */
    fun hideMediaViews() {
        body_video.setVisibility(View.GONE)
        body_image.setVisibility(View.GONE)
    }

    /**
     * There are always four click callbacks, one per image slot. Each is passed on in its closure
     * class whether or not that many urls exist.
     */
    fun setImages(imageUrls: List<String>, clickOne: () -> Unit, clickTwo: () -> Unit, clickThree: () -> Unit, clickFour: () -> Unit): MetaDataMessageCellView {
        // we're just going to use the Body Image multi view and set this up to load images
        body_image.setVisibility(View.VISIBLE)
        if (imageUrls.isEmpty()) {
            // The view is made visible first, and an empty list switches it back to GONE, so it
            // ends up visible only when there are urls to fetch.
            body_image.setVisibility(View.GONE)
        } else {
            body_image
                .setImages(imageUrls)
                .setClickListenerOne(MetaDataMessageCellViewSetImagesClosure(clickOne))
                .setClickListenerTwo(MetaDataMessageCellViewSetImagesClosure2(clickTwo))
                .setClickListenerThree(MetaDataMessageCellViewSetImagesClosure3(clickThree))
                .setClickListenerFour(MetaDataMessageCellViewSetImagesClosure4(clickFour))
                .fetchImages()
        }

        return this
    }

    /**
     * Always calls showVideoType. Callers that need GIF styling have to call showGifType after
     * this, as styleItem does.
     */
    fun setBodyVideo(thumbnailUrl: String, milliseconds: Long, onVideoClicked: () -> Unit): MetaDataMessageCellView {
        // we're just going to use the Body video multi view and set this up to load video
        body_video
                .setThumbnailImage(thumbnailUrl)
                .showVideoType()
                .setVideoTypeText(milliseconds)
                .setVideoClickListener(onVideoClicked)

        body_video.setVisibility(View.VISIBLE)

        return this
    }

    /**
     * Showing the sub item hides meta_data_view and ads_subview. After this call, sub_item_view is
     * the only one of the three that is visible.
     */
    fun setSubMessageData(imageUrl: String?, title: String?, sublabel: String?, body: String?, bottomLabel: String?, onClick: () -> Unit): MetaDataMessageCellView {
        sub_item_view.setVisibility(View.VISIBLE)
        meta_data_view.setVisibility(View.GONE)
        ads_subview.setVisibility(View.GONE)
        sub_item_view.setImage(imageUrl)
                .setHeader(title)
                .setSubHeader(sublabel)
                .setBody(body)
                .setBottomLabel(bottomLabel)
                .setClickListener(MetaDataMessageCellViewSetSubMessageDataClosure(onClick))

        return this
    }

    /**
     * The listener is attached to the whole cell, not to one child view.
     */
    fun setClickListener(onClick: () -> Unit): MetaDataMessageCellView {
        setOnClickListener(MetaDataMessageCellViewSetClickListenerClosure(onClick))
        return this
    }

    fun setBottomLineText(bottomLineText: String?): MetaDataMessageCellView {
        if (TextUtils.isEmpty(bottomLineText)) {
            bottom_line.setVisibility(View.GONE)
        } else {
            bottom_line.setText(bottomLineText)
            bottom_line.setVisibility(View.VISIBLE)
        }

        return this
    }

    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }

        // If toMediaUri returns null, nothing is loaded and the avatar keeps its previous image.
        val uri = url.toMediaUri()
        uri?.let {
            // When imageLoader is null, this call is skipped. The private avatar drawable id is
            // passed along with the uri.
            imageLoader?.loadNetworkProfileImage(target, it, R.drawable.avatar_private)
        }
    }

    /**
     * The error state is a cleared drawable over the neutral_200 background color.
     */
    private fun setImageViewErrorState(target: ImageView) {
        target.setImageDrawable(null)
        target.setBackgroundColor(ResourceUtil.getColor(context, R.color.neutral_200))
    }

    /**
     * Selection switches the cell background between neutral_200 and neutral_0 and toggles the
     * overlay with it.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            bulk_selected_overlay.visibility = View.VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            bulk_selected_overlay.visibility = View.GONE
        }
    }

    fun styleLinkedInFeedItem(
        group: Group,
        textFormatter: TextFormatter,
        message: InboxMessage,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onClickMetaData: () -> Unit) {
        val formattedDate = textFormatter.formatMessageDate(message.date, false)
        var messageText = message.getMessageText(group, context)
        // Both the spaced and unspaced break tags become newlines. Example: "a<br/>b" becomes "a"
        // and "b" on two lines.
        if (messageText.length > 0) {
            messageText = messageText.replace("<br />", "\n").replace("<br/>", "\n")
        }

        // shared/linkedin content
        val linkedInContentTitle = message.message.linkedinContentTitle
        val linkedInImageUrl = message.message.linkedinContentThumbnailUrl
        val linkedInContentUrl = message.message.linkedinContentUrl
        val linkedInContentDescription = message.message.linkedinContentDescription

        var hostName: String? = null
        try {
            // If the content url cannot be parsed, hostName stays null and the sub item's bottom
            // label is given null.
            hostName = URL(linkedInContentUrl).host
        } catch (e: MalformedURLException) {

        }

        // The byline is set before the chained setTimestamp, so the formatted date lands in the
        // byline whenever a byline exists.
        setByline(message.getByline(context, group, false, threadedFeatureFlag))
        val imageUrl = message.getAvatarImageUrl(accessToken) ?: ""
        setAvatar(imageUrl)
                .setAvatarSubIcon(R.drawable.icon_linked_in)
                .setHeaderTitle(message.getAccountName(context))
                .setHeaderSubTitle(context.getString(R.string.personal_profile))
                .setBodyText(messageText)
                .setTimestamp(formattedDate)
                .setClickListener(MetaDataMessageCellViewStyleLinkedInFeedItemClosure(onClick))

        // The sub item is only shown when a content title exists; otherwise it is hidden.
        if (linkedInContentTitle.isNotEmpty()) {
            setSubMessageData(linkedInImageUrl, linkedInContentTitle, null, linkedInContentDescription,
                    hostName, MetaDataMessageCellViewStyleLinkedInFeedItemClosure2(onClickMetaData))
        } else {
            // Only the sub item is hidden here. meta_data_view and ads_subview keep whatever
            // visibility they had.
            sub_item_view.setVisibility(View.GONE)
        }
    }

    fun styleTwitterFeedItem(group: Group, textFormatter: TextFormatter, message: InboxMessage, accessToken: String,
                             threadedFeatureFlag: Boolean, onClick: () -> Unit, onClickMetaData: () -> Unit) {
        val formattedDate = textFormatter.formatMessageDate(message.date, false)
        val messageText = message.getMessageText(group, context)

        setByline(message.getByline(context, group, false, threadedFeatureFlag))
        val imageUrl = message.getAvatarImageUrl(accessToken) ?: ""
        // The header subtitle is the display-name prefix joined directly to the username, with no
        // separator added.
        val additionalHeaderData = message.social.displayNamePrefix + message.getUsername(context)
        // The bottom line is hidden when getBottomLineText gives an empty or null string.
        setBottomLineText(message.getBottomLineText(context))
        setAvatar(imageUrl)
                .setAvatarSubIcon(message.social.iconResourceId)
                .setHeaderTitle(message.getAccountName(context))
                .setHeaderSubTitle(additionalHeaderData)
               .setBodyText(messageText)
                .setTimestamp(formattedDate)
                .setClickListener(MetaDataMessageCellViewStyleTwitterFeedItemClosure(onClick))

        // When there is no quoted message, the sub item's visibility is not touched here. When
        // there is one, it fills the sub item with no bottom label.
        message.quoted?.let { quoted ->
            setSubMessageData(quoted.imageUrl,
                    quoted.getAccountName(context),
                    quoted.social.displayNamePrefix + quoted.getUsername(context),
                    quoted.getMessageText(group, context), null, { onClickMetaData() })
        }
    }

    fun styleItem(group: Group, textFormatter: TextFormatter, message: InboxMessage, accessToken: String,
                  threadedFeatureFlag: Boolean, onClick: () -> Unit, onLongClick: () -> Unit,
                  onClickMetaData: () -> Unit, onClickImage: (View, List<String>, Int) -> Unit,
                  onClickVideo: (View, String, FullScreenImageActivity.MediaType, Long) -> Unit,
                  query: String) {
        val formattedDate = textFormatter.formatMessageDate(message.date, false)
        val body = SpannableStringBuilder(message.getMessageText(group, context))
        // For IG_COMMENT_MENTION messages, the span is bolded between the mention's first two
        // indices. A missing mention or missing indices bolds between 0 and 0.
        val handleMentioned = message.type == InboxType.IG_COMMENT_MENTION
        if (handleMentioned) {
            val mention = message.getInstagramMention(group)
            textFormatter.boldText(body,
                    mention?.indices?.get(0) ?: 0,
                    mention?.indices?.get(1) ?: 0)
        }
        // An empty query adds no bolding. Any other query bolds each occurrence of it in the body.
        if (query.length > 0) {
            textFormatter.boldEveryOccurrence(body, query)
        }
        setBodySpan(body)

        setByline(message.getByline(context, group, false, threadedFeatureFlag))
        val imageUrl = message.getAvatarImageUrl(accessToken) ?: ""
        // Falls back to the username when the account name is null.
        val headerTitle = message.getAccountName(context) ?: message.getUsername(context)
        val additionalHeaderData = message.social.displayNamePrefix + message.getUsername(context)
        setBottomLineText(message.getBottomLineText(context))

        var videoUrl = message.getVideoKeyOrUrl()
        val messageImageUrl = message.getImageUrl()
        val urls = message.message.extended_entities?.getMediaUrls() ?: emptyList()
        val media = message.message.extended_entities?.media?.firstOrNull()
        var milliseconds: Long = 0
        var type = FullScreenImageActivity.MediaType.VIDEO

        // the thumbnail falls back to the message's own video key or url
        var thumbnailUrl = videoUrl
        if (message.thumbnailUrl.isNotEmpty()) {
            thumbnailUrl = message.thumbnailUrl
        }

        // When an extended-entity medium exists, its smallest video url replaces videoUrl.
        // Example: a medium with no videoInfo gives videoUrl "" and duration 0, so the image
        // branches below are taken instead of the video.
        if (media != null) {
            milliseconds = media.videoInfo?.duration ?: 0L
            videoUrl = media.videoInfo?.smallestVideo?.url ?: ""
            // Any media type other than VIDEO is treated as GIF.
            type = if (media.getTypeEnum() == MessageMedia.Type.VIDEO) {
                FullScreenImageActivity.MediaType.VIDEO
            } else {
                FullScreenImageActivity.MediaType.GIF
            }
        }

        // The chain ends at setOnLongClickListener because that is View's own method and returns
        // Unit. Long clicks are then enabled separately.
        setAvatar(imageUrl)
                .setAvatarSubIcon(message.social.iconResourceId)
                .setHeaderTitle(headerTitle)
                .setHeaderSubTitle(additionalHeaderData)
                .setTimestamp(formattedDate)
                .setClickListener(MetaDataMessageCellViewStyleItemClosure(onClick))
                .setOnLongClickListener(MetaDataMessageCellViewStyleItemClosure2(onLongClick))
        setLongClickable(true)



        // Media is chosen in this order: video, then extended-entity image urls, then the single
        // message image url, and otherwise all media views are hidden.
        if (videoUrl.isNotEmpty()) {
            hideBodyImage()

            setBodyVideo(thumbnailUrl, milliseconds) {
                // If a player exists, its current position is passed so playback can continue from
                // there. Otherwise 0 is passed. cleanUp runs after the callback in both cases.
                val player = body_video.videoPlayerView.player
                if (player != null) { // hand over the current playback position of an open player
                    onClickVideo(body_video, videoUrl, type, player.currentPosition)
                } else {
                    onClickVideo(body_video, videoUrl, type, 0L)
                }

                body_video.videoPlayerView.cleanUp()
            }

            // This runs after setBodyVideo, which always calls showVideoType, so the GIF styling
            // overrides it.
            if (type == FullScreenImageActivity.MediaType.GIF) {
                body_video.showGifType()
            }
        } else {
            if (urls.isNotEmpty()) {
                hideBodyVideo()
                // Each slot reports its own index, 0 to 3, together with the full url list. The
                // view passed is the cell itself, while the single-image branch below passes
                // body_image.
                setImages(urls,
                        { onClickImage(this, urls, 0) },
                        { onClickImage(this, urls, 1) },
                        { onClickImage(this, urls, 2) },
                        { onClickImage(this, urls, 3) })
            } else {
                if (messageImageUrl.isNotEmpty()) {
                    hideBodyVideo()
                    // With a single image url and no extended entities, the image view loads that
                    // url and its click opens it with index 0.
                    setImages(listOf(messageImageUrl),
                            { onClickImage(body_image, listOf(messageImageUrl), 0) },
                            {}, {}, {})
                } else {
                    hideMediaViews()
                }
            }
        }

        val title = message.getMetaDataTitle(context, threadedFeatureFlag)
        val sublabel = message.getMetaDataSubTitle(context, threadedFeatureFlag)
        val body2 = message.getMetaDataBodyText(context, threadedFeatureFlag)
        // This runs last and always shows the sub item, which hides meta_data_view and ads_subview
        // whatever the media branches did.
        setSubMessageData(
                message.getMetadataImage(threadedFeatureFlag),
                title,
                sublabel,
                body2,
                null,
                { onClickMetaData() })
    }
}
