package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * View message details and activity event
 */
class PublishingViewModelUtilityViewMessageDetailsAndActivityClosure2 internal constructor(
    /**
     * Returns the message captured at construction, so details, comments and activity all open for
     * the same message.
     */
    override val publishingMessage: PublishingMessage,
    publishingManager: PublishingManager
) : UIEvent.ViewMessageDetailsCommentsAndActivity(publishingManager)
