/*
 * Fills an inbox row for a reminder in three passes: avatar (network username, icon image and
 * network badge), main body (text, then a video or a set of images, plus a completed marker) and
 * footer (status line, status icon and date). Each pass checks the reminder fields it needs and
 * skips or hides its views when they are missing. The views it writes come from InboxMessageItem.
 * Avatar images load only once setImageLoader has supplied a loader.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.reminders.Reminder;
import com.nordetia.android.models.reminders.StatusType;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.views.components.VideoView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Used to setup/display Reminders in the inbox
 */

public class ReminderItemView extends InboxMessageItem {

    /**
     * Null until setImageLoader is called, because the constructor never sets it.
     */
    private ImageLoader imageLoader;

    @Inject
    public ReminderItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Update reminder view - sets avatar, main view content, and footer
     *
     * @param reminder       Reminder model data
     * @param mediaListeners Listeners for images, videos etc
     */
    public void setupReminderView(Reminder reminder, MediaItemClickListener mediaListeners) {
        setAvatarContent(reminder);
        setMainContent(reminder, mediaListeners);
        setFooterContent(reminder);
    }

    /**
     * Update the avatar icon and network image for the reminder item view
     *
     * @param reminder Reminder model data
     */
    private void setAvatarContent(Reminder reminder) {
        // If any of these checks fails, the avatar views are left as they were.
        if (reminder != null && reminder.network != null &&
                !TextUtils.isEmpty(reminder.network.img) && reminder.network.username != null) {
            msgUserName.setText(reminder.network.username);
            final Uri iconUrl = StringExtensions.toMediaUri(reminder.network.img);
            // The icon is skipped when the image string yields no Uri or no loader has been set.
            if (imageLoader != null && iconUrl != null) {
                imageLoader.loadImage(userIconView, iconUrl, R.color.message_detail_attach_image_placeholder, false);
            }
            setAvatarNetworkIcon(reminder.network);
        }
    }

    /**
     * Create reminder text and set up image/video listeners for inbox item view
     *
     * @param reminder       Reminder model data
     * @param mediaListeners Listeners for image and video clicks
     */
    private void setMainContent(Reminder reminder, MediaItemClickListener mediaListeners) {
        if (reminder != null && reminder.content != null) {
            if (!TextUtils.isEmpty(reminder.content.text)) {
                inboxInsideContent.msgTextView.setText(reminder.content.text);
                inboxInsideContent.msgTextView.setVisibility(VISIBLE);
            } else {
                inboxInsideContent.msgTextView.setVisibility(GONE);
            }

            // Both media views are hidden first, so at most one of them shows. Video is checked
            // before images, so it wins when a reminder has both.
            final MultiImageView multiImageView = inboxInsideContent.multiImageView;
            multiImageView.setImageLoader(imageLoader);
            multiImageView.setVisibility(GONE);

            final VideoView videoView = inboxInsideContent.videoView;
            videoView.setImageLoader(imageLoader);
            videoView.setVisibility(GONE);
            if (reminder.hasVideo()) {
                videoView.setThumbnailImage(reminder.getVideoThumbnailUrl()).showVideoType().setVisibility(VISIBLE);
                final String videoType = reminder.getVideo().getFileExtension();
                // quicktime/.mov videos can't be played, so the video view is disabled for them
                if ("quicktime".equals(videoType) || "mov".equals(videoType)) {
                    // Both click paths, the video listener and the plain view listener, show the
                    // same unsupported-format snackbar.
                    videoView.setVideoClickListener(() -> {
                        SproutSnackbar.showWithFallback(getContext(), R.string.video_format_mov_not_supported);
                        // The listener is a Kotlin function type, so the lambda must return Unit.
                        return kotlin.Unit.INSTANCE;
                    }).setToDisabledState();
                    videoView.setClickListener(view -> SproutSnackbar.showWithFallback(getContext(), R.string.video_format_mov_not_supported)).setToDisabledState();
                } else {
                    videoView.setVideoClickListener(() -> {
                        // Opens the full video URL rather than the thumbnail, as media type VIDEO
                        // at position 0, with null as the second argument.
                        mediaListeners.onVideoClicked(videoView, null, reminder.getVideoUrl(), FullScreenImageActivity.MediaType.VIDEO, 0);
                        return kotlin.Unit.INSTANCE;
                    }).setToEnabledState();
                }
            } else if (reminder.hasImages()) {
                // One listener is wired per slot, and each passes its own index into the same
                // thumbnail URL list, e.g. tapping the third slot reports index 2.
                final List<String> imageUrls = reminder.getImageThumbnailUrls();
                multiImageView.setImages(imageUrls)
                        .setClickListenerOne(view -> mediaListeners.onMultiImagesClicked(view, imageUrls, 0))
                        .setClickListenerTwo(view -> mediaListeners.onMultiImagesClicked(view, imageUrls, 1))
                        .setClickListenerThree(view -> mediaListeners.onMultiImagesClicked(view, imageUrls, 2))
                        .setClickListenerFour(view -> mediaListeners.onMultiImagesClicked(view, imageUrls, 3))
                        .fetchImages(imageLoader);
                multiImageView.setVisibility(VISIBLE);
            }

            // The indicator is set both ways, so the view shows only this reminder's completion
            // state.
            if (reminder.isCompleted()) {
                statusIndicator.setVisibility(VISIBLE);
            } else {
                statusIndicator.setVisibility(GONE);
            }
        }
    }

