/*
 * Backs the draft filter screen by passing profile and author taps, long presses, searches and
 * bulk selection to DraftConfigRepository, and re-exposing that repository's LiveData for
 * profiles, authors and selected author chips. The view model holds almost no state of its own:
 * only the one-shot dismiss event lives here. When the view model is cleared, the repository is
 * told to persist any changes and then reset.
 */
package com.nordetia.android.publishing.draft.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.chip.ChipData

import javax.inject.Inject

class DraftFilterViewModel @Inject constructor(
    private val repository: DraftConfigRepository
) : ViewModel() {

    /**
     * Only onClickConfirm writes to this private source; observers see it through the read-only
     * uiEventLiveData below.
     */
    private val _uiEventLiveData = MutableLiveData<Event<DraftFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<DraftFilterUIEvent>> = _uiEventLiveData

    /**
     * This and the next two properties are the repository's own instances, so the lists come
     * straight from the repository's state and are not copied here.
     */
    val networkUIDataLiveData: LiveData<List<DraftFilterProfileUIData>> = repository.networkUIDataLiveData

    val authorUIDataLiveData: LiveData<List<DraftFilterAuthorUIData>> = repository.authorUIDataLiveData

    val selectedAuthorChips: LiveData<List<ChipData>> = repository.selectedAuthorsChipsLiveData

    /**
     * Persisting runs before reset, so persistConfigIfChanged still sees this session's edits;
     * with the calls swapped, reset would run on that state first.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        repository.reset()
        super.onCleared()
    }

    fun onClickConfirm() {
        // Assigning value directly means this must be called on the main thread, as LiveData
        // requires.
        _uiEventLiveData.value = Event(DraftFilterUIEvent.DismissFilter)
    }

    fun onClickProfile(network: NetworkDTO, isSelected: Boolean) {
        repository.setEnabledProfile(network, isSelected)
    }

    fun onLongClickProfile(types: List<Social>) {
        repository.bulkSelectProfile(types)
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setEnabledAuthor(author, isSelected)
    }

    /**
     * Calls the no-argument overload of bulkSelectAuthors, unlike onClickBulkSelectAuthors, which
     * passes an explicit selectAll flag.
     */
    fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    fun filterAuthors(query: String) {
        repository.filterAuthors(query)
    }

    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }
}
