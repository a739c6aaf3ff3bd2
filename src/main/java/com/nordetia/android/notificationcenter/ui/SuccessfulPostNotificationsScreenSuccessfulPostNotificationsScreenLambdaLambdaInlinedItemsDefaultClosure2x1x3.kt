package com.nordetia.android.notificationcenter.ui

// Resolves the content type of the item at the given index.
class SuccessfulPostNotificationsScreenSuccessfulPostNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie in 0 until items.size, or items[index] throws IndexOutOfBoundsException;
     * the returned key is whatever contentType gives for that item, null included.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
