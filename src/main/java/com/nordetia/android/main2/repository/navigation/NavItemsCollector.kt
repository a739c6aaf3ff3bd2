/*
 * Turns each set of navigation types that should carry a "new" label into a complete list of
 * drawer items. NavItemsCollector is the collector that
 * NavigationUIRepositoryImplSpecialInlinedFlatMapLatestLambda1x1 attaches to its source flow. It
 * reads that object's snapshot of nav items, networks, keywords, RSS subscriptions and
 * permissions, and reaches the repository through flatMapLatest.repository for the item factory
 * and view ids. Every incoming set rebuilds the whole list from the same snapshot and passes it
 * downstream in a single emit.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem
import kotlinx.coroutines.flow.FlowCollector

// Builds the navigation UI items (with their sub items) for each emitted set of types showing a "new" label
class NavItemsCollector(
    private val collector: FlowCollector<List<NavigationUIItem>>,
    private val outerFlow: NavigationUIRepositoryImplSpecialInlinedFlatMapLatestLambda1x1,
) : FlowCollector<Set<MainNavigationItemDTO.Type>> {

    override suspend fun emit(value: Set<MainNavigationItemDTO.Type>) {
        val showNewLabelNavItems = value
        // The output keeps the order of availableNavItems, with one top-level item per entry, so
        // three available items always give a three-item list.
        val result = outerFlow.availableNavItems.map { mainNavigationItemDTO ->
            val subNavItems = if (mainNavigationItemDTO.type is MainNavigationItemDTO.Type.Feeds) {
                // Networks are filtered, reduced to one per key of the distinctBy function and
                // then mapped; toSet also drops any mapped values that still repeat.
                val validFeedNetworks = outerFlow.networks
                    .asSequence()
                    .filter(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedFeedNetworkTypesClosure2x1x1x1)
                    .distinctBy(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedFeedNetworkTypesClosure2x1x1x2)
                    .map(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedFeedNetworkTypesClosure2x1x1x3)
                    .toSet()

                val validFeedKeywordTypes = outerFlow.keywords
                    .asSequence()
                    .filter(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x1)
                    .distinctBy(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x2)
                    .map(NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x3)
                    .toSet()
                // The with block brings the repository into scope, so getViewResId resolves to its
                // FeedSubNavItem overload for each sub item.
                with(outerFlow.flatMapLatest.repository) {
                    navigationItemFactory.createSubNavItemsForFeeds(
                        validNetworks = validFeedNetworks,
                        validKeywordTypes = validFeedKeywordTypes,
                        hasRSSSubscriptions = outerFlow.rssSubscriptions.isNotEmpty(),
                    ).map { feedSubNavItem ->
                        val navigationUIItem = NavigationUIItem(
                            type = MainNavigationItemDTO.Type.Feeds(feedSubNavItem),
                            viewId = getViewResId(feedSubNavItem),
                            labelResId = feedSubNavItem.titleResId,
                        )
                        navigationUIItem
                    }
                }
            } else if (mainNavigationItemDTO.type is MainNavigationItemDTO.Type.Publishing) {
                // Publishing sub items depend only on the permission snapshot, not on networks,
                // keywords or RSS data.
                with(outerFlow.flatMapLatest.repository) {
                    navigationItemFactory.createSubNavItemsForPublishing(
                        permissions = outerFlow.permissions,
                    ).map { publishingSubNavItem ->
                        val navigationUIItem = NavigationUIItem(
                            type = MainNavigationItemDTO.Type.Publishing(publishingSubNavItem),
                            viewId = getViewResId(publishingSubNavItem),
                            labelResId = publishingSubNavItem.titleResId,
                        )
                        navigationUIItem
                    }
                }
            } else {
                // Types other than Feeds and Publishing get an empty sub item list rather than
                // null.
                emptyList()
            }
            // For the top-level item, enabled follows the permission check for its type, and the
            // new label appears only when the type is in the set just received.
            with(mainNavigationItemDTO) {
                NavigationUIItem(
                    type = type,
                    enabled = type.isValid(outerFlow.permissions),
                    showNewLabelOnFirstUse = type in showNewLabelNavItems,
                    viewId = outerFlow.flatMapLatest.repository.getViewResId(type),
                    iconResId = type.iconResId,
                    labelResId = type.titleResId,
                    subNavItems = subNavItems,
                )
            }
        }
        // Exactly one list is emitted per incoming set, even when that list is empty.
        collector.emit(result)
    }
}
