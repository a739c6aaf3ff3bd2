/*
 * When invoked, hands the cell view and image URL list to the image-click callback.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.view.View

class MetaDataMessageCellViewStyleItemClosure8(private val onClickImage: (View, List<String>, Int) -> Unit, private val view: MetaDataMessageCellView, private val imageUrls: List<String>) : () -> Unit {
    override fun invoke() {
        // The index is fixed at 3, the fourth position in imageUrls.
        onClickImage(view, imageUrls, 3)
    }
}
