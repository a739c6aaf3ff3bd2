/*
 * Observer that wraps each non-null nav type in a Navigate event and sets it on a mediator
 * LiveData.
 */
package com.nordetia.android.main2.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.MainUIEvent

internal class MainViewModel_uiEventLiveDataClosure1x1(private val liveData: MediatorLiveData<Any>) : Observer<MainNavigationItemDTO.Type?> {
    override fun onChanged(type: MainNavigationItemDTO.Type?) {
        // A null type is ignored, so the mediator keeps its previous value instead of emitting a
        // navigation.
        type?.also {
            liveData.setValue(Event(MainUIEvent.Navigate(it)))
        }
    }
}
