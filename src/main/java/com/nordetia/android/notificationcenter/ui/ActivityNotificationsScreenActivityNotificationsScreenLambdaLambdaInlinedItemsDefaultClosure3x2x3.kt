package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState

// Maps an item index to the content type of the item at that position
class ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x3(
    private val contentType: (Any) -> Any?,
    private val items: List<ActivityNotificationState>,
) : (Int) -> Any? {
    /**
     * Indexes outside items throw, just as they do for the key lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
