/*
 * Wraps the local config flow so that each null it emits reaches the caller as a default config
 * for the selected group instead.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssetLibraryConfigRepositoryLocalConfigFlowLambdaInlinedMapNotNullClosure6x1(
    private val localConfigFlow: Flow<AssetsLocalConfigEntity?>,
    private val selectedGroup: GroupDTO?
): Flow<AssetsLocalConfigEntity> {
    override suspend fun collect(collector: FlowCollector<AssetsLocalConfigEntity>) {
        // Each call to collect starts a new collection of the upstream flow through a fresh
        // fallback collector that wraps the caller's collector.
        localConfigFlow.collect(
            collector = LocalConfigNullFallbackCollector(
                collector = collector,
                selectedGroup = selectedGroup
            )
        )
    }
}
