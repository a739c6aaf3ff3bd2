/*
 * Renders one video inbox message as a list cell. styleItem reads the text, byline, avatar,
 * header, timestamp and media details from an InboxMessage and passes them through a chain of
 * setters, each of which returns the view. The layout holds two video views. setIsInstagram
 * chooses which one is visible, and the videoView getter resolves it again on every access. Setter
 * order matters: setTimestamp reads the byline row's visibility left by setByline, and setVideo
 * acts on whichever video view is visible when it runs.
 */
package com.nordetia.android.common.views.messagecell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.nordetia.android.views.components.VideoView

class VideoMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A null value is ignored and the previous loader is kept. A non-null loader is also handed to
     * the video view that is visible at that moment, so the other video view does not receive it.
     */
    var imageLoader: ImageLoader? = null
        set(imageLoader) {
            imageLoader?.let {
                field = it
                videoView.setImageLoader(it)
            }
        }

    init {
        inflate(context, R.layout.message_cell_video_view2, this)
    }

    /**
     * A null pair hides the byline row and leaves the timestamp untouched. Otherwise the timestamp
     * text already shown is copied into the byline row and the standalone timestamp is hidden, so
     * later setTimestamp calls also write into the byline row.
     */
    fun setByline(bylineAttributesPair: androidx.core.util.Pair<Byline, BylineAttributes>?): VideoMessageCellView {
        bylineAttributesPair ?: run {
            findViewById<LinearLayout>(R.id.byline_container).visibility = GONE
            return this
        }
        val text = BylineHelper.getBylineText(resources, bylineAttributesPair)

        // With no byline or no drawable id, -1 is passed on to ResourceUtil.
        val drawable = ResourceUtil.getDrawable(context, bylineAttributesPair.first?.drawableId ?: -1)
        findViewById<ImageView>(R.id.byline_icon).setImageDrawable(drawable)
        findViewById<TextView>(R.id.byline).text = text
        findViewById<TextView>(R.id.byline_timestamp).text = findViewById<TextView>(R.id.timestamp).text.toString()
        findViewById<TextView>(R.id.timestamp).visibility = GONE
        findViewById<LinearLayout>(R.id.byline_container).visibility = VISIBLE
        return this
    }

    fun setAvatar(avatarUrl: String): VideoMessageCellView {
        // An empty url gives the cell the error background. The exact value "svgz" shows the
        // bundled private avatar and loads nothing.
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(findViewById(R.id.avatar_icon))
            return this
        }

        if (avatarUrl == "svgz") {
            findViewById<ImageView>(R.id.avatar_icon).setImageResource(R.drawable.avatar_private)

            return this
        }

        loadAvatarImage(findViewById(R.id.avatar_icon), avatarUrl)
        return this
    }

    fun setAvatarSubIcon(drawableId: Int): VideoMessageCellView {
        val drawable = ResourceUtil.getDrawable(context, drawableId)
        findViewById<ImageView>(R.id.avatar_sub_icon).setImageDrawable(drawable)
        return this
    }

    fun setHeaderTitle(headerTitle: String?): VideoMessageCellView {
        findViewById<TextView>(R.id.header).text = headerTitle

        return this
    }

    fun setHeaderSubTitle(subHeaderTitle: String?): VideoMessageCellView {
        // An empty sub-title returns without touching the label, so its current visibility and
        // text stay.
        if (TextUtils.isEmpty(subHeaderTitle)) {
            return this
        }

        findViewById<TextView>(R.id.header_sublabel).visibility = VISIBLE
        findViewById<TextView>(R.id.header_sublabel).text = subHeaderTitle

        return this
    }

    fun setTimestamp(timestampString: String?): VideoMessageCellView {
        // The byline row's current visibility decides where the timestamp goes. If the row is
        // shown, the timestamp goes inside it. Otherwise it goes in the standalone view and the
        // byline row is hidden.
        if (findViewById<LinearLayout>(R.id.byline_container).visibility == LinearLayout.VISIBLE) {
            findViewById<TextView>(R.id.timestamp).visibility = GONE
            findViewById<TextView>(R.id.byline_timestamp).text = timestampString
        } else {
            findViewById<LinearLayout>(R.id.byline_container).visibility = GONE
            findViewById<TextView>(R.id.timestamp).visibility = VISIBLE
            findViewById<TextView>(R.id.timestamp).text = timestampString
        }
        return this
    }

    fun setBodyText(bodyText: String?): VideoMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            findViewById<TextView>(R.id.body_text).visibility = GONE
            return this
        }

        findViewById<TextView>(R.id.body_text).visibility = VISIBLE
        findViewById<TextView>(R.id.body_text).text = bodyText
        return this
    }

    fun setBodySpan(bodySpan: SpannableStringBuilder?): VideoMessageCellView {
        // An empty or null span hides the body view. A non-empty span keeps its styling, such as
        // bolded ranges.
        if (TextUtils.isEmpty(bodySpan)) {
            findViewById<TextView>(R.id.body_text).visibility = GONE
            return this
        }

        findViewById<TextView>(R.id.body_text).visibility = VISIBLE
        findViewById<TextView>(R.id.body_text).text = bodySpan
        return this
    }

    fun setVideo(thumbnailUrl: String, milliseconds: Long, onVideoClicked: () -> Unit): VideoMessageCellView {
        videoView.setThumbnailImage(thumbnailUrl)
            .showVideoType()
            .setVideoTypeText(milliseconds)
            .setVideoClickListener(onVideoClicked)
        return this
    }

    /**
     * The view is resolved on each access: the bottom video view if it is visible, otherwise the
     * top one. The result therefore follows the last setIsInstagram call.
     */
    val videoView: VideoView
        get() =
            if (findViewById<VideoView>(R.id.video_bottom_view).visibility == VISIBLE) {
                findViewById(R.id.video_bottom_view)
            } else {
                findViewById<VideoView>(R.id.video_top_view)
            }

    fun setClickListener(onVideoClicked: () -> Unit): VideoMessageCellView {
        setOnClickListener { onVideoClicked() }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): VideoMessageCellView = apply {
        if (TextUtils.isEmpty(bottomLineText)) {
            findViewById<TextView>(R.id.bottom_line).visibility = GONE
        } else {
            findViewById<TextView>(R.id.bottom_line).text = bottomLineText
            findViewById<TextView>(R.id.bottom_line).visibility = VISIBLE
        }
    }

    fun setIsInstagram(isInstagram: Boolean): VideoMessageCellView = apply {
        // Instagram posts use the top video view, and every other message uses the bottom one.
        if (isInstagram) {
            findViewById<VideoView>(R.id.video_top_view).visibility = VISIBLE
            findViewById<VideoView>(R.id.video_bottom_view).visibility = GONE
        } else {
            findViewById<VideoView>(R.id.video_top_view).visibility = GONE
            findViewById<VideoView>(R.id.video_bottom_view).visibility = VISIBLE
        }
    }


    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }

        // Nothing is loaded if the url does not convert to a media uri or no loader is set. In
        // that case the view keeps its previous image.
        url.toMediaUri()?.let { uri -> imageLoader?.loadNetworkProfileImage(target, uri, R.drawable.avatar_private) }

    }

    /**
     * Clears the image and fills the view with the neutral-200 background that marks a missing
     * avatar.
     */
    private fun setImageViewErrorState(target: ImageView) {
        target.setImageDrawable(null)
        target.setBackgroundColor(ResourceUtil.getColor(context, R.color.neutral_200))
    }

    /**
     * A selected cell gets the neutral-200 background and the overlay. Deselecting restores
     * neutral-0 and hides the overlay.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = GONE
        }
    }

    fun styleItem(
        group: Group,
        textFormatter: TextFormatter,
        message: InboxMessage,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onClickVideo: (view: View, videoUrlKey: String, mediaType: FullScreenImageActivity.MediaType, seekTime: Long) -> Unit,
        query: String
    ) {
        val date = textFormatter.formatMessageDate(message.date, false)
        val spannableBuilder = SpannableStringBuilder(message.getMessageText(group, context))
        if (message.type == InboxType.IG_COMMENT_MENTION || message.type == InboxType.IG_CAPTION_MENTION) {
            // Bolds the mention, using its first two indices as start and end. Without a mention
            // both values fall back to 0.
            textFormatter.boldText(
                spannableBuilder,
                message.getInstagramMention(group)?.indices?.get(0) ?: 0,
                message.getInstagramMention(group)?.indices?.get(1) ?: 0
            )
        }
        // The search query is bolded on top of any mention bolding.
        if (query.isNotEmpty()) {
            textFormatter.boldEveryOccurrence(spannableBuilder, query)
        }
        // setByline runs before setTimestamp below, so the date lands in the byline row whenever a
        // byline exists.
        setBodySpan(spannableBuilder)
            .setByline(message.getByline(context, group, false, threadedFeatureFlag))
            .setAvatar(message.getAvatarImageUrl(accessToken) ?: "")
        // Falls back to the username when the account name is null.
        val title = message.getAccountName(context) ?: message.getUsername(context)
        isLongClickable = true
        // setIsInstagram comes first so that the later setVideo call targets the video view chosen
        // here.
        setIsInstagram(message.type == InboxType.IG_POST)
            .setAvatarSubIcon(message.social.iconResourceId)
            .setHeaderTitle(title)
            .setHeaderSubTitle("${message.social.displayNamePrefix}${message.getUsername(context)}")
            .setTimestamp(date)
            .setBottomLineText(message.getBottomLineText(context))
            .setClickListener { onClick() }
            .setOnLongClickListener { onLongClick(); true }
        val extendedEntities = message.message.extended_entities
        // Only the first media entry is used. With none, the message's own video key, the VIDEO
        // type and a zero duration stay in place.
        val media = extendedEntities?.media?.firstOrNull()
        var videoKey = message.videoKeyOrUrl
        var mediaType = FullScreenImageActivity.MediaType.VIDEO
        // The thumbnail falls back to the message's own video key, not the media variant url
        val thumbUrl = if (message.thumbnailUrl.isNotEmpty()) message.thumbnailUrl else videoKey
        var milliseconds: Long = 0
        if (media != null) {
            milliseconds = media.videoInfo?.duration ?: 0
            // The smallest video variant is chosen. If there is none, the key becomes an empty
            // string.
            videoKey = media.videoInfo?.smallestVideo?.url ?: ""
            // Any media type other than VIDEO is opened as GIF.
            mediaType = if (media.typeEnum == MessageMedia.Type.VIDEO) {
                FullScreenImageActivity.MediaType.VIDEO
            } else {
                FullScreenImageActivity.MediaType.GIF
            }
        }

        // The click lambda reads videoKey and mediaType when it runs, so it sees the values after
        // the media override above.
        setVideo(thumbUrl, milliseconds) {
            onClickVideo(
                videoView,
                videoKey,
                mediaType,
                videoView.getVideoPlayerView().getPlayer()?.currentPosition ?: 0
            )
            // Cleanup runs only after the position has been read and passed on to onClickVideo.
            videoView.getVideoPlayerView().cleanUp()
        }
    }
}
