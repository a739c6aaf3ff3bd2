/*
 * Orders network DTOs by name via compareValues, which places a null name before any non-null
 * name.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryDistinctNetworksForCustomerLiveDataLambdaLambdaInlinedSortedByClosure4x3x1 : Comparator<NetworkDTO> {
    override fun compare(a: NetworkDTO, b: NetworkDTO) =
        compareValues(a.name, b.name)
}
