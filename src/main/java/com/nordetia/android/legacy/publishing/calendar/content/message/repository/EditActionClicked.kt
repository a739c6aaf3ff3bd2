/*
 * Calendar inline-action event carrying the publishing message whose edit action was clicked.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class EditActionClicked(
  val message: PublishingMessage
) : CalendarInlineActionUiEvent()
