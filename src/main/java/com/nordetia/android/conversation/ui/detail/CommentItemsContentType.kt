package com.nordetia.android.conversation.ui.detail

class CommentItemsContentType(
    private val items: List<CommentUIState.Comment>
) : (Int) -> Any? {
    // All items share the default content type
    override fun invoke(index: Int): Any? {
        // The lookup keeps index checks the same as the key lookup: an out-of-range index throws.
        items[index]
        return null
    }
}
