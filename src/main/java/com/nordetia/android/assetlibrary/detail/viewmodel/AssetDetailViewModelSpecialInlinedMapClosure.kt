/*
 * Maps an asset to its state for a LiveData transformation, giving null when the asset itself is
 * null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure : Function<AssetEntityDTO?, AssetEntityDTO.State> {
    override fun apply(dto: AssetEntityDTO?): AssetEntityDTO.State? = dto?.state
}
