/*
 * Implements FilterRadioButtonItem as a ConstraintLayout row with a radio button, title, optional
 * subtitle, avatar with text and badge, and an end icon, each found by id in the inflated layout.
 * Selection goes to the radio button, and enabling and clicks go to the root layout, not to this
 * view itself. Button placement is stored in radioButtonGravity and applied through a
 * ConstraintSet. The end-icon methods read that field to decide whether the icon takes the radio
 * button's place. Each title or subtitle change recomputes the root height from the subtitle's
 * visibility.
 */
package com.nordetia.babylon.components.view.filter.radio

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.extensions.getUnitInPixels
import com.nordetia.babylon.components.view.filter.ButtonGravity

class FilterRadioButtonItemView : ConstraintLayout, FilterRadioButtonItem {

    /**
     * Set by setupAttributes or setButtonLayoutConstraints, so with the context-only constructor
     * it keeps the START default, the same default the XML attribute uses.
     */
    private var radioButtonGravity: ButtonGravity = ButtonGravity.START

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_radio_button_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.filter_radio_button_item_view, this)
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.filter_radio_button_item_view, this)
        setupAttributes(attrs)
    }

    /**
     * Selection here means the radio button's checked state. super is not called, so View's own
     * selected flag does not change.
     */
    override fun setSelected(selected: Boolean) {
        findViewById<RadioButton>(R.id.radio_button_view).isChecked = selected
    }

    override fun isSelected(): Boolean {
        return findViewById<RadioButton>(R.id.radio_button_view).isChecked
    }

    /**
     * Disabling applies to the root layout and dims it to 40% opacity. This view's own enabled
     * flag is not changed.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<ConstraintLayout>(R.id.root).isEnabled = enabled
        findViewById<ConstraintLayout>(R.id.root).alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * The listener goes to the root layout, not to this outer view.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(listener)
    }

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
        // Each title change also runs setHeight, so the row height keeps matching the subtitle's
        // visibility.
        setHeight()
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.title).text = title
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        findViewById<TextView>(R.id.title).setTextColor(color)
    }

    override fun setSubTitle(subTitleResId: Int) {
        // This overload always shows the subtitle, so setHeight picks the double-line height.
        findViewById<TextView>(R.id.subtitle).visibility = VISIBLE
        findViewById<TextView>(R.id.subtitle).setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        // A null or empty subtitle hides the view, and setHeight then picks the single-line
        // height.
        if (subTitle.isNullOrEmpty()) findViewById<TextView>(R.id.subtitle).visibility = GONE
        else {
            findViewById<TextView>(R.id.subtitle).text = subTitle
            findViewById<TextView>(R.id.subtitle).visibility = VISIBLE
        }
        setHeight()
    }

    override fun setSubtitleTextColor(color: Int) {
        findViewById<TextView>(R.id.subtitle).setTextColor(color)
    }

    override fun setIconEnd(iconResId: Int?) {
        setIconEnd(iconResId, null)
    }

    /**
     * With END gravity the icon is drawn over the radio button, so the button is made INVISIBLE
     * and keeps its space. A null iconResId only hides the icon; hideEndIcon is what shows the
     * button again. A null tintColor keeps any earlier tint.
     */
    override fun setIconEnd(iconResId: Int?, tintColor: Int?) {
        iconResId?.let {
            if(radioButtonGravity == ButtonGravity.END) {
                findViewById<RadioButton>(R.id.radio_button_view).visibility = INVISIBLE
            }

            findViewById<ImageView>(R.id.icon_end_view).visibility = VISIBLE
            findViewById<ImageView>(R.id.icon_end_view).setImageResource(it)
            tintColor?.let {
                findViewById<ImageView>(R.id.icon_end_view).imageTintList = ColorStateList.valueOf(it)
            }
        } ?: run {
            findViewById<ImageView>(R.id.icon_end_view).visibility = GONE
        }
    }

    /**
     * The radio button is shown again only with END gravity, the one case where setIconEnd hid it.
     */
    override fun hideEndIcon() {
        findViewById<ImageView>(R.id.icon_end_view).visibility = GONE
        if(radioButtonGravity == ButtonGravity.END) {
            findViewById<RadioButton>(R.id.radio_button_view).visibility = VISIBLE
        }
    }

    /**
     * Only the avatar, title and subtitle fade. The radio button, the end icon and click handling
     * are unaffected.
     */
    override fun setInactive(isInactive: Boolean) {
        val inactiveAlpha = if (isInactive) 0.4f else 1f

        findViewById<ImageView>(R.id.avatar_view).alpha = inactiveAlpha
        findViewById<TextView>(R.id.title).alpha = inactiveAlpha
        findViewById<TextView>(R.id.subtitle).alpha = inactiveAlpha
    }

    /**
     * A null text leaves avatar_view_text as it was. Hiding the container also hides the text
     * inside it.
     */
    override fun showAvatar(show: Boolean, text: String?) {
        if (show) {
            findViewById<FrameLayout>(R.id.avatar_view_container).visibility = VISIBLE
            text?.also {
                findViewById<TextView>(R.id.avatar_view_text).visibility = VISIBLE
                findViewById<TextView>(R.id.avatar_view_text).text = it
            }
        } else {
            findViewById<FrameLayout>(R.id.avatar_view_container).visibility = GONE
        }
    }


    override fun getAvatarView(): ImageView = findViewById(R.id.avatar_view)

    override fun setAvatarBadgeIcon(iconResId: Int?) {
        iconResId?.let {
            findViewById<ImageView>(R.id.avatar_view_badge).visibility = VISIBLE
            findViewById<ImageView>(R.id.avatar_view_badge).setImageResource(it)
        } ?: run {
            findViewById<ImageView>(R.id.avatar_view_badge).visibility = GONE
        }
    }

    private fun setupAttributes(attrs: AttributeSet? = null) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterButtonItemView, 0, 0)
            try {
                // The XML enum value is used as an index into ButtonGravity.values(), so it must
                // match an ordinal. The default is START's ordinal.
                val buttonGravity = ButtonGravity.values()[typedArray.getInt(R.styleable.FilterButtonItemView_buttonItemGravity, ButtonGravity.START.ordinal)]
                // A missing title becomes empty text, and setTitle still runs setHeight.
                val titleString = typedArray.getString(R.styleable.FilterButtonItemView_title) ?: ""
                val showAvatar = typedArray.getBoolean(R.styleable.FilterButtonItemView_showAvatar, false)

                radioButtonGravity = buttonGravity
                setButtonLayoutConstraints(radioButtonGravity)
                setTitle(titleString)
                showAvatar(showAvatar)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Clones the root's current constraints, rewires only the anchors the chosen branch names, and
     * applies them back. Anchors the branch does not name keep their earlier connections.
     */
    override fun setButtonLayoutConstraints(gravity: ButtonGravity) {
        radioButtonGravity = gravity
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.root))
        if (gravity == ButtonGravity.START) configureButtonStartConstraintSet(constraintSet)
        if (gravity == ButtonGravity.END) configureButtonEndConstraintSet(constraintSet)
        constraintSet.applyTo(findViewById(R.id.root))
    }

    private fun configureButtonStartConstraintSet(constraintSet: ConstraintSet) = with(constraintSet) {
        // The value 16 is passed through getUnitInPixels and used as the gap between the radio
        // button's end and the avatar's start.
        val defaultButtonAndAvatarMargin = context.resources.getUnitInPixels(16)

        connect(R.id.icon_end_view, ConstraintSet.END, R.id.root, ConstraintSet.END, 0)

        // The radio button and the avatar are linked to each other, starting at the root's start.
        connect(R.id.radio_button_view, ConstraintSet.END, R.id.avatar_view_container, ConstraintSet.START, defaultButtonAndAvatarMargin)
        connect(R.id.radio_button_view, ConstraintSet.START, R.id.root, ConstraintSet.START, 0)

        connect(R.id.avatar_view_container, ConstraintSet.START, R.id.radio_button_view, ConstraintSet.END, 0)

        findViewById<RadioButton>(R.id.radio_button_view).gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * The icon's START and END are both pinned to the radio button's, which centers the end icon
     * over the button. This is why setIconEnd hides the button when gravity is END.
     */
    private fun configureButtonEndConstraintSet(constraintSet: ConstraintSet) = with(constraintSet) {
        connect(R.id.radio_button_view, ConstraintSet.END, R.id.root, ConstraintSet.END, 0)
        connect(R.id.icon_end_view, ConstraintSet.END, R.id.radio_button_view, ConstraintSet.END, 0)
        connect(R.id.icon_end_view, ConstraintSet.START, R.id.radio_button_view, ConstraintSet.START, 0)
        connect(R.id.avatar_view_container, ConstraintSet.START, R.id.root, ConstraintSet.START, 0)

        findViewById<RadioButton>(R.id.radio_button_view).gravity = Gravity.END or Gravity.CENTER_VERTICAL
        findViewById<RadioButton>(R.id.radio_button_view).includeFontPadding = false
    }

    override val buttonView: RadioButton get() = findViewById(R.id.radio_button_view)

    /**
     * x is the title's left edge relative to its parent plus translation, so it is meaningful only
     * after layout.
     */
    override val titleStart: Float get() = findViewById<TextView>(R.id.title).x

    /**
     * If the subtitle is GONE the single-line height is used; if it is VISIBLE or INVISIBLE the
     * double-line height is used.
     */
    private fun setHeight() {
        if (findViewById<TextView>(R.id.subtitle).visibility == GONE) {
            setHeightMin()
        } else {
            setHeightMax()
        }
    }

    /**
     * The params object is changed in place without requestLayout, so the new height takes effect
     * on the next layout pass. The write is skipped when the height already matches.
     */
    private fun setHeightMin() {
        val height = resources.getDimension(R.dimen.list_height_single_line_with_action).toInt()
        val rootLayoutParams = findViewById<ConstraintLayout>(R.id.root).layoutParams
        if (rootLayoutParams.height != height) rootLayoutParams.height = height
    }

    private fun setHeightMax() {
        val height = resources.getDimension(R.dimen.list_height_double_line_with_action).toInt()
        val rootLayoutParams = findViewById<ConstraintLayout>(R.id.root).layoutParams
        if (rootLayoutParams.height != height) rootLayoutParams.height = height
    }
}
