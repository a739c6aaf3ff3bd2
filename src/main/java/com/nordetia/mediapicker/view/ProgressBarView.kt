/*
 * Shows either an indeterminate spinner or a determinate bar, with optional message text. setup
 * reads tint, message and isDeterminate from XML once at construction. setDeterminateMode later
 * swaps which bar is visible, and setProgress animates only the determinate bar.
 */
package com.nordetia.mediapicker.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.ProgressBarBinding

class ProgressBarView : LinearLayout {

    /**
     * Chooses which bar is shown; it starts false, but the visibilities follow it only through
     * setDeterminateMode.
     */
    private var isDeterminateMode = false
    val binding: ProgressBarBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    fun setDeterminateMode(mode: Boolean) {
        isDeterminateMode = mode
        toggleProgressBars()
    }

    /**
     * An empty message is ignored, so it neither hides the text nor clears an earlier message.
     */
    fun setMessage(message: String) {
        if (message.isNotEmpty()) {
            if (binding.progressBarText.visibility != View.VISIBLE) {
                binding.progressBarText.visibility = View.VISIBLE
            }
            binding.progressBarText.text = message
        }
    }

    /**
     * Both bars get the same color list.
     */
    fun setTint(colorInt: Int) {
        binding.indeterminateProgressBar.indeterminateTintList = ColorStateList.valueOf(colorInt)
        binding.determinateProgressBar.indeterminateTintList = ColorStateList.valueOf(colorInt)
    }

    fun setProgress(progress: Int) {
        binding.determinateProgressBar.setProgress(progress, true)
    }

    /**
     * Without attributes nothing is applied, and the bars keep their inflated visibility.
     */
    private fun setup(attrs: AttributeSet? = null) {
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressBarView, 0, 0)

            try {
                // neutral_600 is used when the tint attribute is absent.
                val defaultTint = ContextCompat.getColor(this.context, R.color.neutral_600)
                setTint(
                    typedArray.getColor(
                        R.styleable.ProgressBarView_tint,
                        defaultTint
                    )
                )
                setMessage(typedArray.getString(R.styleable.ProgressBarView_message) ?: "")
                setDeterminateMode(
                    typedArray.getBoolean(
                        R.styleable.ProgressBarView_isDeterminate,
                        false
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Exactly one of the two bars is visible after this runs.
     */
    private fun toggleProgressBars() {
        with(binding) {
            indeterminateProgressBar.visibility =
                if (isDeterminateMode) View.GONE else View.VISIBLE
            determinateProgressBar.visibility = if (isDeterminateMode) View.VISIBLE else View.GONE
        }
    }
}
