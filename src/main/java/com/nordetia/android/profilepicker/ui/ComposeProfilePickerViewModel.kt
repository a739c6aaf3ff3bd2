package com.nordetia.android.profilepicker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.repository.config.ConfigRepository
import com.nordetia.android.legacy.publishing.profilepicker.util.NetworkMapper
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel which is exposed to Compose to perform operations on States that Compose UI reads and
 * we need to alter them in the UI (without the Fragment - non-Compose component - touching them).
 */
class ComposeProfilePickerViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val networkMapper: NetworkMapper,
    val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * The full list of [Group].
     */
    private val _profileGroups: MediatorLiveData<List<Group>> = MediatorLiveData()

    /**
     * Profile groups built from the available and selected networks, depending on whether a story
     * is selected.
     */
    private val profileGroups: LiveData<List<Group>> =
        publishingManager.profileRepository.availableNetworks
            .zipWith(storySelected.asLiveData())
            .switchMap { (availableNetworks, isStorySelected) ->
                if (isStorySelected)
                    // Both branches rebuild the groups whenever the selected networks change; only
                    // the closure used to build them differs with story selection.
                    publishingManager.profileRepository.selectedNetworks.switchMap { selectedNetworks ->
                        liveData(
                            block = ComposeProfilePickerViewModelProfileGroupsClosure1x1x1(this, availableNetworks, selectedNetworks)
                        ).map { it }
                    }
                else
                    publishingManager.profileRepository.selectedNetworks.switchMap { selectedNetworks ->
                        liveData(
                            block = ComposeProfilePickerViewModelProfileGroupsClosure1x2x1(this, availableNetworks, selectedNetworks)
                        ).map { it }
                    }
            }
            .distinctUntilChanged()

    /**
     * Read on each access and referenced in profileGroups' initializer above it, so this getter
     * must stay free of backing state that would not yet be initialized.
     */
    val storySelected: Flow<Boolean> get() = publishingManager.storyRepository.isStorySelected

    /**
     * Upon clicking on a [Group] in Compose UI, this is fired. It is observed by [_profileGroups]
     * to update the selected profiles and the clicked group.
     */
    private val _groupItemClickEvent: SingleLiveEvent<Group> = SingleLiveEvent()

    init {
        // Repository groups overwrite the mediator's value wholesale; a null emission clears it.
        _profileGroups.addSource(
            profileGroups,
            ComposeProfilePickerViewModelSamAndroidxLifecycleObserverClosure0 { groups: List<Group>? ->
                _profileGroups.value = groups
            }
        )

        // Click events are merged into the same mediator as the repository groups, so the UI
        // reflects a toggle at once. The next emission from profileGroups replaces this local
        // edit.
        _profileGroups.addSource(
            _groupItemClickEvent,
            ComposeProfilePickerViewModelSamAndroidxLifecycleObserverClosure0 { group: Group? ->
                updateSelectedNetworkIds(group!!)
                // The list is copied before the clicked group is written back, so observers of the
                // old list never see it mutate. If the group is not in the list, indexOf gives -1
                // and the assignment throws.
                _profileGroups.value = _profileGroups.value.orEmpty().toMutableList().also {
                    it[it.indexOf(group)] = group
                }
            }
        )
    }

    /**
     * Updates the selected profile ids from the items of a toggled [Group]. They are handed to the
     * repository in [saveSelectedNetworks].
     */
    private fun updateSelectedNetworkIds(group: Group) {
        // Every item of the group is applied, so toggling a group updates all of its profile ids,
        // not only the changed ones.
        group.items.forEach { item ->
            with(_selectedNetworkIds) {
                // Optimistic retry loop: re-reads the set and retries until compareAndSet
                // succeeds, so a concurrent update between the read and the write is never lost.
                // Sets are immutable, so each pass builds a new one.
                do {
                    val oldSet = value
                    // The item's current isSelected flag decides the result, so re-applying the
                    // same group is idempotent: adding an id already present or removing an absent
                    // one leaves the set unchanged.
                    val newSet = if (item.isSelected) {
                        oldSet + item.id
                    } else {
                        oldSet - item.id
                    }
                } while (!compareAndSet(oldSet, newSet))
            }
        }
    }

    /**
     * Search utility bar data shown in the profile picker.
     */
    val utilityBarDataFlow: Flow<List<UtilityBarSearchDataItem>> =
        createUtilityBarDataFlow(ComposeProfilePickerViewModelUtilityBarDataFlowClosure(this))

    /**
     * Holds the current search query typed in the utility bar.
     */
    private val _queryFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Read-only view of the query; writes go through onQueryChanged.
     */
    val queryFlow: StateFlow<String> = _queryFlow

    /**
     * This flow is combined with [queryFlow] and [profileGroups] in [profilePickerUIStateFlow] to
     * show the selected profile list if any.
     */
    private val profileHeaderStateFlow: StateFlow<ProfilePickerSelectedProfilesUIState> =
        ComposeProfilePickerViewModelSpecialInlinedMapClosure(_profileGroups.asFlow())
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ProfilePickerSelectedProfilesUIState()
            )

    /**
     * This flow represents if the profile selection is valid.
     */
    val isValid: Flow<Boolean> = ComposeProfilePickerViewModelSpecialInlinedMapClosure2(profileHeaderStateFlow)

    /**
     * List of [Network.id] of currently selected profiles. This gets derived from keeping internal
     * state of profile toggle.
     */
    private val _selectedNetworkIds: MutableStateFlow<Set<Int>> = MutableStateFlow(
        publishingManager.profileRepository.selectedNetworks.value?.map { it.id }?.toSet().orEmpty()
    )

    /**
     * UI state combining the query, the selected profiles header and the profile groups.
     */
    val profilePickerUIStateFlow: StateFlow<ProfilePickerUIState> =
        combine(
            queryFlow,
            profileHeaderStateFlow,
            profileGroups.asFlow(),
            ComposeProfilePickerViewModelProfilePickerUIStateFlowClosure(),
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ProfilePickerUIState())

    /**
     * Updates [queryFlow] with the typed [query].
     */
    fun onQueryChanged(query: String): Job = viewModelScope.launch {
        // A StateFlow ignores a value equal to the current one, so typing the same query twice
        // emits once.
        _queryFlow.value = query
    }

    /**
     * Fired from Compose UI on [Group] clicking.
     */
    fun invokeGroupItemClickEvent(group: Group) {
        // SingleLiveEvent delivers each click once, so a recreated observer does not replay an old
        // toggle.
        _groupItemClickEvent.value = group
    }

    /**
     * Saves whether the group with [groupKey] is expanded.
     */
    fun saveProfileGroupState(groupKey: String, expanded: Boolean) {
        // Delegates straight to the repository; the expanded state is not held in this ViewModel.
        publishingManager.profileRepository.saveProfileGroupState(
            groupKey = groupKey,
            isExpanded = expanded
        )
    }

    private fun createUtilityBarDataFlow(
        onDeleteAssetClicked: (String) -> Unit
    ): Flow<List<UtilityBarSearchDataItem>> {
        // The delete callback is the only behaviour passed in; query and asset start empty.
        val searchBarData = UtilityBarSearchDataItem(
            query = "",
            asset = "",
            onDeleteAssetClicked = onDeleteAssetClicked,
            onAssetDeleteLabel = Label.Resource.Simple(com.nordetia.android.R.string.search_profiles_placeholder),
            onCancelClickListenerLabel = Label.Resource.Simple(com.nordetia.android.R.string.cancel)
        )

        // Emits this one list once and completes; the bar data never changes afterwards.
        return flowOf(listOf(searchBarData))
    }

    /**
     * Saves the selected profiles and resets the options that depend on them.
     */
    fun saveSelectedNetworks() {
        // Both the last-selected and the current ids get the same snapshot of the toggled set, and
        // this happens before the resets below, which read the repository's selected networks.
        publishingManager.profileRepository.setLastSelectedNetworkIds(_selectedNetworkIds.value)
        publishingManager.profileRepository.setSelectedNetworkIds(_selectedNetworkIds.value)

        resetInstagramOptionShareToFeed()
        resetSelectedPinterestBoardIdsIfNeeded()
        saveLastUsedNetwork()
    }

    /**
     * Resets the Pinterest's selected Board IDs to avoid using a Board ID from a previously
     * selected Pinterest profile.
     */
    private fun resetSelectedPinterestBoardIdsIfNeeded() {
        // Only the first selected Pinterest profile and the first selected board are compared.
        val selectedPinterestNetwork = publishingManager.profileRepository.selectedNetworks.value?.firstOrNull {
            it.socialEnum == SocialEnum.PINTEREST
        }

        val selectedPinterestBoard = publishingManager.pinterestBoardRepository.selectedPinterestBoards.value?.firstOrNull()

        val isAnyPinterestProfileInvalidAndPinterestBoardValid =
            selectedPinterestNetwork != null && selectedPinterestBoard != null && selectedPinterestNetwork.id != selectedPinterestBoard.networkId

        // Boards are cleared when no Pinterest profile is selected, when no board is selected, or
        // when the board belongs to a different profile than the selected one. They are kept only
        // when the board's networkId matches the selected Pinterest profile.
        if (selectedPinterestNetwork == null || selectedPinterestBoard == null || isAnyPinterestProfileInvalidAndPinterestBoardValid) {
            publishingManager.pinterestBoardRepository.setSelectedPinterestBoards(boards = listOf())
        }
    }

    /**
     * Sets the instagram option share to feed option back to true.
     */
    private fun resetInstagramOptionShareToFeed() {
        // Runs in viewModelScope, so saveSelectedNetworks returns before this write finishes, and
        // it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            publishingManager.instagramOptionRepository.setShareReelsToFeed(true)
        }
    }

    /**
     * Remembers the last used profiles for the current group, or the first selected profile when
     * replying or reposting.
     */
    private fun saveLastUsedNetwork() {
        viewModelScope.launch {
            // Suspends until the selected group flow emits once; the save below is skipped if the
            // scope is cancelled before then.
            val currentGroup = publishingManager.groupsRepository.getLegacySelectedGroupFlow().first()
            val composeType = publishingManager
                .composeRepository
                .composeType
                .value
            val repostMetaData = publishingManager
                .composeRepository
                .repostMetaData
                .value
            val lastSelectedNetwork = publishingManager.profileRepository.selectedNetworks

            // Replies and reposts remember a single profile keyed by its network type, for example
            // a selected profile of type T with id 7 is stored as {T=7}. Other compose types
            // remember the full id set.
            if (composeType == ComposeType.REPLY || repostMetaData != null) {
                lastSelectedNetwork.value?.firstOrNull()?.let { selectedNetwork ->
                    publishingManager.profileRepository.saveLastReplyNetworkUsed(
                        group = currentGroup,
                        networkMap = HashMap<String, Int>().apply {
                            put(selectedNetwork.type, selectedNetwork.id)
                        }
                    )
                }
            } else {
                // An empty selection is not saved, so the last used profiles for the group are
                // kept.
                publishingManager.profileRepository.selectedNetworkIds.value?.takeIf { it.isNotEmpty() }?.let { selectedNetworkIds ->
                    publishingManager.profileRepository.saveLastNetworkUsed(
                        group = currentGroup,
                        networks = selectedNetworkIds
                    )
                }
            }
        }
    }

    /**
     * The header shows at most this many selected profiles.
     */
    companion object {
        /**
         * Number of profiles to be shown in the header.
         */
        const val MAX_VISIBLE_PROFILE_HEADER_ITEMS = 4
    }
}
