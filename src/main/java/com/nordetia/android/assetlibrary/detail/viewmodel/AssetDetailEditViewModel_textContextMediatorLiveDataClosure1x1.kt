/*
 * Publishes a label built from an observed asset's contexts, only for IDLE text assets, and
 * otherwise publishes null. Each context is capitalized, and the contexts are joined with " & ".
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailEditViewModel_textContextMediatorLiveDataClosure1x1(private val liveData: MediatorLiveData<String?>) : Observer<AssetEntityDTO> {
    override fun onChanged(dto: AssetEntityDTO?) {
        if (dto != null && dto.state == AssetEntityDTO.State.IDLE && dto.assetType == AssetEntityDTO.Type.TEXT) {
            val capitalizedContexts = dto.assetContexts.contexts.map { it.capitalize() }
            // A single context is used alone, so ["work"] gives "Work".
            if (capitalizedContexts.size == 1) {
                liveData.value = capitalizedContexts.first().capitalize()
            } else {
                // Two or more contexts, such as ["work", "home"], give "Work & Home". An empty
                // list also lands here and gives an empty string.
                val builder = StringBuilder()
                capitalizedContexts.forEachIndexed { index, value ->
                    if (index < capitalizedContexts.size - 1) {
                        builder.append("${value.capitalize()} & ")
                    } else {
                        builder.append(value.capitalize())
                    }
                }
                liveData.value = builder.toString()
            }
        } else {
            liveData.value = null
        }
    }
}
