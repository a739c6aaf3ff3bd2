/*
 * Provides a click action for the calendar utility bar that asks the UI to open the profiles
 * filter sheet by posting an Event into the shared utility bar LiveData.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO

internal class CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x1x2(private val thisApply: List<*>, private val config: CalendarConfigDTO, private val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>) : () -> Unit {
    override fun invoke() {
        // Assigning value is a synchronous LiveData update, so this must run on the main thread.
        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowCalendarProfilesFilterSheet)
    }
}
