/*
 * An EditMessageTags UI event built on the given manager, whose message is converted from the
 * GenericMessage by asPublishingMessage once, when the object is created, not on each read.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

internal class CalendarMessageListViewModelInvokeEditMessageTagsEventInlinedWithLambda1(
    private val scopeManager: PublishingManager,
    manager: PublishingManager,
    private val sourceMessage: GenericMessage
) : UIEvent.EditMessageTags(manager) {
    override val message: PublishingMessage = sourceMessage.asPublishingMessage()

}
