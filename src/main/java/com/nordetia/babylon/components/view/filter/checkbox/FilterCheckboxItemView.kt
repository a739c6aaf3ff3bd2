/*
 * Provides a filter row built on ConstraintLayout that combines a checkbox, a title, an optional
 * subtitle, an avatar with a badge and text, and an end icon, all inflated from one layout.
 * Accessors look up child views by id on every call, and no references are cached. XML attributes
 * are read once at construction and set the checkbox side, the title and the avatar visibility.
 * Text setters recompute the row height from the subtitle's visibility. The stored checkboxGravity
 * decides whether showing an end icon hides the checkbox. Selection state and click listeners are
 * routed to the checkbox and to the inner root.
 */
package com.nordetia.babylon.components.view.filter.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.extensions.getUnitInPixels
import com.nordetia.babylon.components.view.filter.ButtonGravity

/**
 * These are row heights in the units getUnitInPixels converts. HEIGHT_MAX is used while a subtitle
 * is showing, and HEIGHT_MIN is used when the subtitle is GONE.
 */
private const val HEIGHT_MAX = 64
private const val HEIGHT_MIN = 48

class FilterCheckboxItemView : ConstraintLayout, FilterCheckboxItem {

    /**
     * No attributes are passed here, so setupAttributes is skipped. The inflated layout's defaults
     * stand and checkboxGravity stays START.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_checkbox_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.filter_checkbox_item_view, this)
        // This runs after the checkboxGravity initializer, so a gravity set in XML replaces the
        // START default.
        setupAttributes(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.filter_checkbox_item_view, this)
        setupAttributes(attrs = attrs)
    }

    /**
     * Gravity last applied by setButtonLayoutConstraints; START until one is applied.
     */
    private var checkboxGravity: ButtonGravity = ButtonGravity.START

    /**
     * A null attrs does nothing. A missing title falls back to an empty string, a missing gravity
     * to START's ordinal, and a missing showAvatar to false. The stored int indexes
     * ButtonGravity.values(), so 1 selects the second declared constant.
     */
    private fun setupAttributes(attrs: AttributeSet? = null) {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.FilterButtonItemView, 0, 0)
            try {
                val titleStyle = typedArray.getString(R.styleable.FilterButtonItemView_title) ?: ""
                checkboxGravity = ButtonGravity.values()[typedArray.getInt(R.styleable.FilterButtonItemView_buttonItemGravity, ButtonGravity.START.ordinal)]
                val showAvatar = typedArray.getBoolean(R.styleable.FilterButtonItemView_showAvatar, false)

                // Constraints are applied before the title. setTitle then sets the initial height
                // from whatever visibility the subtitle has in the inflated layout.
                setButtonLayoutConstraints(checkboxGravity)
                setTitle(title = titleStyle)
                showAvatar(show = showAvatar)
            } finally {
                // The TypedArray is recycled in finally, so it is returned even if reading or
                // applying an attribute throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * This acts on the inner root only, which is disabled and faded to 40% opacity.
     * super.setEnabled is not called, so this view's own enabled flag does not change.
     */
    override fun setEnabled(enabled: Boolean) {
        val root = findViewById<ConstraintLayout>(R.id.root)
        root.isEnabled = enabled
        root.alpha = when (enabled) {
            true -> 1.0f
            false -> 0.4f
        }
    }

    /**
     * Selection is stored as the checkbox's checked state rather than the View selected flag, and
     * isSelected reads it back from the checkbox.
     */
    override fun setSelected(selected: Boolean) {
        val checkbox = findViewById<CheckBox>(R.id.checkbox_view)
        checkbox.isChecked = selected
    }

    override fun isSelected(): Boolean {
        val checkbox = findViewById<CheckBox>(R.id.checkbox_view)
        return checkbox.isChecked
    }

    /**
     * Listeners are attached to the inner root, so a tap anywhere on the row fires them.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(listener)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        findViewById<ConstraintLayout>(R.id.root).setOnLongClickListener(l)
    }

    /**
     * Only the avatar, title and subtitle fade to 40%. The checkbox and end icon keep their
     * opacity, unlike setEnabled, which fades the whole root.
     */
    override fun setInactive(isInactive: Boolean) {
        val alpha = if (isInactive) {
            0.4f
        } else {
            1f
        }
        findViewById<ImageView>(R.id.avatar_view).alpha = alpha
        findViewById<TextView>(R.id.title).alpha = alpha
        findViewById<TextView>(R.id.subtitle).alpha = alpha
    }

    override val buttonView: CheckBox
        get() = findViewById(R.id.checkbox_view)

    /**
     * Returns the title's x position within its parent, so callers can line up with where the text
     * starts.
     */
    override val titleStart: Float
        get() = findViewById<TextView>(R.id.title).x

    override fun setTitle(@StringRes titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.title).text = title
        setHeight()
    }

