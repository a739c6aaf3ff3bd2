/*
 * Exposes an asset's text only for TEXT assets, while other types and a null asset give null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure4 : Function<AssetEntityDTO?, String> {
    override fun apply(dto: AssetEntityDTO?) = dto?.let {
        // The type check keeps any text stored on image, GIF or video assets from being shown.
        if (it.assetType == AssetEntityDTO.Type.TEXT) {
            it.text
        } else {
            null
        }
    }
}
