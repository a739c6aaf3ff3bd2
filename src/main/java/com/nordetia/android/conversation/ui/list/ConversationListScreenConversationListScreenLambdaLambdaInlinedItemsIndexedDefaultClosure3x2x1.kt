package com.nordetia.android.conversation.ui.list

// Maps a list position to the key produced from its index and item.
class ConversationListScreenConversationListScreenLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * The index must lie within items; an out-of-range index throws rather than producing a key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
