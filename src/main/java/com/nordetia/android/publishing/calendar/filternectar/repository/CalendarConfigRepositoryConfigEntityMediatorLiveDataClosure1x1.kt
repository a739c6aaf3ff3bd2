/*
 * Observer that copies each config entity it receives, null included, into the wrapped
 * MediatorLiveData, so the mediator re-emits its source unchanged.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity

internal class CalendarConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(
    private val mediator: MediatorLiveData<CalendarConfigEntity?>
) : Observer<CalendarConfigEntity> {
    override fun onChanged(it: CalendarConfigEntity?) {
        // LiveData value setting must happen on the main thread, which holds because observers are
        // called there.
        mediator.value = it
    }
}
