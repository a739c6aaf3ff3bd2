package com.nordetia.android.compose.view.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.compose.util.HeaderNetworkDiffItemCallback
import com.nordetia.android.models.Network
import javax.inject.Inject

/**
 * Diffs submitted lists of networks with the injected callback and inflates one item row per
 * network.
 */
class NetworkAdapter @Inject constructor(
    itemCallback: HeaderNetworkDiffItemCallback,
    val layoutInflater: LayoutInflater
) : ListAdapter<Network, NetworkViewHolder>(itemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkViewHolder {
        // Passing false lets the RecyclerView attach the row itself; the parent is still used for
        // its layout params.
        val itemView = layoutInflater.inflate(R.layout.compose_header_network_item, parent, false)

        return NetworkViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
