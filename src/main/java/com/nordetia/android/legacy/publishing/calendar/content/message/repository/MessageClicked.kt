/*
 * Calendar inline-action event carrying the publishing message that was clicked by the user.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class MessageClicked(
  val message: PublishingMessage
) : CalendarInlineActionUiEvent()
