/*
 * Holds an ImageMessageCellView together with the InlineActionsViewManager created for it, so an
 * adapter can reach both when it binds a recycled row.
 */
package com.nordetia.android.common.views.messagecell.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.views.messagecell.ImageMessageCellView

class ImageMessageCellViewHolder(
    val view: ImageMessageCellView,
    val inlineActionsViewManager: InlineActionsViewManager
) : RecyclerView.ViewHolder(view)
