/*
 * Declares the activity's side of the first-use view model: the button's enabled state, one-shot
 * UI events and the button click.
 */
package com.nordetia.android.findcontent.firstuse.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.firstuse.view.FirstUseUIEvent

interface FirstUseViewModel {
    val ctaEnabledStateLiveData: LiveData<Boolean>
    val uiEventLiveData: LiveData<Event<FirstUseUIEvent>>
    fun onClickCTA()
}
