/*
 * Holds one inflated chip item and fills it from a Network each time the list binds that row.
 */
package com.nordetia.android.legacy.compose.view.network

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ComposeHeaderNetworkItemBinding
import com.nordetia.android.legacy.models.Network

/**
 * View holder used to display a chip for a Network
 */
class NetworkViewHolder(val binding: ComposeHeaderNetworkItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(network: Network) {
        binding.network.text = network.name
        // The icon comes from the large drawable of the network's social enum.
        binding.network.setChipIconResource(network.socialEnum.networkIconDrawableResLarge())
    }
}
