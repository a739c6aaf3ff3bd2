/*
 * Implements a four-argument suspending function type, so one instance can be passed wherever such
 * a combining function is expected and merge four separate values into a single holder object.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

/**
 * Bundles the keywords, networks, available nav items and the cached nav item into a SelectedNavItemsData.
 */
internal class NavigationRepositorySpecialInlinedFlatMapLatestLambda2x1 :
    suspend (
        List<BrandKeywordDTO>,
        List<NetworkDTO>,
        List<MainNavigationItemDTO>,
        MainNavigationItemDTO?
    ) -> NavigationRepository.SelectedNavItemsData {

    /**
     * Nothing here actually suspends; the suspend modifier only matches the function type, and the
     * nullable last parameter lets a missing cached nav item through.
     */
    override suspend fun invoke(
        keywords: List<BrandKeywordDTO>,
        networks: List<NetworkDTO>,
        availableNavItems: List<MainNavigationItemDTO>,
        dto: MainNavigationItemDTO?
    ): NavigationRepository.SelectedNavItemsData {
        // Arguments pass by position unchanged, with dto becoming cachedNavItem, so a null dto
        // stays null.
        return NavigationRepository.SelectedNavItemsData(
            keywords,
            networks,
            availableNavItems,
            dto
        )
    }
}
