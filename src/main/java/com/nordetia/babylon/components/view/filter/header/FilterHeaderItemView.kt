/*
 * Implements FilterHeaderItem as a ConstraintLayout that inflates its own layout and looks up each
 * child view by id on every call, so it keeps no view references. The constructors that take
 * attributes then read the end icon and its rotation from XML. Every title-style overload ends in
 * the two-argument setTitleStyle, which fills in the missing half from the companion defaults. The
 * trailing slot holds one thing at a time: setEndIcon shows the icon and hides the bulk view,
 * setBulkMode does the reverse, and the last call wins.
 */
package com.nordetia.babylon.components.view.filter.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItem.Companion.TITLE_COLOR_STYLE_DEFAULT
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItem.Companion.TITLE_STYLE_DEFAULT

class FilterHeaderItemView : ConstraintLayout, FilterHeaderItem {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_header_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.filter_header_item_view, this)
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.filter_header_item_view, this)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // The defStyleAttr given to the three-argument constructor is not passed on here; both
            // default-style arguments are 0.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterHeaderItemView, 0, 0)
            try {
                val endIcon = typedArray.getDrawable(R.styleable.FilterHeaderItemView_endIcon)
                // When the attribute is missing the rotation is 180 degrees. setEndIcon still runs
                // with a null drawable, so the end icon view becomes visible and the bulk view is
                // hidden.
                val endIconRotation = typedArray.getFloat(R.styleable.FilterHeaderItemView_endIconRotation, 180f)

                setEndIcon(endIcon)
                setEndIconRotation(endIconRotation)
            } finally {
                // Recycling in finally returns the TypedArray even if reading or applying a value
                // throws.
                typedArray.recycle()
            }
        }
    }

    val endIcon: ImageView
        get() = findViewById(R.id.end_icon)

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.title).text = title
    }

    override fun setTitleColor(color: Int) {
        findViewById<TextView>(R.id.title).setTextColor(color)
    }

    override fun setTitleStyle() {
        setTitleStyle(TITLE_STYLE_DEFAULT, TITLE_COLOR_STYLE_DEFAULT)
    }

    override fun setTitleStyle(titleStyleResId: Int) {
        setTitleStyle(titleStyleResId, TITLE_COLOR_STYLE_DEFAULT)
    }

    override fun setTitleColorStyle(titleColorResId: Int) {
        setTitleStyle(TITLE_STYLE_DEFAULT, titleColorResId)
    }

    /**
     * Below API 23 the Context-taking setTextAppearance and ContextCompat are used. Both branches
     * apply the appearance before the color, so the color resource replaces any text color that
     * the style sets.
     */
    override fun setTitleStyle(titleStyleResId: Int, titleColorResId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(R.id.title).setTextAppearance(titleStyleResId)
            findViewById<TextView>(R.id.title).setTextColor(context.getColor(titleColorResId))
        } else {
            findViewById<TextView>(R.id.title).setTextAppearance(context, titleStyleResId)
            findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, titleColorResId))
        }
    }

    override fun setIconResource(iconResId: Int) {
        findViewById<ImageView>(R.id.icon).visibility = VISIBLE
        findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
    }

    /**
     * A null drawable clears the image but leaves the end icon view visible.
     */
    override fun setEndIcon(endIconDrawable: Drawable?) {
        findViewById<ImageView>(R.id.end_icon).visibility = VISIBLE
        findViewById<TextView>(R.id.bulk_action_view).visibility = GONE
        findViewById<ImageView>(R.id.end_icon).setImageDrawable(endIconDrawable)
    }

    override fun setEndIconRotation(rotation: Float) {
        findViewById<ImageView>(R.id.end_icon).rotation = rotation
    }

    override fun setBulkMode(titleResId: Int) {
        setBulkMode(titleResId, null)
    }

    /**
     * This overload always shows the bulk view. A null listener replaces any earlier listener.
     */
    override fun setBulkMode(titleResId: Int, clickListener: View.OnClickListener?) {
        findViewById<ImageView>(R.id.end_icon).visibility = GONE
        findViewById<TextView>(R.id.bulk_action_view).visibility = VISIBLE
        findViewById<TextView>(R.id.bulk_action_view).setText(titleResId)
        findViewById<TextView>(R.id.bulk_action_view).setOnClickListener(clickListener)
    }

    override fun setBulkMode(title: String?) {
        setBulkMode(title, null)
    }

    /**
     * Unlike the resource overload, a null title hides the bulk view. The end icon is hidden in
     * every case, so setBulkMode(null) leaves the trailing slot empty.
     */
    override fun setBulkMode(title: String?, clickListener: View.OnClickListener?) {
        findViewById<TextView>(R.id.bulk_action_view).text = title
        findViewById<TextView>(R.id.bulk_action_view).setOnClickListener(clickListener)

        findViewById<ImageView>(R.id.end_icon).visibility = GONE

        val isBulkModeVisible = title != null
        findViewById<TextView>(R.id.bulk_action_view).visibility = if (isBulkModeVisible) VISIBLE else GONE
    }
}
