/*
 * Sets out what the digest view needs: a LiveData list of rows to render, and two click handlers
 * that open a filter sub-page.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData

interface ListFilterDigestViewModel {

    val uiDataLiveData: LiveData<List<ListFilterDigestUIData>>

    fun onClickTimeRange()

    fun onClickCategory(category: CategoryDTO)
}
