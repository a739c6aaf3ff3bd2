/*
 * Exposes a flow of customer profile entity lists as network DTO lists; each collect call collects
 * the wrapped flow again through CustomerProfileNetworksCollector, which converts and sorts every
 * list.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerProfileNetworksFlow(
    private val flow: Flow<List<CustomerProfileEntity>>,
) : Flow<List<NetworkDTO>> {
    override suspend fun collect(collector: FlowCollector<List<NetworkDTO>>) {
        flow.collect(CustomerProfileNetworksCollector(collector))
    }
}
