/*
 * Contract for the general filter screen's view model, which exposes one-shot filter UI events and
 * handles back and confirm clicks.
 */
package com.nordetia.android.findcontent.list.filter.general.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent

interface ListFilterGeneralFilterViewModel {

    val uiEventLiveData: LiveData<Event<ListFilterUIEvent>>

    fun onClickBack()
    fun onClickConfirm()
}
