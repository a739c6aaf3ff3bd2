/*
 * Consumer that decides the final pre-init step from a boolean. When true it emits a GDPR prompt
 * event whose callback updates GDPR and then signals completion; when false it signals completion
 * at once.
 */
package com.nordetia.android.main2.viewmodel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.MainUIPreInitIEvent

import io.reactivex.functions.Consumer

internal class MainViewModelStartPreInitStepsDisposableClosure(private val model: MainViewModel) : Consumer<Boolean> {
    override fun accept(showGDPRPrompt: Boolean) {
        if (showGDPRPrompt) {
            // Completion is emitted only when the prompt's callback runs, after updateGDPR, not
            // when the prompt is first shown.
            val showGDPrPromptEvent = MainUIPreInitIEvent.ShowGDPRPrompt {
                model.updateGDPR()
                // GDPR prompt is the last step
                model._preInitUIEventLiveData.value = Event(MainUIPreInitIEvent.AllStepsComplete)
            }
            model._preInitUIEventLiveData.value = Event(showGDPrPromptEvent)
        } else {
            // GDPR prompt is the last step
            model._preInitUIEventLiveData.value = Event<MainUIPreInitIEvent>(MainUIPreInitIEvent.AllStepsComplete)
        }
    }
}
