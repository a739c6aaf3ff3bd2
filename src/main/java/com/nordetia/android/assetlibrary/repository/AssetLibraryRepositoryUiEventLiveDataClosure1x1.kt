/*
 * Observer that forwards each UI event it receives into the given MediatorLiveData through
 * setValue. Because it uses setValue, LiveData requires it to run on the main thread.
 */
package com.nordetia.android.assetlibrary.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.common.livedata.Event

internal class AssetLibraryRepositoryUiEventLiveDataClosure1x1(
    private val liveData: MediatorLiveData<Event<out AssetLibraryUIEvent>>
) : Observer<Event<out AssetLibraryUIEvent>> {
    override fun onChanged(event: Event<out AssetLibraryUIEvent>) = liveData.setValue(event)
}
