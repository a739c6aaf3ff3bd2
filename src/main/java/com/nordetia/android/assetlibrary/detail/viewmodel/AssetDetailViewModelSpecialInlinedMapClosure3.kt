/*
 * Maps an asset to its name, or to null when there is no asset.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure3 : Function<AssetEntityDTO?, String> {
    override fun apply(dto: AssetEntityDTO?) = dto?.name
}
