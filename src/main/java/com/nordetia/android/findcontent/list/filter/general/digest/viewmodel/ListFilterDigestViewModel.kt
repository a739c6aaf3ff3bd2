/*
 * Declares the digest screen's contract: a LiveData stream of row data for the list, plus handlers
 * for time-range and category clicks.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData

internal interface ListFilterDigestViewModel {
  val uiDataLiveData: LiveData<List<ListFilterDigestUIData>>

  fun onClickTimeRange()
  fun onClickCategory(category: CategoryDTO)
}
