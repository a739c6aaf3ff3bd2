/*
 * Describes a create-message request for a single calendar day, carrying the chosen compose type
 * and that day's timestamp.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel

import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

class MenuCreateMessageEvent internal constructor(
    override val type: ComposeType,
    dateMillis: Long,
    publishingManager: PublishingManager
) : UIEvent.CreateMessage(publishingManager) {

    /**
     * Wraps the one day in a list, because the base event exposes dates as a list.
     */
    override val dates: List<Long> = listOf(dateMillis)
}
