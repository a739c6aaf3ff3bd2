/*
 * Holds four nullable activity notification flags, where each defaults to null rather than false.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

data class ActivitySectionState(
    val publishingApprovalsEnabled: Boolean? = null,
    val publishingCommentsEnabled: Boolean? = null,
    val conversationMentionEnabled: Boolean? = null,
    val conversationCommentEnabled: Boolean? = null,
)
