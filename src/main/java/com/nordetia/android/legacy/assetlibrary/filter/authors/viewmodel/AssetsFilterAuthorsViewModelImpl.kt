/*
 * Backs the author filter screen by forwarding every user action to AssetLibraryConfigRepository
 * and exposing that repository's author LiveData unchanged. The repository holds all the state,
 * including the author list, the selected chips and the current query, so this class keeps none of
 * its own.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.views.chip.ChipData
import javax.inject.Inject

class AssetsFilterAuthorsViewModelImpl @Inject constructor(
  private val repository: AssetLibraryConfigRepository
) : AssetFilterAuthorsViewModel, ViewModel() {

  /**
   * The repository's LiveData is passed through as is, so any change the repository makes reaches
   * observers of this property with no mapping here.
   */
  override val authorsDataLiveData: LiveData<List<SproutUserUIData>> = repository.authorsDataLiveData

  override val selectedAuthorChips: LiveData<List<ChipData>> = repository.selectedAuthorsChipsLiveData


  /**
   * Before the base class clears, the repository's author query is replaced with an empty one, so
   * a search typed on this screen does not stay applied through the repository after the screen is
   * gone.
   */
  override fun onCleared() {
    repository.filterAuthors("")
    super.onCleared()
  }

  override fun filterAuthors(query: String) = repository.filterAuthors(query)

  override fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) =
    repository.setAuthorEnabled(author, isSelected)

  override fun onClickConfirm() {
    repository.onClickConfirm()
  }

  /**
   * The long click uses the no-argument overload of bulkSelectAuthors, and the bulk-select control
   * passes an explicit flag.
   */
  override fun onLongClickAuthor() = repository.bulkSelectAuthors()

  override fun onClickBulkSelect(selectAll: Boolean) = repository.bulkSelectAuthors(selectAll)
}
