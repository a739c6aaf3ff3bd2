package com.nordetia.android.legacy.settings.notificationpreferences.ui

// Maps an item index to the key the key selector gives for the item at that index.
class SpikeAlertScreenSpikeAlertScreenLambdaLambdaInlinedItemsDefaultClosure3x2x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside items; the key comes from the item at
     * that index.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])
}
