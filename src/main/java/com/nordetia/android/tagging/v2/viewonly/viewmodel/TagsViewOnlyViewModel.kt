/*
 * Contract for a read-only tag screen: a caller passes the chosen tags to initialize, then
 * observes chip data and one-shot UI events.
 */
package com.nordetia.android.tagging.v2.viewonly.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.babylon.components.view.chip.ChipData

interface TagsViewOnlyViewModel {
    val selectedTagChipsLiveData: LiveData<List<ChipData>>
    val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>>
    fun initialize(selectedTags: Set<Tag>)
}
