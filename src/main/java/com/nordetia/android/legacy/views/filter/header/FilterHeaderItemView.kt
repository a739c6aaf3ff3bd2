package com.nordetia.android.legacy.views.filter.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterHeaderItemViewBinding

/**
 *  Filter header with a start icon, title, and end icon.
 */
class FilterHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterHeaderItem {

    val binding = FilterHeaderItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            // Attributes are read only when inflated from XML; a view built in code keeps the
            // layout defaults.
            context.theme.obtainStyledAttributes(attrs, R.styleable.FilterHeaderItemView, 0, 0).apply {
                try {
                    val endIcon = getDrawable(R.styleable.FilterHeaderItemView_filter_header_item_view_end_icon)
                    // Without a rotation attribute the end icon is rotated 180 degrees.
                    val endIconRotation = getFloat(R.styleable.FilterHeaderItemView_filter_header_item_view_rotation, 180f)

                    // Setting the end icon during init always leaves bulk mode hidden for views
                    // inflated from XML.
                    setEndIcon(endIcon)
                    setEndIconRotation(endIconRotation)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Sets the title's string resource
     */
    override fun setTitle(titleResId: Int) {
        binding.title.visibility = View.VISIBLE
        binding.title.setText(titleResId)
    }

    /**
     * Sets the title string
     */
    override fun setTitle(titleStr: String) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = titleStr
    }

    /**
     * Sets the color of the title's text
     * @param color The color to apply
     */
    override fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * Sets the default title and title color styles
     */
    override fun setTitleStyle() {
        setTitleStyle(FilterHeaderItem.TITLE_STYLE_DEFAULT, FilterHeaderItem.TITLE_COLOR_STYLE_DEFAULT)
    }

    /**
     * Sets the title style and uses the default color style as well
     */
    override fun setTitleStyle(titleStyleResId: Int) {
        setTitleStyle(titleStyleResId, FilterHeaderItem.TITLE_COLOR_STYLE_DEFAULT)
    }

    /**
     * Sets the title's color style
     * @param titleColorResId The color resource
     */
    override fun setTitleColorStyle(titleColorResId: Int) {
        setTitleStyle(FilterHeaderItem.TITLE_STYLE_DEFAULT, titleColorResId)
    }

    /**
     * Sets the title's text and color styles
     * @param titleStyleResId The text appearance style resource to apply
     * @param titleColorResId The color resource
     */
    override fun setTitleStyle(@StyleRes titleStyleResId: Int, titleColorResId: Int) {
        // The text appearance can carry its own text color, so the color is set afterwards to take
        // precedence.
        binding.title.setTextAppearance(titleStyleResId)
        // titleColorResId must be a color resource id; it is resolved here, not passed through as
        // a color value.
        binding.title.setTextColor(context.getColor(titleColorResId))
    }

    /**
     * Sets the icon resource
     * @param iconResId The icon resource
     */
    override fun setIconResource(iconResId: Int) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(iconResId)
    }

    /**
     * Sets the end icon imageview drawable.
     * @param endIconDrawable The drawable icon resource
     */
    override fun setEndIcon(endIconDrawable: Drawable?) {
        // The end icon is made visible even when the drawable is null.
        binding.endIcon.visibility = View.VISIBLE
        binding.bulkActionView.visibility = View.GONE
        binding.endIcon.setImageDrawable(endIconDrawable)
    }

    /**
     * Sets the rotation of the end icon.
     * @param rotation The rotation value
     */
    override fun setEndIconRotation(rotation: Float) {
        binding.endIcon.rotation = rotation
    }

    /**
     * Sets a special mode that replaces
     * the end icon view with the bulk action button (ex: Edit).
     */
    override fun setBulkMode(titleResId: Int) {
        setBulkMode(titleResId, null)
    }

    /**
     * Sets a special mode that replaces
     * the end icon view with the bulk action button (ex: Edit).
     */
    override fun setBulkMode(titleResId: Int, clickListener: OnClickListener?) {
        // With a resource title the bulk button is always shown; only the String overload can hide
        // it.
        binding.endIcon.visibility = View.GONE

        with(binding.bulkActionView) {
            this.visibility = View.VISIBLE
            this.setText(titleResId)
            this.setOnClickListener(clickListener)
        }
    }

    /**
     * Sets a special mode that replaces
     * the end icon view with the bulk action button (ex: Edit).
     */
    override fun setBulkMode(title: String?) {
        setBulkMode(title, null)
    }

    /**
     * Sets a special mode that replaces
     * the end icon view with the bulk action button (ex: Edit).
     */
    override fun setBulkMode(title: String?, clickListener: OnClickListener?) {
        binding.endIcon.visibility = View.GONE

        with(binding.bulkActionView) {
            this.text = title
            this.setOnClickListener(clickListener)
            // A null title hides the bulk button, but the end icon stays hidden, leaving the slot
            // empty. An empty string still shows it.
            this.visibility = if (title != null) View.VISIBLE else View.GONE
        }
    }

}
