/*
 * Maps a list of assets to a Completable that deletes them through the repository's API wrapper.
 * Once that succeeds, it logs a delete analytics event with per-type counts and then deletes the
 * same assets from the local database.
 */
package com.nordetia.android.assetlibrary.repository

import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AssetLibraryRepositoryDeleteSelectedAssetsCompletableClosure2(
    val repository: AssetLibraryRepository
) : Function<List<AssetEntityDTO>, CompletableSource> {

    override fun apply(assets: List<AssetEntityDTO>): CompletableSource {
        return repository.apiWrapper.deleteAssetsCompletable(assets)
            .doOnComplete {
                // IMAGE and GIF are counted together as images. Assets of any type not named here
                // count toward none of the three totals.
                val imageCount = assets.count { asset ->
                    asset.assetType == AssetEntityDTO.Type.IMAGE || asset.assetType == AssetEntityDTO.Type.GIF
                }
                val videoCount = assets.count { asset -> asset.assetType == AssetEntityDTO.Type.VIDEO }
                val textCount = assets.count { asset -> asset.assetType == AssetEntityDTO.Type.TEXT }

                val event = AssetLibraryAnalyticsEvent.ActionDeleteAnalyticsEvent(true, imageCount, videoCount, textCount)
                repository.analyticsProvider.log(event)
            }
            .andThen(repository.databaseWrapper.deleteCompletable(assets))
    }
}
