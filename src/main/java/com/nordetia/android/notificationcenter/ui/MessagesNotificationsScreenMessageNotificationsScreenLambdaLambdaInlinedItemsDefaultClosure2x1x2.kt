/*
 * Turns a lazy-list index into the key of the messages notification at that position.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

import kotlin.jvm.internal.Lambda

class MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    private val key: (item: MessagesNotificationState) -> Any,
    private val items: List<MessagesNotificationState>
) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * Throws if the index falls outside items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
