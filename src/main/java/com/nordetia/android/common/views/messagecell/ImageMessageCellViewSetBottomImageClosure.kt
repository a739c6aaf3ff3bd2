/*
 * Wraps a callback as a no-argument function that runs it when invoked.
 */
package com.nordetia.android.common.views.messagecell

internal class ImageMessageCellViewSetBottomImageClosure(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
