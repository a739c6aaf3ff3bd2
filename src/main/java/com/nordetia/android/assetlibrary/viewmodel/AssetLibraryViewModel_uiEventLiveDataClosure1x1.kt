/*
 * Forwards each UI event from an observed source into the given MediatorLiveData unchanged, so the
 * mediator re-emits it to its own observers.
 */
package com.nordetia.android.assetlibrary.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.common.livedata.Event

internal class AssetLibraryViewModel_uiEventLiveDataClosure1x1(
        private val liveData: MediatorLiveData<Event<AssetLibraryUIEvent>>
): Observer<Event<AssetLibraryUIEvent>> {

    override fun onChanged(event: Event<AssetLibraryUIEvent>) {
        // Setting value must happen on the main thread, which holds because LiveData calls
        // onChanged there.
        liveData.value = event
    }
}