    /**
     * This always makes the subtitle visible, so the row takes HEIGHT_MAX.
     */
    override fun setSubTitle(@StringRes subTitleResId: Int) {
        findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.subtitle).setText(subTitleResId)
        setHeight()
    }

    /**
     * A null or empty value hides the subtitle but keeps its previous text. Height is recomputed
     * either way, so "" gives HEIGHT_MIN.
     */
    override fun setSubTitle(subTitle: String?) {
        if (subTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.subtitle).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.subtitle).text = subTitle
            findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
        }
        setHeight()
    }

    /**
     * A null id hides the badge; otherwise the badge is shown with the given drawable.
     */
    override fun setAvatarBadgeIcon(@DrawableRes iconResId: Int?) {
        iconResId?.let {
            findViewById<ImageView>(R.id.avatar_view_badge).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.avatar_view_badge).setImageResource(iconResId)
        } ?: findViewById<ImageView>(R.id.avatar_view_badge).run {
            visibility = View.GONE
        }
    }

    override fun setIconEnd(@DrawableRes iconResId: Int?) {
        setIconEnd(iconResId, null)
    }

    /**
     * Reverses the END-gravity swap made in setIconEnd by making the checkbox visible again. With
     * START gravity the checkbox is never hidden there.
     */
    override fun hideEndIcon() {
        findViewById<ImageView>(R.id.icon_end_view).visibility = View.GONE
        if (checkboxGravity == ButtonGravity.END) {
            findViewById<CheckBox>(R.id.checkbox_view).visibility = View.VISIBLE
        }
    }

    /**
     * With END gravity the icon occupies the checkbox's slot, so the checkbox becomes INVISIBLE
     * and keeps its space. A null tint leaves any earlier tint in place. A null id hides the icon
     * but leaves the checkbox's visibility as it was.
     */
    override fun setIconEnd(@DrawableRes iconResId: Int?, tintColor: Int?) {
        if (iconResId == null) {
            findViewById<ImageView>(R.id.icon_end_view).visibility = View.GONE
        } else {
            if (checkboxGravity == ButtonGravity.END) {
                findViewById<CheckBox>(R.id.checkbox_view).visibility = View.INVISIBLE
            }
            findViewById<ImageView>(R.id.icon_end_view).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_end_view).setImageResource(iconResId)
            if (tintColor != null) {
                findViewById<ImageView>(R.id.icon_end_view).imageTintList =
                    ColorStateList.valueOf(tintColor)
            }
        }
    }

    /**
     * A null text leaves the avatar text view's visibility and content unchanged. Hiding removes
     * the whole avatar container.
     */
    override fun showAvatar(show: Boolean, text: String?) {
        if (show) {
            findViewById<FrameLayout>(R.id.avatar_view_container).visibility = View.VISIBLE
            text?.let {
                findViewById<TextView>(R.id.avatar_view_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.avatar_view_text).text = it
            }
        } else {
            findViewById<FrameLayout>(R.id.avatar_view_container).visibility = View.GONE
        }
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.title).setTextColor(color)
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.subtitle).setTextColor(color)
    }

    public override fun getAvatarView(): ImageView {
        return findViewById(R.id.avatar_view)
    }

    /**
     * Only GONE counts as having no subtitle, so an INVISIBLE subtitle still gives HEIGHT_MAX.
     */
    private fun setHeight() {
        if (findViewById<TextView>(R.id.subtitle).visibility == View.GONE) {
            setHeightMin()
        } else {
            setHeightMax()
        }
    }

    private fun setHeightMin() {
        val min = resources.getUnitInPixels(HEIGHT_MIN)
        val lp = findViewById<ConstraintLayout>(R.id.root).layoutParams
        // The root's existing layout params are changed in place, and only when the height
        // differs.
        if (lp.height != min) {
            lp.height = min
        }
    }

    private fun setHeightMax() {
        val max = resources.getUnitInPixels(HEIGHT_MAX)
        val lp = findViewById<ConstraintLayout>(R.id.root).layoutParams
        if (lp.height != max) {
            lp.height = max
        }
    }

    /**
     * Clones the root's current constraints, rewires the connections for the chosen side and
     * applies the result back. Connections not set here keep their existing values.
     */
    override fun setButtonLayoutConstraints(gravity: ButtonGravity) {
        checkboxGravity = gravity
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.root))
            if (gravity == ButtonGravity.START) {
                // For START, the checkbox is pinned to the root start with a 16-unit gap before
                // the avatar container, and the end icon is pinned to the root end.
                val margin16 = context.resources.getUnitInPixels(16)
                connect(R.id.icon_end_view, ConstraintSet.END, R.id.root, ConstraintSet.END, 0)
                connect(R.id.checkbox_view, ConstraintSet.END, R.id.avatar_view_container, ConstraintSet.START, margin16)
                connect(R.id.checkbox_view, ConstraintSet.START, R.id.root, ConstraintSet.START, 0)
                connect(R.id.avatar_view_container, ConstraintSet.START, R.id.checkbox_view, ConstraintSet.END, 0)
                findViewById<CheckBox>(R.id.checkbox_view).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            if (gravity == ButtonGravity.END) {
                // For END, the checkbox is pinned to the root end and the end icon is bound to
                // both checkbox edges so they share one slot. The avatar container moves to the
                // root start.
                connect(R.id.checkbox_view, ConstraintSet.END, R.id.root, ConstraintSet.END, 0)
                connect(R.id.icon_end_view, ConstraintSet.END, R.id.checkbox_view, ConstraintSet.END, 0)
                connect(R.id.icon_end_view, ConstraintSet.START, R.id.checkbox_view, ConstraintSet.START, 0)
                connect(R.id.avatar_view_container, ConstraintSet.START, R.id.root, ConstraintSet.START, 0)
                findViewById<CheckBox>(R.id.checkbox_view).gravity = Gravity.END or Gravity.CENTER_VERTICAL
                findViewById<CheckBox>(R.id.checkbox_view).includeFontPadding = false
            }
        }.applyTo(findViewById<ConstraintLayout>(R.id.root))
    }

    /**
     * The text appearance is applied first because it can carry its own text color, so setting
     * colorRes afterwards makes that color win. Below API 23, the Context-taking overload and
     * ContextCompat are used instead.
     */
    fun setSubtitleStyle(@StyleRes subtitleStyleRes: Int, @ColorRes colorRes: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            findViewById<TextView>(R.id.subtitle).setTextAppearance(subtitleStyleRes)
            findViewById<TextView>(R.id.subtitle).setTextColor(
                context.getColor(colorRes)
            )
        } else {
            findViewById<TextView>(R.id.subtitle).setTextAppearance(context, subtitleStyleRes)
            findViewById<TextView>(R.id.subtitle).setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
        }
    }
}
