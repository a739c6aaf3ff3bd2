package com.nordetia.android.legacy.views.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.nordetia.android.R
import com.nordetia.android.databinding.ProgressBarBinding

/**
 * A custom view that shows progress information to the user.  This can
 * render the progress bar in an indeterminate state or determinate state.
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ProgressBar {

    /**
     * Created before init runs, since setup() writes through this binding.
     */
    val binding = ProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts false, so until attributes or a caller say otherwise the indeterminate bar is the one
     * meant to show.
     */
    private var isDeterminateMode: Boolean = false

    init {
        setup(attrs)
    }

    override fun setDeterminateMode(isDeterminateMode: Boolean) {
        this.isDeterminateMode = isDeterminateMode
        toggleProgressBars()
    }

    /**
     * Allows the developer to customize the message that is displayed
     * to the user at this view.
     */
    override fun setMessage(message: String) {
        // An empty message is ignored: it neither hides the text nor clears the previous message.
        if (message.isNotEmpty()) {
            if (binding.progressBarText.isVisible == false) {
                binding.progressBarText.isVisible = true
            }
            binding.progressBarText.text = message
        }
    }

    /**
     * Applies the given color to both progress bars.
     */
    override fun setTint(colorInt: Int) {
        binding.indeterminateProgressBar.setIndeterminateTintList(ColorStateList.valueOf(colorInt))
        // Only the indeterminate tint is set here, so the determinate bar's progress fill keeps
        // its own color.
        binding.determinateProgressBar.setIndeterminateTintList(ColorStateList.valueOf(colorInt))
    }

    /**
     * Sets progress to a progress bar, this will only have affect if the view is in
     * determinate mode.
     */
    override fun setProgress(progress: Int) {
        // Applies even in indeterminate mode; the value is just not visible until the determinate
        // bar is shown.
        binding.determinateProgressBar.setProgress(progress, true)
    }

    /**
     * Performs initialization for this view.
     */
    private fun setup(attrs: AttributeSet? = null) {
        // Without XML attributes no tint, message or mode is applied and the layout defaults stay.
        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(
                it, R.styleable.ProgressBarView, 0, 0)
            try {
                // Falls back to neutral_600 when the attribute is absent.
                setTint(attributes.getColor(
                    R.styleable.ProgressBarView_tint,
                    ContextCompat.getColor(context, R.color.neutral_600)))
                setMessage(attributes.getString(R.styleable.ProgressBarView_message) ?: "")
                setDeterminateMode(attributes.getBoolean(R.styleable.ProgressBarView_isDeterminate, false))
            } finally {
                // Recycled in finally so the typed array is returned even if a setter throws.
                attributes.recycle()
            }
        }
    }

    /**
     * Switches the visibility of progress bars if they are determinate
     */
    private fun toggleProgressBars() {
        binding.indeterminateProgressBar.isVisible = !isDeterminateMode
        binding.determinateProgressBar.isVisible = isDeterminateMode
    }
}
