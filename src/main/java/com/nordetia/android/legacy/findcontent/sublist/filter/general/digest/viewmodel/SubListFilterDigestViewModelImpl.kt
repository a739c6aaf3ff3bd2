/*
 * Backs the filter digest page by exposing the repository's digest rows and turning taps on the
 * time range and sort rows into navigation events. It holds no state of its own, so everything it
 * shows or emits goes through the injected SubListConfigRepository.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.findcontent.sublist.filter.general.SubListFilterNavItem
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository

import javax.inject.Inject

class SubListFilterDigestViewModelImpl @Inject constructor(
    private val repository: SubListConfigRepository
) : ViewModel(), SubListFilterDigestViewModel {

    override val uiDataLiveData: LiveData<List<SubListFilterDigestUIData>> =
        repository.digestUIDataLiveData

    override fun onClickTimeRange() {
        // The navigation event goes out through the repository rather than through a LiveData
        // owned by this view model.
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.TimeRange))
    }

    override fun onClickSort() {
        repository.emitFilterEvent(SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.Sort))
    }
}
