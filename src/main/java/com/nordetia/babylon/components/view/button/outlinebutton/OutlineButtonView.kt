/*
 * A custom outlined button built by inflating a layout into this FrameLayout, with a text view and
 * a progress bar as children. Every constructor inflates the layout before calling setup, because
 * setup and all setters find those children by id. XML attributes supply the initial text. Showing
 * progress swaps the text for the progress bar, and disabling the button fades its inner root.
 */
package com.nordetia.babylon.components.view.button.outlinebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.progress.ProgressBarView

class OutlineButtonView : FrameLayout, OutlineButton {

    /**
     * Created from code with no attributes, so no initial text is read.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.outline_button_view, this)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.outline_button_view, this)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.outline_button_view, this)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate(context, R.layout.outline_button_view, this)
        setup(attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button is drawn at 40% opacity; the inner root view is faded, not this view
        // itself.
        val alpha = if (enabled) 1.0f else 0.4f
        findViewById<FrameLayout>(R.id.root).alpha = alpha
    }

    override fun setText(titleResId: Int) {
        findViewById<TextView>(R.id.text_view).setText(titleResId)
    }

    override fun setText(text: CharSequence?) {
        findViewById<TextView>(R.id.text_view).text = text
    }

    /**
     * Afterwards exactly one of the text and the progress bar is visible; GONE takes the hidden
     * child out of layout.
     */
    override fun toggleProgressBar(show: Boolean) {
        if (show) {
            findViewById<TextView>(R.id.text_view).visibility = View.GONE
            findViewById<ProgressBarView>(R.id.progress_bar).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.text_view).visibility = View.VISIBLE
            findViewById<ProgressBarView>(R.id.progress_bar).visibility = View.GONE
        }
    }

    private fun setup(attrs: AttributeSet? = null) {
        if (attrs != null) {
            // Reads only this view's styleable with no default style attribute or resource, so a
            // defStyleAttr passed to a constructor does not change the text.
            val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OutlineButtonView,
                0,
                0
            )

            try {
                // A missing text attribute yields null, which clears the text view.
                val text = attributes.getString(R.styleable.OutlineButtonView_text)
                findViewById<TextView>(R.id.text_view).text = text
            } finally {
                attributes.recycle()
            }
        }
    }
}
