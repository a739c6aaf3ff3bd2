/*
 * Binds a FilterSwitchItemView row: id, title and subtitle from resources or text, selected state,
 * enabled state and a click action. Each value is forwarded to the view with no state kept in the
 * holder.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import kotlinx.android.extensions.LayoutContainer

class SwitchItemViewHolder(
    override val containerView: FilterSwitchItemView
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

    /**
     * Selection and enabled state are set by separate calls and neither changes the other here, so
     * rebinding a recycled row needs both.
     */
    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    fun bindEnabled(isEnabled: Boolean) {
        containerView.setEnabled(isEnabled)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener {
            onClick.invoke()
        }
    }
}
