/*
 * Wraps onClickImage as a no-argument callback that reports one message's single image, paired
 * with its cell view.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.view.View
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData

class ImageMessageCellViewStyleItemClosure7 (
        private val onClickImage: (View, List<String>, Int) -> Unit,
        private val cellView: ImageMessageCellView,
        private val messageViewData: EngagementMessageStreamViewData
) : () -> Unit {


    override fun invoke() {
        // imageUrl is read at each call, not at construction, and wrapped in a one-element list so
        // index 0 names it.
        onClickImage(cellView, listOf(messageViewData.imageUrl), 0)
    }
}
