package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent

internal class AssetDetailEditViewModel_uiActionsLiveDataClosure1x1(private val liveData: MediatorLiveData<AssetDetailUIEvent?>) : Observer<AssetDetailUIEvent> {
    override fun onChanged(event: AssetDetailUIEvent) {
        // Emit the event once, then clear it so it is not re-delivered
        liveData.value = event
        // Resetting to null right after emitting keeps an observer that re-subscribes from
        // receiving the event again.
        liveData.value = null
    }
}
