/*
 * Turns each profiles filter into a set of networks by querying the repository on the impl's IO
 * dispatcher and awaiting the Rx single.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

// Loads the networks matching each emitted profiles filter on the IO dispatcher.
class ReportFilterProfilesViewModelImplSpecialInlinedMapClosure2(
    private val flow: Flow<ReportFilter.Profiles>,
    private val impl: ReportFilterProfilesViewModelImpl
) : Flow<Set<NetworkDTO>> {

    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        // Filters are handled one at a time, so the next upstream value waits until this lookup
        // and its emit finish.
        flow.collect { profiles ->
            val list = when (profiles) {
                is ReportFilter.Profiles.MultiSocialNetwork ->
                    withContext(impl.dispatchers.io) {
                        // Spreads every valid social network into the vararg call, so a
                        // multi-network filter needs only one query.
                        impl.networksRepository.getNetworksSingle(*profiles.validSocialNetworks.toTypedArray()).await()
                    }
                is ReportFilter.Profiles.SingleSocialNetwork ->
                    withContext(impl.dispatchers.io) {
                        impl.networksRepository.getNetworksSingle(profiles.socialNetwork).await()
                    }
            }
            // Converting to a set drops duplicate entries from the result.
            collector.emit(list.toSet())
        }
    }
}
