/*
 * Binds a FilterSimpleItemView row: an id, a title and subtitle from a string resource or literal
 * text, an icon and a click action. Every method forwards to the view without keeping state.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import kotlinx.android.extensions.LayoutContainer

class SimpleItemViewHolder(
    override val containerView: FilterSimpleItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun setId(id: Int) {
        containerView.setId(id)
    }

    fun bindTitle(@StringRes titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindSubTitle(@StringRes subTitleResId: Int) {
        containerView.setSubTitle(subTitleResId)
    }

    fun bindSubTitle(subTitle: String) {
        containerView.setSubTitle(subTitle)
    }

    fun setIconResource(@DrawableRes iconResId: Int) {
        containerView.setIconResource(iconResId)
    }

    /**
     * The listener wraps onClick and replaces any listener set on this view by an earlier bind.
     */
    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener {
            onClick.invoke()
        }
    }
}
