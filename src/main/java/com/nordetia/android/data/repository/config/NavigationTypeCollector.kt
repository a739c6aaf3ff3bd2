/*
 * Passes the type of each navigation item it receives to the downstream collector, one for one and
 * in order, suspending while that collector handles it.
 */
package com.nordetia.android.data.repository.config

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.FlowCollector

class NavigationTypeCollector(
    private val collector: FlowCollector<MainNavigationItemDTO.Type>,
    private val parent: ConfigRepositorySpecialInlinedFlatMapLatestLambda1x1) : FlowCollector<MainNavigationItemDTO> {
    override suspend fun emit(value: MainNavigationItemDTO) {
        val type = value.type
        collector.emit(type)
    }

}
