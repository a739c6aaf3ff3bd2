/*
 * Turns a stream of profile filters into a stream of network sets, loading networks on the view
 * model's io dispatcher for each filter before emitting. Each emit suspends until its load
 * finishes, so filters are handled one at a time in arrival order.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class ReportFilterProfilesViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<ReportFilter.Profiles>,
    private val viewModel: ReportFilterProfilesViewModel,
) : Flow<Set<NetworkDTO>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Set<NetworkDTO>>) {
        flow.collect(
            object : FlowCollector<ReportFilter.Profiles> {
                override suspend fun emit(value: ReportFilter.Profiles) {
                    value.let {
                        // Load the profiles on the io dispatcher
                        val profiles = when (it) {
                            is ReportFilter.Profiles.MultiSocialNetwork -> {
                                // Multi-network filters use a closure built from the view model
                                // and this filter as the withContext block, and its result becomes
                                // the profiles list.
                                withContext(
                                    viewModel.dispatchers.io,
                                    ReportFilterProfilesViewModelProfilesFlowProfilesClosure1x1(viewModel, it)
                                )
                            }
                            is ReportFilter.Profiles.SingleSocialNetwork -> {
                                withContext(viewModel.dispatchers.io) {
                                    viewModel.networksRepository
                                        .getNetworksSingle(it.socialNetwork)
                                        .await()
                                }
                            }
                        }
                        // Converting to a set drops duplicate networks, so the emitted set can
                        // hold fewer entries than the loaded list.
                        collector.emit(profiles.toSet())
                    }
                }
            }
        )
    }

}
