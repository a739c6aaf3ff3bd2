/*
 * A suspend function that takes a collector and a list of navigation items, and streams the type
 * of the repository's selected navigation item into that collector.
 */
package com.nordetia.android.main2.repository

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainRepositorySpecialInlinedFlatMapLatestClosure(
    private val repository: MainRepository
) : suspend (FlowCollector<MainNavigationItemDTO.Type>, List<MainNavigationItemDTO>) -> Unit {

    // The emitted list only restarts the collection; the selected item's type is what gets forwarded.
    override suspend fun invoke(
        collector: FlowCollector<MainNavigationItemDTO.Type>,
        value: List<MainNavigationItemDTO>
    ) {
        // The selected-item flow is read from the repository on every call. collect suspends until
        // that flow completes, so this call runs as long as the flow does.
        val flow:Flow<MainNavigationItemDTO.Type> = MainRepositoryFlatMapLatestFlow(
            repository.navigationRepository.selectedNavigationItemFlow
        )
        flow.collect(collector)
    }
}
