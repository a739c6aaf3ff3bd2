/*
 * Toggles one asset type in a stored API config, treating IMAGE and GIF as one pair. The config is
 * read by id, and a new type set is built from a mutable copy of the old one. The whole config is
 * then written back through the DAO insert, so its other fields keep the values that were read.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the asset type in the config; images and GIFs are toggled together
 */
internal class AssetLibraryConfigRepositoryOnClickAssetTypeClosure2x1(
    private val repository: AssetLibraryConfigRepository,
    private val configId: Int,
    private val assetType: AssetEntityDTO.Type
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = repository.getApiConfigFlow(configId)
        // True only for IMAGE or GIF; either type makes the toggle act on both of them.
        val isImageOrVideoAssetType = assetType == AssetEntityDTO.Type.IMAGE || assetType == AssetEntityDTO.Type.GIF
        // The branch depends only on the clicked type, so with only GIF stored, a click on IMAGE
        // adds both types instead of removing GIF.
        repository.apiConfigDao.insert(config
            .copy(
                assetTypes = if (config.assetTypes.contains(assetType)) {
                    // With [IMAGE, GIF] stored and GIF clicked, both types are removed and the set
                    // becomes empty; removing a type that is absent leaves the set unchanged.
                    config.assetTypes.toMutableSet().apply {
                        if (isImageOrVideoAssetType) {
                            remove(AssetEntityDTO.Type.IMAGE)
                            remove(AssetEntityDTO.Type.GIF)
                        } else remove(assetType)
                    }
                } else {
                    // For IMAGE or GIF both are added, e.g. [IMAGE] becomes [IMAGE, GIF].
                    config.assetTypes.toMutableSet().apply {
                        if (isImageOrVideoAssetType) {
                            add(AssetEntityDTO.Type.IMAGE)
                            add(AssetEntityDTO.Type.GIF)
                        } else add(assetType)
                    }
                }
            )
        )
    }
}
