/*
 * Acts as a suspend function value that receives a collector and the current GlobalData. On each
 * call it reads the selected item flow for the current group from the DAO and combines it with the
 * repository's keyword, network and available-item flows. It then forwards the flow built by
 * createSelectedNavItemFlow for the newest combination.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Switches to the selected navigation item flow of the current group whenever the global data changes.
 */
class NavigationRepositorySpecialInlinedFlatMapLatestClosure(
    private val repository: NavigationRepository
) : suspend (FlowCollector<MainNavigationItemDTO>, GlobalData) -> Unit {

    /**
     * flatMapLatest is experimental coroutines API, so the opt-in is required.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(collector: FlowCollector<MainNavigationItemDTO>, data: GlobalData) {
        // Scoped to this call's group id, so each invocation reads a fresh DAO flow.
        val cachedNavItemFlow = repository.mainNavigationDao.selectedNavigationItemFlow(data.currentGroupId)
        // combine emits only after all four sources have emitted once; flatMapLatest then cancels
        // the previous inner flow whenever any source changes.
        collector.emitAll(
            combine(
                repository.keywordsFlow,
                repository.networksFlow,
                repository.availableNavigationItemsFlow,
                cachedNavItemFlow,
                NavigationRepositorySelectedNavigationItemFlowClosure1x1()
            ).flatMapLatest { selectedData ->
                repository.createSelectedNavItemFlow(
                    selectedData.keywords,
                    selectedData.networks,
                    selectedData.availableNavItems,
                    selectedData.cachedNavItem
                )
            }
        )
    }
}
