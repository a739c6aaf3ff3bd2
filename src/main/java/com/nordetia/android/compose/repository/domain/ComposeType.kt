/*
 * Defines the fixed compose modes as singleton objects. Each one pairs a string resource and a
 * drawable resource with the value sent as the API request kind, plus a flag saying whether the
 * user may switch away from that mode.
 */
package com.nordetia.android.compose.repository.domain

import com.nordetia.android.R

sealed class ComposeType(
    val text: Int,
    val icon: Int,
    val apiRequest: String = "",
    val isChangeable: Boolean = true
) {
    object Standard :
        ComposeType(
            R.string.send_now,
            R.drawable.fa_5_mobile_24_px_publishing_filled, "sendNow"
        )

    object Schedule :
        ComposeType(
            R.string.schedule,
            R.drawable.fa_5_mobile_24_px_calendar,
            "schedule"
        )

    object Draft :
        ComposeType(R.string.draft, R.drawable.fa_5_mobile_24_px_drafts, "draft")

    object Queue :
        ComposeType(R.string.queue, R.drawable.custom_mobile_24_px_queue, "queue")

    /**
     * Reply and DirectMessage send an empty apiRequest and set isChangeable to false, unlike the
     * other four modes.
     */
    object Reply : ComposeType(R.string.reply, R.drawable.fa_5_mobile_24_px_publishing_filled, "", false)

    object DirectMessage : ComposeType(R.string.direct_message, R.drawable.fa_5_mobile_24_px_publishing_filled, "", false)
}
