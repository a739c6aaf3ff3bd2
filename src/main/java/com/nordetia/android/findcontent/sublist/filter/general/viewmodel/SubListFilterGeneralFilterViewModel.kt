/*
 * Declares what the general filter screen's view model exposes: one stream of one-shot UI events
 * and handlers for the confirm and back taps.
 */
package com.nordetia.android.findcontent.sublist.filter.general.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent

interface SubListFilterGeneralFilterViewModel {
    val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>>
    fun onClickConfirm()
    fun onClickBack()
}
