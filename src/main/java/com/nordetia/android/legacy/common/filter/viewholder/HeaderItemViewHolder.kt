/*
 * Wraps a FilterHeaderItemView as a RecyclerView row so an adapter can set the header's title, the
 * title's text style and colour, an icon, and an optional bulk-action button. Each method passes
 * its values straight to the view and keeps no state of its own. An adapter rebinding a recycled
 * holder must therefore call every setter it relies on.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import kotlinx.android.extensions.LayoutContainer

class HeaderItemViewHolder(
    override val containerView: FilterHeaderItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindTitle(@StringRes titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindTitleStyle(@StyleRes titleStyleResId: Int) {
        containerView.setTitleStyle(titleStyleResId)
    }

    fun bindTitleColor(@ColorRes titleColorResId: Int) {
        containerView.setTitleColorStyle(titleColorResId)
    }

    /**
     * Sets style and colour in one call on the view, in place of calling bindTitleStyle and then
     * bindTitleColor.
     */
    fun bindTitleStyle(@StyleRes titleStyleResId: Int, @ColorRes titleColorResId: Int) {
        containerView.setTitleStyle(titleStyleResId, titleColorResId)
    }

    fun setIconResource(@DrawableRes iconResId: Int) {
        containerView.setIconResource(iconResId)
    }

    /**
     * Passes null to setBulkMode to remove the bulk action; nothing else in this holder resets an
     * action set by an earlier bindBulkData on a recycled row.
     */
    fun unBindBulkData(){
        containerView.setBulkMode(null)
    }

    /**
     * The view gets a lambda that calls onClickBulkAction; this overload takes the action title
     * from a string resource, the next from literal text.
     */
    fun bindBulkData(@StringRes bulkActionTitleResId: Int, onClickBulkAction: () -> Unit) {
        containerView.setBulkMode(bulkActionTitleResId) {
            onClickBulkAction.invoke()
        }
    }

    fun bindBulkData(bulkActionTitle: String, onClickBulkAction: () -> Unit) {
        containerView.setBulkMode(bulkActionTitle) {
            onClickBulkAction.invoke()
        }
    }

}
