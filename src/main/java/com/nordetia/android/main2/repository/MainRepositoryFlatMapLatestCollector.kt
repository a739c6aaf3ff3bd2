/*
 * Forwards each navigation item it receives to the wrapped collector as just its type, and
 * suspends until that collector has accepted it.
 */
package com.nordetia.android.main2.repository

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.FlowCollector

class MainRepositoryFlatMapLatestCollector(
    private val unsafeFlow: FlowCollector<MainNavigationItemDTO.Type>
) : FlowCollector<MainNavigationItemDTO>{


    override suspend fun emit(it: MainNavigationItemDTO) {
        val type = it.type
        unsafeFlow.emit(type)
    }

}
