/*
 * Plain filter list row showing an optional icon, a title and an optional subtitle, inflated
 * through view binding into this ConstraintLayout. The title comes from XML in init. Every text
 * setter then fixes the root height at 48 or 64 units, depending on whether the subtitle is
 * visible. setSubtitleMaxLines above one switches the root to wrap content. A later title or
 * subtitle call restores a fixed height, so that call must come last.
 */
package com.nordetia.android.legacy.views.filter.simple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use

import com.nordetia.android.R
import com.nordetia.android.databinding.FilterSimpleItemViewBinding
import com.nordetia.android.legacy.views.extensions.getUnitInPixels

/**
 * Heights in units passed to getUnitInPixels: 48 for a row without a subtitle, 64 for a row with
 * one.
 */
private const val HEIGHT_MIN = 48
private const val HEIGHT_MAX = 64

class FilterSimpleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FilterSimpleItem {

    val binding = FilterSimpleItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val style = context.theme.obtainStyledAttributes(it, R.styleable.FilterSimpleItemView, 0, 0)
            style.use {
                // A missing title becomes an empty string, so the row still gets the 48-unit
                // height.
                val title = it.getString(R.styleable.FilterSimpleItemView_title)
                setTitle(title ?: "")
            }
        }
    }

    /**
     * Re-reads the title's current x on each access, so it reflects the latest layout.
     */
    override val titleStart: Float
        get() = binding.title.x

    override fun setEnabled(isEnabled: Boolean) {
        binding.root.isEnabled = isEnabled
        binding.root.alpha = if (isEnabled) {
            1F
        } else {
            0.4F
        }
    }

    /**
     * Dims only the title and subtitle; the icon keeps full alpha and the row stays clickable.
     */
    override fun setInactive(isInactive: Boolean) {
        val alpha = if (isInactive) {
            0.4f
        } else {
            1f
        }
        with(binding) {
            title.alpha = alpha
            subtitle.alpha = alpha
        }
    }

    /**
     * INVISIBLE keeps the icon's space, so the text stays aligned with rows that do show an icon.
     */
    override fun setIconInvisible() {
        binding.icon.visibility = View.INVISIBLE
    }

    override fun setTitle(titleResId: Int) {
        binding.title.setText(titleResId)
        setHeight()
    }

    override fun setTitle(title: String) {
        binding.title.text = title
        setHeight()
    }

    override fun setSubTitle(subTitleResId: Int) {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.setText(subTitleResId)
        setHeight()
    }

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
     * For example, setSubtitleMaxLines(3) switches the height to wrap content, but a following
     * setSubTitle("x") calls setHeight and resets the row to 64 units.
     */
    override fun setSubtitleMaxLines(lines: Int) {
        binding.subtitle.maxLines = lines
        if (lines > 1) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Makes the icon visible again after setIconInvisible.
     */
    override fun setIconResource(iconResId: Int) {
        with(binding.icon) {
            visibility = View.VISIBLE
            setImageResource(iconResId)
        }
    }

    /**
     * Subtitle visibility alone decides the height: visible gives HEIGHT_MAX, otherwise
     * HEIGHT_MIN, each converted by getUnitInPixels.
     */
    private fun setHeight() {
        if (binding.subtitle.visibility == View.VISIBLE) {
            setHeightMax()
        } else {
            setHeightMin()
        }
    }

    private fun setHeightMin() {
        val height = resources.getUnitInPixels(HEIGHT_MIN)
        val params = binding.root.layoutParams

        if (params.height != height) {
            params.height = height
        }
    }

    private fun setHeightMax() {
        val height = resources.getUnitInPixels(HEIGHT_MAX)
        val params = binding.root.layoutParams

        if (params.height != height) {
            params.height = height
        }
    }

}
