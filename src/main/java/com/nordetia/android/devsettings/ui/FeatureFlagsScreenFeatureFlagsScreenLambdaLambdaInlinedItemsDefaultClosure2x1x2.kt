package com.nordetia.android.devsettings.ui

// Maps a list index to the key of the item at that index.
class FeatureFlagsScreenFeatureFlagsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    internal val key: (Any?) -> Any,
    internal val items: List<*>
) : (Int) -> Any {
    /**
     * The index must be within 0 until items.size, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
