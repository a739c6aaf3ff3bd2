/*
 * A cold Flow of Unit that does nothing until collected. It then collects the config source
 * through AssetLibraryRepositorySearchQueryCollector, which logs an event for this query on each
 * config.
 */
package com.nordetia.android.legacy.assetlibrary.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssetLibraryRepositoryOnSearchQueryChangedInlinedMapClosure(
    private val source: Flow<AssetsAPIConfigEntity>,
    private val query: String,
    private val repository: AssetLibraryRepository
) :Flow<Unit>{

    override suspend fun collect(collector: FlowCollector<Unit> ) {

        source.collect(AssetLibraryRepositorySearchQueryCollector(collector, query, repository))

    }
}
