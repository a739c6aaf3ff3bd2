/*
 * Backs the filter digest screen by passing the repository's digest row LiveData straight through
 * and turning sort and time-range clicks into navigation events. The view model holds no state of
 * its own; output and input both go through the shared SubListConfigRepository, so whatever
 * listens for filter events there carries out the page change.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.findcontent.sublist.filter.general.SubListFilterNavItem
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository
import javax.inject.Inject

internal class SubListFilterDigestViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterDigestViewModel {

    // region OUTPUT ************************************************
    override val uiDataLiveData: LiveData<List<SubListFilterDigestUIData>> = repository.getDigestUIDataLiveData()
    // endregion OUTPUT *********************************************

    // region INPUT *************************************************
    override fun onClickSort() {
        // Each click builds a fresh NavigateToPage event for the Sort page and hands it to the
        // repository instead of navigating here.
        val event = SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.Sort)
        repository.emitFilterEvent(event)
    }

    override fun onClickTimeRange() {
        // Same path as the sort click, aimed at the TimeRange page.
        val event = SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.TimeRange)
        repository.emitFilterEvent(event)
    }

    // endregion INPUT **********************************************
}
