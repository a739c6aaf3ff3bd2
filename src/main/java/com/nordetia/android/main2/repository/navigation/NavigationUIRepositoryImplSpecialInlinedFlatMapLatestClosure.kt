/*
 * For each AvailableNavItemsData value it receives, this unpacks the five parts and builds the
 * nav-items flow from them and the repository's showNewLabelFlow. It then collects that flow
 * directly into the outer collector, which keeps it running until the call returns or is
 * cancelled.
 */
package com.nordetia.android.main2.repository.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationUIRepositoryImplSpecialInlinedFlatMapLatestClosure(
    private val impl: NavigationUIRepositoryImpl
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    // Builds the navigation flow from the latest available data and forwards it to the collector.
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast is unchecked, so a null or any other type throws here.
        val data = value as NavigationUIRepositoryImpl.AvailableNavItemsData
        val availableNavItems = data.availableNavItems
        val keywords = data.keywords
        val networks = data.networks
        val permissions = data.permissions
        val rssSubscriptions = data.rssSubscriptions
        val showNewLabelFlow = impl.showNewLabelFlow
        // The order differs from the data fields: networks comes before keywords, and permissions
        // after rssSubscriptions.
        val navItemsFlow = NavigationUIRepositoryImplSpecialInlinedFlatMapLatestLambda1x1(
            showNewLabelFlow,
            availableNavItems,
            networks,
            keywords,
            rssSubscriptions,
            permissions,
            this
        ) as Flow<Any?>
        navItemsFlow.collect(collector)
    }
}
