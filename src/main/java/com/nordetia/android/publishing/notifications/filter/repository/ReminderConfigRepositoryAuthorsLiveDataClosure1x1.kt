/*
 * Observer that copies every author list it receives, null included, into the mediator's value, so
 * the mediator re-emits whatever its source emits.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.data.repository.team.model.SproutUserDTO

class ReminderConfigRepositoryAuthorsLiveDataClosure1x1(private val mediator: MediatorLiveData<List<SproutUserDTO>>) : Observer<List<SproutUserDTO>> {

    override fun onChanged(authors: List<SproutUserDTO>?) {
        mediator.value = authors
    }
}
