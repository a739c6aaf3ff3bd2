/*
 * Turns a lazy-list index into the content type of the messages notification there, by passing
 * that item to contentType.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

import kotlin.jvm.internal.Lambda

class MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x3(
    private val contentType: (item: MessagesNotificationState) -> Any?,
    private val items: List<MessagesNotificationState>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
