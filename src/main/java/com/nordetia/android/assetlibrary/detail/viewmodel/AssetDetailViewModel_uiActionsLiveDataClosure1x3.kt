/*
 * Emits Exit(false) on the merged mediator whenever the observed asset is null, and non-null
 * assets produce no event.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModel_uiActionsLiveDataClosure1x3(private val thisApply: MediatorLiveData<AssetDetailUIEvent>) :
    Observer<AssetEntityDTO> {
    override fun onChanged(assetEntityDto: AssetEntityDTO?) {
        // Only the null case emits, so ordinary asset updates never reach the UI event stream
        // through this observer.
        if (assetEntityDto == null) {
            thisApply.value = AssetDetailUIEvent.Exit(false)
        }
    }
}
