/*
 * A view holder for a filter row that shows a title, subtitle and a main icon, plus up to three
 * small icons and an extra count, all on a FilterSimpleItemWithIconsView. Each method forwards its
 * arguments unchanged, and the holder itself keeps no state between binds.
 */
package com.nordetia.android.common.filter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemWithIconsView
import kotlinx.android.extensions.LayoutContainer

class SimpleItemWithIconsViewHolder(
    override val containerView: FilterSimpleItemWithIconsView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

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

    @JvmOverloads
    fun setIcons(
        firstIconResId: Int? = null,
        secondIconResId: Int? = null,
        thirdIconResId: Int? = null,
        extraCount: Int = 0
    ) {
        containerView.setIcons(
            firstIconResId = firstIconResId,
            secondIconResId = secondIconResId,
            thirdIconResId = thirdIconResId,
            extraCount = extraCount,
        )
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }
}
