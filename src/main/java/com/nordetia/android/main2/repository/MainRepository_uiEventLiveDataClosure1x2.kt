/*
 * An observer that copies each MainUIEvent wrapper it receives, null included, into the given
 * MediatorLiveData of Any?, so events of any MainUIEvent subtype land in that one LiveData.
 */
package com.nordetia.android.main2.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.MainUIEvent

internal class MainRepository_uiEventLiveDataClosure1x2(private val liveData: MediatorLiveData<Any?>): Observer<Event<out MainUIEvent>> {

    override fun onChanged(t: Event<out MainUIEvent>?) {
        liveData.value = t
    }

}
