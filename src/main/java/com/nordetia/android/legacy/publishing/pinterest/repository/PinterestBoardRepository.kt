/*
 * Holds the Pinterest board data for publishing. It fetches boards from the service, converts them
 * with the factory and stores them through the DAO, which exposes the stored list as a flow. Fetch
 * progress goes through a state flow that moves from Default to Loading, then to Success or Error.
 * The repository also keeps the chosen pin title, destination URL and boards as LiveData. Because
 * it is a singleton, these selections are shared state, and onCleared resets them and empties the
 * board table.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.pinterest.repository.api.PinterestService
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDao
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardFactory
import com.nordetia.android.legacy.util.Label
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class PinterestBoardRepository @Inject constructor(
    @CoroutinesModule.DatabaseCoroutineScope private val databaseCoroutineScope: CoroutineScope,
    private val pinterestBoardDao: PinterestBoardDao,
    private val pinterestBoardFactory: PinterestBoardFactory,
    private val service: PinterestService
) {

    /**
     * The title starts as null while the URL starts as an empty string, and onCleared restores
     * these same starting values.
     */
    private val _selectedPinterestPinTitle: MutableLiveData<String?> = MutableLiveData(null)
    val selectedPinterestPinTitle: LiveData<String?> = _selectedPinterestPinTitle

    private val _selectedPinterestDestinationUrl: MutableLiveData<String?> = MutableLiveData("")
    /**
     * This is exposed as a non-null String, which holds only because the initial value, the setter
     * and the reset all store non-null strings.
     */
    val selectedPinterestDestinationUrl: LiveData<String> = _selectedPinterestDestinationUrl as LiveData<String>

    private val _selectedPinterestBoards: MutableLiveData<List<PinterestBoard>> = MutableLiveData(emptyList())
    val selectedPinterestBoards: LiveData<List<PinterestBoard>> = _selectedPinterestBoards

    /**
     * This is read straight from the DAO, so it reflects the table's contents rather than the
     * result of the last API call.
     */
    val pinterestBoardsFlow: Flow<List<PinterestBoard>> = pinterestBoardDao.getAll()

    /**
     *  API specific states
     */
    private val _apiState = MutableStateFlow<ApiResponseState<List<PinterestBoardApiResponse>?>>(ApiResponseState.Default)
    /**
     * On success this carries the raw API list (response.data, possibly null), not the converted
     * boards.
     */
    val apiState: Flow<ApiResponseState<List<PinterestBoardApiResponse>?>> = _apiState

    /**
     * Loading is emitted first, and the boards are fetched, converted and inserted before Success
     * is set, so Success means the rows were written. Only an IOException is turned into an Error
     * state with a retry message.
     */
    suspend fun load(accessToken: String?, networkId: Int) {
        try {
            _apiState.value = ApiResponseState.Loading(networkId)
            val response = service.getBoards(networkId, accessToken)
            // response.data may be null and is handed to the factory unchanged, and also inserts
            // the converted list before Success is set.
            convertApiResponse(response.data, networkId).also { insertBoards(it) }
            _apiState.value = ApiResponseState.Success(response.data)
        } catch (e: IOException) {
            Timber.e(e, "Unable to post message.")
            _apiState.value = ApiResponseState.Error(Label.Resource.Simple(R.string.error_try_again))
        }
    }

    suspend fun insertBoard(board: PinterestBoard): Long {
        return pinterestBoardDao.insertBoard(board)
    }

    suspend fun insertBoards(boards: List<PinterestBoard>): LongArray {
        return pinterestBoardDao.insertBoards(boards)
    }

    /**
     * Builds a board locally from a name, without calling the service or storing it.
     */
    fun generateBoard(name: String, networkId: Int): PinterestBoard {
        return pinterestBoardFactory.from(name, networkId)
    }

    fun convertApiResponse(boards: List<PinterestBoardApiResponse>?, networkId: Int): List<PinterestBoard> {
        return pinterestBoardFactory.from(boards, networkId)
    }

    fun setSelectedPinterestPinTitle(selectedPinterestPinTitle: String?) {
        _selectedPinterestPinTitle.value = selectedPinterestPinTitle
    }

    /**
     * The setters use LiveData's value setter, which must be called on the main thread.
     */
    fun setSelectedPinterestDestinationUrl(selectedPinterestDestinationUrl: String) {
        _selectedPinterestDestinationUrl.value = selectedPinterestDestinationUrl
    }

    fun setSelectedPinterestBoards(selectedPinterestBoards: List<PinterestBoard>) {
        _selectedPinterestBoards.value = selectedPinterestBoards
    }

    fun onCleared() {
        // The deletion is launched and not awaited, so rows may still exist right after this
        // returns, while the selections below reset at once.
        databaseCoroutineScope.launch {
            pinterestBoardDao.deleteAll()
        }

        _selectedPinterestPinTitle.value = null
        _selectedPinterestDestinationUrl.value = ""
        _selectedPinterestBoards.value = emptyList()
    }
}
