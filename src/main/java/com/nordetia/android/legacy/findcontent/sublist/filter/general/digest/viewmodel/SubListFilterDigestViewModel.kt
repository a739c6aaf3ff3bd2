/*
 * Connects the digest screen to SubListConfigRepository: the rows are the repository's own
 * LiveData, and each click becomes a NavigateToPage event sent back through the repository. The
 * view model keeps no state of its own.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.findcontent.sublist.filter.general.SubListFilterNavItem
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository
import javax.inject.Inject

class SubListFilterDigestViewModel @Inject constructor(
        private val repository: SubListConfigRepository
) : ViewModel() {

    // region Public Properties

    val uiDataLiveData: LiveData<List<SubListFilterDigestUIData>> = repository.digestUIDataLiveData

    // endregion

    // region User Action Functions

    fun onClickSort() {
        val event = SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.Sort)
        repository.emitFilterEvent(event)
    }

    fun onClickTimeRange() {
        val event = SubListFilterUIEvent.NavigateToPage(SubListFilterNavItem.TimeRange)
        repository.emitFilterEvent(event)
    }

    // endregion
}
