/*
 * Declares the state and actions of a tag filter screen. It exposes three kinds of LiveData: tag
 * rows, match-all state and selected chips. It also declares text filtering and the click,
 * long-click, confirm and bulk-select handlers the view calls.
 */
package com.nordetia.android.assetlibrary.filter.tags.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipData

interface AssetFilterTagsViewModel {
    val tagsDataLiveData: LiveData<List<AssetsFilterTagUIData>>

    fun filterTags(query: String)

    val tagsMatchAllLiveData: LiveData<Boolean>

    val selectedTagsChips: LiveData<List<ChipData>>

    val showMatchAllTagsLiveData: LiveData<Boolean>

    fun onClickMatchAll()

    fun onClickTag(tag: Tag, isSelected: Boolean)

    fun onClickConfirm()

    fun onLongClickTag()

    fun onClickBulkSelect(selectAll: Boolean)
}
