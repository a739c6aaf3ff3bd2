/*
 * Turns a flow of navigation items into a flow of their types; nothing is read until collect runs,
 * and each collector gets its own SelectedNavigationItemMapCollector wrapper.
 */
package com.nordetia.android.legacy.data.repository.config

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedNavigationItemMapFlow(
    private val flow: Flow<MainNavigationItemDTO>
) : Flow<MainNavigationItemDTO.Type> {

    override suspend fun collect(collector: FlowCollector<MainNavigationItemDTO.Type>) {
        return flow.collect(SelectedNavigationItemMapCollector(collector))
    }
}
