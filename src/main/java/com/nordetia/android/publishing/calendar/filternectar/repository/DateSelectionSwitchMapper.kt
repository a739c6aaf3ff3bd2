/*
 * Inner switchMap stage that, for each date selection, maps the repository's network list into a
 * config DTO built from the captured entity.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection

class DateSelectionSwitchMapper(
    internal val configEntity: CalendarConfigEntity,
    internal val outer: ConfigEntitySwitchMapper
) : Function<DateSelection?, LiveData<CalendarConfigDTO>> {
    /**
     * map, not switchMap, gives exactly one DTO for each network list emitted. The selection is
     * captured in a new NetworkFilterMapper each time it changes.
     */
    override fun apply(input: DateSelection?): LiveData<CalendarConfigDTO> {
        return Transformations.map(
            outer.outer.repository.networksLiveData,
            NetworkFilterMapper(
                input,
                this
            )
        )
    }
}
