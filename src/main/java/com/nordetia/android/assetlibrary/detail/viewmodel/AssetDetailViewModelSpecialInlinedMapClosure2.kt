/*
 * Maps an asset to its type for a LiveData transformation; a null asset maps to null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure2 : Function<AssetEntityDTO?, AssetEntityDTO.Type> {
    override fun apply(dto: AssetEntityDTO?) = dto?.assetType
}
