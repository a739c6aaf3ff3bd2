/*
 * Immutable value for one message event of a MessageEventType; workflowStepName, user and
 * commentText may be null, while taggedUsers is never null.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.models.SproutUser

data class MessageEvent(
    val type: MessageEventType,
    val workflowStepName: String?,
    val dateTimeEpoch: Long,
    val user: SproutUser?,
    val taggedUsers: List<SproutUser>,
    val commentId: Int,
    val commentText: String?
)
