/*
 * Supplies one static footer row for the story publishing list; the holder only keeps the inflated
 * view, and binding does nothing because the layout takes no data.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ProfileStoryPublishingFooterViewBinding
import javax.inject.Inject

class StoryPublishingFooterAdapter @Inject constructor(
) : RecyclerView.Adapter<StoryPublishingFooterAdapter.ProfileFooterViewHolder>() {

    /**
     * Fixed at one regardless of any data, so the footer always appears once.
     */
    override fun getItemCount() = 1

    class ProfileFooterViewHolder(
        binding: ProfileStoryPublishingFooterViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates without attaching; RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileFooterViewHolder =
        ProfileFooterViewHolder(
            ProfileStoryPublishingFooterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProfileFooterViewHolder, position: Int) {
        // nothing to bind in this view
    }
}
