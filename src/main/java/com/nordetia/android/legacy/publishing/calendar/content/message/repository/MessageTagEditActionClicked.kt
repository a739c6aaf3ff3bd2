/*
 * Calendar inline-action event carrying the message whose tag edit action was clicked.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class MessageTagEditActionClicked(
  val message: PublishingMessage
) : CalendarInlineActionUiEvent()
