/*
 * Declares the picker's selection store: paged items, loading status, allowances and counts per
 * media type, and the ordered set of selected ids. Callers pass a rule set to initialize, send
 * taps to onMediaItemSelected and read the results back through the LiveData members.
 */
package com.nordetia.mediapicker.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.mediapicker.repository.paging.PagingStatus
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.nordetia.mediapicker.view.MediaItemViewState

interface MediaPickerRepository {
    val ruleSet: MediaPickerRuleSet
    val pagedListLiveData: LiveData<PagedList<MediaItemViewState>>
    val loadingStateLiveData: LiveData<PagingStatus>
    val allowImageSelectionLiveData: LiveData<Boolean>
    val numImagesSelectedLiveData: LiveData<Int>
    val allowVideoSelectionLiveData: LiveData<Boolean>
    val numVideosSelectedLiveData: LiveData<Int>
    val selectedMediaItemIdsLiveData: LiveData<LinkedHashSet<Int>>
    val selectedItemIds: LinkedHashSet<Int>
    var capturedMediaItem: MediaPickerItem?

    fun getMediaItems(ids: Collection<Int>): List<MediaPickerItem>

    fun initialize(ruleSet: MediaPickerRuleSet)
    fun onMediaItemSelected(item: MediaItemViewState)
    fun clear()
}
