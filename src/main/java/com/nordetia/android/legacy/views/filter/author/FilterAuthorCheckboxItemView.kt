/*
 * Implements the author row by inflating a generated binding into itself and routing selection,
 * clicks and text to the binding's child views. The selected state lives in the checkbox rather
 * than in this view's own selected flag, and click listeners are attached to the binding root.
 * Every title or subtitle change then re-derives the row height from the subtitle's visibility. A
 * visible subtitle gives a fixed two-line height, and anything else gives a fixed single-line
 * height.
 */
package com.nordetia.android.legacy.views.filter.author

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.android.R
import com.nordetia.android.databinding.FilterAuthorCheckboxItemViewBinding

class FilterAuthorCheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), FilterAuthorCheckboxItem {

    /**
     * With attachToParent set to true, the inflated layout is added as a child of this
     * ConstraintLayout, and binding.root refers to that inflated layout rather than to this view.
     */
    val binding = FilterAuthorCheckboxItemViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true,
    )

    /**
     * Overrides the View selected flag so that the state is stored in the checkbox, and isSelected
     * reads the checked state back from there.
     */
    override fun setSelected(selected: Boolean) {
        binding.checkboxView.isChecked = selected
    }

    override fun isSelected(): Boolean {
        return binding.checkboxView.isChecked
    }

    /**
     * Listeners are set on the inflated root rather than on this container, and the long-click
     * override below does the same.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.root.setOnLongClickListener(l)
    }

    override fun setInactive(isInactive: Boolean) {
        // Only the avatar, title and subtitle fade to 40% opacity, while the checkbox and the
        // online indicator keep their current alpha.
        val alpha = if (isInactive) {
            0.4f
        } else {
            1f
        }
        binding.avatarView.alpha = alpha
        binding.title.alpha = alpha
        binding.subtitle.alpha = alpha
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
     * The resource overload always makes the subtitle visible, whereas the String overload hides
     * it for null or empty text.
     */
    override fun setSubTitle(subTitleResId: Int) {
        binding.subtitle.visibility = VISIBLE
        binding.subtitle.setText(subTitleResId)
        setHeight()
    }

    override fun setSubTitle(subTitle: String?) {
        if (subTitle.isNullOrEmpty()) {
            binding.subtitle.visibility = GONE
        } else {
            binding.subtitle.text = subTitle
            binding.subtitle.visibility = VISIBLE
        }
        setHeight()
    }

    override fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    override fun setSubtitleTextColor(color: Int) {
        binding.subtitle.setTextColor(color)
    }

    override fun getAvatarView(): ImageView {
        return binding.avatarView
    }

    override fun setOnlineStatus(isOnline: Boolean) {
        binding.onlineStatus.setImageResource(
            if (isOnline) {
                R.drawable.online_status_on
            } else {
                R.drawable.online_status_off
            },
        )
    }

    /**
     * The two-line height applies only when the subtitle is VISIBLE, so INVISIBLE and GONE both
     * give the single-line height.
     */
    private fun setHeight() {
        if (binding.subtitle.visibility == VISIBLE) {
            setHeightMax()
        } else {
            setHeightMin()
        }
    }

    private fun setHeightMin() {
        // getDimension returns pixels as a float, and toInt truncates it, so 72.75 becomes 72.
        val height = resources.getDimension(R.dimen.list_height_single_line_with_action).toInt()
        val params = binding.root.layoutParams
        // Only the height field of the existing layout params is changed, and no requestLayout
        // call is made here.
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
