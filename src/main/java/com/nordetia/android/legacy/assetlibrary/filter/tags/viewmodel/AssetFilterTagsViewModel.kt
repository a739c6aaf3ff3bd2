/*
 * Contract for a tag filter screen: four LiveData streams expose tag rows, selected-tag chips and
 * match-all state, and the click and query callbacks report user actions back.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.views.chip.ChipData

interface AssetFilterTagsViewModel {
    val tagsDataLiveData: LiveData<List<AssetsFilterTagUIData>>
    val selectedTagsChips: LiveData<List<ChipData>>
    val showMatchAllTagsLiveData: LiveData<Boolean>
    val tagsMatchAllLiveData: LiveData<Boolean>
    fun onClickTag(tag: Tag, isSelected: Boolean)
    fun onLongClickTag()
    /**
     * selectAll sets the direction of the bulk change, while onLongClickTag passes no flag.
     */
    fun onClickBulkSelect(selectAll: Boolean)
    fun filterTags(query: String)
    fun onClickConfirm()
    fun onClickMatchAll()
}
