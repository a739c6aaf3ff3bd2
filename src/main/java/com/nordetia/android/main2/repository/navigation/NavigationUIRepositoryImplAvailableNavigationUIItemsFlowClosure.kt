/*
 * Bundles the five inputs that the navigation items depend on into one AvailableNavItemsData
 * value. A single object can then travel through the flow and be unpacked by later stages, such as
 * the flatMapLatest closure.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.permissions.sprout.PermissionHelper

internal class NavigationUIRepositoryImplAvailableNavigationUIItemsFlowClosure : suspend (
    List<MainNavigationItemDTO>,
    List<BrandKeywordDTO>,
    List<NetworkDTO>,
    PermissionHelper,
    List<RssSubscriptionItemDTO>
) -> NavigationUIRepositoryImpl.AvailableNavItemsData {
    /**
     * Arguments go to the constructor in the same order they arrive. There is no filtering or
     * validation, so empty lists are kept as they are.
     */
    override suspend fun invoke(
        availableNavItems: List<MainNavigationItemDTO>,
        keywords: List<BrandKeywordDTO>,
        networks: List<NetworkDTO>,
        permissions: PermissionHelper,
        rssSubscriptions: List<RssSubscriptionItemDTO>
    ): NavigationUIRepositoryImpl.AvailableNavItemsData =
        NavigationUIRepositoryImpl.AvailableNavItemsData(
            availableNavItems,
            keywords,
            networks,
            permissions,
            rssSubscriptions
        )
}
