/*
 * A view holder for a filter row with a switch, wrapping FilterSwitchItemView. It forwards the
 * title, subtitle, checked state, enabled state, view id and click handler. Selection and enabling
 * are separate calls, so a reused holder must have both bound again.
 */
package com.nordetia.android.common.filter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import kotlinx.android.extensions.LayoutContainer

class SwitchItemViewHolder(
    override val containerView: FilterSwitchItemView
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

    /**
     * Passes the switch state to the view's setSelected.
     */
    fun bindSelected(isSelected: Boolean) {
        containerView.setSelected(isSelected)
    }

    /**
     * Turns the whole row view on or off.
     */
    fun bindEnabled(isEnabled: Boolean) {
        containerView.setEnabled(isEnabled)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }
}
