/*
 * Thin view model that hands initialization to TagsViewOnlySelectionRepository and exposes that
 * repository's LiveData streams as its own. Data flows one way: selected tags go in through
 * initialize, and chips and events come back through the repository's LiveData.
 */
package com.nordetia.android.tagging.v2.viewonly.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.babylon.components.view.chip.ChipData

import javax.inject.Inject

class TagsViewOnlyViewModelImpl @Inject constructor(
    private val repository: TagsViewOnlySelectionRepository
) : ViewModel(), TagsViewOnlyViewModel {

    override val selectedTagChipsLiveData: LiveData<List<ChipData>>
    override val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>>

    /**
     * Both streams are read once here, so observers see whatever the repository posts; nothing is
     * copied or transformed.
     */
    init {
        selectedTagChipsLiveData = repository.selectedTagChipsLiveData
        uiEventLiveData = repository.uiEventLiveData
    }

    /**
     * Calling this again passes the new set to the repository.
     */
    override fun initialize(selectedTags: Set<Tag>) {
        repository.initialize(selectedTags)
    }
}
