/*
 * Binds a Reminder onto the inbox message layout it inherits from InboxMessageItem. The avatar row
 * shows the network's username, picture and an Instagram badge. The body shows the reminder text
 * plus either a video thumbnail or an image grid. The footer shows who was notified or shared to,
 * with the status date. setupReminderView runs the three setters in turn, and each one skips or
 * hides its own region when the reminder or the data it needs is null. The ImageLoader field is
 * shared by the avatar and both media views, and media taps are forwarded to the
 * MediaItemClickListener passed in.
 */
package com.nordetia.android.legacy.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.reminders.Reminder
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.SproutSnackbar
import javax.inject.Inject

/**
 * Built through injection with only a Context; the image loader is supplied later through
 * setImageLoader.
 */
class ReminderItemView @Inject constructor(context: Context) : InboxMessageItem(context) {

    /**
     * Stays null until setImageLoader is called. Avatar loading is skipped while it is null, but
     * setMainContent dereferences it with !!.
     */
    private var imageLoader: ImageLoader? = null

    fun setupReminderView(reminder: Reminder?, mediaItemClickListener: MediaItemClickListener) {
        setAvatarContent(reminder)
        setMainContent(reminder, mediaItemClickListener)
        setFooterContent(reminder)
    }

    private fun setAvatarContent(reminder: Reminder?) {
        // The avatar is only bound when there is a network, a non-empty image string and a
        // username; otherwise these views keep whatever they held before.
        if (reminder?.network != null && !TextUtils.isEmpty(reminder.network.img) && reminder.network.username != null) {
            binding.messageUsername.text = reminder.network.username
            val imageUri = reminder.network.img.toMediaUri()
            // Copied into a local so the null check and the call below see the same value of the
            // mutable field.
            val imageLoader = this.imageLoader
            // If toMediaUri yields null, the username is still set but the icon image is left as
            // it was.
            if (imageLoader != null && imageUri != null) {
                imageLoader.loadImage(
                    target = binding.userIconImageView,
                    uri = imageUri,
                    placeholder = R.color.message_detail_attach_image_placeholder
                )
            }

            setAvatarNetworkIcon(reminder.network)
        }
    }

    private fun setMainContent(reminder: Reminder?, mediaItemClickListener: MediaItemClickListener) {
        // With no content, nothing in the body changes, including the completed indicator further
        // down.
        if (reminder?.content == null) return
        if (!TextUtils.isEmpty(reminder.content.text)) {
            binding.inboxInsideContent.binding.messageText.text = reminder.content.text
            binding.inboxInsideContent.binding.messageText.visibility = View.VISIBLE
        } else {
            binding.inboxInsideContent.binding.messageText.visibility = View.GONE
        }

        // Setting up thumbnails
        val multiImageView = binding.inboxInsideContent.binding.multiImageView
        // Both media views are hidden first, so only the branch below that matches the reminder
        // shows one of them. A reminder with neither video nor images shows text only.
        multiImageView.setImageLoader(imageLoader!!)
        multiImageView.visibility = View.GONE

        val videoView = binding.inboxInsideContent.binding.videoView
        videoView.setImageLoader(imageLoader!!)
        videoView.visibility = View.GONE
        // Video takes precedence: when hasVideo is true, the images are not shown even if the
        // reminder has some.
        if (reminder.hasVideo()) {
            videoView.setThumbnailImage(reminder.videoThumbnailUrl).showVideoType().visibility = View.VISIBLE

            val extType = reminder.video!!.fileExtension
            // Both spellings of the QuickTime type count as unplayable. The video tap and the
            // general tap each show a snackbar, and the view is put in its disabled state.
            if (extType == "quicktime" || extType == "mov") {
                videoView.setVideoClickListener {
                    SproutSnackbar.showWithFallback(context, R.string.video_format_mov_not_supported)
                }.setToDisabledState()
                videoView.setClickListener {
                    SproutSnackbar.showWithFallback(context, R.string.video_format_mov_not_supported)
                }.setToDisabledState()
            } else {
                videoView.setVideoClickListener {
                    // Playback uses videoUrl, while the thumbnail above uses videoThumbnailUrl;
                    // the start index passed is 0.
                    mediaItemClickListener.onVideoClicked(videoView, null, reminder.videoUrl, FullScreenImageActivity.MediaType.VIDEO, 0)
                }.setToEnabledState()
            }
        } else if (reminder.hasImages()) {
            val imageList = reminder.imageThumbnailUrls
            // Each of the four click slots reports its own position in the same list. For example,
            // tapping the second slot calls onMultiImagesClicked with index 1.
            multiImageView.setImages(imageList)
                    .setClickListenerOne { v -> mediaItemClickListener.onMultiImagesClicked(v, imageList, 0) }
                    .setClickListenerTwo { v -> mediaItemClickListener.onMultiImagesClicked(v, imageList, 1) }
                    .setClickListenerThree { v -> mediaItemClickListener.onMultiImagesClicked(v, imageList, 2) }
                    .setClickListenerFour { v -> mediaItemClickListener.onMultiImagesClicked(v, imageList, 3) }
                    .fetchImages(imageLoader)
            multiImageView.visibility = View.VISIBLE
        }

        // The status indicator reflects only isCompleted, independent of the footer's status type.
        if (reminder.isCompleted) {
            binding.messageIndicatorStatus.visibility = View.VISIBLE
        } else {
            binding.messageIndicatorStatus.visibility = View.GONE
        }
    }


