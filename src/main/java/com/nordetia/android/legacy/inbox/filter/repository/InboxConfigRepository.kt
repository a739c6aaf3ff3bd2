/*
 * Builds and holds the inbox filter configuration for the current customer and group, and turns it
 * into the LiveData and Flows that the filter screens and the Utility Bar read. The stored entity
 * comes from the DAO through a switchMap on global data. It is resolved into an InboxConfigDTO
 * with its networks, tags, keywords and saved view, then copied into the public
 * inboxConfigLiveData mediator. That mediator is a working copy: the setter and bulk-select
 * methods overwrite its value in memory, and only persistConfigIfChanged writes it back through
 * the DAO. Any new emission from the stored chain replaces unsaved edits. Search query and
 * result-state flows are combined with the working copy in getInboxConfigLiveData.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.extensions.toDTO
import com.nordetia.android.legacy.inbox.filter.extensions.toEntity
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao
import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxConfigEntity
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.inbox.filter.view.timerange.KEY_PREVIOUS_90_DAYS
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.InboxConfigMessageTypes
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

/**
 * Mediator repository that combines [GlobalDataRepository], [TagsRepository],
 * [BrandKeywordRepository], [SavedViewRepository], and [NetworksRepository].
 *
 * Responsible for creating the filter UI data.
 */
