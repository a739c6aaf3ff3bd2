/*
 * A settings row with a header, an optional sub-header, an inset divider and a switch. Init
 * inflates the layout and applies the XML attributes through the public setters. Clicking the row
 * toggles the switch, and isChecked reads and writes the switch directly. setCheckChangedListener
 * forwards switch changes to a callback tied to a Lifecycle, while enableView dims the header and
 * stops the switch from taking clicks.
 */
package com.nordetia.android.settings.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.nordetia.android.R
import com.nordetia.android.extensions.setOnCheckedChangeListener
import kotlinx.android.synthetic.main.settings_switch_item_view.view.*
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingsSwitchItem @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    /**
     * Uses the same store-then-apply delegate as the simple row. It is declared before init so it
     * is ready when init sets it from XML.
     */
    var showInsetDivider: Boolean by setOf { show -> inset_divider.visibility = if (show) VISIBLE else GONE }

    // Stores the value and applies it to the view on every assignment
    private infix fun setOf(init: (Boolean) -> Unit): ReadWriteProperty<SettingsSwitchItem, Boolean> {
        return object : ReadWriteProperty<SettingsSwitchItem, Boolean> {
            var field = false

            override fun setValue(thisRef: SettingsSwitchItem, property: KProperty<*>, value: Boolean) {
                field = value
                init.invoke(field)
            }

            override fun getValue(thisRef: SettingsSwitchItem, property: KProperty<*>): Boolean = field

        }
    }


    init {
        inflate(context, R.layout.settings_switch_item_view, this)
        attrSet?.let {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsSwitchItem, 0, 0).apply {
                try {
                    // Indices into R.styleable.SettingsSwitchItem
                    setHeaderText(getString(0) ?: "")
                    setSubHeaderText(getString(2) ?: "")
                    // In this styleable, index 1 is the divider flag, and it defaults to false.
                    showInsetDivider = getBoolean(1,false)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun performClick(): Boolean {
        // Flips the switch before calling super.performClick, so the switch already holds its new
        // state when the row's own click listener runs.
        video_autoplay_switch.isChecked = !video_autoplay_switch.isChecked
        return super.performClick()
    }

    fun setHeaderText(@StringRes textResId: Int) {
        header_text_view.setText(textResId)
    }

    fun setHeaderText(text: String){
        header_text_view.text = text
    }

    fun setSubHeaderText(@StringRes textResId: Int) {
        sub_header_text_view.setText(textResId)
        sub_header_text_view.visibility =  when {
            sub_header_text_view.text.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setSubHeaderText(text: String){
        sub_header_text_view.text = text
        sub_header_text_view.visibility = when {
            text.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Keeps no state of its own, so the switch is the only source of the checked value.
     */
    var isChecked: Boolean
        get() = video_autoplay_switch.isChecked
        set(checked) {
            video_autoplay_switch.isChecked = checked
        }

    fun setCheckChangedListener(lifecycle: Lifecycle, onCheckChanged: (Boolean) -> Unit){
        // Callers pass their own Lifecycle, and the extension receives RESUMED as activeState, so
        // any gating by lifecycle state is decided there.
        video_autoplay_switch.setOnCheckedChangeListener(
                lifecycle = lifecycle,
                activeState = Lifecycle.State.RESUMED,
                onCheckChanged = onCheckChanged
                )
    }

    /**
     * Both branches only change the header's alpha and the switch's clickability. Disabled gives
     * half alpha and an unclickable switch, while the sub-header is left as it is.
     */
    fun enableView(enabled: Boolean) = when {
        !enabled -> {
            header_text_view.alpha = 0.5f
            video_autoplay_switch.isClickable = false
        }
        else -> {
            header_text_view.alpha = 1f
            video_autoplay_switch.isClickable = true
        }
    }
}
