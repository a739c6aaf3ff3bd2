/*
 * Backs the author filter screen. On creation it loads the group's team members and hands them to
 * AssetLibraryConfigRepository. It exposes the repository's author list and selected-author chips
 * as LiveData. Searches, taps and bulk selections each fetch the team members again and pass them
 * on with the action. This work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.views.chip.ChipData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AssetFilterAuthorsViewModel @Inject constructor(
    private val repository: AssetLibraryConfigRepository,
    private val teamRepository: TeamRepository
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    val authorsDataLiveData = repository.authorsDataFlow
        .asLiveData()

    val selectedAuthorChips = repository.selectedAuthorsChipsFlow
        .asLiveData()

    init {
        viewModelScope.launch {
            val teamMembers = teamRepository.getTeamMembersForGroup()
            repository.setAuthors(teamMembers)
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel or wait on one search.
     */
    fun filterAuthors(query: String): Job {
        return viewModelScope.launch {
            val teamMembers = teamRepository.getTeamMembersForGroup()
            repository.filterAuthors(query, teamMembers)
        }
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) = viewModelScope.launch {
          repository.setAuthorEnabled(author, isSelected)
    }

    /**
     * Runs directly on the caller's thread, unlike the other actions, which launch coroutines.
     */
    fun onClickConfirm() = repository.onClickConfirm()

    /**
     * Calls bulkSelectAuthors without a selectAll argument, unlike onClickBulkSelect.
     */
    fun onLongClickAuthor() = viewModelScope.launch {
        val teamMembers = teamRepository.getTeamMembersForGroup()
        repository.bulkSelectAuthors(teamMembers)
    }

    fun onClickBulkSelect(selectAll: Boolean) = viewModelScope.launch {
        val teamMembers = teamRepository.getTeamMembersForGroup()
        repository.bulkSelectAuthors(teamMembers, selectAll)
    }
}
