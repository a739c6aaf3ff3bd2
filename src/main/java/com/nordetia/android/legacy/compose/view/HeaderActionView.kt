/*
 * Draws a header action bar, with an icon, a primary label and a secondary label, by inflating
 * ActionBarBinding into this ConstraintLayout. bindHeaderViewData applies the enabled state, sets
 * the click listener on the whole view and fills both labels from the Label subtype they hold. The
 * textFormatter must be set before binding, or advanced secondary labels are not written.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.ActionBarBinding
import com.nordetia.android.legacy.compose.domain.HeaderActionItem
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.util.TextFormatter

class HeaderActionView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), HeaderView<HeaderActionItem> {
    /**
     * When null, an AdvancedStringResource secondary label leaves the previous text in place.
     */
    var textFormatter: TextFormatter? = null

    // Inflates into this layout, so the bound views below are its children.
    private val binding = ActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bindHeaderViewData(data: HeaderActionItem, onClickListener: View.OnClickListener) {
        isEnabled(data.isEnabled)
        binding.actionBarIcon.setImageResource(data.iconResId)
        setOnClickListener(onClickListener)
        // Primary labels of any other Label type show an empty string.
        binding.actionBarPrimaryAction.text = when (val primaryLabel = data.primaryLabel) {
            is Label.SimpleString -> primaryLabel.text
            is Label.SimpleStringResource -> context.getString(primaryLabel.textResourceId)
            else -> ""
        }

        // The arrow is cleared when not needed, so a rebound view does not keep a drawable from
        // earlier data.
        if (data.secondaryLabel.hasDrawable) {
            binding.actionBarSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_open, 0)
        } else {
            binding.actionBarSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        when (val secondaryLabel = data.secondaryLabel) {
            is Label.SimpleString -> binding.actionBarSecondaryAction.text = secondaryLabel.text
            is Label.AdvancedStringResource -> {
                // params is spread as format arguments into the string resource.
                val text = context.getString(secondaryLabel.textResourceId, *secondaryLabel.params)
                // The whole string is passed as the part to style, so all of it is shown bold in
                // aqua_600.
                textFormatter?.setBoldColoredText(binding.actionBarSecondaryAction, text, listOf(text), R.color.aqua_600)
            }
            is Label.SimpleStringResource -> binding.actionBarSecondaryAction.text = context.getString(secondaryLabel.textResourceId)
            else -> Unit
        }
    }

    /**
     * Sets View's isEnabled property and fades the whole bar to 40% opacity when it is disabled.
     */
    override fun isEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (isEnabled) 1f else .4f
    }
}
