/*
 * Implements the digest contract by passing straight through to the repository: row data comes
 * from it unchanged, and each click becomes a navigation event emitted back through it rather than
 * handled here.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.list.filter.general.ListFilterNavItem
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterUIEvent
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository

import javax.inject.Inject

internal class ListFilterDigestViewModelImpl @Inject constructor(
  private val repository: ListConfigRepository
) : ViewModel(), ListFilterDigestViewModel {

  /**
   * Fetched once at construction, so every observer of this view model shares one LiveData
   * instance.
   */
  override val uiDataLiveData: LiveData<List<ListFilterDigestUIData>> = repository.getDigestUIDataLiveData()

  override fun onClickTimeRange() {
    repository.emitFilterEvent(
      ListFilterUIEvent.NavigateToPage(ListFilterNavItem.TimeRange)
    )
  }

  override fun onClickCategory(
    category: CategoryDTO
  ) {
    repository.emitFilterEvent(
      ListFilterUIEvent.NavigateToPage(ListFilterNavItem.Category(category))
    )
  }
}
