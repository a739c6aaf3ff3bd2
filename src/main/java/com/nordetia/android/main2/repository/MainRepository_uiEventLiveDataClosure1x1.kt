/*
 * An observer that republishes each StartMiscNavFlow event, or a null, unchanged as the value of
 * the given MediatorLiveData. Setting value needs the main thread, which is where LiveData
 * delivers onChanged.
 */
package com.nordetia.android.main2.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.MainUIEvent

internal class MainRepository_uiEventLiveDataClosure1x1(
        private val liveData: MediatorLiveData<Any?>
) : Observer<Event<MainUIEvent.StartMiscNavFlow>> {
    override fun onChanged(t: Event<MainUIEvent.StartMiscNavFlow>?) {
        liveData.value = t
    }

}
