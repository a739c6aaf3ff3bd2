package com.nordetia.android.legacy.data.repository.config

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the type of the currently selected navigation item; the upstream value itself is ignored.
class ConfigRepositorySpecialInlinedFlatMapLatestClosure(
    private val navigationRepository: NavigationRepository
) : suspend (FlowCollector<MainNavigationItemDTO.Type>, List<MainNavigationItemDTO>) -> Unit {
    /**
     * The list argument is never read; only the selected item's type stream is forwarded until
     * this call is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<MainNavigationItemDTO.Type>, it: List<MainNavigationItemDTO>) {
        // emitAll suspends for as long as the selected-item flow stays active.
        return collector.emitAll(SelectedNavigationItemMapFlow(navigationRepository.selectedNavigationItemFlow))
    }
}
