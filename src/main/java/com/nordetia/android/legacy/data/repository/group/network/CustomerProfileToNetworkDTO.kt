/*
 * Maps one customer profile entity to a network DTO via toDTO, as a function object that map can
 * take directly.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

internal object CustomerProfileToNetworkDTO : (CustomerProfileEntity) -> NetworkDTO {
    override fun invoke(it: CustomerProfileEntity) = it.toDTO()
}
