/*
 * Bundles a publishing message with its activity events and the IDs of users tagged in it.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.publishing.repository.domain.PublishingMessage

internal data class MessageHistory(
  val message: PublishingMessage,
  val events: List<MessageEvent>,
  val taggedUserIds: List<Int>
)
