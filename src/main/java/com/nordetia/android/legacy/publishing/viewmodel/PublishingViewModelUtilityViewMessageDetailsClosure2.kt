package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * View message details event
 */
class PublishingViewModelUtilityViewMessageDetailsClosure2 internal constructor(
    /**
     * Returns the message captured at construction; the manager goes to the base event, which this
     * class does not otherwise use.
     */
    override val publishingMessage: PublishingMessage,
    publishingManager: PublishingManager
) : UIEvent.ViewMessageDetails(publishingManager)
