/*
 * Connects the tag filter screen to InboxConfigRepository. Every LiveData is either read directly
 * from the repository or derived from it, and every handler forwards to a single repository call.
 * The view model therefore keeps no state of its own, and the filtering, selection and
 * confirmation logic all live in the repository.
 */
package com.nordetia.android.inbox.filter.view.tags.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipData
import javax.inject.Inject

class InboxFilterTagsViewModel
@Inject
constructor(
    private val repository: InboxConfigRepository
) : ViewModel() {

    val tagsDataLiveData: LiveData<List<InboxFilterTagsUIData>> = repository.tagsDataLiveData
    val tagsMatchAllLiveData: LiveData<Boolean> = repository.tagsMatchAllLiveData
    val showUntaggedLiveData: LiveData<Boolean> = repository.showUntaggedLiveData
    val selectedTagsChips: LiveData<List<ChipData>> = repository.selectTagsChipsLiveData

    // Recomputed on each change of the selected chip list: a list with one or more chips gives
    // true, and an empty list gives false.
    val showMatchAllTagsLiveData: LiveData<Boolean> =
        repository.selectTagsChipsLiveData.map { tagsChips -> tagsChips.isNotEmpty() }

    fun filterTags(query: String) {
        repository.filterTags(query)
    }

    fun onClickMatchAll() {
        repository.toggleTagsMatchAll()
    }

    fun onClickShowUntagged() {
        repository.toggleShowUntagged()
    }

    fun onClickTag(tag: Tag, isSelected: Boolean) {
        repository.setEnabledTag(tag, isSelected)
    }

    fun onClickConfirm() {
        repository.onClickConfirmTags()
    }

    // Calls bulkSelectTags without an argument, while onClickBulkSelect passes the select-all flag
    // explicitly.
    fun onLongClickTag() {
        repository.bulkSelectTags()
    }

    fun onClickBulkSelect(selectAll: Boolean) {
        repository.bulkSelectTags(selectAll)
    }
}
