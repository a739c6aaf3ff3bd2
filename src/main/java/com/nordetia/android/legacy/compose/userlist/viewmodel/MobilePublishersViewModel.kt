/*
 * Loads the people who can receive mobile publishing notifications for the user's selected
 * networks and exposes them as a loading-state flow for the UI. On creation it reads the selected
 * networks and the logged-in user. It takes one snapshot of the selected notifier ids, then
 * collects the use case's flow. For each emission it sorts the results and maps them to row data.
 * The state moves from Preloading to Loading, then to Error or to one Success per emission.
 * Clicking a member writes the new selection back to the same repository that selectedNotifiers
 * reads.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.compose.userlist.domain.usecase.GetMobilePublishersUseCase
import com.nordetia.android.legacy.compose.userlist.view.MobilePublishersNotifierLoadingState
import com.nordetia.android.legacy.compose.userlist.view.toDto
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.publishing.repository.PublishingManager

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MobilePublishersViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val userRepository: UserRepository,
    private val getMobilePublishersUseCase: GetMobilePublishersUseCase
) : ViewModel() {

    /**
     * LiveData turned into a Flow; loading reads it once with first(), so later selection changes
     * do not refresh isSelected in lists already emitted.
     */
    val selectedNotifiers: Flow<List<Int>> =
        publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds.asFlow()

    /**
     * Stays Preloading only until the init coroutine sets Loading.
     */
    private val _mobilePublisherNotifiersLoadingState =
        MutableStateFlow<MobilePublishersNotifierLoadingState>(
            MobilePublishersNotifierLoadingState.Preloading
        )

    val mobilePublisherNotifiersLoadingState: StateFlow<MobilePublishersNotifierLoadingState> =
        _mobilePublisherNotifiersLoadingState

    // Logged-in user first, then everyone else by full name
    fun sortSproutUsers(
        users: List<MobilePublishersResult>, loggedInUser: UserDTO?
    ): List<MobilePublishersResult> = users.sortedWith(Comparator { lhs, rhs ->
        if (loggedInUser?.id == lhs.id) -1 else if (loggedInUser?.id == rhs.id) 1 else {
            // Missing name parts become empty, so a null firstName with lastName "Lee" gives "
            // Lee", which sorts before any letter-led name. compareTo is case-sensitive, so "bob"
            // sorts after "Zed".
            val nameLhs = lhs.firstName.orEmpty() + " " + lhs.lastName.orEmpty()
            val nameRhs = rhs.firstName.orEmpty() + " " + rhs.lastName.orEmpty()
            nameLhs.compareTo(nameRhs)
        }
    })

    private fun convertToUiData(
        notifiers: List<MobilePublishersResult>, selectedNotifierIds: List<Int>,
        loggedInUser: UserDTO?
    ): List<SproutUserUIData> = notifiers.map {
        val dto = it.toDto()
        val isSelected = selectedNotifierIds.contains(it.id)
        // With a null loggedInUser no row is flagged as the logged-in user.
        val isYou = loggedInUser?.id == dto.id
        SproutUserUIData(
            author = dto,
            title = dto.getDisplayName(),
            avatarUrl = dto.avatarUrl,
            isOnline = dto.isOnline,
            isSelected = isSelected,
            isLoggedInUser = isYou
        )
    }

    fun onClickTeamMember(author: MobilePublishersResult, selected: Boolean) {
        // Selection holds at most one id: selecting replaces the whole list with this id, and
        // deselecting clears it whichever member was clicked.
        if (selected)
            publishingManager.mobilePublisherNotifiersRepository.setNotifierIds(
                listOf(author.id)
            )
        else
            publishingManager.mobilePublisherNotifiersRepository.setNotifierIds(emptyList())
    }

    private fun loadMobilePublishers() {
        viewModelScope.launch {
            _mobilePublisherNotifiersLoadingState.value =
                MobilePublishersNotifierLoadingState.Loading
            // Null only when no networks value is set; if none support mobile publishing the list
            // is empty, which is not an error and still queries with no ids.
            val selectedNetworkIds =
                publishingManager.profileRepository.selectedNetworks.value?.filter { it.supportsMobilePublishing() }
            if (selectedNetworkIds == null) {
                _mobilePublisherNotifiersLoadingState.value =
                    MobilePublishersNotifierLoadingState.Error(Exception("No network selected"))
                return@launch
            }
            try {
                // A missing user throws here and ends up as an Error state through the catch
                // below.
                val loggedInUser = userRepository.getUser()!!
                val selectedNotifierIds = selectedNotifiers.first()
                getMobilePublishers(
                    networkIds = selectedNetworkIds.map { it.id },
                    loggedInUser,
                    selectedNotifierIds
                )
            } catch (ex: Exception) {
                // Only catches failures before collection starts; the use case flow is collected
                // in a separate coroutine by launchIn, so its errors do not reach this block.
                _mobilePublisherNotifiersLoadingState.value =
                    MobilePublishersNotifierLoadingState.Error(ex)
            }
        }
    }

    private fun getMobilePublishers(
        networkIds: List<Int>,
        loggedInUser: UserDTO,
        selectedNotifierIds: List<Int>
    ) {
        // Every emission replaces the state with a fresh Success built from that emission's list.
        getMobilePublishersUseCase(networkIds).onEach {
            val sortedUsers = sortSproutUsers(it.get(), loggedInUser)
            val sproutUserUIData =
                convertToUiData(
                    sortedUsers,
                    selectedNotifierIds,
                    loggedInUser
                )
            _mobilePublisherNotifiersLoadingState.value =
                MobilePublishersNotifierLoadingState.Success(
                    sproutUserUIData
                )
        }.launchIn(viewModelScope)
    }

    init {
        // Starts the load once for each ViewModel instance.
        loadMobilePublishers()
    }
}
