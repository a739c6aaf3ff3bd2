/*
 * Turns a key function of index and item into a key lookup by index alone, over the comments.
 */
package com.nordetia.android.conversation.ui.detail

class CommentItemsKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<CommentUIState.Comment>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
