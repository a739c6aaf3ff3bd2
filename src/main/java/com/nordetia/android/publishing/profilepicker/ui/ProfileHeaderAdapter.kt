/*
 * Shows a list of drawable resource ids, with one TextView per id and the drawable on its left
 * side. ListAdapter compares submitted lists with the injected ProfileHeaderItemDiffCallback, and
 * each row is inflated with the injected LayoutInflater.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

class ProfileHeaderAdapter @Inject constructor(
    itemCallback: ProfileHeaderItemDiffCallback,
    private val inflater: LayoutInflater
) : ListAdapter<Int, ProfileHeaderAdapter.ProfileHeaderItemViewHolder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHeaderItemViewHolder {
        return ProfileHeaderItemViewHolder(
            inflater.inflate(
                R.layout.profile_header_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileHeaderItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ProfileHeaderItemViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(headerIcon: Int) {
            containerView.findViewById<TextView>(R.id.header_item)
                .setCompoundDrawablesWithIntrinsicBounds(headerIcon, 0, 0, 0)
        }
    }
}
