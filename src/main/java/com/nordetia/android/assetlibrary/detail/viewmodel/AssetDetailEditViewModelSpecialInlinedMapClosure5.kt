/*
 * Maps an asset to the URL to display: a GIF gives its expiring URL, an image gives its thumbnail
 * URL, and any other type or a null asset gives null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailEditViewModelSpecialInlinedMapClosure5 : Function<AssetEntityDTO, String> {
    override fun apply(dto: AssetEntityDTO?): String? {

        val type = dto?.assetType
        if (dto != null && (type == AssetEntityDTO.Type.IMAGE || type == AssetEntityDTO.Type.GIF)) {
            if (type == AssetEntityDTO.Type.GIF) {
                return dto.expiringUrl
            } else {
                return dto.thumbnailUrl
            }
        }

        return null
    }
}
