package com.nordetia.android.assetlibrary.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.models.Tag

/** Forwards each tag list change to the mediator live data. */
internal class AssetLibraryConfigRepositoryTagsLiveDataClosure1x1(private val liveData: MediatorLiveData<List<Tag>>) : Observer<List<Tag>> {

    /**
     * Sets value, not postValue, so this must be called on the main thread.
     */
    override fun onChanged(dtoList: List<Tag>) {
        liveData.value = dtoList
    }
}
