/*
 * Observer that passes every config DTO it is sent straight into the wrapped MediatorLiveData,
 * letting the mediator re-publish the source's values as its own.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO

internal class CalendarConfigRepositoryConfigLiveDataClosure1x1(
    private val mediator: MediatorLiveData<CalendarConfigDTO>
) : Observer<CalendarConfigDTO> {
    override fun onChanged(it: CalendarConfigDTO?) {
        // A null DTO is forwarded as is.
        mediator.value = it
    }
}
