package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 *  UIEvent to trigger edit message.
 */
class CalendarMessageListViewModelEditMessageLiveDataClosure1x1 internal constructor(
    override val message: PublishingMessage, manager: PublishingManager) :
    UIEvent.EditMessage(manager)
