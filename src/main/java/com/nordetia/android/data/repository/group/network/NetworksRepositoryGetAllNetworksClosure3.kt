/*
 * Orders network DTOs by their name using case-sensitive lexicographic string comparison.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object NetworksRepositoryGetAllNetworksClosure3 : Comparator<NetworkDTO> {

    override fun compare(dto1: NetworkDTO, dto2: NetworkDTO) = dto1.name.compareTo(dto2.name)
}
