/*
 * Implements the filter screen contract by splitting work between local event streams and a config
 * repository. Back, confirm and section clicks are wrapped in Event objects and set on private
 * MutableLiveData, which is exposed only as read-only LiveData. Asset-type clicks and long clicks
 * go straight to the repository. Its digest and type list LiveData are handed out as they are, so
 * the repository holds the filter state. When the ViewModel is cleared, the repository is asked to
 * persist its config.
 */
package com.nordetia.android.assetlibrary.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.livedata.Event

import javax.inject.Inject

class AssetsFilterViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterViewModel {

    private val _selectedNavItemLiveData = MutableLiveData<Event<AssetFilterNavItem>>()
    override val selectedNavItemLiveData: LiveData<Event<AssetFilterNavItem>> = _selectedNavItemLiveData

    private val _uiEventLiveData = MutableLiveData<Event<AssetFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<AssetFilterUIEvent>> = _uiEventLiveData

    /**
     * This is the repository's own LiveData instance, so observers see the repository's updates
     * with no copying here.
     */
    override val digestDataLiveData: LiveData<List<AssetsFilterDigestUIData>> = repository.digestDataLiveData

    override val assetTypesDataLiveData: LiveData<List<AssetsFilterTypeUIData>> = repository.assetTypesDataLiveData

    /**
     * This is the only place the config is persisted. Confirm only emits a dismiss event, so
     * changes reach storage when the ViewModel is cleared.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    override fun onClickBack() {
        _uiEventLiveData.value = Event(AssetFilterUIEvent.NavigateBackOnce)
    }

    override fun onClickConfirm() {
        emitDismissEvent()
    }

    override fun onClickSectionAuthors() {
        setSelectedNavItem(AssetFilterNavItem.Authors)
    }

    override fun onClickSectionTags() {
        setSelectedNavItem(AssetFilterNavItem.Tags)
    }

    override fun onClickSectionTypes() {
        setSelectedNavItem(AssetFilterNavItem.Type)
    }

    override fun onClickAssetType(assetType: AssetEntityDTO.Type) {
        repository.onClickAssetType(assetType)
    }

    override fun onLongClickAssetType() {
        repository.bulkSelectAssetTypes()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(AssetFilterUIEvent.DismissFilter)
    }

    /**
     * Setting value directly must happen on the main thread, as with the other emitters here.
     */
    private fun setSelectedNavItem(navItem: AssetFilterNavItem) {
        _selectedNavItemLiveData.value = Event(navItem)
    }

}
