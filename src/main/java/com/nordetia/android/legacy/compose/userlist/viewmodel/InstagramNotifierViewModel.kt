/*
 * Drives a screen for picking who gets Instagram notifications. On creation it finds the first
 * selected Instagram network, asks the repository to load that network's notifiers, then turns
 * each list the repository emits into a Success state of UI rows. Those rows put the logged-in
 * user first and mark who is currently selected. The loading state goes from Preloading to
 * Loading, then to Error or Success. Selection is read only once, at start-up, so later selection
 * changes do not re-mark rows already emitted.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.views.SproutUserUIData
import com.nordetia.android.legacy.compose.userlist.repository.InstagramNotifierRepository
import com.nordetia.android.legacy.compose.userlist.view.InstagramNotifierLoadingState
import com.nordetia.android.legacy.data.repository.team.extensions.toDTO
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InstagramNotifierViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val instagramNotifierRepository: InstagramNotifierRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Exposes the notifier-selection LiveData as a Flow.
     */
    val selectedNotifiers: Flow<List<Int>> =
        publishingManager.instagramNotifiersRepository.selectedNotifierIds.asFlow()

    private val _instagramNotifiersLoadingState: MutableStateFlow<InstagramNotifierLoadingState> =
        MutableStateFlow(InstagramNotifierLoadingState.Preloading)
    val instagramNotifiersLoadingState: StateFlow<InstagramNotifierLoadingState> =
        _instagramNotifiersLoadingState

    init {
        viewModelScope.launch {
            _instagramNotifiersLoadingState.value = InstagramNotifierLoadingState.Loading
            // A null network list is handled the same as having no Instagram network.
            val instagramNetwork = publishingManager.profileRepository.getSelectedNetworks().value?.find { it.isInstagram() }
            val me = userRepository.getUser()

            // Collection below still runs after either Error, so a later emission from the
            // notifier stream replaces the Error with Success.
            if (instagramNetwork == null) {
                _instagramNotifiersLoadingState.value = InstagramNotifierLoadingState.Error(Exception("No Instagram network selected"))
            } else {
                try {
                    instagramNotifierRepository.loadInstagramNotifiers(instagramNetwork.id)
                } catch (e: Exception) {
                    _instagramNotifiersLoadingState.value = InstagramNotifierLoadingState.Error(e)
                }
            }

            // Suspends until the selection holds a value, then keeps that single snapshot for
            // every emission below.
            val selected = selectedNotifiers.first()
            // launchIn(this) starts a child of the init coroutine, so collection goes on until
            // viewModelScope is cancelled.
            instagramNotifierRepository.getInstagramNotifiers()
                .onEach { notifiers ->
                    _instagramNotifiersLoadingState.value = InstagramNotifierLoadingState.Success(
                        convertToUiData(
                            sortSproutUsers(
                                notifiers,
                                me
                            ),
                            selected,
                            me
                        )
                    )
                }
                .launchIn(this)
        }
    }

    // Logged-in user comes first, everyone else is ordered by full name.
    fun sortSproutUsers(
        users: List<SproutUser>,
        loggedInUser: UserDTO?
    ): List<SproutUser> {
        return users.sortedWith { leftHs, rightHs ->
            when {
                // A null logged-in user matches nobody here, so the list is sorted purely by name.
                loggedInUser?.id == leftHs.id -> -1
                loggedInUser?.id == rightHs.id -> 1
                else -> {
                    // Missing name parts become empty strings, so a user with no first name gets a
                    // key such as " Lee", which sorts before "Ann Lee" because of the leading
                    // space.
                    val name1 =
                        (leftHs.firstName ?: "") + " " + (leftHs.lastName ?: "")
                    val name2 =
                        (rightHs.firstName ?: "") + " " + (rightHs.lastName ?: "")
                    // The comparison is case-sensitive, so "Zed" sorts before "bob".
                    name1.compareTo(name2)
                }
            }
        }
    }

    private fun convertToUiData(
        notifiers: List<SproutUser>,
        selectedNotifierIds: List<Int>,
        loggedInUser: UserDTO?
    ): List<SproutUserUIData> {
        return notifiers.map {
            val author = it.toDTO()
            // With no logged-in user, every row gets false.
            val isLoggedInUser = loggedInUser?.id == author.id
            SproutUserUIData(
                author,
                author.getDisplayName(),
                author.avatarUrl,
                author.isOnline,
                selectedNotifierIds.contains(it.id),
                isLoggedInUser
            )
        }
    }

    fun onClickTeamMember(author: SproutUserDTO, selected: Boolean) {
        // Selection is single-choice: selecting replaces any earlier id, and deselecting clears
        // the whole selection.
        if (selected) {
            publishingManager.instagramNotifiersRepository.setNotifierIds(listOf(author.id))
        } else {
            publishingManager.instagramNotifiersRepository.setNotifierIds(listOf())
        }
    }
}
