/*
 * Backs the asset filter screens. It exposes the filter repository's digest and asset-type lists
 * as LiveData, and turns user clicks into UI events or navigation items posted on two broadcast
 * buses, which views collect through the shared flows here. Asset-type clicks and tag choices go
 * to AssetLibraryConfigRepository, which holds the filter state. The tag section first reads the
 * selected group's config, so the tag screen opens with the stored tag ids and match-all flag.
 * Every handler launches in viewModelScope and returns its Job, so pending work is cancelled when
 * the ViewModel is cleared.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.tagging.v2.common.repository.extensions.toLegacy
import com.nordetia.android.legacy.util.BroadcastEventBus

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AssetFilterViewModel @Inject constructor(
    private val repository: AssetLibraryConfigRepository,
    private val tagsRepository: TagsRepository,
    private val groupRepository: GroupRepository,
    private val broadcastUIEventBus: BroadcastEventBus<AssetFilterUIEvent>,
    private val broadcastNavEventBus: BroadcastEventBus<AssetFilterNavItem>
) : ViewModel() {

    /**
     * The bus is collected only while at least one collector is subscribed. With no replay, a
     * collector that arrives late gets none of the events posted before it subscribed.
     */
    val assetFilterUIEventsFlow: SharedFlow<AssetFilterUIEvent> = broadcastUIEventBus.events.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    val assetFilterNavEventsFlow: SharedFlow<AssetFilterNavItem> = broadcastNavEventBus.events.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed()
    )

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers, and
     * keeps collecting briefly after the last one leaves.
     */
    val digestDataLiveData: LiveData<List<AssetsFilterDigestUIData>> = repository.digestDataFlow.asLiveData()

    val assetTypesDataLiveData: LiveData<List<AssetsFilterTypeUIData>> = repository.assetTypesDataFlow.asLiveData()

    // ---------------------------------------------------------------------------------------------
    // Handle events
    // ---------------------------------------------------------------------------------------------

    /**
     * On back button clicked.
     */
    fun onClickBack() = viewModelScope.launch {
        broadcastUIEventBus.postEvent(AssetFilterUIEvent.NavigateBackOnce)
    }

    /**
     * On confirm clicked.
     */
    fun onClickConfirm() = emitDismissEvent()

    /**
     * On authors section clicked.
     */
    fun onClickSectionAuthors() = navigateTo(AssetFilterNavItem.Authors)

    /**
     * On tags section clicked.
     */
    fun onClickSectionTags() = viewModelScope.launch {
        // With no selected group, the click is ignored and no navigation item is posted.
        val currentGroupId = groupRepository.getSelectedGroupId() ?: return@launch
        val configDTO = repository.getApiConfigFlow(currentGroupId)
        val tagIds = configDTO.tags
        val matchAll = configDTO.tagsMatchAll
        navigateTo(AssetFilterNavItem.Tags(tagIds, matchAll))
    }

    /**
     * On type section clicked.
     */
    fun onClickSectionTypes() = navigateTo(AssetFilterNavItem.Type)

    /**
     * On asset type clicked.
     */
    fun onClickAssetType(assetType: AssetEntityDTO.Type) = viewModelScope.launch {
        repository.onClickAssetType(assetType)
    }

    /**
     * On asset type long clicked.
     */
    fun onLongClickAssetType() = viewModelScope.launch {
        repository.bulkSelectAssetTypes()
    }

    fun navigateTo(navItem: AssetFilterNavItem) = viewModelScope.launch {
        broadcastNavEventBus.postEvent(navItem)
    }

    /**
     * Emit dismiss filter event.
     */
    private fun emitDismissEvent() = viewModelScope.launch {
        broadcastUIEventBus.postEvent(AssetFilterUIEvent.DismissFilter)
    }

    // ---------------------------------------------------------------------------------------------
    // Tags
    // ---------------------------------------------------------------------------------------------

    fun onTagIdsSet(tagIds: Set<Int>, matchAll: Boolean, dialogSaved: Boolean) = viewModelScope.launch {
        // Takes only the first emission of the tags flow and keeps the tags whose id is in tagIds,
        // so ids missing from that list are dropped. For example, tagIds {3, 7} against stored
        // tags 1, 3 and 5 yields only tag 3.
        val addedTags = tagsRepository.tagsFlow
            .first()
            .filter { tagIds.contains(it.id) }
            .map { it.toLegacy() }
        updateTagFilterOptions(addedTags, matchAll, dialogSaved)
    }

    private suspend fun updateTagFilterOptions(addedTags: List<Tag>, matchAll: Boolean, dialogSaved: Boolean) {
        repository.updateEnabledTags(addedTags)
        repository.updateMatchAll(matchAll)
        // Dismiss is posted only after both repository updates have returned, so a saved dialog
        // closes with the new tags and match-all flag already stored.
        if (dialogSaved) {
            emitDismissEvent()
        }
    }
}
