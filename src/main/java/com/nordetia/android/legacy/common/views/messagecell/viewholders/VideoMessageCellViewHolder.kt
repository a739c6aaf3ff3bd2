/*
 * Holds a video message cell view with its inline actions manager, both public so an adapter can
 * bind them per row.
 */
package com.nordetia.android.legacy.common.views.messagecell.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.views.messagecell.VideoMessageCellView

class VideoMessageCellViewHolder(
    val view: VideoMessageCellView,
    val inlineActionsViewManager: InlineActionsViewManager
) : RecyclerView.ViewHolder(view)
