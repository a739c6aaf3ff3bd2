/*
 * A FrameLayout that inflates its layout into itself when it is built, then copies an optional
 * text attribute into the title. Each method looks up its child by id on every call, so setup must
 * run before any of them. toggleProgressBar shows either the title or the progress bar, never
 * both, and setEnabled dims the inner root to mark the disabled state.
 */
package com.nordetia.babylon.components.view.filledbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.progress.ProgressBarView

class FilledButtonView : FrameLayout, FilledButton {

    /**
     * The code-only constructor passes null, so no XML text attribute is read.
     */
    constructor(context: Context) : super(context)
    {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        setup(attrs)
    }

    override fun setEnabled(enabled: Boolean)
    {
        super.setEnabled(enabled)

        // When disabled, the inner root is drawn at 40% opacity. The opacity of this view itself
        // is left unchanged.
        val alpha = if (enabled) 1f else 0.4f
        val root = findViewById<FrameLayout>(R.id.root)
        root.alpha = alpha
    }

    override fun setText(titleResId: Int)
    {
        findViewById<TextView>(R.id.text_view).setText(titleResId)
    }

    override fun setText(text: String?)
    {
        findViewById<TextView>(R.id.text_view).text = text
    }

    override fun toggleProgressBar(show: Boolean)
    {
        if (show)
        {
            findViewById<TextView>(R.id.text_view).visibility = View.GONE
            findViewById<ProgressBarView>(R.id.progress_bar).visibility = View.VISIBLE
        } else
        {
            findViewById<TextView>(R.id.text_view).visibility = View.VISIBLE
            findViewById<ProgressBarView>(R.id.progress_bar).visibility = View.GONE
        }
    }

    private fun setup(attrs: AttributeSet?)
    {
        FrameLayout.inflate(context, R.layout.filled_button_view, this)

        attrs?.let {
            // With defStyleAttr and defStyleRes both 0, the defStyleAttr passed to the constructor
            // is not used here.
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.FilledButtonView, 0, 0)
            try
            {
                // getString gives null when the attribute is absent, which leaves the title empty.
                val value = attributes.getString(R.styleable.FilledButtonView_text)
                findViewById<TextView>(R.id.text_view).text = value
            } finally
            {
                // Recycling in finally returns the TypedArray even if reading it throws.
                attributes.recycle()
            }
        }
    }
}
