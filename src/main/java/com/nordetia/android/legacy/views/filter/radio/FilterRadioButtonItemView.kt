/*
 * Filter list row that pairs a radio button with a title, an optional subtitle, an avatar and an
 * end icon, inflated through view binding into this ConstraintLayout. Selection state lives in the
 * radio button itself, while clicks and enabled state go to the inflated root. XML attributes are
 * read once in init to set the button side, title and avatar. Text setters recompute a fixed row
 * height from subtitle visibility. The side chosen by setButtonLayoutConstraints also decides
 * whether showing an end icon hides the radio button.
 */
package com.nordetia.android.legacy.views.filter.radio

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.use

import com.nordetia.android.R
import com.nordetia.android.databinding.FilterRadioButtonItemViewBinding
import com.nordetia.android.legacy.views.extensions.getUnitInPixels
import com.nordetia.android.legacy.views.filter.ButtonGravity

class FilterRadioButtonItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterRadioButtonItem {

    /**
     * Set from attrs or by setButtonLayoutConstraints; without attrs it keeps the START default,
     * the same default the XML attribute uses.
     */
    private var radioButtonGravity: ButtonGravity = ButtonGravity.START
    /**
     * Declared before init, so the layout is inflated and attached before init's setters reach the
     * child views.
     */
    val binding = FilterRadioButtonItemViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        attrs?.let {
            val style = context.theme.obtainStyledAttributes(it, R.styleable.FilterButtonItemView, 0, 0)
            style.use {
                // The stored integer is used as an index into ButtonGravity's values, so XML enum
                // values must match those ordinals; a missing attribute falls back to START.
                radioButtonGravity = ButtonGravity.values()[it.getInt(R.styleable.FilterButtonItemView_radioButtonGravity, ButtonGravity.START.ordinal)]
                // A missing title becomes an empty string, which still runs setHeight and gives
                // the row its single-line height.
                val title = it.getString(R.styleable.FilterButtonItemView_title) ?: ""
                val avatarShown = it.getBoolean(R.styleable.FilterButtonItemView_avatarShown, false)
                setButtonLayoutConstraints(radioButtonGravity)
                setTitle(title)
                showAvatar(avatarShown)
            }
        }
    }

    /**
     * Read once at construction, so later layout passes that move the title do not change this
     * value.
     */
    override val titleStart: Float = binding.title.x

    /**
     * Selection is the radio button's checked state; because super is not called, View's own
     * selected flag is left unchanged by setSelected.
     */
    override fun isSelected(): Boolean {
        return binding.radioButtonView.isChecked
    }

    override fun setSelected(isSelected: Boolean) {
        binding.radioButtonView.isChecked = isSelected
    }

    /**
     * Enables and dims the inflated root rather than calling super; 0.4 alpha marks a disabled
     * row.
     */
    override fun setEnabled(isEnabled: Boolean) {
        binding.root.isEnabled = isEnabled
        binding.root.alpha = if (isEnabled) {
            1F
        } else {
            0.4F
        }
    }

    /**
     * The listener goes on the inflated root, so a tap anywhere on the row reaches it, not only
     * taps on the radio button.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        binding.title.text = title
        setHeight()
    }

    /**
     * Unlike the String overload, this one always shows the subtitle, so the row always takes the
     * double-line height.
     */
    override fun setSubTitle(subTitleResId: Int) {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.setText(subTitleResId)
        setHeight()
    }

    /**
     * Null or empty hides the subtitle, e.g. setSubTitle("") sets GONE and setHeight then picks
     * the single-line height.
     */
    override fun setSubTitle(subTitle: String?) {
        if (!subTitle.isNullOrEmpty()) {
            with(binding.subtitle) {
                text = subTitle
                visibility = View.VISIBLE
            }
        } else {
            with(binding.subtitle) {
                visibility = View.GONE
            }
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        binding.subtitle.setTextColor(color)
    }

    /**
     * Only the line count changes; the row keeps its fixed single or double-line height.
     */
    override fun setSubtitleMaxLines(lines: Int) {
        binding.subtitle.maxLines = lines
    }

    /**
     * INVISIBLE keeps the avatar's space, so the title stays where it would be with an avatar.
     */
    override fun setIconInvisible() {
        binding.avatarViewContainer.visibility = View.INVISIBLE
    }

    override fun setIconEnd(iconResId: Int?) {
        setIconEnd(iconResId, null)
    }

    override fun setIconEnd(iconResId: Int?, @ColorInt colorTintInt: Int?) {
        // Null only hides the icon; a radio button made invisible by an earlier call stays
        // invisible until hideEndIcon runs.
        if (iconResId == null) {
            binding.iconEndView.visibility = View.GONE
        } else {
            // the end icon takes the place of an end-aligned radio button
            if (radioButtonGravity == ButtonGravity.END) {
                // INVISIBLE rather than GONE keeps the radio button measured, because in the END
                // layout the end icon is constrained to both of its sides and would otherwise lose
                // its position.
                binding.radioButtonView.visibility = View.INVISIBLE
            }
            with(binding.iconEndView) {
                visibility = View.VISIBLE
                setImageResource(iconResId)
                // A null tint leaves any earlier tint on the icon in place.
                colorTintInt?.let { imageTintList = ColorStateList.valueOf(it) }
            }
        }
    }

    override fun hideEndIcon() {
        binding.iconEndView.visibility = View.GONE
        if (radioButtonGravity == ButtonGravity.END) {
            binding.radioButtonView.visibility = View.VISIBLE
        }
    }

    /**
     * Dims only the avatar, title and subtitle; the radio button, end icon and clickability stay
     * as they are, unlike setEnabled.
     */
    override fun setInactive(isInactive: Boolean) {
        val alpha = if (isInactive) {
            0.4f
        } else {
            1f
        }
        with(binding) {
            avatarView.alpha = alpha
            title.alpha = alpha
            subtitle.alpha = alpha
        }
    }

    /**
     * A null text leaves the avatar text's earlier content and visibility untouched; it is never
     * hidden here.
     */
    override fun showAvatar(isShown: Boolean, text: String?) {
        if (isShown) {
            with(binding) {
                avatarViewContainer.visibility = View.VISIBLE
                if (text != null) {
                    avatarViewText.visibility = View.VISIBLE
                    avatarViewText.text = text
                }
            }
        } else {
            binding.avatarViewContainer.visibility = View.GONE
        }
    }

    override fun setAvatarBadgeIcon(iconResId: Int?) {
        if (iconResId != null) {
            with(binding.avatarViewBadge) {
                visibility = View.VISIBLE
                setImageResource(iconResId)
            }
        } else {
            with(binding.avatarViewBadge) {
                visibility = View.GONE
            }
        }
    }

    override fun getAvatarView(): ImageView {
        return binding.avatarView
    }

    /**
     * Stores the gravity for setIconEnd and hideEndIcon, then clones the current constraints, adds
     * the connections for the chosen side and reapplies them; any connection not set here keeps
     * its earlier value.
     */
    override fun setButtonLayoutConstraints(gravity: ButtonGravity) {
        radioButtonGravity = gravity
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        if (gravity == ButtonGravity.START) {
            configureButtonStartConstraintSet(constraintSet)
        }

        if (gravity == ButtonGravity.END) {
            configureButtonEndConstraintSet(constraintSet)
        }
        constraintSet.applyTo(binding.root)
    }

    private fun configureButtonStartConstraintSet(constraintSet: ConstraintSet) {
        // The value 16 is converted by getUnitInPixels and used as the gap between the radio
        // button and the avatar.
        val padding = context.resources.getUnitInPixels(16)
        // set starting constraints
        constraintSet.connect(binding.iconEndView.id, ConstraintSet.END, binding.filterRadioRoot.id, ConstraintSet.END, 0)
        // Together with the next two connections this links the radio button's end and the
        // avatar's start to each other, with the radio button pinned to the parent start.
        constraintSet.connect(binding.radioButtonView.id, ConstraintSet.END, binding.avatarViewContainer.id, ConstraintSet.START, padding)
        constraintSet.connect(binding.radioButtonView.id, ConstraintSet.START, binding.filterRadioRoot.id, ConstraintSet.START, 0)
        constraintSet.connect(binding.avatarViewContainer.id, ConstraintSet.START, binding.radioButtonView.id, ConstraintSet.END, 0)
        binding.radioButtonView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    private fun configureButtonEndConstraintSet(constraintSet: ConstraintSet) {
        // set ending constraints
        constraintSet.connect(binding.radioButtonView.id, ConstraintSet.END, binding.filterRadioRoot.id, ConstraintSet.END, 0)
        // Both sides of the end icon align with the radio button, so the icon overlays the
        // button's horizontal span.
        constraintSet.connect(binding.iconEndView.id, ConstraintSet.END, binding.radioButtonView.id, ConstraintSet.END, 0)
        constraintSet.connect(binding.iconEndView.id, ConstraintSet.START, binding.radioButtonView.id, ConstraintSet.START, 0)
        constraintSet.connect(binding.avatarViewContainer.id, ConstraintSet.START, binding.filterRadioRoot.id, ConstraintSet.START, 0)
        binding.radioButtonView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // The START configuration does not reset this, so the font padding stays off after
        // switching back from END.
        binding.radioButtonView.includeFontPadding = false
    }

    override fun getButtonView(): RadioButton {
        return binding.radioButtonView
    }

    /**
     * Subtitle visibility alone decides the height: visible gives the double-line dimension,
     * INVISIBLE or GONE gives the single-line one.
     */
    private fun setHeight() {
        if (binding.subtitle.visibility == View.VISIBLE) {
            setHeightMax()
        } else {
            setHeightMin()
        }
    }

    private fun setHeightMin() {
        val height = resources.getDimension(R.dimen.list_height_single_line_with_action).toInt()
        val params = binding.root.layoutParams

        if (params.height != height) {
            params.height = height
        }
    }

    private fun setHeightMax() {
        val height = resources.getDimension(R.dimen.list_height_double_line_with_action).toInt()
        val params = binding.root.layoutParams

        if (params.height != height) {
            params.height = height
        }
    }
}
