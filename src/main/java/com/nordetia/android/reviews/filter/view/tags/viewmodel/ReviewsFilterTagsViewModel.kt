/*
 * Exposes the tag filter state held by ReviewsConfigRepository and forwards every user action to
 * that repository. Most fields are the repository's LiveData passed through unchanged, and one is
 * derived from the selected chips. All state and logic live in the repository, so the view model
 * only renames those streams and calls.
 */
package com.nordetia.android.reviews.filter.view.tags.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import com.nordetia.babylon.components.view.chip.ChipData

import javax.inject.Inject

class ReviewsFilterTagsViewModel @Inject constructor(
    private val repository: ReviewsConfigRepository
) : ViewModel() {

    val tagsDataLiveData: LiveData<List<ReviewsFilterTagsUIData>> = repository.tagsDataLiveData
    val tagsMatchAllLiveData: LiveData<Boolean> = repository.tagsMatchAllLiveData
    val showUntaggedLiveData: LiveData<Boolean> = repository.showUntaggedLiveData
    val selectedTagsChips: LiveData<List<ChipData>> = repository.selectTagsChipsLiveData
    /**
     * The match-all option is shown only when at least one tag chip is selected. For example, an
     * empty chip list maps to false and a list with one chip maps to true.
     */
    val showMatchAllTagsLiveData: LiveData<Boolean> = repository.selectTagsChipsLiveData.map {
        it.isNotEmpty()
    }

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

    /**
     * called when user long clicks to initiate bulk selection
     */
    fun onLongClickTag() {
        // Calls the no-argument overload of bulkSelectTags; which tags end up selected is decided
        // by the repository.
        repository.bulkSelectTags()
    }

    /**
     * called to change bulk selection state
     */
    fun onClickBulkSelect(selectAll: Boolean) {
        // Passes the caller's selectAll flag straight to the repository's overload that takes an
        // argument.
        repository.bulkSelectTags(selectAll)
    }
}
