/*
 * Immutable record of one event in a message's history. The user, workflow step name and comment
 * text may be null, while taggedUsers is never null.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.legacy.models.SproutUser

data class MessageEvent(
    val type: MessageEventType,
    val workflowStepName: String?,
    val dateTimeEpoch: Long,
    val user: SproutUser?,
    val taggedUsers: List<SproutUser>,
    val commentId: Int,
    val commentText: String?,
)
