/*
 * Binds a FilterTextInputItemView row whose title is shown as the field's hint, together with the
 * entered content, helper text, an end icon, enabled state and a click action. Calls forward to
 * the view; the holder keeps nothing.
 */
package com.nordetia.android.legacy.common.filter.viewholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.filter.textinput.FilterTextInputItemView
import kotlinx.android.extensions.LayoutContainer

class TextInputItemViewHolder(
    override val containerView: FilterTextInputItemView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun setTitleText(title: String) {
        containerView.setHint(title)
    }

    fun setTitleText(@StringRes titleResId: Int) {
        containerView.setHint(titleResId)
    }

    fun setContentText(content: String) {
        containerView.setEditText(content)
    }

    fun setHelperText(helperText: String){
        containerView.setHelperText(helperText)
    }

    fun setEndIcon(@DrawableRes icon: Int) {
        containerView.setEndIcon(icon)
    }

    /**
     * A disabled row is also faded to 40% opacity; enabling restores full opacity so a recycled
     * row is not left faded.
     */
    fun setEnabled(isEnabled: Boolean) {
        containerView.setEnabled(isEnabled)
        containerView.setAlpha(if (isEnabled) 1.0f else 0.4f)
    }

    fun setClickListener(onClick: () -> Unit) {
        containerView.setOnClickListener {
            onClick.invoke()
        }
    }
}
