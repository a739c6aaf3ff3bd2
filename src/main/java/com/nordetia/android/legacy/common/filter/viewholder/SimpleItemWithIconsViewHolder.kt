/*
 * Binds a FilterSimpleItemWithIconsView row, which adds up to three small icons and an extra count
 * to the simple item's id, title, subtitle, leading icon and click action. All calls go straight
 * to the view, and the holder keeps no state between binds.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView
import kotlinx.android.extensions.LayoutContainer

class SimpleItemWithIconsViewHolder(
    override val containerView: FilterSimpleItemWithIconsView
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

    @JvmOverloads
    fun setIcons(
        @DrawableRes firstIconResId: Int? = null,
        @DrawableRes secondIconResId: Int? = null,
        @DrawableRes thirdIconResId: Int? = null,
        extraCount: Int = 0
    ) {
        containerView.setIcons(
            firstIconResId,
            secondIconResId,
            thirdIconResId,
            extraCount
        )
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener {
            onClick.invoke()
        }
    }
}
