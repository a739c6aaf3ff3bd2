/*
 * Maps one stored network row to its transfer object via toDTO, as a function object that can be
 * passed where a mapper is expected.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal object NetworksRepositoryNetworksForCustomerFlowClosure1x1x1 : (CustomerProfileEntity) -> NetworkDTO {
    override fun invoke(networkEntity: CustomerProfileEntity): NetworkDTO =
        networkEntity.toDTO()
}