@Singleton
class InboxConfigRepository @Inject constructor(
    private val configDao: InboxConfigDao,
    private val filterUIDataFactory: InboxFilterUIDataFactory,
    private val networksRepository: NetworksRepository,
    private val tagsRepository: TagsRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
    private val savedViewRepository: SavedViewRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val permissionRepository: PermissionRepository,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
) {

    /**
     * Backing source for one-shot engagement events. scrollMessageStreamToTop is the only method
     * here that writes to it, and callers only see the read-only view below.
     */
    private val _uiEventLiveData = MutableLiveData<Event<EngagementUIEvent>>()
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

    /**
     * Written by toggleActionMode. The mutable instance is also handed to the Utility Bar factory,
     * which can therefore post to it as well.
     */
    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    /** Stored config for the current customer and group. */
    private val _inboxConfigEntityLiveData =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
        }
    /**
     * Copies each entity emitted by the DAO-backed chain. Because that chain is a switchMap on
     * global data, changing customer or group swaps in the other group's query. A null entity
     * means nothing is stored yet, and the downstream switchMaps turn that into AbsentLiveData
     * instead of a DTO.
     */
    private val inboxConfigEntityMediatorLiveData = MediatorLiveData<InboxConfigEntity?>().apply {
        addSource(_inboxConfigEntityLiveData) { entity ->
            this.value = entity
        }
    }

    /** Saved Views that belong to the group. */
    private val inboxViewsDigestLiveData: LiveData<List<SavedViewDigestDTO>> =
        savedViewRepository.inboxViewsLiveData

    /** Keywords for filtering. */
    private val keywordsLiveData = brandKeywordRepository.keywordsLiveData

    /** Networks for filtering. */
    private val networksLiveData: LiveData<List<NetworkDTO>> =
        networksRepository.networksLiveData.map { list ->
            list.filter { network -> VALID_INBOX_NETWORKS.contains(network.socialEnum) }
        }

    /** Tags for filtering. */
    private val _tagsLiveData = tagsRepository.tagsLiveData
    /**
     * Tags are routed through a mediator so the same instance can be shared by the config's tags
     * and the digest filter data.
     */
    private val tagsLiveData = MediatorLiveData<List<Tag>>().apply {
        // Each tags emission replaces the mediator's value, so the config chain and the digest
        // filter data observe one shared instance.
        addSource(_tagsLiveData) { tags ->
            this.value = tags
        }
    }

    /** Message types that are valid for filtering. */
    private val messageTypes = InboxConfigMessageTypes.getValidTypes()
        .map {
            // Converts each valid raw message type into its InboxType. This fixed list is the pool
            // that bulkSelectMessageType draws from.
            InboxType.get(it)
        }

    /** Saved view enabled in the current config. */
    private val enabledInboxViewLiveData =
        inboxConfigEntityMediatorLiveData.switchMap { entity ->
            entity?.enabledInboxViewId?.let { savedViewRepository.getSavedViewLiveData(it) }
                ?: AbsentLiveData.create()
        }

    /**
     * Each nested switchMap drops its inner subscriptions whenever the outer source emits, so a
     * new entity rebuilds the whole resolution. A DTO is only produced once networks, tags,
     * keywords and the saved view have each emitted. Tags are filtered by id against the entity:
     * with tags [1, 2, 3] and enabledTagIds [2, 9], only tag 2 is kept, and id 9 is dropped
     * because no tag has it.
     */
    private val _inboxConfigLiveData: LiveData<InboxConfigDTO?> =
        inboxConfigEntityMediatorLiveData.switchMap { entity ->
            entity?.let {
                // the networks, tags and keywords enabled in this entity, not in the one (or group) before it
                networksRepository.getNetworksLiveData(it.enabledNetworkIds).switchMap { enabledNetworks ->
                    tagsLiveData.map { tags -> tags.filter { tag -> tag.id in it.enabledTagIds } }.switchMap { enabledGroupTags ->
                        brandKeywordRepository.getKeywordsLiveData(it.enabledKeywordIds).switchMap { enabledKeywords ->
                            enabledInboxViewLiveData.map { enabledInboxViewDTO ->
                                entity.toDTO(
                                    enabledNetworks = enabledNetworks,
                                    enabledTags = enabledGroupTags,
                                    enabledKeywords = enabledKeywords,
                                    enabledInboxView = enabledInboxViewDTO,
                                )
                            }
                        }
                    }
                }
            } ?: AbsentLiveData.create()
        }

    /**
     * Public working copy of the config. It follows _inboxConfigLiveData, but the update methods
     * below assign to it directly. persistConfigIfChanged detects edits by comparing the two
     * values.
     */
    val inboxConfigLiveData = MediatorLiveData<InboxConfigDTO?>().apply {
        addSource(_inboxConfigLiveData) { value = it }
    }

    /** Current search query. */
    private val _searchQueryStateFlow = MutableStateFlow<SearchQuery?>(null)
    /**
     * Read-only view of the query. setSearchQuery is the writer.
     */
    val searchQueryFlow: Flow<SearchQuery?> = _searchQueryStateFlow

    /**
     * Starts at None. setSearchResultState replaces it, and the combined searchResultStateFlow
     * reacts to each change.
     */
    private val _searchResultStateFlow = MutableStateFlow<ResultState>(ResultState.None)

    /** Search result state combined with the current search query. */
    val searchResultStateFlow: Flow<ResultState> =
        _searchResultStateFlow.combine(searchQueryFlow, InboxConfigRepositorySearchResultStateFlowClosure())
            .transformLatest(
                InboxConfigRepositorySpecialInlinedFlatMapLatestClosure(),
            )

    /** Enabled state of the filter pill in the Utility Bar. */
    private val enabledFilterPillFlow: Flow<Boolean> =
        InboxConfigRepositorySpecialInlinedMapClosure(searchResultStateFlow)

    /**
     * Starts as an empty string. The mutable instance is passed to the Utility Bar factory so that
     * the factory can update it.
     */
    private val _changingQueryLiveData = MutableLiveData("")
    val changingQueryLiveData: LiveData<String> = _changingQueryLiveData

    /**
     * Feeds searchResultStateFlow. An Unbounded state makes getInboxConfigLiveData fall back to
     * the default config instead of the working copy.
     */
    fun setSearchResultState(state: ResultState) {
        _searchResultStateFlow.value = state
    }

    /** Events for the Utility Bar. */
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    /**
     * The mutable backing field is what gets passed to the factory, so Utility Bar events
     * originate there.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        _utilityBarUIEventLiveData

    /** Exposes data to Utility Bar and updates on config changes. */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = filterUIDataFactory.createUtilityBarFlow(
        configFlow = _inboxConfigLiveData.asFlow(),
        searchQueryFlow = _searchQueryStateFlow,
        enabledFilterPillFlow = enabledFilterPillFlow,
        changingQueryLiveData = _changingQueryLiveData,
        utilityBarUIEventLiveData = _utilityBarUIEventLiveData,
        mainUIEventLiveData = _mainUIEventLiveData,
        permissionHelper = permissionRepository.permissionsFlow,
    ).asLiveData()

    // region Filter UI Data
    /** Exposes a list of DTOs representing Saved Views for filtering. */
    val inboxViewsUILiveData: LiveData<List<SavedViewFilterUIData>> =
        filterUIDataFactory.createInboxViewUILiveData(
            configLiveData = inboxConfigLiveData,
            inboxViewsLiveData = inboxViewsDigestLiveData,
        )

    /** Exposes a list of DTOs representing Filters listed in the main filter screen. */
    val inboxFilterUIDataLiveData: LiveData<List<InboxFilterDigestUIData>> =
        filterUIDataFactory.createDigestUILiveData(
            configLiveData = inboxConfigLiveData,
            networksLiveData = networksLiveData,
            tagsLiveData = tagsLiveData,
            keywordsLiveData = keywordsLiveData,
            messageTypes = messageTypes,
            inboxViewsLiveData = inboxViewsDigestLiveData,
        )

    /** Exposes a list of DTOs representing the sort options. */
    val sortByUIDataLiveData: LiveData<List<InboxFilterSortByUIData>> =
        filterUIDataFactory.createSortByUILiveData(inboxConfigLiveData)

    /** Exposes a list of DTOs representing the time range options. */
    val timeRangeUIDataLiveData: LiveData<List<InboxFilterTimeRangeUIData>> =
        filterUIDataFactory.createTimeRangeUILiveData(
            globalDataRepository.globalDataLiveData, inboxConfigLiveData
        )

    /** Exposes a list of DTOs representing Networks and enabled state for filtering. */
    val networkUIDataLiveData: LiveData<List<InboxFilterNetworksUIData>> =
        filterUIDataFactory.createNetworksUILiveData(
            configLiveData = inboxConfigLiveData,
            networksLiveData = networksLiveData,
            onBulkSelect = InboxConfigRepositoryNetworkUIDataLiveDataClosure(this),
        )

    /** Exposes a list of DTOs representing Message Types and enabled state for filtering. */
    val messageTypeUIDataLiveData: LiveData<List<InboxFilterMessageTypeUIData>> =
        filterUIDataFactory.createMessageTypesUILiveData(
            configLiveData = inboxConfigLiveData,
            networksLiveData = networksLiveData,
            validMessageTypes = messageTypes,
            onBulkSelect = InboxConfigRepositoryMessageTypeUIDataLiveDataClosure(this),
        )

    /** Exposes a list of DTOs representing Keywords and their selected state for filtering. */
    val keywordsUIDataLiveData: LiveData<List<InboxFilterKeywordsUIData>> =
        filterUIDataFactory.createKeywordsUILiveData(
            inboxConfigLiveData,
            keywordsLiveData,
            InboxConfigRepositoryKeywordsUIDataLiveDataClosure(this),
        )
    // endregion

    /** Get the Live Data for the config */
    fun getInboxConfigLiveData() = combine(
        searchQueryFlow,
        searchResultStateFlow,
        inboxConfigLiveData.asFlow(),
    ) { searchQuery, searchResultState, inboxConfigDTO ->
        inboxConfigDTO ?: return@combine null
        // A set, so adding both mention types when one is already present creates no duplicates.
        val newMessageTypes = mutableSetOf<InboxType>()
        // A missing search query becomes an empty query string on the emitted config.
        val keywordQuery = searchQuery?.query ?: ""

        // For an Unbounded result the user's filters are ignored and a freshly built default
        // config is used. getDefaultConfig suspends, which the combine lambda allows.
        val config = if (searchResultState is ResultState.Unbounded) {
            getDefaultConfig()
        } else {
            inboxConfigDTO
        }
        newMessageTypes.addAll(config.enabledMessageTypes)

        // The two Instagram mention types are kept paired. If either one is enabled, both are
        // emitted; for example, [IG_COMMENT_MENTION, some X type] becomes those two plus
        // IG_CAPTION_MENTION. If neither is enabled, neither is emitted.
        if (newMessageTypes.contains(InboxType.IG_CAPTION_MENTION) || newMessageTypes.contains(
                InboxType.IG_COMMENT_MENTION
            )
        ) {
            newMessageTypes.add(InboxType.IG_COMMENT_MENTION)
            newMessageTypes.add(InboxType.IG_CAPTION_MENTION)
        } else {
            newMessageTypes.remove(InboxType.IG_COMMENT_MENTION)
            newMessageTypes.remove(InboxType.IG_CAPTION_MENTION)
        }

        // Returns an adjusted copy for this emission only. The working copy in inboxConfigLiveData
        // keeps its own message types and query.
        config.copy(
            _enabledMessageTypes = newMessageTypes.toList(),
            query = keywordQuery
        )
    }.transformLatest(
        InboxConfigRepositoryGetInboxConfigLiveDataInlinedFlatMapLatestClosure(),
    ).asLiveData()

    /** Updates the enabled tag ids for filtering. */
    fun updateEnabledTags(updatedEnabledTags: List<Tag>) {
        // When no config has loaded yet, the update is skipped. Like every setter here, it changes
        // only the in-memory working copy until persistConfigIfChanged runs.
        inboxConfigLiveData.value?.let { dto ->
            inboxConfigLiveData.value =
                dto.copy(_enabledTags = updatedEnabledTags)
        }
    }

    /** Updates the show untagged boolean for filtering. */
    fun updateShowUntagged(updatedShowUntagged: Boolean) {
        // Skipped when no config is loaded. The change stays unsaved until persistConfigIfChanged.
        inboxConfigLiveData.value?.let { dto ->
            inboxConfigLiveData.value =
                dto.copy(_untagged = updatedShowUntagged)
        }
    }

    /** Updates the matchAll boolean for filtering. */
    fun updateMatchAll(updatedMatchAll: Boolean) {
        // Skipped when no config is loaded. The change stays unsaved until persistConfigIfChanged.
        inboxConfigLiveData.value?.let { dto ->
            inboxConfigLiveData.value =
                dto.copy(_tagIntersection = updatedMatchAll)
        }
    }

    /**
     * Either add or remove on the list depending on if the filter contains
     * an item of the given type.
     */
    fun bulkSelectKeyword(type: BrandKeywordEntity.Type) {
        // Works as a toggle for one keyword type. Say the available keywords of type A are k1, k2
        // and k3. If k1 is enabled, every A keyword is removed and none are added, which leaves
        // type A cleared. If no A keyword is enabled, all three are added.
        val config = inboxConfigLiveData.value
        // Keywords that have not loaded yet yield an empty list, so a toggle that should enable
        // them adds nothing.
        val keywords = keywordsLiveData.value?.filter { it.type == type } ?: emptyList()

        if (config != null) {
            val mutableEnabledKeywords = config.enabledKeywords.toMutableList()
            mutableEnabledKeywords.removeAll { it.type == type }

            // enabled keywords contains none of the type, enable all
            if (config.enabledKeywords.none { it.type == type }) {
                mutableEnabledKeywords += keywords
            }

            // A manual keyword change also clears the enabled saved view. The message-type and
            // network bulk selects leave the view as it is.
            inboxConfigLiveData.value = config.copy(
                _enabledKeywords = mutableEnabledKeywords.toList(),
                enabledInboxView = null,
            )
        }
    }

    /**
     * Either add or remove on the list depending on if the filter contains
     * an item of the given type.
     */
    fun bulkSelectMessageType(type: SocialEnum) {
        val config = inboxConfigLiveData.value
        // The right-hand messageTypes is the class property, because the local name is not yet in
        // scope. Only types from the valid list can be added.
        val messageTypes = messageTypes.filter { it.socialEnum == type }

        if (config != null) {
            // removes them if they exist
            val mutableEnabledMessageTypes =
                config.enabledMessageTypes.toMutableList()
            mutableEnabledMessageTypes.removeAll { it.socialEnum == type }

            // enabled message types contains none of the type, enable all
            if (config.enabledMessageTypes.none { it.socialEnum == type }) {
                mutableEnabledMessageTypes += messageTypes
            }

            // Same toggle rule as keywords: enabling happens only when no type of this network is
            // currently enabled.
            inboxConfigLiveData.value = config.copy(
                _enabledMessageTypes = mutableEnabledMessageTypes.toList(),
            )
        }
    }

    /**
     * Either add or remove on the list depending on if the filter contains
     * an item of the given type.
     */
    fun bulkSelectNetworks(type: SocialEnum) {
        val config = inboxConfigLiveData.value
        // Draws from networksLiveData, which is already limited to VALID_INBOX_NETWORKS, so other
        // networks can never be bulk-enabled. Not-yet-loaded networks yield an empty list.
        val networks = networksLiveData.value?.filter { it.socialEnum == type } ?: emptyList()

        if (config != null) {
            // removes them if they exist
            val mutableEnabledNetworks =
                config.enabledNetworks.toMutableList()
            mutableEnabledNetworks.removeAll { it.socialEnum == type }

            // enabled networks contains none of the type, enable all
            if (config.enabledNetworks.none { it.socialEnum == type }) {
                mutableEnabledNetworks += networks
            }

            inboxConfigLiveData.value = config.copy(
                _enabledNetworks = mutableEnabledNetworks.toList(),
            )
        }
    }

    /**
     * Persists a config with default values if none exists for the current group.
     */
    suspend fun initialize() {
        // Reads the current customer and group, then returns early when a stored config exists. A
        // default is written only when nothing is stored for that pair.
        val globalData = globalDataRepository.getGlobalData()
        val config = configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId)
        if (config != null) {
            return
        }
        insertDefaultConfig()
    }

    /**
     * Assumes that the LiveData holds a value with all the changes.
     */
    fun persistConfigIfChanged() {
        // Compares the stored, resolved DTO with the working copy using equals. If no setter has
        // produced a different value, nothing is written.
        if (_inboxConfigLiveData.value != inboxConfigLiveData.value) {
            inboxConfigLiveData.value?.let { dto ->
                val entity = dto.toEntity()
                // The insert runs on ioScheduler and is fire-and-forget. Both success and failure
                // are only logged, and this method returns before the write completes.
                configDao.insertConfigCompletable(entity)
                    .subscribeOn(ioScheduler)
                    .subscribe({
                        Timber.d("Inbox Config Repository: Saved config successfully.")
                    }, {
                        Timber.e(it, "Inbox Config Repository: Could not save config.")
                    })
            }
        }
    }

    /**
     * No-op when no config is loaded. The new sort order is kept in memory until persisted.
     */
    fun setSortOption(sortOrder: ConfigOptions.SortOrder) {
        inboxConfigLiveData.value?.let { config ->
            inboxConfigLiveData.value = config.copy(sortOrder = sortOrder)
        }
    }

    /**
     * No-op when no config is loaded. The new time range is kept in memory until persisted.
     */
    fun setTimeRange(timeRange: TimeRangeFilter) {
        inboxConfigLiveData.value?.let { config ->
            inboxConfigLiveData.value = config.copy(timeRange = timeRange)
        }
    }

    /**
     * No-op when no config is loaded. The flag is kept in memory until persisted.
     */
    fun setShowCompleted(showCompleted: Boolean) {
        inboxConfigLiveData.value?.let { config ->
            inboxConfigLiveData.value = config.copy(_showCompleted = showCompleted)
        }
    }

    /**
     * No-op when no config is loaded. The flag is kept in memory until persisted.
     */
    fun setShowSent(shouldShow: Boolean) {
        inboxConfigLiveData.value?.let { config ->
            inboxConfigLiveData.value = config.copy(_showSent = shouldShow)
        }
    }

    /**
     * Selecting appends the network to the list, and deselecting removes the first entry equal to
     * it.
     */
    fun setEnabledNetwork(
        network: NetworkDTO,
        isSelected: Boolean,
    ) {
        inboxConfigLiveData.value?.let { config ->
            val mutableEnabledNetworks = if (isSelected) {
                config.enabledNetworks.toMutableList()
                    .apply { add(network) }.toList()
            } else {
                config.enabledNetworks.toMutableList()
                    .apply { remove(network) }.toList()
            }

            inboxConfigLiveData.value = config.copy(
                _enabledNetworks = mutableEnabledNetworks,
            )
        }
    }

    /**
     * Working on a set removes duplicates before the list is rebuilt. Order may differ from the
     * incoming list.
     */
    fun setEnabledMessageType(
        messageType: InboxType,
        isSelected: Boolean,
    ) {
        inboxConfigLiveData.value?.let { config ->
            val newSet = if (isSelected) {
                config.enabledMessageTypes.toMutableSet()
            } else {
                config.enabledMessageTypes.toMutableSet()
            }

            // Either Instagram mention type acts for both. For example, deselecting
            // IG_CAPTION_MENTION removes IG_COMMENT_MENTION too, and selecting either one adds the
            // pair.
            if (messageType != InboxType.IG_COMMENT_MENTION && messageType != InboxType.IG_CAPTION_MENTION) {
                if (isSelected) {
                    newSet.add(messageType)
                } else {
                    newSet.remove(messageType)
                }
            } else {
                if (isSelected) {
                    newSet.add(InboxType.IG_CAPTION_MENTION)
                    newSet.add(InboxType.IG_COMMENT_MENTION)
                } else {
                    newSet.remove(InboxType.IG_CAPTION_MENTION)
                    newSet.remove(InboxType.IG_COMMENT_MENTION)
                }
            }

            inboxConfigLiveData.value = config.copy(
                _enabledMessageTypes = newSet.toList(),
            )
        }
    }

    /**
     * Selecting appends the keyword, and deselecting removes its first equal entry. Either way,
     * the enabled saved view is cleared.
     */
    fun setEnabledKeyword(
        keyword: BrandKeywordDTO,
        isSelected: Boolean,
    ) {
        inboxConfigLiveData.value?.let { config ->
            val mutableKeywordList = if (isSelected) {
                config.enabledKeywords.toMutableList()
                    .apply { add(keyword) }.toList()
            } else {
                config.enabledKeywords.toMutableList()
                    .apply { remove(keyword); }.toList()
            }

            inboxConfigLiveData.value = config.copy(
                _enabledKeywords = mutableKeywordList,
                enabledInboxView = null,
            )
        }
    }

    /**
     * Enables the given inbox view, otherwise resets to the default config.
     */
    suspend fun setEnabledInboxView(inboxView: SavedViewDigestDTO?) {
        // don't change anything if null
        val currentConfig = inboxConfigLiveData.value ?: return
        // Returns early when no config is loaded. A non-null digest is resolved to the full saved
        // view by id.
        val inboxViewDTO = inboxView?.let {
            savedViewRepository.getSavedView(inboxView.id)
        }
        // fall back to the default config when there is no saved view
        val changedConfig = inboxViewDTO?.let { currentConfig.copy(enabledInboxView = it) }
            ?: getDefaultConfig()
        // When the view is null or cannot be resolved, the whole working copy is replaced by the
        // default config, which discards every unsaved edit.
        inboxConfigLiveData.value = changedConfig
    }

    /**
     * Writes straight to the DAO for the given customer and group, bypassing the working copy.
     * Does nothing when no config is stored for that pair.
     */
    suspend fun persistInboxView(customerId: Int, groupId: Int, inboxViewId: Int) {
        val inboxConfigEntity = configDao.getConfig(customerId, groupId)
            ?: return

        configDao.insertConfig(
            inboxConfigEntity.copy(
                enabledInboxViewId = inboxViewId
            )
        )
    }

    /**
     * Removes configs through the DAO. The in-memory working copy is left as it is.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    // EVENT BUS
    fun scrollMessageStreamToTop() {
        // A new Event is created on each call, so repeated scroll requests are each delivered.
        _uiEventLiveData.value = Event(EngagementUIEvent.ScrollToTop)
    }

    fun toggleActionMode(
        show: Boolean,
        callback: ActionMode.Callback? = null,
    ) {
        // The callback defaults to null, so hiding action mode needs only the flag.
        _mainUIEventLiveData.value = Event(MainUIEvent.ToggleActionMode(show, callback))
    }
    // END EVENT BUS

    // region Search helpers
    fun setSearchQuery(searchQuery: SearchQuery?) {
        // Null clears the query, which getInboxConfigLiveData then emits as an empty string.
        _searchQueryStateFlow.value = searchQuery
    }
    // endregion

    private suspend fun insertDefaultConfig() {
        // Builds the default entity from current repository data and stores it.
        configDao.insertConfig(getDefaultConfigEntity())
    }

    /**
     * Builds the default entity, then resolves its network, tag and keyword ids into DTOs through
     * their repositories. A saved view is looked up only when the entity carries an id.
     */
    suspend fun getDefaultConfig(): InboxConfigDTO {
        val entity = getDefaultConfigEntity()
        val enabledNetworks = networksRepository.getNetworks(networkIds = entity.enabledNetworkIds)
        val enabledTags = tagsRepository.getTags(entity.enabledTagIds)
        val enabledKeywords = brandKeywordRepository.getKeywords(entity.enabledKeywordIds)
        val enabledInboxView = entity.enabledInboxViewId?.let { savedViewRepository.getSavedView(it) }

        return entity.toDTO(enabledNetworks, enabledTags, enabledKeywords, enabledInboxView)
    }

    private suspend fun getDefaultConfigEntity(): InboxConfigEntity {
        val globalData = globalDataRepository.getGlobalData()

        // Expands each social network the repository reports into its message types, then keeps
        // only those whose value appears in the valid type set.
        val allInboxMessageTypes = networksRepository.getSocialNetworks()
            .flatMap {
                InboxType.createTypesFromSocialEnum(it)
            }
        val validMessageTypeSet = InboxConfigMessageTypes.get()
        val enabledMessageTypes = allInboxMessageTypes.filter {
            validMessageTypeSet.contains(it.value)
        }

        // By default, every network whose type is in VALID_INBOX_NETWORKS is enabled.
        val allNetworks = networksRepository.getNetworks()
        val enabledNetworkIds = allNetworks
            .filter { VALID_INBOX_NETWORKS.contains(it.socialEnum) }
            .map { networkDTO -> networkDTO.id }
        // No tags are enabled by default.
        val enabledTagIds = emptyList<Int>()
        // All keywords of a valid type are enabled, except Instagram feed hashtags.
        val enabledKeywordIds = brandKeywordRepository.getKeywords()
            .filter { it.type.isValid && it.type != BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
            .map { keywordDTO -> keywordDTO.id }

        // A fresh config starts at the 90-day time range, the range that an unreadable stored key
        // also falls back to.
        return InboxConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            enabledMessageTypes = enabledMessageTypes,
            enabledNetworkIds = enabledNetworkIds,
            enabledTagIds = enabledTagIds,
            enabledKeywordIds = enabledKeywordIds,
            timeRange = KEY_PREVIOUS_90_DAYS,
        )
    }

    /**
     * VALID_INBOX_NETWORKS limits both networksLiveData and the default network ids, so adding a
     * type here exposes it in the filter lists and enables it in new configs.
     */
    companion object {
        /** Networks that can be filtered in the inbox. */
        val VALID_INBOX_NETWORKS: Array<SocialEnum> = arrayOf(
            SocialEnum.X,
            SocialEnum.FACEBOOK,
            SocialEnum.INSTAGRAM_BUSINESS,
            SocialEnum.LINKEDIN_COMPANY,
            SocialEnum.YOUTUBE,
            SocialEnum.TIKTOK,
        )
    }
}
