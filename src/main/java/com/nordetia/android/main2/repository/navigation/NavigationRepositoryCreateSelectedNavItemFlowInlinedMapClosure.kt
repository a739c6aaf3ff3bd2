/*
 * A flow that, on each collection, collects the upstream GlobalData flow and turns every value
 * into one selected nav item. It does this through SelectedNavItemMappingCollector, which reads
 * the networks, keywords, available items and cached item held here.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns either "default" nav item for chosen profile, or a cached nav item from persistence.
 */
class NavigationRepositoryCreateSelectedNavItemFlowInlinedMapClosure(
    val upstream: Flow<GlobalData>,
    val repository: NavigationRepository,
    val cachedSelectedNavItem: MainNavigationItemDTO?,
    val networks: List<NetworkDTO>,
    val keywords: List<BrandKeywordDTO>,
    val availableNavItems: List<MainNavigationItemDTO>
) : Flow<MainNavigationItemDTO> {

    /**
     * Nothing runs until collect is called. Each collection subscribes to upstream again and
     * passes this instance so the collector can read its fields.
     */
    override suspend fun collect(collector: FlowCollector<MainNavigationItemDTO>) =
        upstream.collect(
            SelectedNavItemMappingCollector(collector, this)
        )
}
