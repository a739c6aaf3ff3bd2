/*
 * Turns a loaded list of network rows into a Single of transfer objects, keeping only those whose
 * social network is in the given array, ordered by name.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.socialnetworks.Social

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class NetworksRepositoryGetNetworksSingleClosure4(private val socials: Array<Social>) :
    Function<List<CustomerProfileEntity>, SingleSource<out List<NetworkDTO>>> {
    override fun apply(networks: List<CustomerProfileEntity>): SingleSource<out List<NetworkDTO>> {
        // Rows are converted before filtering because the social is read from the DTO, and sorting
        // happens in memory; an empty socials array drops every row.
        return networks.asSequence()
            .map(CustomerProfileEntity::toDTO)
            .filter { it.isInFilterList() }
            .sortedBy(NetworkDTO::name)
            .toList()
            .toSingle()
    }

    private fun NetworkDTO.isInFilterList(): Boolean = socials.contains(this.social)
}
