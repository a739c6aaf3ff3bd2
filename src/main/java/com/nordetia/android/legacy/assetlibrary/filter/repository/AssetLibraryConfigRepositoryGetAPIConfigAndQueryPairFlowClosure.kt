package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

/**
 * Returns a Pair for [AssetsAPIConfigEntity] and the query passed in
 */
internal class AssetLibraryConfigRepositoryGetAPIConfigAndQueryPairFlowClosure :
    suspend (AssetsAPIConfigEntity, String) -> Pair<AssetsAPIConfigEntity, String> {
    /**
     * Pairs the latest config with the query so one downstream collector sees both together.
     */
    override suspend fun invoke(config: AssetsAPIConfigEntity, query: String) = Pair(config, query)
}
