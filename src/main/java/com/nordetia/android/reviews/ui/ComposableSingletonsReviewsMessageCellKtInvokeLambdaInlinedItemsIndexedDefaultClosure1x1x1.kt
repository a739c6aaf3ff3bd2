package com.nordetia.android.reviews.ui

/**
 * Maps an item position to the key computed from the position and the item.
 */
class ComposableSingletonsReviewsMessageCellKtInvokeLambdaInlinedItemsIndexedDefaultClosure1x1x1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
