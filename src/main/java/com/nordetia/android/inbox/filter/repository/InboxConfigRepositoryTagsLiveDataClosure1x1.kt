package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.models.Tag

internal class InboxConfigRepositoryTagsLiveDataClosure1x1(private val mediator: MediatorLiveData<List<Tag>>) : Observer<List<Tag>> {
  override fun onChanged(tags: List<Tag>?) {
    // Mirrors the source into the mediator, null included, on the main thread.
    mediator.value = tags
  }
}
