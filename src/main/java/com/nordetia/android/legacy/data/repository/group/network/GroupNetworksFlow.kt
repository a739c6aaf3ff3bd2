package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Keeps only the networks of the current group in every emission, sorted by display name. */
class GroupNetworksFlow(
    private val flow: Flow<List<NetworkDTO>>,
    private val data: GlobalData,
) : Flow<List<NetworkDTO>> {
    /**
     * Each collection starts a fresh collection of the source flow with its own filtering
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<NetworkDTO>>) {
        flow.collect(GroupNetworksCollector(collector, data))
    }
}
