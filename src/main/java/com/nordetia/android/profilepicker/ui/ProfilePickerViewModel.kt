/*
 * Keeps the profile picker screen state in one MutableStateFlow. The state is filled by combining
 * the repository's available networks, selected networks and story-selection flows, and user
 * actions change it. Expanding, selecting and clearing change only this local state.
 * saveSelectedNetworks then writes the chosen network ids to the profile repository, resets the
 * Instagram share-to-feed option, checks the Pinterest board selection and records the last used
 * network. After every selection change the summary header is rebuilt from the profile states.
 */
package com.nordetia.android.profilepicker.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.repository.config.ConfigRepository
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ProfilePickerViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    internal val stateMapper: SocialProfileStateMapper,
    val configRepository: ConfigRepository
) : ViewModel() {

    companion object {
        /**
         * Caps how many network icons the selection summary shows; any further selected networks
         * are reported through overflowCount instead.
         */
        const val MAX_VISIBLE_PROFILE_HEADER_ITEMS = 4
    }

    internal val _screenUIState = MutableStateFlow(ProfilePickerUIState())
    /**
     * Exposes the very same MutableStateFlow instance as _screenUIState, so the update blocks
     * below can read screenUIState.value to get the current state.
     */
    val screenUIState: MutableStateFlow<ProfilePickerUIState> = _screenUIState

    init {
        // Starts collecting as soon as the ViewModel is created, so the screen state fills without
        // any explicit call from the UI.
        observeProfilePickerData()
    }

    private fun observeProfilePickerData() {
        viewModelScope.launch {
            // combine waits until each of the three sources has emitted once; after that, any new
            // value from one source re-runs
            // ProfilePickerViewModelObserveProfilePickerDataClosure1x1 with the latest values and
            // hands its result to ProfilePickerViewModelObserveProfilePickerDataClosure1x2.
            combine(
                publishingManager.profileRepository.availableNetworks.asFlow(),
                publishingManager.profileRepository.selectedNetworks.asFlow(),
                isStorySelectedFlow(),
                ProfilePickerViewModelObserveProfilePickerDataClosure1x1(this@ProfilePickerViewModel)
            ).collect(ProfilePickerViewModelObserveProfilePickerDataClosure1x2(this@ProfilePickerViewModel))
        }
    }

    fun onQueryChanged(query: String) {
        _screenUIState.update {
            screenUIState.value.copy(query = query)
        }
    }

    private fun isStorySelectedFlow(): Flow<Boolean> {
        return publishingManager.composeRepository.isStorySelected
    }

    fun saveSelectedNetworks() {
        // Gathers the networkId of every selected profile across all social groups; for example,
        // two selected Twitter profiles and one Facebook profile give three ids.
        val networkIdList = screenUIState.value.socialProfilesStates
            .flatMap { state ->
                state.profiles
                    .filter { profile -> profile.isSelected }
                    .map { selectedProfile -> selectedProfile.networkId }
            }

        // toSet drops duplicate ids, and the same set is stored both as the last selection and as
        // the current selection.
        val selectedIds = networkIdList.toSet()
        publishingManager.profileRepository.setLastSelectedNetworkIds(selectedIds)
        publishingManager.profileRepository.setSelectedNetworkIds(selectedIds)

        // These steps run after the ids are stored because they read the selection from the
        // repositories, not from the screen state.
        resetInstagramOptionShareToFeed()
        resetSelectedPinterestBoardIdsIfNeeded()
        saveLastUsedNetwork()
    }

    private fun resetSelectedPinterestBoardIdsIfNeeded() {
        // Finds the first selected network whose social type is Pinterest, or null when no
        // Pinterest profile is selected.
        val selectedProfile = publishingManager.profileRepository.selectedNetworks.value
            ?.firstOrNull { it.socialEnum == SocialEnum.PINTEREST }

        val selectedBoard = publishingManager.pinterestBoardRepository.selectedPinterestBoards.value
            ?.firstOrNull()

        // With no selected Pinterest profile or no chosen board, the board selection is always
        // emptied.
        if (selectedProfile == null || selectedBoard == null) {
            publishingManager.pinterestBoardRepository.setSelectedPinterestBoards(emptyList())
            return
        }

        // reset the selected board if changed or not a selected network
        if (selectedProfile.id != selectedBoard?.networkId) {
            // A board is kept only when its networkId equals the id of the selected Pinterest
            // profile.
            publishingManager.pinterestBoardRepository.setSelectedPinterestBoards(emptyList())
        }
    }

    /**
     * Resets whether the Instagram Reel or a single Instagram Photo or Video is shared to the Instagram Feed
     */
    private fun resetInstagramOptionShareToFeed() {
        viewModelScope.launch {
            // Every save restores share-to-feed to true, inside a coroutine on the ViewModel
            // scope.
            publishingManager.instagramOptionRepository.setShareReelsToFeed(true)
        }
    }

    private fun saveLastUsedNetwork() {
        viewModelScope.launch {
            // Suspends until the selected-group flow emits its first value.
            val selectedGroup = publishingManager.groupsRepository.legacySelectedGroupFlow.first()!!
            val composeType = publishingManager.composeRepository.composeType.value
            val repostMetaData = publishingManager.composeRepository.repostMetaData.value
            val selectedNetworks = publishingManager.profileRepository.selectedNetworks
            // A normal compose (not a reply and no repost metadata) saves the whole non-empty id
            // set; a reply or repost saves only the first selected network, as a map from its type
            // to its id.
            if (composeType != ComposeType.REPLY && repostMetaData == null) {
                publishingManager.profileRepository.selectedNetworkIds.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        publishingManager.profileRepository.saveLastNetworkUsed(selectedGroup, it)
                    }
            } else {
                selectedNetworks.value?.firstOrNull()?.let {
                    publishingManager.profileRepository.saveLastReplyNetworkUsed(
                        selectedGroup,
                        hashMapOf(it.type to it.id)
                    )
                }
            }
        }
    }

    //region ProfilePicker Actions

    fun socialExpandToggled(socialEnum: SocialEnum) {
        Timber.e("Event Detected: $socialEnum Toggled!")

        _screenUIState.update {
            // Flips isExpanded only for the group whose social matches; the summary is not rebuilt
            // because expanding a group does not change the selection.
            screenUIState.value.copy(
                socialProfilesStates = screenUIState.value.socialProfilesStates.toMutableList().map { state ->
                    state.copy(
                        isExpanded = if (state.social == socialEnum) !state.isExpanded
                        else state.isExpanded
                    )
                }
            )
        }
    }

    fun profileSelected(networkId: Int) {
        _screenUIState.update {
            val updatedState = screenUIState.value.socialProfilesStates.toMutableList().map { state ->
                state.copy(
                    profiles = state.profiles.toMutableList().map { profileState ->
                        val isProfileSelected = if (profileState.networkId == networkId) {
                            Timber.e("$networkId selection toggled!")
                            !profileState.isSelected
                        } else {
                            val isMatchingNetworkSelected =
                                state.profiles.any { it.networkId == networkId }
                            // If a SINGLE SELECTION profile picker is selected, and a profile inside this network is
                            //  the current selected network, deselect the old selected network.
                            if (state.selectionType != Group.Selection.SINGLE || !isMatchingNetworkSelected) {
                                profileState.isSelected
                            } else {
                                false
                            }
                        }
                        profileState.copy(isSelected = isProfileSelected)
                    },
                )
            }

            // The summary is rebuilt from the same updated list, so the counts and icons match the
            // new selection.
            screenUIState.value.copy(
                selectedSummaryState = getSelectionSummaryState(updatedState),
                socialProfilesStates = updatedState
            )
        }
    }

    fun clearSelectedNetworks() {
        Timber.e("Event Detected: Clear Profile Selections!")
        // Clearing the story runs in its own coroutine, so the profile states below are cleared at
        // once without waiting for it.
        viewModelScope.launch {
            // When the user clears their selected networks we also clear the story selection.
            val isStorySelected = isStorySelectedFlow().firstOrNull() ?: false
            if (isStorySelected) {
                publishingManager.composeRepository.toggleStorySelected()
            }
        }

        _screenUIState.update {
            val updatedState = screenUIState.value.socialProfilesStates.toMutableList().map { state ->
                state.copy(
                    profiles = state.profiles.toMutableList().map { profile ->
                        profile.copy(isSelected = false)
                    }
                )
            }

            screenUIState.value.copy(
                selectedSummaryState = getSelectionSummaryState(updatedState),
                socialProfilesStates = updatedState
            )
        }
    }

    //endregion

    /**
     * Generates a summary of the currently selected social profiles, including the count and a list of
     * network icons for the selected profiles.
     */
    internal fun getSelectionSummaryState(socialProfileStates: List<SocialProfilesState>): SelectedSummaryState {
        // Keeps, in list order, the groups with at least one selected profile; the count adds up
        // the selected profiles across all groups.
        val selectedSocialProfiles = socialProfileStates.filter { it.profiles.any { it.isSelected } }
        val selectedProfileCount = socialProfileStates.sumOf { it.profiles.count { it.isSelected } }

        // takeLast keeps the last groups; for example, six groups with selections give icons for
        // groups three to six and an overflowCount of 2.
        val displayedIcons = selectedSocialProfiles
            .takeLast(MAX_VISIBLE_PROFILE_HEADER_ITEMS)
            .map { NetworkIcon(it.social.networkIconDrawableResLarge(), it.social.displayNameStringRes()) }

        val overflowCount = selectedSocialProfiles.size - displayedIcons.size

        return SelectedSummaryState(selectedProfileCount, displayedIcons, overflowCount)
    }

}
