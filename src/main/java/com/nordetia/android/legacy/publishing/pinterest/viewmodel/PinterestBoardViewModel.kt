/*
 * Keeps a working copy of the Pinterest board selection, seeded from PinterestBoardRepository's
 * committed selection, and writes it back with the pin title and destination URL in
 * saveSelectedBoards. selectBoard, unSelectBoard and addNewBoard change only the copy,
 * discardSelections reverts it, and repository board lists are re-marked against it as they are
 * emitted. Saving is enabled when the URL passed to invokeValidateUrlEvent is valid and the
 * selection is non-empty.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.pinterest.repository.PinterestBoardRepository
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PinterestBoardViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val pinterestBoardRepository: PinterestBoardRepository,
    val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Read once at construction; null when no Pinterest network is selected, which makes
     * loadBoards return null and addNewBoard do nothing.
     */
    private val _selectedPinterestNetworkId = profileRepository.selectedNetworks.value
        ?.find { it.socialEnum == SocialEnum.PINTEREST }
        ?.id
    private val _selectedBoards =
        MutableLiveData<List<PinterestBoard>>(pinterestBoardRepository.selectedPinterestBoards.value)
    private val _validateUrlClickEvent = MutableLiveData<Event<CharSequence>>()

    /**
     * The URL is trimmed before matching, so surrounding whitespace alone does not fail
     * validation.
     */
    val isValidUrl: LiveData<Boolean> = _validateUrlClickEvent.map {
        Patterns.WEB_URL.matcher(it.peekContent().trim()).matches()
    }

    val saveState: LiveData<Boolean> =
        isValidUrl.zipWith(_selectedBoards).map {
            // Comparing with true treats a missing validation result as false; a valid URL with
            // zero boards selected also gives false.
            it.first == true && it.second.isNotEmpty()
        }

    val selectedPinterestPinTitle: Flow<String?> = pinterestBoardRepository.selectedPinterestPinTitle.asFlow()
    val selectedDestinationUrl: Flow<String> = pinterestBoardRepository.selectedPinterestDestinationUrl.asFlow()
    /**
     * Each emitted list gets isChecked set against the selection current at emission time.
     */
    val pinterestBoards: Flow<List<PinterestBoard>> =
        PinterestBoardsFlow(pinterestBoardRepository.pinterestBoardsFlow, this)

    val loadingViewState: Flow<LoadingViewState> =
        PinterestBoardViewModelSpecialInlinedMapClosure2(pinterestBoardRepository.apiState)

    init {
        loadBoards()
    }

    fun loadBoards(): Job? = _selectedPinterestNetworkId?.let { profileId ->
        viewModelScope.launch(dispatchers.default) {
            // Without a token the coroutine ends and no load is requested.
            val accessToken = userRepository.getAccessToken() ?: return@launch
            pinterestBoardRepository.load(accessToken, profileId)
        }
    }

    fun addNewBoard(name: String) {
        _selectedPinterestNetworkId?.let { profileId ->
            val newBoard = pinterestBoardRepository.generateBoard(name, profileId)
            // The insert runs in the background while the board is selected below at once, so the
            // selection can hold it before the write finishes.
            viewModelScope.launch(dispatchers.io) {
                pinterestBoardRepository.insertBoard(newBoard)
            }
            selectBoard(newBoard)
        }
    }

    fun selectBoard(board: PinterestBoard) {
        // Editing a copy and reassigning it leaves the previously published list untouched and
        // gives observers a new list.
        val currentSelectedBoards = getSelectedBoards().toMutableList()
        // Boards match by id, so re-selecting an existing board, even as another instance, changes
        // nothing.
        if (currentSelectedBoards.any { it.id == board.id }) return

        currentSelectedBoards.add(board)
        _selectedBoards.value = currentSelectedBoards
    }

    fun unSelectBoard(board: PinterestBoard) {
        val currentSelectedBoards = getSelectedBoards()
        // Returning early when the board is absent avoids pushing an identical list to observers.
        if (currentSelectedBoards.none { it.id == board.id }) return

        val updatedSelectedBoards = currentSelectedBoards.filter { it.id != board.id }
        _selectedBoards.value = updatedSelectedBoards
    }

    fun markSelectedBoards(boards: List<PinterestBoard>): List<PinterestBoard> {
        return boards.map { markBoardAsSelected(it) }
    }

    /**
     * Sets isChecked on the given instance and returns it; with selected ids 1 and 3, boards 1, 2,
     * 3 come back checked, unchecked, checked.
     */
    private fun markBoardAsSelected(pinterestBoard: PinterestBoard): PinterestBoard {
        val currentSelectedBoards = getSelectedBoards()
        val isSelected = currentSelectedBoards.any { it.id == pinterestBoard.id }
        pinterestBoard.isChecked = isSelected
        return pinterestBoard
    }

    fun getSelectedBoards(): List<PinterestBoard> {
        return _selectedBoards.value ?: emptyList()
    }

    fun invokeValidateUrlEvent(url: CharSequence) {
        _validateUrlClickEvent.value = Event(url)
    }

    fun saveSelectedBoards(pinTitle: String?, destinationUrl: String) {
        pinterestBoardRepository.setSelectedPinterestPinTitle(pinTitle)
        pinterestBoardRepository.setSelectedPinterestDestinationUrl(destinationUrl)
        pinterestBoardRepository.setSelectedPinterestBoards(_selectedBoards.value ?: emptyList())
    }

    fun discardSelections() {
        // Restores the last committed selection, dropping unsaved selections and deselections.
        _selectedBoards.value = pinterestBoardRepository.selectedPinterestBoards.value
    }

    sealed class LoadingViewState {
        object Idle : LoadingViewState()
        object Loading : LoadingViewState()
        object Success : LoadingViewState()
        class Error(val label: Label?) : LoadingViewState()
    }
}
