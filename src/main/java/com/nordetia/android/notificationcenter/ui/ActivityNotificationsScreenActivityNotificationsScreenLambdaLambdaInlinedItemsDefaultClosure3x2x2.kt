package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState

// Maps an item index to the key of the item at that position
class ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x2(
    private val key: (Any) -> Any,
    private val items: List<ActivityNotificationState>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException. Keys must be unique within the
     * list, or the lazy list rejects them.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
