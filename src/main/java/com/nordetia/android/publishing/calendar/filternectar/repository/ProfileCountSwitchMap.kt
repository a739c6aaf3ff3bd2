/*
 * Second switch layer: for each message-type total, switches to the date selection LiveData and
 * hands that total down to DateSelectionSwitchMap.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class ProfileCountSwitchMap(
    val totalProfiles: Int,
    val parent: CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure
): Function<Int, LiveData<List<UtilityBarChipItem>>> {
    override fun apply(totalMessageTypes: Int): LiveData<List<UtilityBarChipItem>> {
        val exhaustiveSwitchMapTriggeredByProfileTotalChange = DateSelectionSwitchMap(
            totalMessageTypes = totalMessageTypes,
            parent = this
        )
        // A new total discards the previous date-selection chain, while totalProfiles stays
        // readable to the mapper through this object's field.
        return Transformations.switchMap(parent.dateSelectionLiveData, exhaustiveSwitchMapTriggeredByProfileTotalChange)
    }
}
