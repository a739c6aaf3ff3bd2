/*
 * RecyclerView adapter for the list of networks in the header. It hands the injected diff callback
 * to ListAdapter, so each submitted list is compared with the current one and only changed rows
 * are rebound.
 */
package com.nordetia.android.legacy.compose.view.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.databinding.ComposeHeaderNetworkItemBinding
import com.nordetia.android.legacy.compose.util.HeaderNetworkDiffItemCallback
import com.nordetia.android.legacy.models.Network
import javax.inject.Inject

class NetworkAdapter @Inject constructor(
    itemCallback: HeaderNetworkDiffItemCallback,
) : ListAdapter<Network, NetworkViewHolder>(itemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ComposeHeaderNetworkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NetworkViewHolder(binding)
    }

    /**
     * getItem reads from the list last submitted to and diffed by ListAdapter.
     */
    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
