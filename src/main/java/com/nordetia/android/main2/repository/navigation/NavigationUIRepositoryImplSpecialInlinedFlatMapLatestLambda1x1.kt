/*
 * Wraps one snapshot of the combined navigation data as a flow of drawer item lists, driven by a
 * second source of label sets. NavItemsCollector reads its public fields, and flatMapLatest gives
 * that collector its way back to the repository.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationUIRepositoryImplSpecialInlinedFlatMapLatestLambda1x1(
    private val source: Flow<Set<MainNavigationItemDTO.Type>>,
    val availableNavItems: List<MainNavigationItemDTO>,
    val networks: List<NetworkDTO>,
    val keywords: List<BrandKeywordDTO>,
    val rssSubscriptions: List<RssSubscriptionItemDTO>,
    val permissions: PermissionHelper,
    val flatMapLatest: NavigationUIRepositoryImplSpecialInlinedFlatMapLatestClosure,
) : Flow<List<NavigationUIItem>> {

    /**
     * Nothing runs until collect is called, and each collection subscribes to source afresh with a
     * new NavItemsCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<NavigationUIItem>>) {
        source.collect(NavItemsCollector(collector, this))
    }
}
