/*
 * Orders network DTOs by displayName instead of name, using case-sensitive lexicographic string
 * comparison.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object NetworksRepositoryGetNetworksClosure3 : Comparator<NetworkDTO> {

    override fun compare(dto1: NetworkDTO, dto2: NetworkDTO) = dto1.displayName.compareTo(dto2.displayName)
}
