package com.nordetia.android.publishing.pinterest.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.extensions.zipWith
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.publishing.repository.PublishingManager
import javax.inject.Inject

class PinterestBoardViewModel @Inject constructor(
    publishingManager: PublishingManager
) : ViewModel() {

    private val pinterestBoardRepository = publishingManager.pinterestBoardRepository /* Repo to operate on Pinterest Boards */
    private val networkRepository = publishingManager.profileRepository /* Repo to get active network (Pinterest network) */
    private val composeRepository = publishingManager.composeRepository /* Repo to operate on publish content */
    val pinterestNetworkLiveData = networkRepository.selectedNetworks.map { networkList ->
        networkList.find { it.social.isPinterest }
    }

    private val loadBoardsEvent = SingleLiveEvent<Any>() /* Event bus that when invoked, calls loadBoards from [PinterestBoardRepository] */
    private val validateUrlClickEvent = MutableLiveData<Event<CharSequence>>()
    /**
     * Nothing loads until reloadBoards fires the trigger. Each trigger re-subscribes to the
     * network source, so a later change of selected network reloads boards for the new network id.
     */
    val boards = loadBoardsEvent.switchMap {
        /*
        * Given a trigger, switchMap triggers the network LiveData to fetch its underlying value and
        * fires a callback with the result, and executes the block of code passed as a param. It
        * then maps over result of network LiveData's underlying value if it's portrayed to be not null.
        * */
        pinterestNetworkLiveData.switchMap {
            // With no Pinterest network selected, or one without an id, boards switches to an
            // absent source and emits nothing instead of loading.
            it?.id?.let { networkId ->
                /* Once we receive the active Pinterst network, load the boards */
                pinterestBoardRepository.loadBoards(networkId)
            } ?: AbsentLiveData.create()
        }
    }

    /* Check if the URL entered to Pinterest New Pin screen is a valid URL, emits true or false */
    val isValidUrl = validateUrlClickEvent.map { event ->
        Patterns.WEB_URL.matcher(event.peekContent().trim()).matches()
    }

    /* Zip validated URL with selected boards; emits true if url is valid and boards selected is not null or empty */
    val saveState = isValidUrl.zipWith(composeRepository.selectedPinterestBoards).map {
        // The save state needs both a valid URL and at least one selected board; a null selection
        // counts as empty.
        it.first && !it.second.isNullOrEmpty()
    }

    /* Gets list of selected pinterest boards from the compose repository */
    private val selectedBoards
        get() = composeRepository.selectedPinterestBoards.value ?: emptyList()

    /* Gets and sets the title of the pin from New Pin screen */
    var selectedPinterestPinTitle
        get() = composeRepository.selectedPinterestPinTitle.value
        set(value) {
            composeRepository.setSelectedPinterestPinTitle(value)
        }

    /* Gets and sets the destination URL of the pin from New Pin screen */
    var selectedDestinationUrl
        get() = composeRepository.selectedPinterestDestinationUrl.value
        set(value) {
            composeRepository.setSelectedPinterestDestinationUrl(value)
        }

    /* Triggers loadBoardsEvent invocation */
    fun reloadBoards() {
        loadBoardsEvent.call()
    }

    /*
    * Given a board name, generate board for the active network, add a new board,
    * and select the new board. Has not null check to ensure active network id is valid
    * */
    fun addNewBoard(name: String) {
        // Without a known Pinterest network id no board is created, and the selection stays as it
        // is.
        val networkId = pinterestNetworkLiveData.value?.id ?: return
        val newBoard = pinterestBoardRepository.generateBoard(name, networkId)
        pinterestBoardRepository.addBoard(newBoard)
        // The new board is selected at once, so it is ticked without waiting for a reload.
        selectBoard(newBoard)
    }

    /* Adds a board to the selectedBoards if it doesn't already exist in selectedBoards */
    fun selectBoard(board: PinterestBoard) {
        // Boards are matched by id, not by instance, so a reloaded copy of a selected board counts
        // as selected and is never added twice.
        val isSelected = selectedBoards.any { it.id == board.id }
        if (!isSelected) {
            // A new list is built and set, not the stored one changed in place, so observers of
            // the selection receive a fresh value.
            val newList = selectedBoards.toMutableList()
            newList.add(board)
            composeRepository.setSelectedPinterestBoards(newList)
        }
    }

    /* Unselect a board by removing boards with its id from selectedBoards */
    fun unSelectBoard(board: PinterestBoard) {
        val isSelected = selectedBoards.any { it.id == board.id }
        // When the board is not selected, no value is set and observers are not notified.
        if (isSelected) {
            composeRepository.setSelectedPinterestBoards(selectedBoards.filter { it.id != board.id })
        }
    }

    /* Given list of pinterest boards, map over and mark each board with a selected value */
    fun markSelectedBoards(boards: List<PinterestBoard>) = boards.map { markBoardAsSelected(it) }

    /* Marks a board as selected if selectedBoards contains a board with the same id */
    private fun markBoardAsSelected(pinterestBoard: PinterestBoard): PinterestBoard {
        // This changes the passed board in place, so the list returned by markSelectedBoards holds
        // the same objects as the input.
        pinterestBoard.isChecked = selectedBoards.any { it.id == pinterestBoard.id }
        return pinterestBoard
    }

    /* Triggers Invocation of validateUrlClickEvent */
    fun invokeValidateUrlEvent(url: CharSequence) {
        // Each call wraps the URL in a new event, so the same URL entered twice is checked again.
        validateUrlClickEvent.value = Event(url)
    }

    /* Resets values stored in Compose repository */
    fun discardSelections() {
        // The board list is reset to an empty list, not null, while title and URL go back to null.
        composeRepository.setSelectedPinterestBoards(emptyList())
        composeRepository.setSelectedPinterestPinTitle(null)
        composeRepository.setSelectedPinterestDestinationUrl(null)
    }

}
