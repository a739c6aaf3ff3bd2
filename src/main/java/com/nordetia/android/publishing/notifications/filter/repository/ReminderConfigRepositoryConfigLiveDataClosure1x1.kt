/*
 * Observer that forwards each config DTO, null included, into the mediator's value, so the
 * mediator mirrors its source.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO

class ReminderConfigRepositoryConfigLiveDataClosure1x1(private val mediator: MediatorLiveData<ReminderConfigDTO>) : Observer<ReminderConfigDTO> {

    override fun onChanged(config: ReminderConfigDTO?) {
        mediator.value = config
    }
}
