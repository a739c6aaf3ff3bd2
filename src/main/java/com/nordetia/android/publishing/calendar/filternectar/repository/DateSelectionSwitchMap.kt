/*
 * Third switch layer: for each date selection, builds chips by mapping the config LiveData, so a
 * config change re-runs the mapper with the selection captured here.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class DateSelectionSwitchMap(
    val totalMessageTypes: Int,
    val parent: ProfileCountSwitchMap
): Function<DateSelection, LiveData<List<UtilityBarChipItem>>> {
    override fun apply(dateSelection: DateSelection): LiveData<List<UtilityBarChipItem>> {
        // configLiveData is reached through ProfileCountSwitchMap's parent, which is the outer
        // closure.
        return Transformations.map(
            parent.parent.configLiveData,
            UtilityBarChipsMapper(
                dateSelection = dateSelection,
                parent = this
            )
        )
    }
}
