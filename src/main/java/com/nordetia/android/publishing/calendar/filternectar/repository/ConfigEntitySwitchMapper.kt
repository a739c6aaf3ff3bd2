/*
 * Middle stage of the config chain. It turns each config entity into a stream of DTOs that follows
 * the repository's date selection.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO

class ConfigEntitySwitchMapper(
    internal val isGlobalPauseEnabled: Boolean,
    internal val outer: CalendarConfigRepositorySpecialInlinedSwitchMapClosure4
) : Function<CalendarConfigEntity?, LiveData<CalendarConfigDTO>> {
    /**
     * It passes itself to the next mapper so that mapper can read isGlobalPauseEnabled and reach
     * the repository through outer.
     */
    override fun apply(input: CalendarConfigEntity?): LiveData<CalendarConfigDTO> {
        // Without an entity there is nothing to build from, so a null input falls back to
        // AbsentLiveData instead of subscribing to date changes.
        return input?.let { inputNonNull ->
            Transformations.switchMap(
                outer.repository.dateSelectionLiveData,
                DateSelectionSwitchMapper(inputNonNull, this)
            )
        } ?: AbsentLiveData.create<CalendarConfigDTO>()
    }
}
