/*
 * Maps a flow of navigation item types to string resource ids, wrapping each downstream collector
 * in a TitleResIdMapCollector when collection starts.
 */
package com.nordetia.android.legacy.data.repository.config

import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigRepositorySpecialInlinedMapClosure(
    private val flow: Flow<MainNavigationItemDTO.Type>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        return flow.collect(TitleResIdMapCollector(collector))
    }
}
