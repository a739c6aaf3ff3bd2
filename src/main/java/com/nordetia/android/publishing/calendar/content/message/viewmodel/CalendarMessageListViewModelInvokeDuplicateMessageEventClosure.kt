/*
 * A DuplicateMessage UI event built on the given manager, whose message property returns the
 * supplied source message as is, assigned once at construction.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

internal class CalendarMessageListViewModelInvokeDuplicateMessageEventClosure(private val viewModel: CalendarMessageListViewModel, sourceMessage: PublishingMessage, manager: PublishingManager) :
    UIEvent.DuplicateMessage(manager) {
    override val message: PublishingMessage = sourceMessage
}
