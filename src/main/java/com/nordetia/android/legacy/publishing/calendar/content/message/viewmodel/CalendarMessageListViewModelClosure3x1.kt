/*
 * Runs as a coroutine block that ignores its scope. It wraps the message in a ViewMessageDetails
 * event and hands both to the view model's viewMessageDetails. On a false result it posts the
 * missing-profile error string resource to errorMessage.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the message details for the given message, reporting an error when they can't be shown.
 */
internal class CalendarMessageListViewModelClosure3x1(
    private val model: CalendarMessageListViewModel,
    private val message: PublishingMessage?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A null message throws NullPointerException here, before any event is built.
    val messageItem = message!!
    val uiEventResponses = object : UIEvent.ViewMessageDetails(model.publishingManager) {
      override val publishingMessage: PublishingMessage = message!!
    }.build()
    if (!model.viewMessageDetails(messageItem, uiEventResponses)) {
      model.errorMessage.value = R.string.view_message_missing_profile_error_message
    }
  }
}
