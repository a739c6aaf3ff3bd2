/*
 * Wraps an indeterminate spinner, a determinate bar and a text label. setDeterminateMode stores
 * the mode and then shows exactly one bar. When XML attributes are given, setup applies the tint
 * (defaulting to the neutral_600 color), the message and the mode during construction. Callers
 * then drive it with setProgress, setMessage and setTint.
 */
package com.nordetia.android.core.photopicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.nordetia.android.R
import com.nordetia.android.databinding.ProgressBarBinding

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Read only by toggleProgressBars. With no attributes, nothing toggles the bars until
     * setDeterminateMode is called, so their visibility is whatever the layout declares.
     */
    private var isDeterminateMode: Boolean = false
    /**
     * Declared before the init block, so the layout is inflated before setup touches the bars.
     */
    val binding = ProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setup(attrs)
    }

    fun setDeterminateMode(isEnabled: Boolean) {
        isDeterminateMode = isEnabled
        toggleProgressBars()
    }

    fun setMessage(message: String) {
        // Empty messages are ignored, which keeps any earlier text in place. The label is only
        // ever made visible here and is never hidden.
        if (message.isNotEmpty()) {
            if (binding.progressBarText.visibility != View.VISIBLE)
                binding.progressBarText.visibility = View.VISIBLE
            binding.progressBarText.text = message
        }
    }

    fun setTint(@ColorInt colorInt: Int) {
        binding.indeterminateProgressBar.indeterminateTintList = ColorStateList.valueOf(colorInt)
        binding.determinateProgressBar.indeterminateTintList = ColorStateList.valueOf(colorInt)
    }

    fun setProgress(progress: Int) {
        // The true argument animates the change, and this two-argument overload requires API 24.
        binding.determinateProgressBar.setProgress(progress, true)
    }

    private fun setup(attrs: AttributeSet? = null) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ProgressBarView, 0, 0
            )
            try {
                // The theme color resource is used when the tint attribute is absent.
                setTint(
                    typedArray.getColor(
                        R.styleable.ProgressBarView_parentProgressBarTint,
                        ContextCompat.getColor(context, R.color.neutral_600)
                    )
                )
                // A missing string becomes "", which setMessage skips, so the label keeps its
                // layout visibility.
                setMessage(
                    typedArray.getString(
                        R.styleable.ProgressBarView_parentProgressBarText
                    ) ?: ""
                )
                // Applied last, so the bar visibility is settled once tint and message are set.
                setDeterminateMode(
                    typedArray.getBoolean(
                        R.styleable.ProgressBarView_parentProgressBarDeterminateMode,
                        false
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Visibilities are always opposite: false shows the spinner and true shows the determinate
     * bar.
     */
    private fun toggleProgressBars() {
        binding.indeterminateProgressBar.visibility =
            if (!isDeterminateMode) VISIBLE else GONE
        binding.determinateProgressBar.visibility =
            if (!isDeterminateMode) GONE else VISIBLE
    }
}
