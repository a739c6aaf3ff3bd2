/*
 * Shows one Reminder as a MessageCellView inside a RecyclerView row. bindView hands the image
 * loader to the cell and clears the cell's previous message state. It then fills in the byline,
 * the avatar header, the timestamp, the body and the media, in that order. Each step returns the
 * holder, so the calls chain. Because rows are recycled, the reset must come first, and each later
 * step writes only the fields whose data is present, leaving the others as reset.
 */
package com.nordetia.android.notificationcenter.view.publishing

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.views.Byline
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.reminders.Reminder
import com.nordetia.android.models.reminders.StatusType
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.components.MessageCellView

class PublishingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val messageCellView: MessageCellView = itemView.findViewById(R.id.message_cell_view)

    init {
        // Applied once, when the holder is created, not on each bind.
        messageCellView.setBackgroundColor(ResourceUtil.getColor(itemView.context, R.color.white))
    }

    fun bindView(reminder: Reminder, context: Context, textFormatter: TextFormatter, imageLoader: ImageLoader, mediaItemClickListener: MediaItemClickListener): PublishingViewHolder {
        messageCellView.setImageLoader(imageLoader)
        // resetState runs before the setup steps so that values from the previously bound reminder
        // do not remain where the new reminder has no data.
        return resetState()
                .setupByline(context, reminder)
                .setupAvatarContent(reminder)
                .setupNotificationContent(context, reminder, textFormatter, mediaItemClickListener)
    }

    /**
     * Returns the holder so the call can be chained after bindView; this listener covers the whole
     * cell, while media clicks get their own listeners in setupNotificationContent.
     */
    fun setOnClickListener(listener: View.OnClickListener) : PublishingViewHolder {
        messageCellView.setOnClickListener(listener)
        return this
    }

    private fun setupByline(context: Context, reminder: Reminder): PublishingViewHolder {
        // The byline is set only when status, notify_user and network are all non-null; otherwise
        // the cell keeps its reset byline.
        if (reminder.status != null && reminder.notify_user != null && reminder.network != null) {
            val statusType = reminder.status.statusType
            val byline: Byline?
            val variableValue: String?
            if (statusType != null) {
                // SENT names the notified user, SHARED names no one, and every other status, like
                // a missing statusType, is shown as failed with the user's name.
                when (statusType) {
                    StatusType.SENT -> {
                        byline = Byline.NOTIFICATION_SENT_TO
                        variableValue = reminder.notify_user.getDisplayName(context)
                    }
                    StatusType.SHARED -> {
                        byline = Byline.SHARED_TO_NETWORK
                        variableValue = null
                    }
                    else -> {
                        byline = Byline.NOTIFICATION_FAILED
                        variableValue = reminder.notify_user.getDisplayName(context)
                    }
                }
            } else {
                byline = Byline.NOTIFICATION_FAILED
                variableValue = reminder.notify_user.getDisplayName(context)
            }
            messageCellView.setByline(byline, variableValue)
        }
        return this
    }

    private fun setupAvatarContent(reminder: Reminder): PublishingViewHolder {
        // Avatar, header title and network sub-icon are set together, and only when the network
        // has a non-empty image; otherwise none of the three is set.
        if (reminder.network != null && !TextUtils.isEmpty(reminder.network.img)) {
            messageCellView.setAvatar(reminder.network.img, R.color.neutral_200)
            messageCellView.setHeaderTitle(reminder.displayName)
            messageCellView.avatarSubIcon = reminder.network.social.iconResourceId
        }
        return this
    }

    private fun setupNotificationContent(context: Context, reminder: Reminder, textFormatter: TextFormatter, mediaItemClickListener: MediaItemClickListener): PublishingViewHolder {
        val date = reminder.status.date
        // Without a date the timestamp stays as reset.
        if (date != null) {
            val formatMessageDate = textFormatter.formatMessageDate(date, false)
            messageCellView.setTimestamp(formatMessageDate)
        }
        if (reminder.content != null) {
            val content = reminder.content.text
            // Null and empty text both leave the body unset.
            if (content != null && content.length > 0) {
                messageCellView.setBodyText(reminder.content.text)
            }
        }
        // Video takes precedence: images are shown only when the reminder has no video, so a
        // reminder with both shows just the video.
        if (reminder.hasVideo()) {
            messageCellView.setVideo(reminder.videoThumbnailUrl, -1, null)
            val topVideoView = messageCellView.topVideoView
            // The non-null assertion relies on hasVideo having returned true.
            val fileExtension = reminder.video!!.fileExtension
            // QuickTime/MOV videos are not playable here, so the player is disabled for them
            if (fileExtension == "quicktime" || fileExtension == "mov") {
                topVideoView
                        .setClickListener(View.OnClickListener {
                            SproutSnackbar.showWithFallback(context, R.string.video_format_mov_not_supported)
                        })
                        .setToDisabledState()
            } else {
                topVideoView
                        .setClickListener(View.OnClickListener {
                            // Passes the play icon as the clicked view and the full video URL
                            // rather than the thumbnail.
                            mediaItemClickListener.onVideoClicked(topVideoView.playIconView, null, reminder.videoUrl)
                        })
                        .setToEnabledState()
            }
        } else if (reminder.hasImages()) {
            val thumbnailUrls = reminder.imageThumbnailUrls
            // Each of the four grid cells passes its own index with the same thumbnail list:
            // top-left 0, top-right 1, bottom-left 2, bottom-right 3.
            messageCellView.setImages(
                    thumbnailUrls,
                    onTopLeftClickListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            mediaItemClickListener.onMultiImagesClicked(view, thumbnailUrls, 0)
                        }
                    },
                    onTopRightClickListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            mediaItemClickListener.onMultiImagesClicked(view, thumbnailUrls, 1)
                        }
                    },
                    onBottomLeftClickListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            mediaItemClickListener.onMultiImagesClicked(view, thumbnailUrls, 2)
                        }
                    },
                    onBottomRightClickListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            mediaItemClickListener.onMultiImagesClicked(view, thumbnailUrls, 3)
                        }
                    })
        }
        return this
    }

    private fun resetState(): PublishingViewHolder {
        messageCellView.resetMessageState()
        return this
    }
}
