package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * Edit message event
 */
class PublishingViewModelUtilityEditMessageClosure2 internal constructor(
    /**
     * Returns the message captured when the event was built; the manager is handed to the base
     * event unchanged.
     */
    override val message: PublishingMessage,
    publishingManager: PublishingManager
) : UIEvent.EditMessage(publishingManager)
