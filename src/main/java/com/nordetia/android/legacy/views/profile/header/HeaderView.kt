/*
 * Inflates the profile header layout into this linear layout and copies a HeaderData's name and
 * handle into its two text views.
 */
package com.nordetia.android.legacy.views.profile.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.nordetia.android.databinding.ProfileHeaderViewBinding
import com.nordetia.android.legacy.views.profile.header.data.HeaderData

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Header {
    /**
     * Inflating with attachToRoot true adds the layout as this view's child, so the text views
     * exist before any bind call.
     */
    private val binding = ProfileHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Handles binding the header details model to the views that show it.
     */
    override fun bindHeaderData(headerData: HeaderData) {
        // Each call overwrites both texts, so the same view can be rebound to another profile.
        bindProfileName(headerData.profileName)
        bindProfileHandle(headerData.profileHandle)
    }

    private fun bindProfileName(profileName: String) {
        binding.profileName.text = profileName
    }

    private fun bindProfileHandle(profileHandle: String) {
        binding.profileHandle.text = profileHandle
    }
}
