/*
 * Forwards each UI event from a source LiveData into the merged mediator unchanged, null included,
 * by setting value directly, which LiveData permits only on the main thread.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent

internal class AssetDetailViewModel_uiActionsLiveDataClosure1x1(private val thisApply: MediatorLiveData<AssetDetailUIEvent>) :
    Observer<AssetDetailUIEvent> {
    override fun onChanged(event: AssetDetailUIEvent?) {
        thisApply.value = event
    }
}
