/*
 * Pairs a simple message cell view with an inline actions manager, both exposed for an adapter to
 * bind per row.
 */
package com.nordetia.android.legacy.common.views.messagecell.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.views.messagecell.SimpleMessageCellView

class SimpleMessageCellViewHolder(
    val view: SimpleMessageCellView,
    val inlineActionsViewManager: InlineActionsViewManager
) : RecyclerView.ViewHolder(view) {
}
