/*
 * Contract for the filter digest screen: a live list of digest rows plus two click handlers that
 * open sub-pages.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData

internal interface SubListFilterDigestViewModel {
    val uiDataLiveData: LiveData<List<SubListFilterDigestUIData>>

    fun onClickSort()
    fun onClickTimeRange()
}
