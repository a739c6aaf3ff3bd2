/*
 * Ascending name order for network DTOs; compareValues treats a null name as smaller than any
 * value.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworksLiveDataLambdaLambdaInlinedSortedByClosure29x28x1 : Comparator<NetworkDTO> {
    override fun compare(a: NetworkDTO, b: NetworkDTO) = compareValues(a.name, b.name)
}
