/*
 * A ConstraintLayout row that inflates its layout into itself and keeps its selection in an inner
 * checkbox. Click and long-click listeners are passed on to the inner root, not kept by this view.
 * Every text setter ends with setHeight, which sets the root to the single-line or double-line
 * height depending on whether the subtitle is gone. For that reason, the subtitle's visibility
 * must be updated before setHeight runs.
 */
package com.nordetia.babylon.components.view.filter.author

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R

class FilterAuthorCheckboxItemView : ConstraintLayout, FilterAuthorCheckboxItem {
    constructor(context: Context) : super(context)
    {
        View.inflate(context, R.layout.filter_author_checkbox_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        View.inflate(context, R.layout.filter_author_checkbox_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        View.inflate(context, R.layout.filter_author_checkbox_item_view, this)
    }

    /**
     * The listener is set on the inflated inner root, so that root receives the taps. super is not
     * called, so this view gets no listener of its own.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(listener)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?)
    {
        findViewById<ConstraintLayout>(R.id.root).setOnLongClickListener(l)
    }

    /**
     * Selection lives only in the checkbox. View's own selected flag is not updated, and
     * isSelected reads the state back from the checkbox.
     */
    override fun setSelected(selected: Boolean)
    {
        findViewById<CheckBox>(R.id.checkbox_view).isChecked = selected
    }

    override fun isSelected(): Boolean
    {
        return findViewById<CheckBox>(R.id.checkbox_view).isChecked
    }


    override fun setInactive(isInactive: Boolean)
    {
        // Only the avatar, title and subtitle fade. The checkbox and the online-status icon stay
        // fully opaque.
        val alpha = if (isInactive) 0.4f else 1f
        findViewById<ImageView>(R.id.avatar_view).alpha = alpha
        findViewById<TextView>(R.id.title).alpha = alpha
        findViewById<TextView>(R.id.subtitle).alpha = alpha
    }

    override fun setTitle(titleResId: Int)
    {
        findViewById<TextView>(R.id.title).setText(titleResId)
        // The title does not change the subtitle's visibility, but the height is recomputed
        // anyway.
        setHeight()
    }

    override fun setTitle(title: String)
    {
        findViewById<TextView>(R.id.title).text = title
        setHeight()
    }

    override fun setSubTitle(subTitleResId: Int)
    {
        // This overload always shows the subtitle, while the String overload hides it for null or
        // empty text.
        findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.subtitle).setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?)
    {
        // Null or empty text hides the subtitle and keeps its old text, so setHeight then picks
        // the single-line height.
        if(subTitle.isNullOrEmpty())
        {
            findViewById<TextView>(R.id.subtitle).visibility = View.GONE
        }
        else
        {
            findViewById<TextView>(R.id.subtitle).apply {
                text = subTitle
                visibility = View.VISIBLE
            }
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int)
    {
        findViewById<TextView>(R.id.title).setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int)
    {
        findViewById<TextView>(R.id.subtitle).setTextColor(color)
    }

    override val avatarView: ImageView
        get()
        {
            return findViewById<ImageView>(R.id.avatar_view)
        }

    override fun setOnlineStatus(isOnline: Boolean)
    {
        val resource = if (isOnline) R.drawable.online_status_on else R.drawable.online_status_off
        findViewById<ImageView>(R.id.online_status).setImageResource(resource)
    }

    private fun setHeight()
    {
        // Only GONE counts as absent, so an INVISIBLE subtitle still gets the double-line height.
        if (findViewById<TextView>(R.id.subtitle).visibility == View.GONE) setHeightMin() else setHeightMax()
    }

    private fun setHeightMin()
    {
        // getDimension gives pixels as a float, and toInt truncates the fraction.
        val toHeight = resources.getDimension(R.dimen.list_height_single_line_with_action).toInt()
        // The field is assigned only when the height differs. Setting it directly does not request
        // a layout, so the new height takes effect on the next layout pass.
        findViewById<ConstraintLayout>(R.id.root).let { if (it.layoutParams.height != toHeight) it.layoutParams.height = toHeight }
    }

    private fun setHeightMax()
    {
        val toHeight = resources.getDimension(R.dimen.list_height_double_line_with_action).toInt()
        findViewById<ConstraintLayout>(R.id.root).let { if (it.layoutParams.height != toHeight) it.layoutParams.height = toHeight }
    }
}
