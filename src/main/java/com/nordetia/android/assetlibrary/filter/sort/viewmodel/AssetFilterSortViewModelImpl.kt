/*
 * Turns the repository's config LiveData into one selected flag per sort choice and sends the
 * user's choice back to the repository. All four flags map the same config stream, so one config
 * change updates them together. Clicks only update the repository's config. Persisting is
 * requested once, when the view model is cleared.
 */
package com.nordetia.android.assetlibrary.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortOption

import javax.inject.Inject

class AssetFilterSortViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterSortViewModel {

    /**
     * Example: a config with CREATED and DESCENDING yields true here and false from the other
     * three flags. A config that matches none of the four pairs yields false everywhere, so no
     * item is shown as selected.
     */
    override val sortByCreationDateNewest: LiveData<Boolean> = repository.getApiConfigLiveData().map {
        it.sortOption == SortOption.CREATED && it.sortDirection == SortDirection.DESCENDING
    }

    override val sortByCreationDateOldest: LiveData<Boolean> = repository.getApiConfigLiveData().map {
        it.sortOption == SortOption.CREATED && it.sortDirection == SortDirection.ASCENDING
    }

    override val sortByNameAscending: LiveData<Boolean> = repository.getApiConfigLiveData().map {
        it.sortOption == SortOption.NAME && it.sortDirection == SortDirection.ASCENDING
    }

    override val sortByNameDescending: LiveData<Boolean> = repository.getApiConfigLiveData().map {
        it.sortOption == SortOption.NAME && it.sortDirection == SortDirection.DESCENDING
    }

    override fun onClickSortBy(
        sortOption: SortOption,
        sortDirection: SortDirection
    ) {
        repository.setConfigSortOptions(sortOption, sortDirection)
    }

    override fun onCleared() {
        // This is called before super.onCleared, so the repository can persist the sort choice
        // made while this view model was alive, rather than on each click.
        repository.persistConfigIfChanged()
        super.onCleared()
    }
}
