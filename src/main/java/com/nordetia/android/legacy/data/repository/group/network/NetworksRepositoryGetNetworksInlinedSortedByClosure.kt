/*
 * Compares two network DTOs by name through compareValues, so a null name ranks first.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworksInlinedSortedByClosure : Comparator<NetworkDTO> {
    override fun compare(a: NetworkDTO, b: NetworkDTO) = compareValues(a.name, b.name)
}
