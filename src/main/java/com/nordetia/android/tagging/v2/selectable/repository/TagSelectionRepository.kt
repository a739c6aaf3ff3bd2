/*
 * Declares the contract for tag selection state: a set of selected tag ids and LiveData views
 * derived from it, including per-tag UI data, the selected count, chips and UI events. Callers
 * seed it through initialize, then change the selection one tag at a time or in bulk.
 */
package com.nordetia.android.tagging.v2.selectable.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.babylon.components.view.chip.ChipData
import io.reactivex.disposables.Disposable

internal interface TagSelectionRepository {
    val tagsUIDataLiveData: LiveData<List<TagUIData>>
    val selectedTagsCountLiveData: LiveData<Int>
    val selectedTagChipsLiveData: LiveData<List<ChipData>>
    val uiEventLiveData: LiveData<Event<TagsUIEvent>>
    val selectedTagIds: Set<Int>
    val selectedTags: Set<Tag>

    fun initialize(selectedTagIds: Set<Int>)

    /**
     * Both trailing parameters have defaults, so callers may omit the limit and its callback.
     */
    fun setTagId(tagId: Int, select: Boolean, onLimitReached: () -> Unit = {}, tagLimit: Int? = null)

    fun bulkSelect(selectAll: Boolean)

    fun bulkSelect()

    fun getTagsFromIds(tagIds: Set<Int>): Set<Tag>

    /**
     * Returns a Disposable that the caller keeps so it can dispose of the filtering work.
     */
    fun filterTags(query: String?) : Disposable
}
