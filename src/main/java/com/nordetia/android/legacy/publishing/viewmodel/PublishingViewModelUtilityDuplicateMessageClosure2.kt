package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * Duplicate message event
 */
class PublishingViewModelUtilityDuplicateMessageClosure2 internal constructor(
    /**
     * Returns the message fixed at construction, so the event always refers to that message even
     * if callers change their selection afterwards.
     */
    override val message: PublishingMessage,
    publishingManager: PublishingManager
) : UIEvent.DuplicateMessage(publishingManager)
