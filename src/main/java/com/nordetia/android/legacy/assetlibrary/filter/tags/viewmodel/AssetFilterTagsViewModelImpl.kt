/*
 * A thin view model that forwards every tag filter action to AssetLibraryConfigRepository and
 * re-exposes its LiveData. State therefore lives in the repository, and the UI sees changes only
 * through the repository's streams. Only the match-all visibility flag is derived here.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.views.chip.ChipData

import javax.inject.Inject

class AssetFilterTagsViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterTagsViewModel {

    override val tagsDataLiveData: LiveData<List<AssetsFilterTagUIData>> =
        repository.tagsDataLiveData

    override val tagsMatchAllLiveData: LiveData<Boolean> =
        repository.tagsMatchAllLiveData

    override val selectedTagsChips: LiveData<List<ChipData>> =
        repository.selectTagsChipsLiveData

    /**
     * Because it is built with map, it updates whenever the chip list changes: one selected chip
     * gives true, and an empty list gives false.
     */
    override val showMatchAllTagsLiveData: LiveData<Boolean> =
        repository.selectTagsChipsLiveData.map { tagsList ->
            tagsList.isNotEmpty()
        }

    override fun filterTags(query: String) {
        repository.filterTags(query)
    }

    override fun onClickMatchAll() {
        repository.toggleTagsMatchAll()
    }

    override fun onClickTag(tag: Tag, isSelected: Boolean) {
        repository.setEnabledTag(tag, isSelected)
    }

    override fun onClickConfirm() {
        repository.onClickConfirm()
    }

    /**
     * Calls the repository's bulkSelectTags overload with no argument, so the repository decides
     * what a long click selects.
     */
    override fun onLongClickTag() {
        repository.bulkSelectTags()
    }

    override fun onClickBulkSelect(selectAll: Boolean) {
        repository.bulkSelectTags(selectAll)
    }
}
