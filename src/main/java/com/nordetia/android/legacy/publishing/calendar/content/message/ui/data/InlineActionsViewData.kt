/*
 * Bundles what an inline action row needs: the actions to show, kept as a Set so each appears at
 * most once, plus tag image state, approval and publisher details, and the message with its click
 * listener.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener

data class InlineActionsViewData(
    val actions: Set<Action>,
    val tagImageResource: Int,
    val tagImageAlpha: TagImageAlpha,
    val approvalWorkflowText: String?,
    val publisherData: PublisherData?,
    val moreActionTag: String,
    val message: CalendarItem.Message,
    val onCalendarItemClickListener: OnCalendarItemClickListener,
) {
    enum class Action {
        INSTAGRAM_GRID,
        TAG,
        APPROVAL,
        EDIT,
        MORE
    }

    /**
     * Each entry carries its alpha as an Int, and DISABLED is roughly half of ENABLED.
     */
    enum class TagImageAlpha(val value: Int) {
        ENABLED(255),
        DISABLED(128)
    }
}
