package com.nordetia.android.legacy.publishing.sent.ui.list

import com.nordetia.android.legacy.publishing.sent.ui.SentMessageUiState

/**
 * Content-type lambda for an indexed lazy list; it receives the index, not the item.
 */
class SentMessageListSentMessageListLambdaLambdaInlinedItemsIndexedDefaultClosure5x4x2(
    private val items: List<SentMessageUiState>
) : (Int) -> Any? {
    // No content type is given, so every item maps to null
    override fun invoke(index: Int): Any? {
        // Indexing first keeps the out-of-range failure of a normal item lookup before null is
        // returned.
        items[index]
        return null
    }
}
