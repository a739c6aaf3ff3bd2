/*
 * Copies the six fields of modal data, resource ids and callbacks alike, into a UI event posted on
 * a mediator live data.
 */
package com.nordetia.android.main2.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.featuremodal.model.ModalData
import com.nordetia.android.main2.view.MainUIEvent

// Turns non-null modal data into a ShowFeatureModal event on the mediator.
internal class MainRepository_uiEventLiveDataClosure1x5<T>(private val target: MediatorLiveData<Event<out MainUIEvent>>) :
    Observer<ModalData> {
    override fun onChanged(modalData: ModalData?) {
        // Null modal data posts nothing, so the mediator keeps its last event.
        modalData?.let {
            val modal = MainUIEvent.ShowFeatureModal(
                it.imageResId, it.titleResId, it.descriptionResId,
                it.callToActionTitleResId, it.onClickCTA, it.onModalShown
            )
            val event = Event(modal)
            // Assigning a LiveData value must run on the main thread.
            target.value = event
        }
    }
}
