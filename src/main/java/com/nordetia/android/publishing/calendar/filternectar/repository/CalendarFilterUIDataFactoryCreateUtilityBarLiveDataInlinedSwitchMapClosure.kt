/*
 * Starts a chain of nested LiveData switches that ends in the calendar filter utility bar chip
 * list. The chain runs through the profile total, then the message-type total, then the date
 * selection, then the config. Each nested function keeps a parent link, which the final mapper
 * uses to read the totals, the factory and the UI event LiveData.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

// First layer of switching from factory input livedata to output livedatas
class CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure(
    val factory: CalendarFilterUIDataFactory,
    private val messageTypesTotalLiveData: LiveData<Int>,
    val dateSelectionLiveData: LiveData<DateSelection>,
    val configLiveData: LiveData<CalendarConfigDTO?>,
    val utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
): Function<Int, LiveData<List<UtilityBarChipItem>>> {
    override fun apply(totalProfiles: Int): LiveData<List<UtilityBarChipItem>> {
        val exhaustiveSwitchMapTriggeredByMessageTypesTotalChange = ProfileCountSwitchMap(
            totalProfiles = totalProfiles,
            parent = this
        )
        // Each new message-type total replaces the inner chain, so the chips always reflect the
        // latest total together with the totalProfiles captured here.
        return Transformations.switchMap(messageTypesTotalLiveData, exhaustiveSwitchMapTriggeredByMessageTypesTotalChange)
    }
}
