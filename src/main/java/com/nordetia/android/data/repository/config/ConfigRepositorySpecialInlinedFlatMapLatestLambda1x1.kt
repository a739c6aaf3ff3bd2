/*
 * Turns a flow of navigation items into a flow of their types. Each time it is collected, it
 * collects the wrapped flow again through NavigationTypeCollector.
 */
package com.nordetia.android.data.repository.config

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigRepositorySpecialInlinedFlatMapLatestLambda1x1(private val transformed: Flow<MainNavigationItemDTO>) :
    Flow<MainNavigationItemDTO.Type> {
    override suspend fun collect(collector: FlowCollector<MainNavigationItemDTO.Type>) {
        transformed.collect(NavigationTypeCollector(collector, this))
    }
}
