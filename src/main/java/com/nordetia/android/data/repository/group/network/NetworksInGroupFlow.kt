/*
 * A cold flow. Each collect call filters every list from the source through a new
 * NetworksInGroupCollector. globalData is public because that collector reads the current group
 * through its owner reference.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns the networks inside the current group.
 */
internal class NetworksInGroupFlow(
    private val source: Flow<List<NetworkDTO>>,
    val globalData: GlobalData
) : Flow<List<NetworkDTO>> {
    override suspend fun collect(collector: FlowCollector<List<NetworkDTO>>) {
        // Each caller gets its own collector instance, so separate collections share no
        // per-collection state here.
        source.collect(
            NetworksInGroupCollector(
                collector,
                this@NetworksInGroupFlow
            )
        )
    }
}
