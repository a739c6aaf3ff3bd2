/*
 * Forwards each config entity emitted by an observed LiveData into the given MediatorLiveData, so
 * the mediator re-emits it unchanged.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity

internal class InboxConfigRepositoryInboxConfigEntityMediatorLiveDataClosure1x1(private val mediator: MediatorLiveData<InboxConfigEntity>) : Observer<InboxConfigEntity> {
  override fun onChanged(entity: InboxConfigEntity?) {
    // A null entity is passed through as is, and the assignment must run on the main thread.
    mediator.value = entity
  }
}
