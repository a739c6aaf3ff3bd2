/*
 * Observer that forwards each MainUIEvent wrapper, null included, into a mediator LiveData. It
 * then passes the same event to processPublishingEvents, so publishing handling always follows the
 * UI emission.
 */
package com.nordetia.android.main2.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.MainUIEvent

internal class MainViewModelSpecialInlinedApplyLambda3(
    private val liveData: MediatorLiveData<Any>,
    private val model: MainViewModel
) : Observer<Event<out MainUIEvent>?> {
    override fun onChanged(event: Event<out MainUIEvent>?) {
        liveData.setValue(event)
        model.processPublishingEvents(event)
    }
}
