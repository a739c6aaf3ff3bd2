/*
 * Maps an asset to its description only while its state is IDLE; a null asset or any other state
 * gives null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailEditViewModelSpecialInlinedMapClosure7 : Function<AssetEntityDTO, String> {
    override fun apply(dto: AssetEntityDTO?): String? {
        if (dto != null && dto.state == AssetEntityDTO.State.IDLE) {
            return dto.description
        }
        return null
    }
}
