/*
 * Builds a filter row with a title, an optional subtitle, a main icon, and up to three small icons
 * followed by an "N+" overflow badge, inflating its binding into itself in init. Every title and
 * subtitle setter ends by calling setHeight, which fixes the row height from the subtitle's
 * visibility: HEIGHT_MAX when it is shown, HEIGHT_MIN when it is gone. Because of this, a
 * WRAP_CONTENT height set by setSubtitleMaxLines lasts only until the next text setter runs. All
 * setIcons overloads lead into the four-argument version.
 */
package com.nordetia.android.legacy.views.filter.simple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.databinding.FilterSimpleItemWithIconsViewBinding
import com.nordetia.android.legacy.views.extensions.getUnitInPixels

// Height of the simple filter items
private const val HEIGHT_MIN = 48
/**
 * Used when the subtitle is visible, and HEIGHT_MIN when it is gone; both go through
 * getUnitInPixels before they are compared with the layout height.
 */
private const val HEIGHT_MAX = 64

class FilterSimpleItemWithIconsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    FilterSimpleItemWithIcons {

    /**
     * Assigned once in init, and public so callers can reach the child views directly.
     */
    val binding: FilterSimpleItemWithIconsViewBinding
    /**
     * This is the title's horizontal position within its parent, so it reads 0 until the first
     * layout pass.
     */
    override val titleStart: Float
        get() = binding.title.x

    init {
        binding = FilterSimpleItemWithIconsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
        // A disabled row is dimmed as a whole to 40%, while setInactive dims only the two texts.
        binding.root.alpha = if (enabled) 1f else 0.4f
    }

    override fun setInactive(isInactive: Boolean) {
        // Uses the same 0.4 alpha as a disabled row but only on title and subtitle; the icons and
        // the enabled state stay as they are.
        val value = if (isInactive) 0.4f else 1f
        binding.run {
            title.alpha = value
            subtitle.alpha = value
        }
    }

    override fun setIconInvisible() {
        // INVISIBLE keeps the icon's space in the layout, so the title does not shift the way it
        // would with GONE.
        binding.icon.visibility = View.INVISIBLE
    }

    override fun setTitle(@StringRes titleResId: Int) {
        binding.title.setText(titleResId)
        setHeight() // Height depends on whether the subtitle is visible
    }

    override fun setTitle(title: String) {
        binding.title.text = title
        setHeight() // Height depends on whether the subtitle is visible
    }

    override fun setSubTitle(@StringRes subTitleResId: Int) {
        // The subtitle is always shown here, even for an empty string resource, so the row gets
        // HEIGHT_MAX.
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.setText(subTitleResId)
        // Height depends on whether the subtitle is visible
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        // Null or empty hides the subtitle with GONE, so the setHeight call below picks
        // HEIGHT_MIN; for example, "" gives the short row.
        if (subTitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.run {
                text = subTitle
                visibility = View.VISIBLE
            }
        }

        // Height depends on whether the subtitle is visible
        setHeight()
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        binding.subtitle.setTextColor(color)
    }

    override fun setSubtitleMaxLines(lines: Int) {
        binding.subtitle.maxLines = lines
        // Only counts above 1 switch to WRAP_CONTENT; a later title or subtitle call applies a
        // fixed height again through setHeight and undoes this.
        if (lines > 1) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun setIconResource(@DrawableRes iconResId: Int) {
        binding.icon.visibility = View.VISIBLE;
        binding.icon.setImageResource(iconResId)
    }

    override fun setIcons(firstIconResId: Int?, extraCount: Int) {
        setIcons(firstIconResId, null, null, extraCount)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?, extraCount: Int) {
        setIcons(firstIconResId, secondIconResId, null, extraCount)
    }

    /**
     * The other overloads pass null for missing slots and 0 for extraCount, so any icon not given
     * in a call is hidden.
     */
    override fun setIcons(
        firstIconResId: Int?, secondIconResId: Int?, thirdIconResId: Int?, extraCount: Int
    ) {
        if (firstIconResId == null) {
            binding.iconFirst.visibility = View.GONE
        } else {
            binding.iconFirst.setImageResource(firstIconResId)
            binding.iconFirst.visibility = View.VISIBLE
        }

        if (secondIconResId == null) {
            binding.iconSecond.visibility = View.GONE
        } else {
            binding.iconSecond.setImageResource(secondIconResId)
            binding.iconSecond.visibility = View.VISIBLE
        }

        if (thirdIconResId == null) {
            binding.iconThird.visibility = View.GONE
        } else {
            binding.iconThird.setImageResource(thirdIconResId)
            binding.iconThird.visibility = View.VISIBLE
        }

        // A count of 3 shows "3+"; zero or a negative count hides the badge.
        if (extraCount > 0) {
            binding.iconsCount.visibility = View.VISIBLE
            with(binding) {
                iconsCount.text = "$extraCount+"
            }
        } else {
            binding.iconsCount.visibility = View.GONE
        }
    }

    override fun setIcons(firstIconResId: Int?) {
        setIcons(firstIconResId, 0)
    }

    override fun setIcons(firstIconResId: Int?, secondIconResId: Int?) {
        setIcons(firstIconResId, secondIconResId, 0)
    }

    override fun setIcons(
        firstIconResId: Int?,
        secondIconResId: Int?,
        thirdIconResId: Int?
    ) {
        setIcons(firstIconResId, secondIconResId, thirdIconResId, 0)
    }

    /**
     * It reads the visibility after the caller has changed it, so it has to be the last step of
     * each text setter.
     */
    private fun setHeight() = if (binding.subtitle.visibility == View.VISIBLE) {
        setHeightMax()
    } else {
        setHeightMin()
    }

    private fun setHeightMin() {
        val pxHeight = resources.getUnitInPixels(HEIGHT_MIN)
        // The write is skipped when the height already matches, for example on repeated setTitle
        // calls for a row already at HEIGHT_MIN.
        if (binding.root.layoutParams.height != pxHeight) {
            binding.root.layoutParams.height = pxHeight
        }
    }

    private fun setHeightMax() {
        val pxHeight = resources.getUnitInPixels(HEIGHT_MAX)
        if (binding.root.layoutParams.height != pxHeight) {
            binding.root.layoutParams.height = pxHeight
        }
    }

}
