/*
 * Holds one network chip in the header list. bind puts the network's name in the chip text and
 * sets the chip icon from the drawable resource of the network's social type.
 */
package com.nordetia.android.compose.view.network

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.models.Network
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.compose_header_network_item.view.*

class NetworkViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(network: Network) {
        containerView.network.run {
            text = network.name
            setChipIconResource(network.socialEnum.iconDrawableRes())
        }
    }
}
