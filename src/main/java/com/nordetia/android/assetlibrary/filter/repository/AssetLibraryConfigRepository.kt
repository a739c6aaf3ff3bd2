package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

/**
 * Only these four asset types are listed.
 */
private val validAssetTypes =
    setOf(AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.VIDEO)
