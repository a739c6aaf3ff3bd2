/*
 * Wraps onClickImage as a no-argument callback tied to one cell view and its URL list.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.view.View

class ImageMessageCellViewStyleItemClosure6(
        private val onClickImage: (View, List<String>, Int) -> Unit,
        private val cellView: ImageMessageCellView,
        private val imageUrls: List<String>
) : () -> Unit {

    override fun invoke() {
        // The index is fixed at 3, the fourth entry, whatever the list holds.
        onClickImage(cellView, imageUrls, 3)
    }
}
