/*
 * Relays each config DTO from an observed source into the given MediatorLiveData unchanged, with
 * null values passed through too.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class InboxConfigRepositoryInboxConfigLiveDataClosure1x1(private val mediator: MediatorLiveData<InboxConfigDTO>) : Observer<InboxConfigDTO> {
  override fun onChanged(dto: InboxConfigDTO?) {
    mediator.value = dto
  }
}
