/*
 * A LinearLayout that inflates its header layout into itself and fills it from a ProfileHeader.
 * setAdapter must run before setHeader, which reads the adapter back from the RecyclerView,
 * updates both count labels and submits the icons. setStoryPublishing switches between the title
 * and the counter area.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ProfileHeaderViewLayoutBinding

class ProfileHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ProfileHeaderViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStoryPublishing(storyPublishingIsSelected: Boolean) {
        binding.storyPublishingProfilePickerTitle.isVisible = storyPublishingIsSelected
        binding.profileCounterContainer.isVisible = storyPublishingIsSelected.not()
    }

    fun setAdapter(headerAdapter: ProfileHeaderAdapter) {
        binding.headerItemsRecyclerView.let {
            // Horizontal with reverseLayout set, so the first icon sits at the end edge and later
            // icons extend toward the start.
            it.layoutManager =
                LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, true)
            it.adapter = headerAdapter
        }
    }

    fun setHeader(header: ProfileHeader): ProfileHeaderAdapter {

        // The cast fails unless setAdapter has already installed a ProfileHeaderAdapter.
        val adapter = binding.headerItemsRecyclerView.adapter as ProfileHeaderAdapter

        setTotalCountLabel(header.totalProfilesCount)
        setExtraCountLabel(header.extraGroupsCount)

        adapter.submitList(header.headerIcons)

        return adapter
    }

    private fun setTotalCountLabel(count: Int) {
        // count picks the plural form and also fills the format argument, e.g. 1 selects the
        // singular wording showing 1.
        binding.totalProfilesCount.text = context.resources.getQuantityString(
            R.plurals.profiles_count_selected,
            count,
            count
        )
    }

    private fun setExtraCountLabel(count: Int) {
        binding.extraGroupsCount.let {
            // Zero or a negative count hides the label; 3 shows number_plus formatted with 3.
            if (count > 0) {
                it.isVisible = true
                it.text = it.context.resources.getString(R.string.number_plus, count)
            } else {
                it.isVisible = false
            }
        }
    }
}
