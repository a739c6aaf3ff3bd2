/*
 * Contract for showing tags read-only: initialize supplies the tags, then observers read the
 * derived chip list and the UI events raised by chip clicks.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyUIEvent
import com.nordetia.android.legacy.views.chip.ChipData

interface TagsViewOnlySelectionRepository {
    fun initialize(selectedTags: Set<Tag>)
    val selectedTagChipsLiveData: LiveData<List<ChipData>>
    val uiEventLiveData: LiveData<Event<TagsViewOnlyUIEvent>>
}
