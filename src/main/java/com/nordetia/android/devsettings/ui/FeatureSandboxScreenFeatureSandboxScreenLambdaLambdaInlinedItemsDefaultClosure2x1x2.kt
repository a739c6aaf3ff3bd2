package com.nordetia.android.devsettings.ui

/**
 * Maps an item index to the key produced by [key] for the item at that index.
 */
class FeatureSandboxScreenFeatureSandboxScreenLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    val key: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside the items list. No bounds check is done here.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
