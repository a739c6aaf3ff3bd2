/*
 * A suspend function taking a collector and a GlobalData value. For each value it builds a stream
 * of the selected nav item for the current group from repository flows and forwards every result
 * to the collector.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps the current global data to the flow of the selected nav item.
 */
class NavigationRepositorySpecialInlinedFlatMapLatestClosure2(
    private val repository: NavigationRepository
) : suspend (FlowCollector<MainNavigationItemDTO>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<MainNavigationItemDTO>,
        data: GlobalData
    ) {
        // The cached selection is read per current group id, so a value for another group gives a
        // different cached item stream.
        val selectedNavItemFlow = repository.mainNavigationDao.selectedNavigationItemFlow(data.currentGroupId)

        // combine emits only after all four flows have emitted once, then again on any change.
        // transformLatest cancels the running createSelectedNavItemFlow collection when newer
        // combined inputs arrive, so only the latest inputs drive emissions.
        combine(
            repository.keywordsFlow,
            repository.networksFlow,
            repository.getAvailableNavigationItemsFlow(),
            selectedNavItemFlow,
            NavigationRepositorySpecialInlinedFlatMapLatestLambda2x1()
        ).transformLatest { selectedNavItems ->
            repository.createSelectedNavItemFlow(
                selectedNavItems.keywords,
                selectedNavItems.networks,
                selectedNavItems.availableNavItems,
                selectedNavItems.cachedNavItem
            ).collect(this)
        }.collect(collector)
    }
}
