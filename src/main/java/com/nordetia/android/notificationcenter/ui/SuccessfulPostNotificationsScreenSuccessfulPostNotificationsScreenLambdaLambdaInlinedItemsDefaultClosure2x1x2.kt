package com.nordetia.android.notificationcenter.ui

// Maps a list position to the key of the item at that position.
class SuccessfulPostNotificationsScreenSuccessfulPostNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Throws if index is outside the list; the key is computed from the item, not from the index.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
