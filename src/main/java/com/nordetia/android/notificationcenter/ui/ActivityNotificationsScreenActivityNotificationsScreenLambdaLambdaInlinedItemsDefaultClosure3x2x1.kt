package com.nordetia.android.notificationcenter.ui

// Default content type of the list items: none
object ActivityNotificationsScreenActivityNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure3x2x1 : (Any?) -> Nothing? {
    /**
     * Returning null gives every item the same, unspecified content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