    /**
     * Create the footer content for the reminder item view
     *
     * @param reminder Reminder model data
     */
    private void setFooterContent(Reminder reminder) {
        // If any field the footer needs is missing, the whole footer is hidden.
        if (reminder == null || reminder.status == null || reminder.notify_user == null
                || reminder.network == null || reminder.notify_epoch == null) {
            footerContainer.setVisibility(GONE);
            return;
        }
        StatusType statusType = reminder.status.getStatusType();
        String bottomLineMessage;
        // -1 means no icon. Each case that reaches the footer code sets a real drawable.
        int statusIconId = -1;
        switch (statusType) {
            case SENT:
                bottomLineMessage = getContext().getString(R.string.notification_sent_to, reminder.notify_user.getDisplayName(this.getContext()));
                statusIconId = R.drawable.icon_alarm_clock;
                break;
            case SHARED:
                bottomLineMessage = getContext().getString(R.string.shared_to_network_by, reminder.notify_user.getDisplayName(this.getContext()));
                statusIconId = R.drawable.icon_paper_plane;
                break;
            case ERROR:
                bottomLineMessage = getContext().getString(R.string.notification_failed_to, reminder.notify_user.getDisplayName(this.getContext()));
                statusIconId = R.drawable.warning;
                break;
            // Status types other than SENT, SHARED and ERROR hide the footer.
            default:
                footerContainer.setVisibility(GONE);
                return;
        }
        bottomLine.setText(bottomLineMessage);
        bottomLine.setVisibility(VISIBLE);
        footerContainer.setVisibility(VISIBLE);
        if (statusIconId != -1) {
            instagramKeywordIcon.setImageResource(statusIconId);
            instagramKeywordIcon.setVisibility(VISIBLE);
        }
        // Without a status date, the date view keeps whatever text it already had.
        if(reminder.status.date != null) {
            String dateText = textFormatter.formatMessageDate(reminder.status.date, false);
            dateView.setText(dateText);
        }
    }

    /**
     * Returns the gray or coloured drawable for Instagram and Instagram Business networks, and -1
     * for a null network or any other network.
     */
    private int getImageIconId(Network n, boolean gray) {
        if (n == null) {
            return -1;
        } else {
            switch (n.getSocial()) {
                case INSTAGRAM:
                case INSTAGRAM_BUSINESS:
                    return gray ? R.drawable.icon_instagram_reminder_gray : R.drawable.instagram_icon;
            }
        }
        return -1;
    }

    private void setAvatarNetworkIcon(Network network) {
        int iconId = getImageIconId(network, false);
        // With no icon for the network, the badge view is hidden instead.
        if (iconId != -1) {
            typeImageView.setImageResource(iconId);
        } else {
            typeImageView.setVisibility(GONE);
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
