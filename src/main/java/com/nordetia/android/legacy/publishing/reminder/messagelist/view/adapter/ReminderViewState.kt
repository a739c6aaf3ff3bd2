/*
 * Models each row of the reminders list as one of three sealed cases: a section header, a reminder
 * cell built by ReminderViewStateMapper, or an error placeholder. RemindersAdapter picks its view
 * type from the case.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.views.footer.data.FooterData
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData
import com.nordetia.android.legacy.views.profile.header.data.HeaderData

sealed class ReminderViewState {
    data class HeaderItem(val headerText: Int) : ReminderViewState()
    /**
     * guid identifies the row for diffing and is passed to the click callback. When text or media
     * is null, that part of the cell is not bound.
     */
    data class ReminderItem(
        val guid: Int,
        val profileAvatarData: AvatarData,
        val profileHeaderData: HeaderData,
        val timestamp: String,
        val text: String?,
        val media: List<Frame>?,
        val mediaOrientation: ScrollableMediaAdapter.MediaOrientation,
        val footerData: FooterData,
        val status: StatusType
    ) : ReminderViewState()
    object Error : ReminderViewState()
}
