/*
 * Forwards navigation types to a collector: each call wraps the repository's selected navigation
 * item flow and collects it into the given collector.
 */
package com.nordetia.android.data.repository.config

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigRepositorySpecialInlinedFlatMapLatestClosure(
    private val navigationRepository: NavigationRepository
) : suspend (FlowCollector<MainNavigationItemDTO.Type>, List<*>) -> Unit {
    /**
     * The list argument is unused, and the call suspends until the wrapped flow completes or is
     * cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<MainNavigationItemDTO.Type>, value: List<*>) {
        val selectedNavigationItemFlow = navigationRepository.selectedNavigationItemFlow
        val flow: Flow<MainNavigationItemDTO.Type> =
            ConfigRepositorySpecialInlinedFlatMapLatestLambda1x1(selectedNavigationItemFlow)
        flow.collect(collector)
    }
}
