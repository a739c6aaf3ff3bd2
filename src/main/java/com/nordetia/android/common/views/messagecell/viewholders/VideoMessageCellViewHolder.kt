/*
 * Holds a VideoMessageCellView together with the InlineActionsViewManager created for it, so an
 * adapter can reach both when it binds a recycled row.
 */
package com.nordetia.android.common.views.messagecell.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.views.messagecell.VideoMessageCellView

class VideoMessageCellViewHolder(
    val view: VideoMessageCellView,
    val inlineActionsViewManager: InlineActionsViewManager
) : RecyclerView.ViewHolder(view)
