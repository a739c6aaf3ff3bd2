package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the message details with comments and activity for the given message, reporting an error
 * when they can't be shown.
 */
internal class CalendarMessageListViewModelClosure4x1(
    private val model: CalendarMessageListViewModel,
    private val message: PublishingMessage?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Throws if no message was given; the same message is set on the event.
    val messageItem = message!!
    val uiEventResponses = object : UIEvent.ViewMessageDetailsCommentsAndActivity(model.publishingManager) {
      override val publishingMessage: PublishingMessage = message!!
    }.build()
    // Same failure handling as the plain details view: a false result sets the missing-profile
    // error.
    if (!model.viewMessageDetails(messageItem, uiEventResponses)) {
      model.errorMessage.value = R.string.view_message_missing_profile_error_message
    }
  }
}
