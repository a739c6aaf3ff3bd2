/*
 * A flow of navigation item types. Each collection starts a new collection of the wrapped item
 * flow and passes every item's type to the caller's collector through
 * MainRepositoryFlatMapLatestCollector.
 */
package com.nordetia.android.main2.repository

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MainRepositoryFlatMapLatestFlow(
    private val unsafeTransform: Flow<MainNavigationItemDTO>
) : Flow<MainNavigationItemDTO.Type> {

    public override suspend fun collect(collector: FlowCollector<MainNavigationItemDTO.Type>) {
        unsafeTransform.collect(MainRepositoryFlatMapLatestCollector(collector))
    }

}
