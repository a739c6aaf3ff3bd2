/*
 * Builds a filter row with a checkbox, a title and subtitle, an optional avatar with text and a
 * badge, and an end icon, configured from XML attributes or through setters. The init block reads
 * the gravity, title and avatar flag from the FilterButtonItemView styleable and applies them in
 * that order. setButtonLayoutConstraints rewires the checkbox, avatar and end icon through a
 * ConstraintSet and records the gravity. setIconEnd and hideEndIcon read that gravity, because at
 * END the end icon overlaps the checkbox, which must be hidden while the icon shows. Selection is
 * kept in the checkbox, and clicks go to the binding root.
 */
package com.nordetia.android.legacy.views.filter.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.nordetia.android.R
import com.nordetia.android.databinding.FilterCheckboxItemViewBinding
import com.nordetia.android.legacy.views.extensions.getUnitInPixels
import com.nordetia.android.legacy.views.filter.ButtonGravity

// Default is to have the checkbox on the start
class FilterCheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FilterCheckboxItem {

    /**
     * The inflated layout is attached as a child of this view, and binding.root refers to that
     * layout rather than to this container.
     */
    val binding = FilterCheckboxItemViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true,
    )

    /**
     * Gravity last applied by setButtonLayoutConstraints; START until one is applied.
     */
    private var checkboxGravity: ButtonGravity = ButtonGravity.START

    /**
     * Attributes are handled only when the view is inflated from XML. A view built in code keeps
     * START as its recorded gravity, but the layout's own constraints are not rewired.
     */
    init {
        if (attrs != null) {
            val arr = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FilterButtonItemView,
                0,
                0,
            )

            try {
                // The stored int is used as an index into ButtonGravity.values() and defaults to
                // START's ordinal, so a value outside the enum's range throws here.
                checkboxGravity = ButtonGravity.values()[arr.getInt(
                    R.styleable.FilterButtonItemView_buttonItemGravity,
                    ButtonGravity.START.ordinal,
                )]
                // A missing title attribute becomes an empty string, so setTitle always receives a
                // non-null value.
                val title = arr.getString(R.styleable.FilterButtonItemView_title) ?: ""
                val showAvatar = arr.getBoolean(R.styleable.FilterButtonItemView_showAvatar, false)

                setButtonLayoutConstraints(checkboxGravity)
                setTitle(title)
                // Passing null text leaves the avatar text view's visibility and content
                // unchanged.
                showAvatar(showAvatar, null)
            } finally {
                // The recycle call sits in finally so the TypedArray is returned even if reading
                // or applying an attribute throws.
                arr.recycle()
            }
        }
    }

    /**
     * The enabled state and the 40% fade are applied to the inflated root, and super is not
     * called, so this container's own enabled flag stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
        binding.root.alpha = if (enabled) 1f else 0.4f
    }

    override fun setSelected(selected: Boolean) {
        binding.checkboxView.isChecked = selected
    }

    override fun isSelected(): Boolean {
        return binding.checkboxView.isChecked
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.root.setOnLongClickListener(l)
    }

    /**
     * Fades only the avatar, title and subtitle to 40%, unlike setEnabled, which fades the whole
     * root.
     */
    override fun setInactive(isInactive: Boolean) {
        val alpha = if (isInactive) {
            0.4f
        } else {
            1f
        }
        binding.avatarView.alpha = alpha
        binding.title.alpha = alpha
        binding.subtitle.alpha = alpha
    }

    /**
     * Title and subtitle changes here do not touch the row height, unlike the author row, which
     * resizes on each of them.
     */
    override fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * The resource overload always shows the subtitle, while the String overload hides it for null
     * or empty text.
     */
    override fun setSubTitle(subTitleResId: Int) {
        binding.subtitle.visibility = VISIBLE
        binding.subtitle.setText(subTitleResId)
    }

    override fun setSubTitle(subTitle: String?) {
        if (subTitle.isNullOrEmpty()) {
            binding.subtitle.visibility = GONE
        } else {
            binding.subtitle.text = subTitle
            binding.subtitle.visibility = VISIBLE
        }
    }

    override fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        binding.subtitle.setTextColor(color)
    }

    override fun setSubtitleMaxLines(lines: Int) {
        binding.subtitle.maxLines = lines
    }

    override fun setIconInvisible() {
        binding.avatarViewContainer.visibility = GONE
    }

    override fun getButtonView(): CheckBox {
        return binding.checkboxView
    }

    /**
     * View.x is the title's left edge in its parent plus any translation.
     */
    override val titleStart: Float
        get() = binding.title.x

    /**
     * A null resource id hides the badge, and any id shows it with that image.
     */
    override fun setAvatarBadgeIcon(iconResId: Int?) {
        if (iconResId != null) {
            binding.avatarViewBadge.visibility = VISIBLE
            binding.avatarViewBadge.setImageResource(iconResId)
        } else {
            binding.avatarViewBadge.visibility = GONE
        }
    }

    override fun setIconEnd(iconResId: Int?) {
        setIconEnd(iconResId, null)
    }

    /**
     * A null icon only hides the end icon and does not restore a checkbox hidden by an earlier
     * call, whereas hideEndIcon does restore it. At END gravity the checkbox becomes INVISIBLE
     * rather than GONE, so it keeps its space while the icon, constrained to the checkbox's edges,
     * appears in its place.
     */
    override fun setIconEnd(iconResId: Int?, tintColor: Int?) {
        if (iconResId == null) {
            binding.iconEndView.visibility = GONE
        } else {
            if (checkboxGravity == ButtonGravity.END) {
                binding.checkboxView.visibility = INVISIBLE
            }

            binding.iconEndView.visibility = VISIBLE
            binding.iconEndView.setImageResource(iconResId)

            // A null tint leaves any tint set by an earlier call in place.
            if (tintColor != null) {
                binding.iconEndView.imageTintList = ColorStateList.valueOf(tintColor)
            }
        }
    }

    override fun hideEndIcon() {
        binding.iconEndView.visibility = GONE

        // The checkbox is made visible again only at END, which is the only gravity under which
        // setIconEnd hides it.
        if (checkboxGravity == ButtonGravity.END) {
            binding.checkboxView.visibility = VISIBLE
        }
    }

    override fun getAvatarView(): ImageView {
        return binding.avatarView
    }

    /**
     * With show true and text null, the avatar text keeps whatever visibility and text it had
     * before, and hiding the container covers it regardless.
     */
    override fun showAvatar(show: Boolean, text: String?) {
        if (show) {
            binding.avatarViewContainer.visibility = View.VISIBLE
            if (text != null) {
                binding.avatarViewText.visibility = View.VISIBLE
                binding.avatarViewText.text = text
            }
        } else {
            binding.avatarViewContainer.visibility = GONE
        }
    }
    fun setSubtitleStyle(@StyleRes subtitleStyleRes: Int, @ColorRes colorRes: Int) {
        // The colour is set after the text appearance so that it takes precedence over any colour
        // the style defines.
        binding.subtitle.setTextAppearance(subtitleStyleRes  )
        binding.subtitle.setTextColor(context.getColor(colorRes))
    }
    override fun setButtonLayoutConstraints(gravity: ButtonGravity) {
        // The gravity is recorded before the constraints are rebuilt so that setIconEnd and
        // hideEndIcon see it. Constraints are cloned from the current layout, so connections from
        // an earlier call that this gravity does not overwrite, such as the end icon's START link
        // from END, remain in place.
        checkboxGravity = gravity
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        // These are two independent ifs, so a gravity that is neither START nor END only clones
        // and reapplies the current constraints.
        if (gravity == ButtonGravity.START) {
            // checkboxView -> avatarViewContainer -> title
            val spacingBetweenAvatarTitle = context.resources.getUnitInPixels(16)

            // The end icon is pinned to the root's end, and the checkbox end links to the avatar
            // start with a gap of getUnitInPixels(16).
            constraintSet.connect(R.id.icon_end_view, ConstraintSet.END, R.id.filter_checkbox_root, ConstraintSet.END, 0)
            constraintSet.connect(
                R.id.checkbox_view,
                ConstraintSet.END,
                R.id.avatar_view_container,
                ConstraintSet.START,
                spacingBetweenAvatarTitle,
            )
            constraintSet.connect(
                R.id.checkbox_view,
                ConstraintSet.START,
                R.id.filter_checkbox_root,
                ConstraintSet.START,
                0,
            )
            // Linking the avatar start back to the checkbox end makes the two views constrain each
            // other in both directions.
            constraintSet.connect(
                R.id.avatar_view_container,
                ConstraintSet.START,
                R.id.checkbox_view,
                ConstraintSet.END,
                0,
            )

            // Move text to left
            binding.checkboxView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        if (gravity == ButtonGravity.END) {
            constraintSet.connect(R.id.checkbox_view, ConstraintSet.END, R.id.filter_checkbox_root, ConstraintSet.END, 0)
            // Pinning the end icon to both edges of the checkbox makes it overlap the checkbox,
            // which is why setIconEnd hides the checkbox at END.
            constraintSet.connect(R.id.icon_end_view, ConstraintSet.END, R.id.checkbox_view, ConstraintSet.END, 0)
            constraintSet.connect(R.id.icon_end_view, ConstraintSet.START, R.id.checkbox_view, ConstraintSet.START, 0)
            constraintSet.connect(
                R.id.avatar_view_container,
                ConstraintSet.START,
                R.id.filter_checkbox_root,
                ConstraintSet.START,
                0,
            )

            // Move text to right
            binding.checkboxView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Font padding is turned off only in the END branch, and a later switch to START does
            // not turn it back on.
            binding.checkboxView.setIncludeFontPadding(false)
        }

        // applyTo writes the edited constraint set back onto the inflated root.
        constraintSet.applyTo(binding.root)
    }
}
