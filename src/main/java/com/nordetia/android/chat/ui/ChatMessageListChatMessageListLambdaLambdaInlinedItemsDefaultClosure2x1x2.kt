package com.nordetia.android.chat.ui

/**
 * Maps an item index to the key produced by [key] for the item at that index.
 */
class ChatMessageListChatMessageListLambdaLambdaInlinedItemsDefaultClosure2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until items.size.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
