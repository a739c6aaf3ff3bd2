/*
 * Contract for a filter digest screen: a LiveData list of digest rows plus click handlers for
 * three sections.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData

interface AssetFilterDigestViewModel {
    val digestDataLiveData: LiveData<List<AssetsFilterDigestUIData>>

    fun onClickSectionTags()
    fun onClickSectionAuthors()
    fun onClickSectionTypes()
}
