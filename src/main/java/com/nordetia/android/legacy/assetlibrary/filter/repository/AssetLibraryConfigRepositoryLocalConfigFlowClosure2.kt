/*
 * Logs an error raised while setting up the local config flow at debug level, and recovers from
 * it.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AssetLibraryConfigRepositoryLocalConfigFlowClosure2 :
    suspend (FlowCollector<AssetsLocalConfigEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AssetsLocalConfigEntity>, it: Throwable) {
        // Only the error is logged; nothing is emitted to the collector.
        Timber.d("Asset Config Repository: error initializing localConfigFlow: $it")
    }
}
