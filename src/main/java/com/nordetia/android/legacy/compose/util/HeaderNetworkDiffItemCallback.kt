package com.nordetia.android.legacy.compose.util

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.models.Network

import javax.inject.Inject

/**
 * Diff comparing the [Network] chips of the compose header
 */
class HeaderNetworkDiffItemCallback @Inject constructor() : DiffUtil.ItemCallback<Network>() {

    override fun areItemsTheSame(oldItem: Network, newItem: Network): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A chip shows the network's name and icon, so those decide whether it is redrawn.
     */
    override fun areContentsTheSame(oldItem: Network, newItem: Network): Boolean {
        return oldItem.name == newItem.name && oldItem.socialEnum == newItem.socialEnum
    }
}
