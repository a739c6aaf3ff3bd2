package com.nordetia.android.reviews.details.ui.models

/**
 * Defines data required to send a reply
 */
data class SendReplyData(
    // Sending message as
    val fromProfileGuid: String,

    val fromNetworkId: Int?,

    // Sending message as
    val fromProfileMessageType: String,

    /**
     * Reply action endpoint
     */
    val replyActionUrl: String,

    /**
     * Currently selected message to be replied
     */
    val selectedMessageTimestamp: Long,
    val selectedMessageGuid: String,
)
