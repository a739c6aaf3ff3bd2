/*
 * Implements the view-only tag view model by passing everything to the injected repository, so the
 * view model keeps no state of its own. Both LiveData fields are read once at construction and
 * keep whatever objects the repository returned then.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.android.legacy.views.chip.ChipData

import javax.inject.Inject

class TagsViewOnlyViewModelImpl @Inject constructor(
    private val repository: TagsViewOnlySelectionRepository
) : ViewModel(), TagsViewOnlyViewModel {

    override val selectedTagChipsLiveData: LiveData<List<ChipData>> =
        repository.selectedTagChipsLiveData

    override val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>> = repository.uiEventLiveData

    override fun initialize(selectedTags: Set<Tag>) {
        repository.initialize(selectedTags)
    }
}
