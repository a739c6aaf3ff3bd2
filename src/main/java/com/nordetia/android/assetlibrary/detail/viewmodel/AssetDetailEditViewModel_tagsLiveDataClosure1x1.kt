/*
 * Pushes an observed asset's tags into the mediator while the asset is IDLE, and otherwise sets it
 * to null so earlier tags are not kept.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailEditViewModel_tagsLiveDataClosure1x1(private val liveData: MediatorLiveData<Any?>) : Observer<AssetEntityDTO> {

    override fun onChanged(dto: AssetEntityDTO?) {
        if (dto != null && dto.state == AssetEntityDTO.State.IDLE) {
            liveData.value = dto.tags
        } else {
            liveData.value = null
        }
    }
}
