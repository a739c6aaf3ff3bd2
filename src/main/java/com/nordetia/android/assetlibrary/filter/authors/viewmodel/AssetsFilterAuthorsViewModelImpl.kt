/*
 * Backs the author filter by handing each call straight to a shared config repository, so the
 * query, selection and confirm logic live there rather than in this view model. Both observed
 * lists are the repository's own LiveData objects.
 */
package com.nordetia.android.assetlibrary.filter.authors.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.babylon.components.view.chip.ChipData
import javax.inject.Inject

class AssetsFilterAuthorsViewModelImpl @Inject constructor(
    private val repository: AssetLibraryConfigRepository
) : ViewModel(), AssetFilterAuthorsViewModel {

    /**
     * Taken once at construction; the view observes these repository objects directly, so
     * repository updates reach it without passing through here.
     */
    override val authorsDataLiveData: LiveData<List<AssetsFilterAuthorUIData>> = repository.getAuthorsDataLiveData()
    override val selectedAuthorChips: LiveData<List<ChipData>> = repository.getSelectedAuthorsChipsLiveData()

    override fun onCleared() {
        // The repository outlives this view model, so the query it holds would otherwise persist
        // into later uses of the author list.
        repository.filterAuthors("") // reset filter
        super.onCleared()
    }

    override fun filterAuthors(query: String) {
        repository.filterAuthors(query)
    }

    override fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setAuthorEnabled(author, isSelected)
    }

    override fun onClickConfirm() {
        repository.onClickConfirm()
    }

    /**
     * Calls the no-argument bulkSelectAuthors, unlike onClickBulkSelect which passes an explicit
     * choice; what a long press selects is decided in the repository.
     */
    override fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    override fun onClickBulkSelect(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }
}
