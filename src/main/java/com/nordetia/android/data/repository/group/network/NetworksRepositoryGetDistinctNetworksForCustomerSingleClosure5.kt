/*
 * Sorts network DTOs by name in ascending, case-sensitive order; two equal names compare as zero.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object NetworksRepositoryGetDistinctNetworksForCustomerSingleClosure5 : Comparator<NetworkDTO> {

    override fun compare(dto1: NetworkDTO, dto2: NetworkDTO) = dto1.name.compareTo(dto2.name)
}
