/*
 * Derives four Boolean LiveData flags from the repository's API config, one for each pairing of
 * sort option (created or name) with direction, so a view can mark the active choice. Clicks pass
 * the chosen option and direction straight to the repository. The flags change only when the
 * repository's config stream emits.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection.ASCENDING
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection.DESCENDING
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortOption
import javax.inject.Inject

/**
 * Exposes the currently selected sort option as one flag per choice and
 * persists the config when the view model is cleared.
 */
class AssetFilterSortViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterSortViewModel {
    /**
     * Each map re-runs on every config emission. The four pairings are distinct, so at most one
     * flag is true: for example, DESCENDING with CREATED sets only this one. An option outside
     * CREATED and NAME leaves all four false.
     */
    override val sortByCreationDateNewest: LiveData<Boolean> = repository.apiConfigLiveData.map {
        it.sortDirection == DESCENDING && it.sortOption == SortOption.CREATED
    }

    override val sortByCreationDateOldest: LiveData<Boolean> = repository.apiConfigLiveData.map {
        it.sortDirection == ASCENDING && it.sortOption == SortOption.CREATED
    }

    override val sortByNameAscending: LiveData<Boolean> = repository.apiConfigLiveData.map {
        it.sortDirection == ASCENDING && it.sortOption == SortOption.NAME
    }

    override val sortByNameDescending: LiveData<Boolean> = repository.apiConfigLiveData.map {
        it.sortDirection == DESCENDING && it.sortOption == SortOption.NAME
    }

    override fun onCleared() {
        // Runs before the base class cleanup.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    /**
     * No local state changes here. The flags pick up the new choice only if the repository's
     * config stream emits it.
     */
    override fun onClickSortBy(sortOption: SortOption, sortDirection: SortDirection) {
        repository.setConfigSortOptions(sortOption, sortDirection)
    }
}
