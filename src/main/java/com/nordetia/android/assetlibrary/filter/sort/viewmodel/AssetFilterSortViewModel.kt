/*
 * Exposes the sort sheet's state as one boolean stream per sort choice, and takes the user's
 * choice as an option plus a direction.
 */
package com.nordetia.android.assetlibrary.filter.sort.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortOption

interface AssetFilterSortViewModel {
    val sortByCreationDateNewest: LiveData<Boolean>
    val sortByCreationDateOldest: LiveData<Boolean>
    val sortByNameAscending: LiveData<Boolean>
    val sortByNameDescending: LiveData<Boolean>
    /**
     * Called with the option and direction pair that the tapped item stands for.
     */
    fun onClickSortBy(sortOption: SortOption, sortDirection: SortDirection)
}
