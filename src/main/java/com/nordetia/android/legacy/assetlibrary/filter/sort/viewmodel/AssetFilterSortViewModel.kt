/*
 * Exposes the stored sort choice as four boolean LiveData flags, one per option and direction
 * pair, and writes a new choice back through the repository. Each flag maps the same
 * apiConfigFlow, so one config emission updates all four. Since every flag needs a different pair,
 * at most one is true for any config.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AssetFilterSortViewModel @Inject constructor(private val repository: AssetLibraryConfigRepository) : ViewModel() {
    /**
     * True only for CREATED with DESCENDING. Each flag calls asLiveData separately, so each one
     * collects the flow on its own while observed.
     */
    val sortByCreationDateNewest: LiveData<Boolean> = repository.apiConfigFlow.asLiveData().map {
        it.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING &&
                it.sortOption == AssetsAPIConfigEntity.SortOption.CREATED
    }

    val sortByCreationDateOldest: LiveData<Boolean> = repository.apiConfigFlow.asLiveData().map {
        it.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING &&
                it.sortOption == AssetsAPIConfigEntity.SortOption.CREATED
    }

    val sortByNameAscending: LiveData<Boolean> = repository.apiConfigFlow.asLiveData().map {
        it.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING &&
                it.sortOption == AssetsAPIConfigEntity.SortOption.NAME
    }

    val sortByNameDescending: LiveData<Boolean> = repository.apiConfigFlow.asLiveData().map {
        it.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING &&
                it.sortOption == AssetsAPIConfigEntity.SortOption.NAME
    }

    /**
     * Runs the write in viewModelScope, so it is cancelled when the ViewModel is cleared. The
     * returned Job lets callers wait on it. The flags change only when apiConfigFlow emits the
     * stored result, not directly from here.
     */
    fun onClickSortBy(
        sortOption: AssetsAPIConfigEntity.SortOption,
        sortDirection: AssetsAPIConfigEntity.SortDirection
    ): Job = viewModelScope.launch { repository.setConfigSortOptions(sortOption, sortDirection) }

}
