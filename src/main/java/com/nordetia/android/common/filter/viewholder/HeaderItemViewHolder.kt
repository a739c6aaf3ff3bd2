/*
 * A RecyclerView view holder for a filter list's header row that forwards each bind call directly
 * to its FilterHeaderItemView and keeps no state of its own. Callers can set the title as a
 * resource id or a string, its style and colour, an icon, and an optional bulk action. Both
 * bindBulkData overloads and unBindBulkData go through setBulkMode, so a reused holder needs
 * unBindBulkData to pass null when the new row has no bulk action.
 */
package com.nordetia.android.common.filter.viewholder

import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import kotlinx.android.extensions.LayoutContainer

class HeaderItemViewHolder(
    override val containerView: FilterHeaderItemView,
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindTitle(titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindTitleStyle(@StyleRes titleStyleResId: Int) {
        containerView.setTitleStyle(titleStyleResId)
    }

    fun bindTitleColor(@StyleRes titleColorResId: Int) {
        containerView.setTitleColorStyle(titleColorResId)
    }

    /**
     * Sets style and colour in one setTitleStyle call, instead of calling bindTitleStyle and then
     * bindTitleColor.
     */
    fun bindTitleStyle(
        @StyleRes titleStyleResId: Int,
        @StyleRes titleColorResId: Int
    ) {
        containerView.setTitleStyle(titleStyleResId, titleColorResId)
    }

    fun setIconResource(iconResId: Int) {
        containerView.setIconResource(iconResId)
    }

    fun unBindBulkData() {
        containerView.setBulkMode(null)
    }

    fun bindBulkData(
        bulkActionTitleResId: Int,
        onClickBulkAction: () -> Unit
    ) {
        // The callback is wrapped in a new lambda, so onClickBulkAction runs each time the view
        // fires its own handler.
        containerView.setBulkMode(bulkActionTitleResId) { onClickBulkAction() }
    }

    fun bindBulkData(
        bulkActionTitle: String,
        onClickBulkAction: () -> Unit
    ) {
        containerView.setBulkMode(bulkActionTitle) { onClickBulkAction() }
    }
}
