/*
 * Takes a flow collector and a throwable and only logs the throwable at debug level through
 * Timber.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.views.chip.ChipDataItem

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class AssetLibraryConfigRepositorySelectedAuthorsChipsFlowClosure2 :
    suspend (FlowCollector<List<ChipDataItem>>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback chip list is emitted after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<List<ChipDataItem>>, e: Throwable) {
        // Log this error
        Timber.d("Asset Config Repository: error initializing selectedAuthorsChipsFlow: $e")
    }
}
