package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

/**
 * Only these four asset types count as valid; any other type is excluded.
 */
internal val validAssetTypes: Set<AssetEntityDTO.Type> = setOf(
    AssetEntityDTO.Type.GIF,
    AssetEntityDTO.Type.IMAGE,
    AssetEntityDTO.Type.TEXT,
    AssetEntityDTO.Type.VIDEO
)
