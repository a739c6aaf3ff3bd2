/*
 * Implements the tag filter contract by delegating everything to AssetLibraryConfigRepository.
 * Each exposed property is a repository LiveData, and each handler forwards to exactly one
 * repository call, so the repository holds all filter and selection state.
 */
package com.nordetia.android.assetlibrary.filter.tags.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipData
import javax.inject.Inject

class AssetFilterTagsViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterTagsViewModel {

    override val tagsDataLiveData: LiveData<List<AssetsFilterTagUIData>> = repository.getTagsDataLiveData()
    override val tagsMatchAllLiveData: LiveData<Boolean> = repository.getTagsMatchAllLiveData()
    override val selectedTagsChips: LiveData<List<ChipData>> = repository.getSelectTagsChipsLiveData()
    /**
     * Derived from the same chips stream as selectedTagsChips. It is true only when at least one
     * chip exists, so an empty selection maps to false.
     */
    override val showMatchAllTagsLiveData: LiveData<Boolean> = repository.getSelectTagsChipsLiveData().map { it.isNotEmpty() }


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
     * A long press calls the no-argument bulkSelectTags overload, whereas onClickBulkSelect passes
     * the caller's explicit select-all choice.
     */
    override fun onLongClickTag() {
        repository.bulkSelectTags()
    }

    override fun onClickBulkSelect(selectAll: Boolean) {
        repository.bulkSelectTags(selectAll)
    }

}
