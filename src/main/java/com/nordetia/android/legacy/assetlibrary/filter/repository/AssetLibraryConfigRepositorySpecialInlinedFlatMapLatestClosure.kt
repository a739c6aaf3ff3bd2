package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the local config of the latest group; -1 is queried when there is no group
class AssetLibraryConfigRepositorySpecialInlinedFlatMapLatestClosure(
    private val repository: AssetLibraryConfigRepository,
) : suspend (FlowCollector<Any>, GroupDTO?) -> Unit {
    /**
     * Called for each group emission. Collects that group's local config through the mapNotNull
     * wrapper, which also receives the group itself, so a null group queries id -1.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any>,
        value: GroupDTO?,
    ) {
        collector.emitAll(
            AssetLibraryConfigRepositoryLocalConfigFlowLambdaInlinedMapNotNullClosure6x1(
                repository.localConfigDao
                    .queryFlow(value?.id ?: -1),
                value,
            ),
        )
    }
}
