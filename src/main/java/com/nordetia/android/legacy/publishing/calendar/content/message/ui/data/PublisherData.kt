package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

/**
 * The "published by" line of a calendar row; [approvedText], when set, is the part of
 * [displayName] that is shown highlighted.
 */
data class PublisherData(
    val displayName: String,
    val approvedText: String?,
)
