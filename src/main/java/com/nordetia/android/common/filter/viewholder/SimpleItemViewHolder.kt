/*
 * A view holder for a plain filter row that passes the title, subtitle, icon, view id and click
 * handler straight to its FilterSimpleItemView. It keeps no state, so each field must be bound
 * again whenever the holder is reused.
 */
package com.nordetia.android.common.filter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import kotlinx.android.extensions.LayoutContainer

class SimpleItemViewHolder(
    override val containerView: FilterSimpleItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Changes the wrapped view's id, not the holder's position or item id.
     */
    fun setId(id: Int) {
        containerView.setId(id)
    }

    fun bindTitle(titleResId: Int) {
        containerView.setTitle(titleResId)
    }

    fun bindTitle(title: String) {
        containerView.setTitle(title)
    }

    fun bindSubTitle(subTitleResId: Int) {
        containerView.setSubTitle(subTitleResId)
    }

    fun bindSubTitle(subTitle: String) {
        containerView.setSubTitle(subTitle)
    }

    fun setIconResource(iconResId: Int) {
        containerView.setIconResource(iconResId)
    }

    /**
     * Installs a new listener on each call, replacing the previous one.
     */
    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }
}
