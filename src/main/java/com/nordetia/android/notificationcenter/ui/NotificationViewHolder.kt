package com.nordetia.android.notificationcenter.ui

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.databinding.NotificationRowItemBinding
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type

class NotificationViewHolder(
    private val itemBinding: NotificationRowItemBinding,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bindTo(
        context: Context,
        textFormatter: TextFormatter,
        notification: NotificationEntity,
        avatarShape: AvatarShape,
        onClick: () -> Unit,
    ) {
        // Holders are recycled, so the subtitle is reset first; only the INBOX_RULE and
        // INBOX_MESSAGE branches set it again, and any other type would otherwise show a stale
        // subtitle from an earlier row. The sub-icon is hidden for the same reason.
        setSubtitle("")
        itemBinding.avatarSubIcon.visibility = View.GONE
        if (notification.type == Type.TASK) {
            val avatarImage = notification.avatarUrl
            setAvatarImage(context, avatarImage, avatarShape)
            setAvatarSubView(R.drawable.ic_pushpin_filled)
            // The sub-icon's circular background is only set here; other types leave whatever
            // background a recycled holder already had.
            itemBinding.avatarSubIcon.background =
                AppCompatResources.getDrawable(context, R.drawable.avatar_subview_circle_background)
        } else if (notification.type == Type.INBOX_SPIKE) {
            setAvatarImage(context, R.drawable.ic_chart_with_arrow_up)
        } else if (notification.type == Type.INBOX_RULE) {
            setAvatarImage(context, R.drawable.ic_inbox_actions)
            setSubtitle(notification.messageText ?: "")
        } else if (notification.type.isBrandKeywordRollup()) {
            // Only these three rollup types get icons; any other rollup type keeps the previous
            // row's avatar, because nothing is reset for it.
            when (notification.type) {
                Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.ic_key_gray)
                        .setAvatarSubView(notification.networkType.networkIconDrawableResLarge())
                }
                Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.ic_hashtag_unfilled)
                        .setAvatarSubView(notification.networkType.networkIconDrawableResLarge())
                }
                Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.ic_location_unfilled)
                        .setAvatarSubView(notification.networkType.networkIconDrawableResLarge())
                }
                else -> {
                    // No icons to set
                }
            }
        } else {
            // An empty or null avatarUrl falls back to the generic user drawable instead of
            // loading from the URL.
            if (!TextUtils.isEmpty(notification.avatarUrl)) {
                setAvatarImage(context, notification.avatarUrl, avatarShape)
            } else {
                setAvatarImage(context, R.drawable.ic_user_filled)
            }
            // UNSUPPORTED networks get no sub-icon.
            if (notification.networkType != SocialEnum.UNSUPPORTED) {
                setAvatarSubView(notification.networkType.networkIconDrawableResLarge())
            }
        }

        // This runs after the type branches, so INBOX_MESSAGE also goes through the generic avatar
        // branch above.
        if (notification.type == Type.INBOX_MESSAGE) {
            setSubtitle(notification.messageText ?: "")
        }
        if (notification.isRead) {
            setToReadState()
        } else {
            setToUnReadState()
        }
        setIsNewState(context, notification.isNew)
        // createdAtInMillies is in milliseconds and formatMessageDate is given seconds, e.g.
        // 1700000000123 / 1000 = 1700000000; the integer division drops the sub-second part.
        val timestamp = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        setContent(notification.title)
            .setTimeStamp(timestamp)
        setClickListener { onClick() }
    }

    /**
     * Shows the image view for remote loading and hides the resource view; the shape only picks
     * which loader call is used.
     */
    fun setAvatarImage(context: Context, url: String, avatarShape: AvatarShape = AvatarShape.SQUARE): NotificationViewHolder {
        itemBinding.avatarIcon.visibility = View.VISIBLE
        itemBinding.avatarIconRes.visibility = View.GONE
        itemBinding.avatarIconContainer.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        itemBinding.avatarIcon.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        val mediaAvatarUri = url.toMediaUri()
        // When the URL gives no media URI, nothing is loaded and the view keeps whatever image it
        // held before.
        if (mediaAvatarUri != null) {
            when (avatarShape) {
                AvatarShape.SQUARE -> imageLoader.loadImage(itemBinding.avatarIcon, mediaAvatarUri)
                AvatarShape.CIRCLE -> imageLoader.loadCircularImage(itemBinding.avatarIcon, mediaAvatarUri)
                AvatarShape.LEAF -> imageLoader.loadLeafImage(itemBinding.avatarIcon, mediaAvatarUri)
            }
        }
        return this
    }

    fun setAvatarImage(context: Context, resId: Int): NotificationViewHolder {
        itemBinding.avatarIcon.visibility = View.VISIBLE
        itemBinding.avatarIconRes.visibility = View.GONE
        itemBinding.avatarIconContainer.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        itemBinding.avatarIcon.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        InstrumentInjector.Resources_setImageResource(itemBinding.avatarIcon, resId)
        return this
    }

    fun setClickListener(listener: View.OnClickListener): NotificationViewHolder {
        itemBinding.root.setOnClickListener(listener)
        return this
    }

    /**
     * The reverse of setAvatarImage: it shows avatarIconRes on a gray container and hides
     * avatarIcon.
     */
    fun setAvatarImageIcon(context: Context, resId: Int): NotificationViewHolder {
        itemBinding.avatarIcon.visibility = View.GONE
        itemBinding.avatarIconRes.visibility = View.VISIBLE
        itemBinding.avatarIconContainer.setBackgroundColor(ResourceUtil.getColor(context, R.color.gray_100))
        InstrumentInjector.Resources_setImageResource(itemBinding.avatarIconRes, resId)
        return this
    }

    /**
     * bindTo hides avatarSubIcon again for each rebind.
     */
    fun setAvatarSubView(resId: Int): NotificationViewHolder {
        itemBinding.avatarSubIcon.visibility = View.VISIBLE
        InstrumentInjector.Resources_setImageResource(itemBinding.avatarSubIcon, resId)
        return this
    }

    fun setContent(content: String): NotificationViewHolder {
        // Titles are read as HTML, so markup in them is rendered and not shown as text.
        itemBinding.notificationItemContent.text = Html.fromHtml(content)
        return this
    }

    fun setSubtitle(subtitle: String): NotificationViewHolder {
        itemBinding.notificationSubtitle.text = subtitle
        return this
    }

    fun setTimeStamp(timeStamp: String): NotificationViewHolder {
        itemBinding.notificationItemTimestamp.text = timeStamp
        return this
    }

    /**
     * The unread highlight is the row background, kept apart from the read/unread alpha of the
     * text.
     */
    fun setIsNewState(context: Context, isNew: Boolean) {
        itemBinding.root.apply {
            setBackgroundColor(
                if (isNew) {
                    ResourceUtil.getColor(context, R.color.green_100)
                } else {
                    ResourceUtil.getColor(context, R.color.white)
                },
            )
        }
    }

    fun setToUnReadState() {
        itemBinding.notificationItemContent.alpha = 1f
        itemBinding.notificationSubtitle.alpha = 1f
    }

    /**
     * Read rows dim both content and subtitle to 0.4 alpha; unread rows go back to fully opaque.
     */
    fun setToReadState() {
        itemBinding.notificationItemContent.alpha = 0.4f
        itemBinding.notificationSubtitle.alpha = 0.4f
    }

    fun clear() {
    }

    enum class AvatarShape {
        SQUARE,
        CIRCLE,
        LEAF,
    }
}
