/*
 * Implements a four-argument suspend function type that packs its inputs into
 * NavigationRepository.SelectedNavItemsData without changing them, so it can be passed wherever
 * such a function is expected.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

internal class NavigationRepositorySelectedNavigationItemFlowClosure1x1 :
    suspend (
        List<BrandKeywordDTO>,
        List<NetworkDTO>,
        List<MainNavigationItemDTO>,
        MainNavigationItemDTO?
    ) -> NavigationRepository.SelectedNavItemsData {
    /**
     * Each argument goes into the field of the same name, with no filtering or checks, and a null
     * cachedNavItem stays null.
     */
    override suspend fun invoke(
        keywords: List<BrandKeywordDTO>,
        networks: List<NetworkDTO>,
        availableNavItems: List<MainNavigationItemDTO>,
        cachedNavItem: MainNavigationItemDTO?
    ): NavigationRepository.SelectedNavItemsData =
        NavigationRepository.SelectedNavItemsData(
            keywords = keywords,
            networks = networks,
            availableNavItems = availableNavItems,
            cachedNavItem = cachedNavItem
        )
}
