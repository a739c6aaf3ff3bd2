/*
 * Forwards each config to a downstream collector, and replaces a null config with a new one for
 * the selected group, so the downstream collector only receives non-null values.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a default config for the selected group in place of a missing one
 */
class LocalConfigNullFallbackCollector(
    private val collector: FlowCollector<AssetsLocalConfigEntity>,
    private val selectedGroup: GroupDTO?
): FlowCollector<AssetsLocalConfigEntity?> {
    override suspend fun emit(value: AssetsLocalConfigEntity?) {
        // With no selected group, the default config's groupId is -1; all other fields take the
        // entity's default values.
        collector.emit(
            value ?: AssetsLocalConfigEntity(
                    groupId = selectedGroup?.id ?: -1
                )
        )
    }
}
