/*
 * Defines what the tag selection screen reads and calls. It exposes LiveData streams for tag rows,
 * selected chips, flags, wrapped UI events and a save request state, plus methods for taps, bulk
 * selection, search and confirmation. Only signatures are fixed here, not call order or resulting
 * state.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.android.legacy.views.chip.ChipData

interface TagSelectionViewModel {
    /**
     * Takes the starting selection, while the limit and both toggles are nullable so callers may
     * omit them.
     */
    fun initialize(selectedTags: Set<Tag>, tagLimit: Int?, showUntagged: Boolean?, matchAll: Boolean?)
    val matchAllLiveData: LiveData<Boolean>
    val showUntaggedLiveData: LiveData<Boolean>
    val saveCalendarMessageApiCall: LiveData<ApiResponseState<PublishingMessage>>
    fun onBulkSelect(selectAll: Boolean)
    val uiEventLiveData: LiveData<Event<TagsUIEvent>>
    val selectedTagChipsLiveData: LiveData<List<ChipData>>

    val allowBulkSelectionLiveData: LiveData<Boolean>
    val tagsUIDataLiveData: LiveData<List<TagUIData>>
    val showMatchAllLiveData: LiveData<Boolean>
    fun invokeSaveCalendarMessageEvent()
    fun invokeSavedCalendarMessageEvent()
    /**
     * Has the same shape as the adapter's onClickTag, so it can be assigned there directly, with
     * enable receiving the toggled selection.
     */
    fun onClickTag(tag: Tag, enable: Boolean)
    fun onClickShowUntagged()
    fun onLongClick()
    fun isEditingCalendarMessage(): Boolean
    fun onClickMatchAll()

    fun onClickConfirm()
    fun filterTags(query: String)
}
