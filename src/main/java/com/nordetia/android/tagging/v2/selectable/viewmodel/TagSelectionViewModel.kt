/*
 * Declares what a tag-selection screen observes and the actions it sends. Screens read selection
 * chips, tag rows, bulk-selection and match-all flags, one-shot UI events and the calendar-message
 * save result. They drive the selection through initialize, filtering, tag clicks and bulk
 * selection.
 */
package com.nordetia.android.tagging.v2.selectable.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.babylon.components.view.chip.ChipData

internal interface TagSelectionViewModel {

    val allowBulkSelectionLiveData: LiveData<Boolean>

    val matchAllLiveData: LiveData<Boolean>

    val selectedTagChipsLiveData: LiveData<List<ChipData>>

    val tagsUIDataLiveData: LiveData<List<TagUIData>>

    val showMatchAllLiveData: LiveData<Boolean>

    val uiEventLiveData: LiveData<Event<TagsUIEvent>>

    val saveCalendarMessageApiCall: LiveData<Resource<GenericMessage>>

    /**
     * A null tagLimit or matchAll means the caller gave no value for it.
     */
    fun initialize(selectedTags: Set<Tag>, tagLimit: Int? = null, matchAll: Boolean? = null)

    fun filterTags(query: String)

    fun onClickConfirm()

    fun onClickTag(tag: Tag, enable: Boolean)

    fun onLongClick()

    fun onBulkSelect(selectAll: Boolean)

    fun isEditingCalendarMessage() : Boolean

    /**
     * Saving is two steps: the first starts the save call, and the second is called once the save
     * has finished.
     */
    fun invokeSaveCalendarMessageEvent()
    fun invokeSavedCalendarMessageEvent()
}
