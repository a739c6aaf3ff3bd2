/*
 * Calendar inline-action event for the more action, carrying the message together with a String
 * tag.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class MoreActionClicked(
  val message: PublishingMessage,
  val tag: String
) : CalendarInlineActionUiEvent()
