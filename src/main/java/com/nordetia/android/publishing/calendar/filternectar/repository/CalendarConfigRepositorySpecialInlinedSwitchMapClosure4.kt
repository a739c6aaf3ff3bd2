/*
 * Outer stage of a chain of switchMaps that yields the calendar config DTO. Each Boolean switches
 * to the repository's config entity mediator and hands the flag to ConfigEntitySwitchMapper.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO

class CalendarConfigRepositorySpecialInlinedSwitchMapClosure4(
    internal val repository: CalendarConfigRepository
) : Function<Boolean?, LiveData<CalendarConfigDTO>> {
    /**
     * A null flag throws on input!!. Each new flag builds a fresh inner chain, and switchMap drops
     * the previous one.
     */
    override fun apply(
        input: Boolean?
    ): LiveData<CalendarConfigDTO> = Transformations.switchMap(
        repository.configEntityMediatorLiveData,
        ConfigEntitySwitchMapper(input!!, this)
    )
}
