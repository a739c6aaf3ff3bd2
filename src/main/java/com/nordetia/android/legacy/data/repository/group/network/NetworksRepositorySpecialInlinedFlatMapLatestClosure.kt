/*
 * Looks up the current customer's stored profile entities through the repository's networks DAO
 * and forwards them, converted to network DTOs sorted by name, to the given collector.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Switches to the stored networks of the current customer. */
class NetworksRepositorySpecialInlinedFlatMapLatestClosure(val repository: NetworksRepository) :
    suspend (FlowCollector<List<NetworkDTO>>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NetworkDTO>>,
        data: GlobalData,
    ) {
        // Customer id is read once per call; later changes need a new call.
        val customerProfilesFlow = repository.networksDao.getNetworksFlow(data.currentCustomerId)
        collector.emitAll(CustomerProfileNetworksFlow(customerProfilesFlow))
    }
}
