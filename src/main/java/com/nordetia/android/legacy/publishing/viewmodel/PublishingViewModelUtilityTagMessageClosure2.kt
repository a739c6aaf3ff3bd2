package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * Tag message event
 */
class PublishingViewModelUtilityTagMessageClosure2 internal constructor(
    /**
     * Hands back the message captured at construction, so the tag editor works on that message
     * rather than any later selection.
     */
    override val message: PublishingMessage,
    publishingManager: PublishingManager
) : UIEvent.EditMessageTags(publishingManager)
