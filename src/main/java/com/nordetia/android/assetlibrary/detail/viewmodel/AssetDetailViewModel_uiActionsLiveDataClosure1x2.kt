/*
 * Turns each non-null integer from a source into a ShowErrorMessage event on the merged mediator;
 * a null integer is ignored and emits nothing.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent

internal class AssetDetailViewModel_uiActionsLiveDataClosure1x2(private val thisApply: MediatorLiveData<AssetDetailUIEvent>) :
    Observer<Int> {
    override fun onChanged(integer: Int?) {
        integer?.let {
            thisApply.value = AssetDetailUIEvent.ShowErrorMessage(it)
        }
    }
}
