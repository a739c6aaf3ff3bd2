package com.nordetia.android.compose.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.compose.domain.HeaderActionItem
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.util.TextFormatter
import kotlinx.android.synthetic.main.action_bar.view.*

class HeaderActionView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), HeaderView<HeaderActionItem> {
    // Optional; when null, AdvancedStringResource secondary labels leave the text unchanged.
    var textFormatter: TextFormatter? = null

    init {
        // Inflates into this layout, so the synthetic view fields below resolve against it.
        inflate(context, R.layout.action_bar, this)
    }

    override fun bindHeaderViewData(data: HeaderActionItem, onClickListener: View.OnClickListener) {
        isEnabled(data.isEnabled)
        action_bar_icon.setImageResource(data.iconResId)
        setOnClickListener(onClickListener)
        // Any other label type shows an empty primary label.
        action_bar_primary_action.text = when (val primaryLabel = data.primaryLabel) {
            is Label.SimpleString -> primaryLabel.text
            is Label.SimpleStringResource -> context.getString(primaryLabel.textResourceId)
            else -> ""
        }

        // The arrow is cleared explicitly when absent, so a reused view does not keep an earlier
        // arrow.
        if (data.secondaryLabel.hasDrawable) {
            action_bar_secondary_action.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_open, 0)
        } else {
            action_bar_secondary_action.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        when (val secondaryLabel = data.secondaryLabel) {
            is Label.SimpleString -> action_bar_secondary_action.text = secondaryLabel.text
            is Label.AdvancedStringResource -> {
                val text = context.getString(secondaryLabel.textResourceId, *secondaryLabel.params)
                // The whole formatted string is passed as the part to emphasise, so all of it is
                // bold and coloured.
                textFormatter?.setBoldColoredText(action_bar_secondary_action, text, listOf(text), R.color.aqua_600)
            }
            is Label.SimpleStringResource -> action_bar_secondary_action.text = context.getString(secondaryLabel.textResourceId)
        }
    }

    override fun isEnabled(enabled: Boolean) {
        isEnabled = enabled
        // Reads back the property just set, so the view shows full opacity when enabled and 40%
        // when disabled.
        alpha = if (isEnabled) 1f else .4f
    }
}
