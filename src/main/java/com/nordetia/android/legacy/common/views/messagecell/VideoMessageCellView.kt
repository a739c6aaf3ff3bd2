/*
 * Displays a video message as a list cell with an avatar, a header, a byline or timestamp, body
 * text, a bottom line and a video thumbnail placed in one of two slots. Each setter returns the
 * view so calls can be chained, and styleItem runs them in order to fill the whole cell from one
 * EngagementMessageStreamViewData. The order of calls matters. setByline must run before
 * setTimestamp, because setTimestamp checks whether the byline row is visible. setIsInstagram must
 * run before any video call, because videoView resolves to whichever slot is visible when it is
 * read.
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

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.MessageCellVideoView2Binding
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.components.BylineHelper
import com.nordetia.android.legacy.views.components.VideoView

class VideoMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init with attachToRoot true, so the layout's children are added directly to this
     * LinearLayout.
     */
    val binding: MessageCellVideoView2Binding
    var imageLoader: ImageLoader? = null
        set(value) {
            // A null assignment is ignored and the previous loader is kept. A non-null loader is
            // passed only to the video slot that is visible at that moment.
            if (null != value) {
                field = value
                videoView.setImageLoader(value)
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = MessageCellVideoView2Binding.inflate(inflater, this, true)
    }

    /**
     * A null pair hides the byline row. Otherwise the timestamp moves from the standalone view
     * into the byline row.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): VideoMessageCellView {
        if (bylineAttributesPair == null) {
            binding.bylineContainer.visibility = GONE
        } else {
            val bylineText = BylineHelper.getBylineText(resources, bylineAttributesPair)
            binding.byline.text = bylineText
            // This copies whatever text the standalone timestamp already holds, so a timestamp set
            // earlier is kept when the byline appears.
            binding.bylineTimestamp.text = binding.timestamp.text.toString()
            binding.timestamp.visibility = GONE
            binding.bylineContainer.visibility = VISIBLE
        }
        return this
    }

    /**
     * An empty URL shows the fallback icon and background. The literal "svgz" shows the private
     * avatar drawable. Any other value is loaded through imageLoader.
     */
    fun setAvatar(avatarUrl: String): VideoMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(binding.avatarIcon)
        } else if ("svgz" == avatarUrl) {
            binding.avatarIcon.setImageResource(R.drawable.ic_avatar_private)
        } else {
            loadAvatarImage(binding.avatarIcon, avatarUrl)
        }
        return this
    }

    fun setAvatarSubIcon(drawableId: Int): VideoMessageCellView {
        val avatarIconDrawable = ResourceUtil.getDrawable(context, drawableId)
        binding.avatarSubIcon.setImageDrawable(avatarIconDrawable)
        return this
    }

    fun setHeaderTitle(headerTitle: String?): VideoMessageCellView {
        binding.header.text = headerTitle
        return this
    }

    fun setHeaderSubTitle(subHeaderTitle: String?): VideoMessageCellView {
        if (TextUtils.isEmpty(subHeaderTitle)) {
            binding.headerSublabel.visibility = GONE
        } else {
            binding.headerSublabel.visibility = VISIBLE
            binding.headerSublabel.text = subHeaderTitle
        }
        return this
    }

    fun setTimestamp(timestampString: String?): VideoMessageCellView {
        // The byline row's visibility decides where the text goes. Calling setByline afterwards
        // still works, because it copies this text across.
        if (binding.bylineContainer.visibility == VISIBLE) {
            binding.timestamp.visibility = GONE
            binding.bylineTimestamp.text = timestampString
        } else {
            // Without a byline, the row is hidden and the standalone timestamp view carries the
            // text.
            binding.bylineContainer.visibility = GONE
            binding.timestamp.visibility = VISIBLE
            binding.timestamp.text = timestampString
        }
        return this
    }

    fun setBodyText(bodyText: String?): VideoMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            binding.bodyText.visibility = GONE
        } else {
            binding.bodyText.visibility = VISIBLE
            binding.bodyText.text = bodyText
        }
        return this
    }

    /**
     * This writes to the same bodyText view as setBodyText, so whichever of the two is called last
     * wins.
     */
    fun setBodySpan(str: SpannableStringBuilder?): VideoMessageCellView {
        if (TextUtils.isEmpty(str)) {
            binding.bodyText.visibility = GONE
        } else {
            binding.bodyText.visibility = VISIBLE
            binding.bodyText.text = str
        }
        return this
    }

    fun setVideo(
        thumbnailUrl: String,
        milliseconds: Long,
        onVideoClicked: () -> Unit
    ): VideoMessageCellView {
        // videoView is read at call time, so the thumbnail, duration and listener go to the slot
        // chosen by the latest setIsInstagram call.
        videoView.setThumbnailImage(thumbnailUrl).showVideoType().setVideoTypeText(milliseconds)
            .setVideoClickListener(onVideoClicked)
        return this
    }

    val videoView: VideoView
        get() = if (binding.videoBottomView.visibility == VISIBLE) {
            binding.videoBottomView
        } else {
            binding.videoTopView
        }

    fun setClickListener(onVideoClicked: () -> Unit): VideoMessageCellView {
        setOnClickListener { onVideoClicked() }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): VideoMessageCellView {
        if (TextUtils.isEmpty(bottomLineText)) {
            binding.bottomLine.visibility = GONE
        } else {
            binding.bottomLine.text = bottomLineText
            binding.bottomLine.visibility = VISIBLE
        }

        return this
    }

    fun setIsInstagram(isInstagram: Boolean): VideoMessageCellView {
        // For Instagram the thumbnail is placed above the content, otherwise below it. Exactly one
        // slot stays visible.
        if (isInstagram) {
            binding.videoTopView.visibility = VISIBLE
            binding.videoBottomView.visibility = GONE
        } else {
            binding.videoTopView.visibility = GONE
            binding.videoBottomView.visibility = VISIBLE
        }

        return this
    }

    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }

        val mediaUri = url.toMediaUri()
        // If no URI can be made from the URL, the target keeps its current image, and nothing
        // loads while imageLoader is null.
        mediaUri ?: return
        imageLoader?.loadNetworkProfileImage(target, mediaUri, R.drawable.ic_avatar_private)
    }

    private fun setImageViewErrorState(target: ImageView) {
        target.setImageResource(R.drawable.ic_user_filled)
        target.setBackgroundResource(R.color.neutral_200)
    }

    fun setBulkSelected(isSelected: Boolean) {
        // The cell background and the overlay are changed together, so selected and unselected
        // states never mix.
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            binding.bulkSelectedOverlay.visibility = VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            binding.bulkSelectedOverlay.visibility = GONE
        }
    }

    @Suppress("LongParameterList")
    fun styleItem(
        textFormatter: TextFormatter,
        messageViewData: EngagementMessageStreamViewData,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onClickVideo: (View, String, FullScreenImageActivity.MediaType, Long) -> Unit
    ) {
        // The timestamp is formatted first but applied only in the chain below, after setByline,
        // so it ends up in the correct view.
        val timestamp = textFormatter.formatMessageDate(messageViewData.date, false)
        setBodySpan(messageViewData.spannableStringBuilder)
        setByline(messageViewData.byline)
        val avatarUrl = messageViewData.avatarImageUrl ?: ""
        // The account name takes precedence, and the username is the fallback for the header
        // title.
        val username = messageViewData.accountName ?: messageViewData.username
        // The "@" prefix is added only for Instagram, Instagram Business and X. For example,
        // username "abc" on X becomes "@abc", while on any other network it stays "abc".
        val handle = when (messageViewData.socialEnum) {
            SocialEnum.INSTAGRAM,
            SocialEnum.INSTAGRAM_BUSINESS,
            SocialEnum.X -> "@"
            else -> ""
        } + messageViewData.username
        val callToAction = messageViewData.bottomLineText
        setBottomLineText(callToAction)
        isLongClickable = true

        // setIsInstagram comes before setVideo further down, so the video is bound to the slot
        // that stays visible.
        setAvatar(avatarUrl)
            .setIsInstagram(messageViewData.socialEnum.isInstagramType)
            .setAvatarSubIcon(messageViewData.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(username)
            .setHeaderSubTitle(handle)
            .setTimestamp(timestamp)
            .setClickListener(onClick)
            .setOnLongClickListener { onLongClick(); true }

        // The duration stays 0 unless extended media supplies one.
        var millis = 0L

        val extendedEntitiesMedia = messageViewData.extendedEntitiesMedia
        var videoUrl = messageViewData.videoKeyOrUrl
        var mediaType = if (messageViewData.isVideoEmbedded) {
            FullScreenImageActivity.MediaType.EMBEDDED_VIDEO
        } else {
            FullScreenImageActivity.MediaType.VIDEO
        }

        // The fallback thumbnail is taken from videoKeyOrUrl before the extended-media block can
        // replace videoUrl, so it always reflects the original key or URL.
        val thumbnailUrl = if (messageViewData.thumbnailUrl.isNotEmpty()) {
            messageViewData.thumbnailUrl
        } else {
            videoUrl
        }

        // When extended media exists, it overrides the duration and the URL (the smallest variant,
        // or empty if it is absent). It also overrides the type, giving VIDEO only for the video
        // type and GIF for anything else, which discards the embedded choice made above.
        if (extendedEntitiesMedia != null) {
            millis = extendedEntitiesMedia.videoInfo?.duration ?: 0
            videoUrl = extendedEntitiesMedia.videoInfo?.smallestVideo?.url ?: ""
            mediaType = if (extendedEntitiesMedia.typeEnum == MessageMedia.Type.VIDEO) {
                FullScreenImageActivity.MediaType.VIDEO
            } else {
                FullScreenImageActivity.MediaType.GIF
            }
        }

        setVideo(
            thumbnailUrl,
            millis
        ) {
            // onVideoClicked
            videoView.videoPlayerView.getPlayer()?.run {
                onClickVideo(
                    videoView,
                    videoUrl,
                    mediaType,
                    currentPosition
                )
            } ?: run {
                onClickVideo(
                    videoView,
                    videoUrl,
                    mediaType,
                    0
                )
            }
            // The player is cleaned up after the callback in both branches, so the callback reads
            // the position before it is released.
            videoView.videoPlayerView.cleanUp()
        }
    }
}
