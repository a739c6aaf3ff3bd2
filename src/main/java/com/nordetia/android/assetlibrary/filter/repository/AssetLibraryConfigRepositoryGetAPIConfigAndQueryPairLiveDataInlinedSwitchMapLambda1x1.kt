/*
 * Pairs the persisted config captured by the switchMap with each search query. A new instance is
 * built for each config emission, so a query change alone emits the same config with the new
 * query.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

/** Combines the given config with a query. */
class AssetLibraryConfigRepositoryGetAPIConfigAndQueryPairLiveDataInlinedSwitchMapLambda1x1(
    private val persistedConfig: AssetsAPIConfigEntity
) : Function<String, Pair<AssetsAPIConfigEntity, String>> {

    override fun apply(query: String): Pair<AssetsAPIConfigEntity, String> {
        return persistedConfig to query
    }
}
