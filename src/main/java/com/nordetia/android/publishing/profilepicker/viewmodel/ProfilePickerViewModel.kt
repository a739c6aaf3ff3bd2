/*
 * Backs a profile picker screen, exposing a search bar, a debounced search query, a filter-mode
 * flag, the profile groups and a header summary of what is selected. Groups from the repository's
 * available networks and group click events both feed one mediator, and the header and validity
 * flag are mapped from that mediator. Saving stores the chosen ids in the profile repository
 * first, because the Pinterest-board check and the last-used-network step both read the selection
 * back from the repository.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.data.repository.config.ConfigRepository
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.profilepicker.ui.ProfileHeader
import com.nordetia.android.publishing.profilepicker.util.NetworkMapper
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.babylon.components.util.Label
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import com.nordetia.expandablerecyclerview.data.Group
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfilePickerViewModel @Inject constructor(
    internal val publishingManager: PublishingManager,
    internal val networkMapper: NetworkMapper,
    val configRepository: ConfigRepository
) : ViewModel() {

    companion object {
        /**
         * Caps the icons shown in the header; any further selected groups are reported through
         * hiddenProfilesCount.
         */
        const val MAX_VISIBLE_PROFILE_HEADER_ITEMS = 4
    }

    /**
     * The callbacks reach queryChannel only when they are invoked, not while this property is
     * being initialized.
     */
    val utilityBarDataLiveData = createUtilityBarLiveData(
        onQueryChanged = ::onQueryChanged,
        onFocusChanged = ::onFocusChanged
    )

    private val queryChannel: BroadcastChannel<String> = ConflatedBroadcastChannel()
    /**
     * The conflated channel keeps only the latest query, and debounce waits 250 ms. Typing "a"
     * then "ab" within 250 ms emits only "ab", and repeating the same text emits nothing new.
     */
    val query = queryChannel.asFlow().debounce(250).distinctUntilChanged().asLiveData()

    /**
     * Set to true while the search field has focus and false when it loses focus.
     */
    private var _filterMode = MutableLiveData(false)
    val filterMode: MutableLiveData<Boolean> = _filterMode

    /**
     * Rebuilt each time the repository's list of available networks changes.
     */
    val profileGroups: LiveData<List<Group>> = Transformations.switchMap(
        publishingManager.profileRepository.getAvailableNetworks(),
        ProfilePickerViewModelSpecialInlinedSwitchMapClosure2(this)
    )
    /**
     * Merges rebuilt groups and click events, and profileHeader reads from it.
     */
    private val _profileGroups = MediatorLiveData<List<Group>>()
    private val _groupItemClickEvent = SingleLiveEvent<Group>()

    val profileHeader: LiveData<ProfileHeader> = _profileGroups.map { groups ->
        val filteredGroups = groups.filter { group -> group.items.any { it.isSelected } }
        // Groups A with 2 selected, B with 1 and C with none give filteredGroups [A, B] and a
        // total of 3.
        val totalSelectedNetworks = filteredGroups.map { group -> group.items.count { it.isSelected } }.sum()

        // For filtered groups [A, B, C, D, E], reversing gives [E, D, C, B, A] and takeLast(4)
        // gives [D, C, B, A], so hiddenNetworksCount is 5 - 4 = 1.
        val headerIcons: List<Any> =
            filteredGroups.reversed().takeLast(MAX_VISIBLE_PROFILE_HEADER_ITEMS).map { it.icon }

        // Counts hidden groups, not networks.
        val hiddenNetworksCount = filteredGroups.size - headerIcons.size

        return@map ProfileHeader(
            headerIcons = headerIcons,
            totalProfilesCount = totalSelectedNetworks,
            hiddenProfilesCount = hiddenNetworksCount
        )
    }

    /**
     * False when no item in any group is selected.
     */
    val isValid: LiveData<Boolean> = profileHeader.map { header ->
        header.totalProfilesCount > 0
    }

    init {
        // Runs after the property initializers, so both profileGroups and the mediator already
        // exist.
        _profileGroups.addSource(profileGroups, ProfilePickerViewModelClosure1x1(_profileGroups))

        _profileGroups.addSource(_groupItemClickEvent, ProfilePickerViewModelClosure1x2(_profileGroups))
    }

    /**
     * Has no backing field, so every read and write goes to the profile repository.
     */
    internal var selectedNetworkIds: Set<Int>
        get() = publishingManager.profileRepository.getSelectedNetworkIds()
        set(value) {
            publishingManager.profileRepository.setSelectedNetworkIds(value)
        }

    fun getSelectedNetworks(): List<Network> {
        // Falls back to an empty list while the repository LiveData has no value.
        return publishingManager.profileRepository.getSelectedNetworks().value ?: emptyList()
    }

    fun invokeGroupItemClickEvent(group: Group) {
        // Uses setValue, so this must be called on the main thread.
        _groupItemClickEvent.value = group
    }

    fun saveSelectedNetworks(selectedItemIds: Set<Int>) {
        selectedNetworkIds = selectedItemIds
        resetSelectedPinterestBoardIdsIfNeeded()
        saveLastUsedNetwork()
    }

    // The first selected pinterest profile is used as the basis for this logic.
    private fun resetSelectedPinterestBoardIdsIfNeeded() {
        // A selected Pinterest network with id 7 keeps a board whose networkId is 7. A board with
        // networkId 9, no Pinterest network or no board at all clears the board selection.
        val selectedNetwork = publishingManager.profileRepository.getSelectedNetworks().value?.firstOrNull { it.social.isPinterest }
        val selectedPinterestBoard = publishingManager.getComposeRepository().selectedPinterestBoards.value?.firstOrNull()

        if (selectedNetwork == null || selectedPinterestBoard == null) {
            publishingManager.getComposeRepository().setSelectedPinterestBoards(emptyList())
        } else if (selectedNetwork.id != selectedPinterestBoard.networkId) {
            publishingManager.getComposeRepository().setSelectedPinterestBoards(emptyList())
        }
    }

    private fun saveLastUsedNetwork() {
        viewModelScope.launch {
            // Suspends until the group flow emits, and the launched work is cancelled if the
            // ViewModel is cleared first.
            val group = publishingManager.groupsRepository.legacySelectedGroupFlow.first()
            val composeType = publishingManager.getComposeRepository().composeType.value
            val retweetMetaData = publishingManager.getComposeRepository().retweetMetaData.value
            val selectedNetworks = publishingManager.profileRepository.getSelectedNetworks()

            // A reply or retweet records only the first selected network as a type-to-id map.
            if (composeType is ComposeType.Reply || retweetMetaData != null) {
                selectedNetworks.value?.firstOrNull()?.let { network ->
                    val networkIdMap = hashMapOf<String, Int?>(network.type to network.id)
                    publishingManager.profileRepository.saveLastReplyNetworkUsed(
                        group,
                        networkIdMap
                    )
                }
            } else {
                // An empty selection records nothing.
                selectedNetworkIds.takeIf { it.isNotEmpty() }?.let {
                    publishingManager.profileRepository.saveLastNetworkUsed(
                        group,
                        it
                    )
                }
            }
        }
    }

    fun saveProfileGroupState(groupKey: String, expanded: Boolean) {
        publishingManager.profileRepository.saveProfileGroupState(groupKey, expanded)
    }

    private fun onQueryChanged(query: String): Job {
        return viewModelScope.launch {
            // The conflated channel replaces any unread value, so rapid sends keep only the last
            // query.
            queryChannel.send(query)
        }
    }

    private fun onFocusChanged(isFocused: Boolean) {
        _filterMode.value = isFocused
    }

    /**
     * Wires the search item's query and focus callbacks to this ViewModel and wraps it in a
     * liveData builder.
     */
    private fun createUtilityBarLiveData(
        onQueryChanged: (String) -> Unit,
        onFocusChanged: (Boolean) -> Unit
    ): LiveData<List<UtilityBarData>> {
        val searchUtilityBarDataItem = UtilityBarSearchDataItem(
            "",
            "",
            onQueryChanged,
            onFocusChanged = onFocusChanged,
            searchPlaceholder = Label.Resource(R.string.search_profiles),
            cancelText = Label.Resource(R.string.cancel)
        )
        return liveData(block = ProfilePickerViewModelCreateUtilityBarLiveDataClosure(searchUtilityBarDataItem))
    }
}
