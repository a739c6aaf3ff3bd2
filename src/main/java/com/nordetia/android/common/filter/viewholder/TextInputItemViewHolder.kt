/*
 * A view holder for a text input row in a filter list, wrapping FilterTextInputItemView. The title
 * is shown as the field's hint, not as a separate label, and content, helper text and end icon are
 * forwarded unchanged. Enabling the row also fades it when disabled.
 */
package com.nordetia.android.common.filter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.view.filter.textinput.FilterTextInputItemView
import kotlinx.android.extensions.LayoutContainer

class TextInputItemViewHolder(
    override val containerView: FilterTextInputItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun setTitleText(title: String) {
        containerView.setHint(title)
    }

    fun setTitleText(titleResId: Int) {
        containerView.setHint(titleResId)
    }

    fun setContentText(content: String) {
        containerView.setEditText(content)
    }

    fun setHelperText(helperText: String) {
        containerView.setHelperText(helperText)
    }

    fun setEndIcon(icon: Int) {
        containerView.setEndIcon(icon)
    }

    fun setEnabled(isEnabled: Boolean) {
        containerView.apply {
            // The explicit this calls the view's setEnabled, not this holder's method of the same
            // name.
            this.setEnabled(isEnabled)
            // A disabled row is drawn at 0.4 alpha and an enabled row at full opacity, so enabling
            // it again restores 1.0.
            alpha = if (isEnabled) 1.0f else 0.4f
        }
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener { onClick() }
    }
}
