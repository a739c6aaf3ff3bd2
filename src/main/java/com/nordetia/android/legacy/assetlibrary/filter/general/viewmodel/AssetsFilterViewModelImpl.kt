/*
 * Drives the main asset filter screen and also implements the digest and type contracts through
 * AssetFilterViewModel. Data rows come straight from the shared repository, and type taps and long
 * clicks are forwarded to it. Navigation and dismissal are kept here as one-shot Event values in
 * two private MutableLiveData fields, each exposed read-only. On clear, the repository is asked to
 * persist its configuration.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.common.livedata.Event
import javax.inject.Inject

class AssetsFilterViewModelImpl @Inject constructor(
  private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterViewModel {

  /**
   * Navigation targets are wrapped in Event so a value that has already been handled is not
   * replayed when an observer resubscribes, for example after a configuration change.
   */
  private val _selectedNavItemLiveData = MutableLiveData<Event<AssetFilterNavItem>>()
  override val selectedNavItemLiveData: LiveData<Event<AssetFilterNavItem>> = _selectedNavItemLiveData

  private val _uiEventLiveData = MutableLiveData<Event<AssetFilterUIEvent>>()
  override val uiEventLiveData: LiveData<Event<AssetFilterUIEvent>> = _uiEventLiveData

  /**
   * This is the same repository LiveData, not a copy, so edits made on the tag or author screens
   * show up in the digest rows.
   */
  override val digestDataLiveData: LiveData<List<AssetsFilterDigestUIData>> = repository.digestDataLiveData

  override val assetTypesDataLiveData: LiveData<List<AssetsFilterTypeUIData>> = repository.assetTypesDataLiveData

  /**
   * The repository is persisted before super.onCleared, and only if it reports a change, so
   * leaving the filter stores the edits even when confirm was never pressed.
   */
  override fun onCleared() {
    repository.persistConfigIfChanged()
    super.onCleared()
  }

  /**
   * LiveData.setValue must be called on the main thread, which holds for click handlers; a
   * background caller would need postValue.
   */
  override fun onClickBack() = _uiEventLiveData.setValue(Event(AssetFilterUIEvent.NavigateBackOnce))

  /**
   * Confirm only emits a dismiss event and does not save directly; saving is left to onCleared.
   */
  override fun onClickConfirm() = emitDismissEvent()

  /**
   * The three section handlers differ only in which AssetFilterNavItem they emit: Authors, Tags or
   * Type.
   */
  override fun onClickSectionAuthors() = setSelectedNavItem(AssetFilterNavItem.Authors)

  override fun onClickSectionTags() = setSelectedNavItem(AssetFilterNavItem.Tags)

  override fun onClickSectionTypes() = setSelectedNavItem(AssetFilterNavItem.Type)

  /**
   * The type toggle is handled entirely by the repository, which then updates
   * assetTypesDataLiveData.
   */
  override fun onClickAssetType(assetType: AssetEntityDTO.Type) {
    repository.onClickAssetType(assetType)
  }

  override fun onLongClickAssetType() {
    repository.bulkSelectAssetTypes()
  }

  /**
   * DismissFilter and NavigateBackOnce share one uiEventLiveData stream, so an observer handles
   * both through a single subscription.
   */
  private fun emitDismissEvent() = _uiEventLiveData.setValue(Event(AssetFilterUIEvent.DismissFilter))

  private fun setSelectedNavItem(navItem: AssetFilterNavItem) = _selectedNavItemLiveData.setValue(Event(navItem))
}
