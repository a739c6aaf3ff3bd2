/*
 * Maps a lazy-list index to the content type of the failed-post notification at that position by
 * passing that item to contentType.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.FailedPostNotificationState

import kotlin.jvm.internal.Lambda

class FailedPostNotificationsScreenFailedPostNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x3(
    private val contentType: (item: FailedPostNotificationState) -> Any?,
    private val items: List<FailedPostNotificationState>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
