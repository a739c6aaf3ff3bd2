/*
 * Models what the UI shows for a reminder notification as a closed set of states: an error marker,
 * or a reminder item with avatar, author, timestamp, text, media, footer icon and label.
 */
package com.nordetia.android.notificationcenter.ui.models

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

sealed class ReminderNotificationState {
    object Error : ReminderNotificationState()

    /**
     * Text and media are nullable, so a reminder may have neither.
     */
    data class ReminderItem(
        val guid: Int,
        val profileAvatarUrl: String,
        val avatarBadgeIcon: Int,
        val profileDisplayName: String,
        val timestamp: String,
        val initials: String,
        val text: String?,
        val media: List<Frame>?,
        val mediaOrientation: ScrollableMediaAdapter.MediaOrientation,
        val footerNotificationIcon: Int,
        val footerString: Label
    ) : ReminderNotificationState()
}
