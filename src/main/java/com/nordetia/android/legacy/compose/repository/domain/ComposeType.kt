/*
 * Enumerates compose modes, each pairing a string resource label and a drawable icon with an API
 * request value and an analytics name. STANDARD, SCHEDULE, DRAFT and QUEUE set an apiRequest and
 * keep isChangeable at its default of true; REPLY and DIRECT_MESSAGE leave apiRequest at its
 * default and set isChangeable to false.
 */
package com.nordetia.android.legacy.compose.repository.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.R

enum class ComposeType(@StringRes val text: Int, @DrawableRes val icon: Int, val apiRequest: String = "", val analyticsName: String, val isChangeable: Boolean = true) {
    STANDARD(
        text = R.string.send_now,
        icon = R.drawable.ic_publishing_filled,
        apiRequest = "sendNow",
        analyticsName = "Send Now"
    ),
    SCHEDULE(
        text = R.string.schedule,
        icon = R.drawable.ic_calendar,
        apiRequest = "schedule",
        analyticsName = "Schedule"
    ),
    DRAFT(
        text = R.string.draft,
        icon = R.drawable.ic_draft,
        apiRequest = "draft",
        analyticsName = "Draft"
    ),
    QUEUE(
        text = R.string.queue,
        icon = R.drawable.ic_queue_filled,
        apiRequest = "queue",
        analyticsName = "Queue"
    ),
    /**
     * REPLY uses the same icon as STANDARD and, because it gives no apiRequest, keeps the
     * constructor default.
     */
    REPLY(
        text = R.string.reply,
        icon = R.drawable.ic_publishing_filled,
        analyticsName = "Reply",
        isChangeable = false
    ),
    DIRECT_MESSAGE(
        text = R.string.direct_message,
        icon = R.drawable.ic_publishing_filled,
        analyticsName = "Direct Message",
        isChangeable = false
    )
}
