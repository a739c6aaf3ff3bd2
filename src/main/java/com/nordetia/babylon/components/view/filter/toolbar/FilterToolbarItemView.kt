/*
 * Inflates the toolbar layout into itself and drives its title, start and end icon containers,
 * handle bar and overflow container through views found by id. Constructors read XML attributes
 * once, with defaults of a hidden start icon and a visible, enabled end icon; the single-argument
 * constructor passes null, so it reads nothing. Icons take clicks through their containers, not
 * their image views.
 */
package com.nordetia.babylon.components.view.filter.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R

class FilterToolbarItemView: ConstraintLayout, FilterToolbarItem {

    constructor(context: Context): super(context) {

        inflate(context, R.layout.filter_toolbar_view, this)
        setupAttributes()

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

        inflate(context, R.layout.filter_toolbar_view, this)
        setupAttributes(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        inflate(context, R.layout.filter_toolbar_view, this)
        setupAttributes(attrs)

    }

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
    }


    override fun setTitle(titleValue: String?) {
        // A null title clears the text, which is what happens when the XML title attribute is
        // absent.
        findViewById<TextView>(R.id.title).text = titleValue
    }

    /**
     * Setting an icon also shows its container, so a start icon that is hidden by default appears
     * once an image is given.
     */
    override fun setStartIcon(iconResId: Int) {

        findViewById<FrameLayout>(R.id.start_icon_container).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.start_icon).setImageResource(iconResId)

    }

    override fun setStartIconVisible(show: Boolean) {

        findViewById<FrameLayout>(R.id.start_icon_container).also {

            it.visibility = if(show) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

    }

    override fun setStartIconClickListener(listener: OnClickListener?) {
        findViewById<FrameLayout>(R.id.start_icon_container).setOnClickListener(listener)
    }

    /**
     * Unlike setStartIcon, this leaves the container's visibility unchanged.
     */
    override fun setEndIcon(iconResId: Int) {
        findViewById<ImageView>(R.id.end_icon).setImageResource(iconResId)
    }

    override fun setEndIconEnabled(isEnabled: Boolean) {
        // Both the container and the image are toggled, so the click target and the drawn icon
        // share one enabled state.
        findViewById<FrameLayout>(R.id.end_icon_container).isEnabled = isEnabled
        findViewById<ImageView>(R.id.end_icon).isEnabled = isEnabled
    }

    override fun setEndIconVisible(show: Boolean) {
        findViewById<FrameLayout>(R.id.end_icon_container).also {
            it.visibility = if(show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun setEndIconClickListener(listener: OnClickListener?) {
        // Attached to the container rather than the image, so the whole container area is the
        // click target.
        findViewById<FrameLayout>(R.id.end_icon_container).setOnClickListener(listener)
    }

    override fun toggleHandleBarVisibility(show: Boolean) {
        findViewById<ImageView>(R.id.handle_bar).visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun toggleOverflowMenu(show: Boolean) {
        findViewById<FrameLayout>(R.id.overflow_container).visibility = if(show) View.VISIBLE else View.GONE
    }

    private fun setupAttributes(attrs: AttributeSet? = null) {
        // Null attributes leave the layout's own defaults in place.
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.FilterToolbarItemView,
                0,
                0
            ).apply {

                try {
                    // Defaults when an attribute is missing: start icon hidden, end icon enabled
                    // and visible; each setter runs either way, overriding the layout's values.
                    setStartIconVisible(getBoolean(R.styleable.FilterToolbarItemView_showStartIcon, false))
                    setEndIconEnabled(getBoolean(R.styleable.FilterToolbarItemView_endIconEnabled, true))
                    setEndIconVisible(getBoolean(R.styleable.FilterToolbarItemView_showEndIcon, true))
                    setTitle(getString(R.styleable.FilterToolbarItemView_title))

                } finally {
                    // Recycled in finally so the typed array is released even if a setter throws.
                    recycle()
                }
            }
        }
    }
}
