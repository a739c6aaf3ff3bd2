/*
 * Picks the image URL to display for an asset. GIFs use their expiring URL and still images their
 * thumbnail URL, while videos, text and a null asset give null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type.GIF
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type.IMAGE
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type.TEXT
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type.VIDEO

internal class AssetDetailViewModelSpecialInlinedMapClosure5 : Function<AssetEntityDTO?, String?> {
    override fun apply(dto: AssetEntityDTO?) = dto?.let {
        when (it.assetType) {
            IMAGE, GIF -> {
                // IMAGE and GIF share one branch, so the type is tested again here to choose
                // between the two URLs.
                if (it.assetType == GIF) {
                    it.expiringUrl
                } else {
                    it.thumbnailUrl
                }
            }
            // The when lists every Type without an else, so it is an exhaustive expression; adding
            // a Type needs a case here.
            VIDEO, TEXT -> null
        }
    }
}
