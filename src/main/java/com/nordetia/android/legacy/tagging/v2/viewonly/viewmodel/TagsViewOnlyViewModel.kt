/*
 * Exposes the repository's selected-tag chips and one-shot UI events as LiveData for a view, and
 * passes the initial tag selection on to that repository.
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

class TagsViewOnlyViewModel @Inject constructor(
    private val repository: TagsViewOnlySelectionRepository,
) : ViewModel() {

    /**
     * Both properties point straight at the repository's LiveData, so their values come only from
     * what the repository posts.
     */
    val selectedTagChipsLiveData: LiveData<List<ChipData>> = repository.selectedTagChipsLiveData
    val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>> = repository.uiEventLiveData

    fun initialize(selectedTags: Set<Tag>) {
        repository.initialize(selectedTags)
    }
}
