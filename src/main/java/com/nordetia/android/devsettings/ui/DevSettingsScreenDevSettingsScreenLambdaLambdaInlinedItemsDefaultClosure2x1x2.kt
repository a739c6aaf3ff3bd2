package com.nordetia.android.devsettings.ui

/**
 * Maps an item index to the key computed for the item at that position.
 */
class DevSettingsScreenDevSettingsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * The index must lie within items, or the list lookup throws; the key function receives the
     * element itself, not its index.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
