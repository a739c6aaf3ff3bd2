/*
 * Wraps a fixed list of selected assets in a Callable that returns that same list on each call.
 */
package com.nordetia.android.assetlibrary.repository

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import java.util.concurrent.Callable

internal class AssetLibraryRepositoryDeleteSelectedAssetsCompletableClosure1x2(
    private val selectedAssets: List<AssetEntityDTO>
) : Callable<List<AssetEntityDTO>> {
    override fun call(): List<AssetEntityDTO> = selectedAssets
}