    private fun setFooterContent(reminder: Reminder?) {
        // Any missing piece hides the whole footer, so the branches below can read these fields
        // without null checks.
        if (reminder == null || reminder.status == null || reminder.notify_user == null || reminder.network == null || reminder.notify_epoch == null) {
            binding.inboxInsideContent.binding.footerContainer.visibility = View.GONE
            return
        }

        // Set footer info
        val text: String
        val iconId: Int
        // Only SENT, SHARED and ERROR produce a footer. Each pairs a format string holding the
        // notified user's display name with its own icon; any other status type hides the footer.
        when (reminder.status.getStatusType()) {
            StatusType.SENT -> {
                text = context.getString(R.string.notification_sent_to, reminder.notify_user.getDisplayName(context))
                iconId = R.drawable.ic_alarm_filled
            }
            StatusType.SHARED -> {
                text = context.getString(R.string.shared_to_network_by, reminder.notify_user.getDisplayName(context))
                iconId = R.drawable.ic_publishing_filled
            }
            StatusType.ERROR -> {
                text = context.getString(R.string.notification_failed_to, reminder.notify_user.getDisplayName(context))
                iconId = R.drawable.ic_warning
            }
            else -> {
                binding.inboxInsideContent.binding.footerContainer.visibility = View.GONE
                return
            }
        }
        binding.inboxInsideContent.binding.messageBottomLine.text = text
        binding.inboxInsideContent.binding.messageBottomLine.visibility = View.VISIBLE
        binding.inboxInsideContent.binding.footerContainer.visibility = View.VISIBLE

        if (iconId != -1) {
            binding.inboxInsideContent.binding.keywordIcon.setImageResource(iconId)
            binding.inboxInsideContent.binding.keywordIcon.visibility = View.VISIBLE
        }
        // The date goes through toLong and textFormatter. If the formatter is null, the date text
        // is set to null; with no status date, messageDate keeps its earlier text.
        if (reminder.status.date != null) {
            binding.messageDate.text = textFormatter?.formatMessageDate(reminder.status.date.toLong(), false)
        }
    }

    /**
     * Returns -1 as the no-icon marker for every network except the two Instagram kinds, including
     * a null network. isFooterIcon chooses the uncolored variant over the circle one.
     */
    private fun getImageIconId(network: Network?, isFooterIcon: Boolean): Int {
        var drawableId = -1
        val socialEnum = network?.getSocialEnum()
        when (socialEnum) {
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> drawableId = if (isFooterIcon) {
                R.drawable.ic_instagram_no_color
            } else {
                R.drawable.ic_instagram_circle
            }
            else -> {}
        }
        return drawableId
    }

    /**
     * When an icon exists, only the image is set and visibility is left as it is; otherwise the
     * badge is hidden.
     */
    private fun setAvatarNetworkIcon(network: Network) {
        val drawableId = getImageIconId(network, false)
        if (drawableId != -1) {
            binding.messageTypeImageView.setImageResource(drawableId)
        } else {
            binding.messageTypeImageView.visibility = View.GONE
        }
    }

    /**
     * Call this with a non-null loader before setupReminderView for any reminder that has content.
     */
    fun setImageLoader(imageLoader: ImageLoader?) {
        this.imageLoader = imageLoader
    }
}
