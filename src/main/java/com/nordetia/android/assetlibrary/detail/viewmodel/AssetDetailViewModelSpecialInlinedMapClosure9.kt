/*
 * Maps an asset to its description, and a missing description or a null asset both give an empty
 * string rather than null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure9 : Function<AssetEntityDTO?, String?> {
    override fun apply(dto: AssetEntityDTO?) = dto?.description ?: ""
}
