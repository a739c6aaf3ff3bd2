/*
 * Wraps an inflated layout that holds a message label and two Android progress bars, one
 * indeterminate and one determinate, and toggles which bar is visible according to
 * isDeterminateMode. XML attributes are applied once in setup, through the same public setters
 * that callers use later. Every setter finds its child by id on each call, so the layout must be
 * inflated before any of them runs.
 */
package com.nordetia.babylon.components.view.progress

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.nordetia.babylon.components.R

class ProgressBarView : LinearLayout, ProgressBar {
    /**
     * Only setDeterminateMode changes this, and it reapplies visibility at once through
     * toggleProgressBars.
     */
    private var isDeterminateMode = false

    constructor(context: Context) : super(context) {
        // With no attrs, setup only inflates, and neither bar's visibility is touched until
        // setDeterminateMode is called.
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setup(attrs)
    }

    override fun setDeterminateMode(isDeterminateMode: Boolean) {
        this.isDeterminateMode = isDeterminateMode
        toggleProgressBars()
    }

    override fun setMessage(message: String) {
        // An empty message is ignored rather than clearing or hiding the label, so the previous
        // text stays shown.
        if (message.isNotEmpty()) {
            if (findViewById<TextView>(R.id.progress_bar_text).visibility != View.VISIBLE) {
                findViewById<TextView>(R.id.progress_bar_text).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.progress_bar_text).text = message
        }
    }

    override fun setTint(@ColorInt colorInt: Int) {
        findViewById<android.widget.ProgressBar>(R.id.indeterminate_progress_bar).indeterminateTintList = ColorStateList.valueOf(colorInt)
        findViewById<android.widget.ProgressBar>(R.id.determinate_progress_bar).indeterminateTintList = ColorStateList.valueOf(colorInt)
    }

    override fun setProgress(progress: Int) {
        // The two-argument setProgress, which animates the change, exists from API 24 (N); older
        // devices set the value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<android.widget.ProgressBar>(R.id.determinate_progress_bar).setProgress(progress, true)
        } else {
            findViewById<android.widget.ProgressBar>(R.id.determinate_progress_bar).progress = progress
        }
    }

    private fun setup(attrs: AttributeSet? = null) {
        View.inflate(context, R.layout.progress_bar, this)

        // Attribute defaults are applied only when attrs is non-null: the tint falls back to
        // neutral_600 and the mode to indeterminate.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressBarView, 0, 0)

            try {
                val defaultTintColor = ContextCompat.getColor(context, R.color.neutral_600)
                val tint = typedArray.getColor(R.styleable.ProgressBarView_tint, defaultTintColor)
                setTint(tint)
                // A missing message attribute becomes an empty string, which setMessage ignores.
                setMessage(typedArray.getString(R.styleable.ProgressBarView_message) ?: "")
                val isDeterminate = typedArray.getBoolean(R.styleable.ProgressBarView_isDeterminate, false)
                setDeterminateMode(isDeterminate)
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun toggleProgressBars() {
        if (isDeterminateMode) {
            findViewById<android.widget.ProgressBar>(R.id.indeterminate_progress_bar).visibility = GONE
            findViewById<android.widget.ProgressBar>(R.id.determinate_progress_bar).visibility = VISIBLE
        } else {
            findViewById<android.widget.ProgressBar>(R.id.indeterminate_progress_bar).visibility = VISIBLE
            findViewById<android.widget.ProgressBar>(R.id.determinate_progress_bar).visibility = GONE
        }
    }
}
