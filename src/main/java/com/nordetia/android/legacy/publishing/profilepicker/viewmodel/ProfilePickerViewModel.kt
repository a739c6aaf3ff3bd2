/*
 * Backs a profile picker screen. It turns the repository's available and selected networks into
 * grouped profile lists, summarizes the selection into a header, and writes a confirmed selection
 * back to the publishing repositories. profileGroups feeds a private MediatorLiveData that also
 * takes group click events, and profileHeader and isValid are derived from that mediator, so all
 * three update only while something observes them. Search text and focus arrive through the
 * callbacks inside utilityBarDataFlow and end up in queryFlow and filterMode. saveSelectedNetworks
 * stores the chosen ids, then resets the dependent Instagram and Pinterest options and records the
 * last used networks, partly in viewModelScope coroutines that may finish after it returns.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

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
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.repository.config.ConfigRepository
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.profilepicker.ui.ProfileHeader
import com.nordetia.android.legacy.publishing.profilepicker.util.NetworkMapper
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class ProfilePickerViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val networkMapper: NetworkMapper,
    val configRepository: ConfigRepository,
) : ViewModel() {

    private val queryMutable = MutableStateFlow("")

    val queryFlow: StateFlow<String> = queryMutable

    /**
     * Set from the search field's focus callback: true while focused, false otherwise.
     */
    private var filterModeMutable = MutableStateFlow(false)

    val filterMode = filterModeMutable

    private val mobilePublishersNotifierSelected: Flow<List<Int>>
        get() = publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds.asFlow()

    /**
     * Rebuilt whenever the available networks or the story flag change. With a story selected,
     * groups are built from the selected networks alone; otherwise the selected mobile publisher
     * notifier ids are paired in as well. Each inner liveData block emits once per upstream
     * change, and distinctUntilChanged drops a list equal to the previous one.
     */
    val profileGroups: LiveData<List<Group>> = publishingManager.profileRepository
        .getAvailableNetworks()
        .zipWith(storySelected.asLiveData())
        .switchMap { (availableNetworks, storySelected) ->
            return@switchMap when (storySelected) {
                true -> publishingManager.profileRepository.selectedNetworks.switchMap { selectedNetworks ->
                    liveData { emit(loadProfileGroups(configRepository, availableNetworks, selectedNetworks)) }
                        .map { it }
                }
                else ->
                    publishingManager.profileRepository.selectedNetworks
                        .zipWith(mobilePublishersNotifierSelected.asLiveData())
                        .switchMap { (selectedNetworks, notifiers) ->
                            liveData {
                                emit(
                                    loadSelectedProfileGroups(
                                        configRepository,
                                        availableNetworks,
                                        selectedNetworks,
                                        notifiers
                                    )
                                )
                            }.map { it }
                        }
            }
        }.distinctUntilChanged()

    private val profileGroupsMediator = MediatorLiveData<List<Group>?>()
    private val groupItemClickEvent = SingleLiveEvent<Group?>()

    val profileHeader: LiveData<ProfileHeader> = profileGroupsMediator.map { profiles ->
        val profileGroups = profiles!!.filter { it.items.any { item -> item.isSelected } }
        val profilesCount = profileGroups.sumOf { it.items.count { profile -> profile.isSelected } }
        // Reversing and then taking the last four yields the first four groups in reverse order.
        // For selected groups A to F this gives D, C, B, A, and maximizedCount becomes 6 - 4 = 2.
        // With four or fewer groups it is 0.
        val logos = profileGroups.reversed().takeLast(MAX_VISIBLE_PROFILE_HEADER_ITEMS).map { it.icon }
        val maximizedCount = profileGroups.size - logos.size

        return@map ProfileHeader(
            profileIcons = logos,
            totalProfilesCount = profilesCount,
            maximizedCount = maximizedCount
        )
    }

    /**
     * True once at least one profile is selected anywhere.
     */
    private val isValidData = profileHeader.map { it.totalProfilesCount > 0 }

    companion object {
        const val MAX_VISIBLE_PROFILE_HEADER_ITEMS = 4
    }

    /**
     * This block must sit below profileGroups, the mediator and the event, because Kotlin runs
     * initializers in declaration order. The added sources are observed only while the mediator
     * has an active observer.
     */
    init {
        with(profileGroupsMediator) {
            // Each fresh profileGroups list replaces any list changed by clicks.
            addSource(profileGroups) { value = it }
            // Replace the clicked group in the current list with its updated instance
            addSource(groupItemClickEvent) {
                val profileGroupList = value?.toMutableList() ?: mutableListOf()
                val idx = profileGroupList.indexOf(it)
                profileGroupList[idx] = it!!
                value = profileGroupList
            }
        }
    }

    /**
     * The returned Job is dropped when this is passed as a (String) -> Unit callback, which Kotlin
     * allows through Unit coercion of callable references.
     */
    private fun onQueryChanged(query: String): Job = viewModelScope.launch {
        queryMutable.value = query
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        filterModeMutable.value = hasFocus
    }

    /**
     * Emits a single search-bar item whose text and focus callbacks drive queryFlow and
     * filterMode.
     */
    val utilityBarDataFlow = createUtilityBarDataFlow(::onQueryChanged, ::onFocusChanged)

    private fun createUtilityBarDataFlow(
        onQueryChanged: (String) -> Unit,
        onFocusChanged: (Boolean) -> Unit,
    ): Flow<List<UtilityBarSearchDataItem>> = flowOf(
        listOf(
            UtilityBarSearchDataItem(
                packageName = "",
                type = "",
                onTextChanged = onQueryChanged,
                onFocusChange = onFocusChanged,
                hint = Label.Resource.Simple(R.string.search_profiles_placeholder),
                rightText = Label.Resource.Simple(R.string.cancel),
            )
        )
    )

    fun isValid(): LiveData<Boolean> = isValidData

    /**
     * Reads the current value synchronously and falls back to an empty list when nothing is set
     * yet.
     */
    fun getSelectedNetworks(): List<Network> = publishingManager.profileRepository.selectedNetworks.value.orEmpty()

    /**
     * The ids are stored before the resets run, because the Pinterest check and the last-used save
     * both read the selected networks back from the repository.
     */
    fun saveSelectedNetworks(selectedNetworkIds: Set<Int>) {
        publishingManager.profileRepository.setLastSelectedNetworkIds(selectedNetworkIds)
        publishingManager.profileRepository.setSelectedNetworkIds(selectedNetworkIds)
        resetInstagramOptionShareToFeed()
        resetSelectedPinterestBoardIdsIfNeeded()
        saveLastUsedNetwork()
    }

    fun clearMobilePublishers() {
        publishingManager.mobilePublisherNotifiersRepository.disposeSelections()
    }

    /**
     * Selected boards are kept only when a Pinterest network is selected and the first board
     * belongs to it. For example, network id 7 with board networkId 7 keeps the boards, while
     * networkId 9 clears them. A missing network or board also clears them.
     */
    private fun resetSelectedPinterestBoardIdsIfNeeded() {
        val selectedPinterestNetwork = publishingManager.profileRepository.selectedNetworks.value?.find { it.socialEnum == SocialEnum.PINTEREST }
        val selectedPinterestBoard = publishingManager.pinterestBoardRepository.selectedPinterestBoards.value?.firstOrNull()
        when {
            selectedPinterestNetwork != null && selectedPinterestBoard != null -> {
                if (selectedPinterestNetwork.id != selectedPinterestBoard.networkId) {
                    publishingManager.pinterestBoardRepository.setSelectedPinterestBoards(emptyList())
                }
            }
            else -> {
                publishingManager.pinterestBoardRepository.setSelectedPinterestBoards(emptyList())
            }
        }
    }

    private fun resetInstagramOptionShareToFeed() {
        // The write runs in a coroutine and may complete after saveSelectedNetworks has returned.
        viewModelScope.launch {
            publishingManager.instagramOptionRepository.setShareReelsToFeed(true)
        }
    }

    private fun saveLastUsedNetwork() {
        viewModelScope.launch {
            // Suspends until the group flow emits once, so the compose type and networks below are
            // read only after that.
            val group = publishingManager.groupsRepository.getLegacySelectedGroupFlow().first()

            val composeType = publishingManager.composeRepository.getComposeType().value
            val repostMetaData = publishingManager.composeRepository.getRepostMetaData().value
            val networks = publishingManager.profileRepository.getSelectedNetworks()

            // Replies and reposts record a single entry mapping the first selected network's type
            // to its id, and nothing is saved if no network is selected.
            if (composeType == ComposeType.REPLY || repostMetaData != null) {
                val network = networks.value?.firstOrNull() ?: return@launch
                val replyHashMap = hashMapOf(network.type to network.id)
                publishingManager.profileRepository.saveLastReplyNetworkUsed(group, replyHashMap)
            } else {
                val networkIds = publishingManager.profileRepository.getSelectedNetworkIds()
                // An empty or missing id set skips the save.
                val networkIdsSet = networkIds.value?.takeIf { it.isNotEmpty() } ?: return@launch
                publishingManager.profileRepository.saveLastNetworkUsed(group, networkIdsSet)
            }
        }
    }

    fun invokeGroupItemClickEvent(group: Group) {
        // The mediator's click source picks this up and swaps the matching group into the current
        // list.
        groupItemClickEvent.value = group
    }

    fun saveProfileGroupState(groupKey: String, expanded: Boolean) {
        publishingManager.profileRepository.saveProfileGroupState(groupKey, expanded)
    }

    /**
     * This is a getter with no backing field, so the profileGroups initializer above can use it
     * even though it is declared later.
     */
    val storySelected: Flow<Boolean>
        get() = publishingManager.storyRepository.isStorySelected
}
