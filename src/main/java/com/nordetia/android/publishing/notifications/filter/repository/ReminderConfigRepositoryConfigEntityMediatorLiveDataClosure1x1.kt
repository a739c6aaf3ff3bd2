/*
 * Observer that forwards each config entity, null included, into the mediator's value, so the
 * mediator mirrors its source LiveData.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity

class ReminderConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(private val mediator: MediatorLiveData<ReminderConfigEntity>) : Observer<ReminderConfigEntity> {

    override fun onChanged(config: ReminderConfigEntity?) {
        mediator.value = config
    }

}
