/*
 * Provides a deprecated View-based settings row with a header, an optional sub-header, an optional
 * inset divider and a switch, inflated through a view binding. XML attributes are read once at
 * construction and routed through the public setters. The checked state lives only in the switch
 * view, and isChecked reads and writes it directly. Tapping the row toggles the switch through
 * performClick. Change callbacks are registered through an extension function that also receives a
 * lifecycle and the RESUMED state.
 */
package com.nordetia.android.legacy.settings.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.nordetia.android.R
import com.nordetia.android.databinding.SettingsSwitchItemViewBinding
import com.nordetia.android.legacy.extensions.setOnCheckedChangeListener

@Deprecated("Migrate to Jetpack Compose")
class SettingsSwitchItem @kotlin.jvm.JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrSet, defStyleAttr) {

    val binding = SettingsSwitchItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrSet != null) {
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SettingsSwitchItem, 0, 0).apply {
                // Indices into R.styleable.SettingsSwitchItem
                try {
                    // Here index 1 is the divider flag and index 2 the sub-header. Missing strings
                    // become empty, which hides the sub-header.
                    setHeaderText(getString(0) ?: "")
                    setSubHeaderText(getString(2) ?: "")
                    showInsetDivider = getBoolean(1, false)
                } finally {
                    // The TypedArray is recycled even if a setter throws.
                    recycle()
                }
            }
        }
    }

    fun setHeaderText(@StringRes textResId: Int) {
        binding.headerTextView.setText(textResId)
    }

    fun setHeaderText(text: String) {
        binding.headerTextView.text = text
    }

    fun setSubHeaderText(@StringRes textResId: Int) {
        binding.subHeaderTextView.setText(textResId)
        // Visibility is judged from the text as resolved, so a resource that resolves to an empty
        // string hides the line.
        binding.subHeaderTextView.isVisible = binding.subHeaderTextView.text.isNotEmpty()
    }

    fun setSubHeaderText(text: String) {
        binding.subHeaderTextView.text = text
        binding.subHeaderTextView.isVisible = text.isNotEmpty()
    }

    /**
     * There is no backing field: reads and writes go straight to the switch, so the value always
     * matches the switch's current state.
     */
    var isChecked: Boolean
        get() = binding.videoAutoplaySwitch.isChecked
        set(value) {
            binding.videoAutoplaySwitch.isChecked = value
        }

    var showInsetDivider: Boolean = false
        set(value) {
            field = value
            binding.insetDivider.isVisible = showInsetDivider
        }

    /**
     * The lifecycle and the RESUMED state are handed to the extension together with the callback,
     * and the extension decides how they gate delivery.
     */
    fun setCheckChangedListener(lifecycle: Lifecycle, onCheckChanged: (Boolean) -> Unit) {
        binding.videoAutoplaySwitch.setOnCheckedChangeListener(
            lifecycle,
            onCheckChanged,
            Lifecycle.State.RESUMED,
        )
    }

    /**
     * Only the header's alpha and the switch's clickability change. The sub-header and the row's
     * own click handling are left as they are.
     */
    fun enableView(enabled: Boolean) {
        if (enabled) {
            binding.headerTextView.alpha = 1f
            binding.videoAutoplaySwitch.isClickable = true
        } else {
            binding.headerTextView.alpha = 0.5f
            binding.videoAutoplaySwitch.isClickable = false
        }
    }

    override fun performClick(): Boolean {
        // The toggle runs before super, so the switch has already flipped when any click listener
        // on the row runs.
        binding.videoAutoplaySwitch.toggle()
        return super.performClick()
    }
}
