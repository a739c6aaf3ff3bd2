/*
 * Turns a key function of index and item into a key lookup by index alone, over the comment
 * options.
 */
package com.nordetia.android.conversation.ui.detail

class DividerItemsKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<CommentOptionUIState>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
