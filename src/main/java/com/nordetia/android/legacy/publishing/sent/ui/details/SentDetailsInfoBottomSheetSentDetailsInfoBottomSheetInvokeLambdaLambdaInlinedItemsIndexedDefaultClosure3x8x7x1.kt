package com.nordetia.android.legacy.publishing.sent.ui.details

/**
 * Maps a list index to the key produced for the item at that index.
 */
class SentDetailsInfoBottomSheetSentDetailsInfoBottomSheetInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure3x8x7x1(
    private val key: (index: Int, item: Pair<Int, Int>) -> Any,
    private val items: List<Pair<Int, Int>>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items, so callers must pass indices
     * below items.size.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
