/*
 * Contract for tag selection state, which holds the chosen tag ids and exposes LiveData for the
 * tag list, the selected chips, the selection count, the untagged and match-all flags and
 * Event-wrapped UI events.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.android.legacy.views.chip.ChipData

import io.reactivex.disposables.Disposable

interface TagSelectionRepository {

    val selectedTags: Set<Tag>

    val showUntaggedLiveData: LiveData<Boolean>

    val matchAllLiveData: LiveData<Boolean>

    val tagsUIDataLiveData: LiveData<List<TagUIData>>

    val uiEventLiveData: LiveData<Event<TagsUIEvent>>

    val selectedTagChipsLiveData: LiveData<List<ChipData>>

    val selectedTagIds: Set<Int>

    val selectedTagsCountLiveData: LiveData<Int>

    fun initialize(selectedTagIds: Set<Int>)

    /**
     * Default values let callers leave out both the limit callback and the limit.
     */
    fun setTagId(tagId: Int, select: Boolean, onLimitReached: () -> Unit = {}, tagLimit: Int? = null)

    fun bulkSelect()

    fun bulkSelect(selectAll: Boolean)

    /**
     * These flags are nullable, and what null means is up to the implementation.
     */
    fun setShowUntagged(showUntagged: Boolean?)

    fun setMatchAll(matchAll: Boolean?)

    /**
     * The filtering work is returned as a Disposable, so the caller owns it and must dispose of
     * it.
     */
    fun filterTags(query: String): Disposable

    fun getTagsFromIds(tagIds: Set<Int>): Set<Tag>
}
