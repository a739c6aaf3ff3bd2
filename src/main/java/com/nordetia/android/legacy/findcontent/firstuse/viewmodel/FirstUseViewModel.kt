/*
 * Declares what a first-use screen uses: a CTA click handler, a Boolean enabled state for that
 * button, and UI events wrapped in Event.
 */
package com.nordetia.android.legacy.findcontent.firstuse.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.firstuse.view.FirstUseUIEvent

interface FirstUseViewModel {
    fun onClickCTA()

    val ctaEnabledStateLiveData: LiveData<Boolean>
    val uiEventLiveData: LiveData<Event<FirstUseUIEvent>>
}
