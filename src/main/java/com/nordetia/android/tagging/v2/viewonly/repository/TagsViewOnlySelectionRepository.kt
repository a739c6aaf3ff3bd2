/*
 * Contract for a read-only tag display. Callers pass the selected tags once through initialize,
 * then read the resulting chip list and one-off UI events as LiveData.
 */
package com.nordetia.android.tagging.v2.viewonly.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.babylon.components.view.chip.ChipData

interface TagsViewOnlySelectionRepository {

    val selectedTagChipsLiveData: LiveData<List<ChipData>>
    val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>>
    
    fun initialize(selectedTags: Set<Tag>)
}
