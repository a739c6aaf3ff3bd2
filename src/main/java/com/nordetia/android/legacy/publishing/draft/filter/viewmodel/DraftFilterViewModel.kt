/*
 * Backs the draft filter screen by forwarding each click, long click and search query to
 * DraftConfigRepository. The repository holds the profile and author selection and exposes it as
 * LiveData, which the view observes directly. One-off UI actions go out as Event-wrapped values on
 * uiEventLiveData. When the ViewModel is cleared it saves the config if it changed and then resets
 * the repository.
 */
package com.nordetia.android.legacy.publishing.draft.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.legacy.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

class DraftFilterViewModel @Inject constructor(
    private val repository: DraftConfigRepository
) : ViewModel() {

    private val _uiEventLiveData: MutableLiveData<Event<DraftFilterUIEvent>> = MutableLiveData()

    val uiEventLiveData: LiveData<Event<DraftFilterUIEvent>> = _uiEventLiveData

    /**
     * These are read once at construction with no transformation, so the view sees whatever the
     * repository emits.
     */
    val networkUIDataLiveData = repository.getNetworkUIDataLiveData()
    val authorUIDataLiveData = repository.getAuthorUIDataLiveData()
    val selectedAuthorChips = repository.getSelectedAuthorsChipsLiveData()

    override fun onCleared() {
        // Saving runs before reset, so the selection made on this screen is written before the
        // repository is reset.
        repository.persistConfigIfChanged()
        repository.reset()

        super.onCleared()
    }

    fun onClickConfirm() {
        _uiEventLiveData.value = Event(DraftFilterUIEvent.DismissFilter)
    }

    fun onClickProfile(network: NetworkDTO, isSelected: Boolean) {
        repository.setEnabledProfile(network, isSelected)
    }

    fun onLongClickProfile(types: List<SocialEnum>) {
        repository.bulkSelectProfile(types)
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setEnabledAuthor(author, isSelected)
    }

    fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    fun filterAuthors(query: String) {
        repository.filterAuthors(query)
    }

    /**
     * Here selectAll sets the direction, whereas onLongClickAuthor calls the overload that takes
     * no argument.
     */
    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }
}
