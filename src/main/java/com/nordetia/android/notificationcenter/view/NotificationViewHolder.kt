/*
 * Draws one notification row. bindTo chooses an avatar style from the notification's avatar URL
 * and type, then sets the subtitle, the read dimming, the new-item background, the timestamp and
 * the HTML title, and finally attaches the row click. The views are found on first use and then
 * cached for the life of the holder. Each setter returns the holder so calls can be chained.
 */
package com.nordetia.android.notificationcenter.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.extensions.StringExtensions
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter

class NotificationViewHolder(itemView: View, private val imageLoader: ImageLoader) : RecyclerView.ViewHolder(itemView) {

    /**
     * LazyThreadSafetyMode.NONE skips locking. The first access calls findViewById, and every
     * later access reuses that view.
     */
    private val root: View by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.root) }
    private val avatarContainerView: FrameLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<FrameLayout>(R.id.avatar_icon_container) }
    private val avatarView: ImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.avatar_icon) }
    private val avatarResIconView: ImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.avatar_icon_res) }
    private val avatarSubView: ImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.avatar_sub_icon) }
    private val contentView: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.content) }

    private val timestampView: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.timestamp_text_view) }

    private val subtitleView: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.notification_subtitle) }

    /**
     * Recycled holders keep earlier state, so the subtitle and sub icon are reset first; avatar
     * visibility and images are set only on the branches that touch them.
     */
    fun bindTo(
            context: Context,
            textFormatter: TextFormatter,
            notification: NotificationEntity,
            isAvatarCircular: Boolean,
            onClick: () -> Unit
    ) {
        // Set Subtitle
        setSubtitle("")
        avatarSubView.visibility = View.GONE
        // Set Avatar
        if (!TextUtils.isEmpty(notification.avatarUrl)) {
            // The network sub-icon is set here even when networkType is Social.UNKNOWN, unlike the
            // last branch below.
            setAvatarImage(context, notification.avatarUrl, isAvatarCircular).setAvatarSubView(notification.networkType.iconResourceId)
        } else if (notification.type === NotificationEntity.Type.INBOX_SPIKE) {
            setAvatarImage(context, R.drawable.icon_spike_alert)
        } else if (notification.type === NotificationEntity.Type.INBOX_RULE) {
            setAvatarImage(context, R.drawable.icon_rule_alert)
            // Rule alerts show their message text as the subtitle, replacing the empty subtitle
            // set above.
            setSubtitle(notification.messageText.orEmpty())
        } else if (notification.type.isBrandKeywordRollup()) {
            when (notification.type) {
                NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.key_gray).setAvatarSubView(notification.networkType.iconResourceId)
                }
                NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.hashtag_gray).setAvatarSubView(notification.networkType.iconResourceId)
                }
                NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP -> {
                    setAvatarImageIcon(context, R.drawable.location_pin_gray).setAvatarSubView(notification.networkType.iconResourceId)
                }
                else -> {}
            }
        } else {
            // Hides both avatar images. The sub-icon appears only for a known network, so with
            // UNKNOWN only the container background is left.
            avatarView.visibility = View.GONE
            avatarResIconView.visibility = View.GONE
            if (notification.networkType !== Social.UNKNOWN) {
                setAvatarSubView(notification.networkType.iconResourceId)
            }
        }

        // Runs after the avatar branches, so an INBOX_MESSAGE row gets its message text as the
        // subtitle whether or not it has an avatar URL.
        if (notification.type == NotificationEntity.Type.INBOX_MESSAGE) {
            setSubtitle(notification.messageText.orEmpty())
        }

        // Read rows fade the title and subtitle to 0.4 alpha. Unread rows set them back to full
        // opacity, which undoes any fading left by an earlier bind.
        if (notification.isRead) {
            setToReadState()
        } else {
            setToUnReadState()
        }
        setIsNewState(context, notification.isNew)
        // Set Timestamp
        val timestamp = textFormatter.formatMessageDate(notification.createdAtInMillies / 1000, false)
        // Set Content
        setContent(notification.title).setTimeStamp(timestamp).setClickListener { onClick() }
    }

    fun clear() {
    }

    /**
     * Shows the image view and hides the resource icon, then tints both the container and the
     * image with the transparent green. If toMediaUri returns null, no image load is started.
     */
    fun setAvatarImage(context: Context, url: String, isCircular: Boolean = false): NotificationViewHolder {
        avatarView.visibility = View.VISIBLE
        avatarResIconView.visibility = View.GONE
        avatarContainerView.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        avatarView.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        StringExtensions.toMediaUri(url)?.let { imageUrl ->
            if (isCircular) {
                imageLoader.loadCircularImage(avatarView, imageUrl)
            } else {
                imageLoader.loadImage(avatarView, imageUrl)
            }
        }
        return this
    }

    /**
     * Uses the same visibility and background as the URL version, but sets a drawable directly
     * instead of loading an image.
     */
    fun setAvatarImage(context: Context, resId: Int): NotificationViewHolder {
        avatarView.visibility = View.VISIBLE
        avatarResIconView.visibility = View.GONE
        avatarContainerView.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        avatarView.setBackgroundColor(ResourceUtil.getColor(context, R.color.sprout_transparent_green))
        avatarView.setImageResource(resId)
        return this
    }

    fun setClickListener(listener: View.OnClickListener): NotificationViewHolder {
        root.setOnClickListener(listener)
        return this
    }

    /**
     * The opposite of setAvatarImage: shows the resource icon instead of the image view and puts a
     * gray background on the container. The image view's own background is left as it was.
     */
    fun setAvatarImageIcon(context: Context, resId: Int): NotificationViewHolder {
        avatarView.visibility = View.GONE
        avatarResIconView.visibility = View.VISIBLE
        avatarContainerView.setBackgroundColor(ResourceUtil.getColor(context, R.color.gray_100))
        avatarResIconView.setImageResource(resId)
        return this
    }

    /**
     * Only ever made visible here; bindTo hides it again for each recycled row.
     */
    fun setAvatarSubView(resId: Int): NotificationViewHolder {
        avatarSubView.visibility = View.VISIBLE
        avatarSubView.setImageResource(resId)
        return this
    }

    fun setContent(content: String): NotificationViewHolder {
        // The title is parsed as HTML, so markup in it is shown as styling, not as literal tags.
        contentView.text = Html.fromHtml(content)
        return this
    }

    fun setSubtitle(subtitle: String) : NotificationViewHolder {
        subtitleView.text = subtitle
        return this
    }

    fun setTimeStamp(timeStamp: String): NotificationViewHolder {
        timestampView.text = timeStamp
        return this
    }

    fun setIsNewState(context: Context, isNew: Boolean) {
        // New rows get the green_100 background and all others get white. Because this is set on
        // every bind, a reused row does not keep a highlight from its previous notification.
        val color = ResourceUtil.getColor(context, if (isNew) R.color.green_100 else R.color.white)
        root.setBackgroundColor(color)
    }

    fun setToUnReadState() {
        contentView.alpha = 1f
        subtitleView.alpha = 1f
    }

    fun setToReadState() {
        // The title and subtitle are dimmed together so a read row looks faded as a whole.
        // setToUnReadState restores both to 1.
        contentView.alpha = 0.4f
        subtitleView.alpha = 0.4f
    }
}
