package com.nordetia.android.main2.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.MainUIEvent

// Passes every UI event from its source straight on to the mediator.
internal class MainRepository_uiEventLiveDataClosure1x4<T>(private val target: MediatorLiveData<Event<out MainUIEvent>>) :
    Observer<Event<out MainUIEvent>> {
    /**
     * A null event is forwarded as well, so the mediator's value can become null; it is set with
     * no thread switch.
     */
    override fun onChanged(event: Event<out MainUIEvent>?) {
        target.value = event
    }
}
