/*
 * Shows a list of icon resource ids, one per row, each as the start drawable of its row's view.
 * ListAdapter compares submitted lists with the injected diff callback and rebinds only rows that
 * changed, handing each holder the Int at its position.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ProfileHeaderItemLayoutBinding
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

class ProfileHeaderAdapter @Inject constructor(
    itemCallback: ProfileHeaderItemDiffCallback
) : ListAdapter<Int, ProfileHeaderAdapter.ProfileHeaderItemViewHolder>(itemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileHeaderItemViewHolder =
        ProfileHeaderItemViewHolder(
            ProfileHeaderItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProfileHeaderItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ProfileHeaderItemViewHolder(
        val binding: ProfileHeaderItemLayoutBinding,
        override val containerView: View = binding.root
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(headerIcon: Int) {
            // The id becomes the left drawable; the zeros leave the other three sides without a
            // drawable.
            binding.headerItem.setCompoundDrawablesWithIntrinsicBounds(headerIcon, 0, 0, 0)
        }
    }
}
