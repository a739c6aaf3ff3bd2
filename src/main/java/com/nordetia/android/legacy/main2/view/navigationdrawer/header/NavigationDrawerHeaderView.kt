/*
 * Drawer header view that inflates its own layout into itself and exposes setters for the avatar,
 * user name and group name, plus the two click targets. The init block tints the plus icon on the
 * connect-profiles row once at construction, so later calls only change text, visibility, the
 * image and listeners. Callers pass an ImageLoader on each avatar call instead of the view keeping
 * one.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.NavDrawerHeaderViewBinding
import com.nordetia.android.legacy.extensions.tintDrawable
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil

class NavigationDrawerHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this view (attachToRoot true), so the child views already
     * exist when init runs and when any setter is called.
     */
    private val binding = NavDrawerHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val itemTextColor = ResourceUtil.getColor(context, R.color.neutral_0)

        // The !! throws during construction if ContextCompat returns null for this drawable.
        val profileIcon = ContextCompat.getDrawable(context, R.drawable.ic_square_plus_filled)!!

        val profilePlusIcon = profileIcon.tintDrawable(itemTextColor)

        // Only the left slot gets the icon, and intrinsic bounds size it from the drawable itself.
        binding.connectProfiles.setCompoundDrawablesWithIntrinsicBounds(
            profilePlusIcon, null, null, null
        )
    }

    fun setAvatar(
        avatarUrl: String, imageLoader: ImageLoader
    ) {
        // If the string does not convert to a media URI, nothing is loaded and the previous image
        // stays.
        avatarUrl.toMediaUri()?.let {
            imageLoader.loadLeafImage(binding.avatar, it, R.dimen.leaf_shape_radius_medium)
        }
    }

    fun setUsername(text: String?) {
        binding.userName.text = text
    }

    fun setGroupName(name: String) {
        binding.groupPicker.text = name
    }

    fun setOnClickConnectProfilesListener(listener: OnClickListener?) {
        binding.connectProfiles.setOnClickListener(listener)
    }

    fun showProfileConnection() {
        // This class only ever makes the row visible and has no method to hide it again.
        binding.connectProfiles.visibility = View.VISIBLE
    }

    fun setOnClickGroupPickerListener(listener: OnClickListener?) {
        // The whole container is the click target. Each tap flips the toggle's checked state
        // before forwarding the same view to the listener, and with a null listener the toggle
        // still flips.
        binding.groupPickerContainer.setOnClickListener {
            binding.groupToggle.isChecked = !binding.groupToggle.isChecked
            listener?.onClick(it)
        }
    }
}
