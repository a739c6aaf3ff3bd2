/*
 * Keeps the reviews filter configuration for the current customer and group and turns it into UI
 * state. The stored entity is read from the DAO through a switchMap on global data, joined with
 * the enabled networks, tags and saved view into a ReviewsConfigDTO, and mirrored into
 * reviewsConfigLiveData, which most factory-built UI streams read. The setter methods edit only
 * that in-memory copy, and persistConfigIfChanged writes it to the DAO when it differs from the
 * stored one. Search query and search result state live in StateFlows that decide whether
 * getReviewsConfigFlow emits the stored config or a freshly built default. initialize inserts a
 * default row when none exists, because a null entity leaves the DTO chain on AbsentLiveData.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.filter.extensions.toDTO
import com.nordetia.android.legacy.reviews.filter.extensions.toEntity
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import com.nordetia.android.reviews.data.models.ReviewsConfigEntity
import com.nordetia.android.reviews.data.source.local.ReviewsConfigDao

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

/**
 * A singleton, so every screen that injects it shares the same in-memory config, search state and
 * event streams.
 */
@Singleton
class ReviewsConfigRepository @Inject constructor(
    private val configDao: ReviewsConfigDao,
    private val filterUIDataFactory: ReviewsFilterUIDataFactory,
    private val groupRepository: GroupRepository,
    private val networksRepository: NetworksRepository,
    private val tagsRepository: TagsRepository,
    private val savedViewRepository: SavedViewRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val permissionRepository: PermissionRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Written only by scrollMessageStreamToTop and exposed read-only through the getter below.
     */
    private val _uiEventLiveData = MutableLiveData<Event<EngagementUIEvent>>()
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> get() = _uiEventLiveData

    /**
     * Written by toggleActionMode, and the mutable instance is also passed to
     * createUtilityBarFlow.
     */
    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> get() = _mainUIEventLiveData

    /**
     * Re-queries the DAO each time the global data changes. switchMap stops observing the previous
     * query's LiveData, so a row from an earlier customer or group no longer drives the config.
     */
    private val _reviewsConfigEntityLiveData: LiveData<ReviewsConfigEntity?> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
    }

    /**
     * The entity may be null when no row is stored, and the downstream switchMaps check for that.
     */
    private val reviewsConfigEntityMediatorLiveData = MediatorLiveData<ReviewsConfigEntity>().apply {
        addSource(_reviewsConfigEntityLiveData) { entity ->
            value = entity
        }
    }

    /**
     * Passed to the saved-view UI factory together with the edited config.
     */
    private val reviewsViewsDigestLiveData = savedViewRepository.reviewsViewsLiveData

    // Currently only support a reviews sub-set of the legacy valid social networks
    private val networksLiveData: LiveData<List<NetworkDTO>> = networksRepository.networksLiveData.map { networks ->
        networks.filter { socialNetwork -> socialNetwork.socialEnum in validReviewsNetworks }
    }

    /**
     * Unfiltered tag source. filterTags always reads from here, so each new query narrows the full
     * list, not the result of the previous query.
     */
    private val _tagsLiveData = tagsRepository.tagsLiveData

    // Mirrors the repository tags; filterTags narrows down what it holds.
    private val tagsLiveData: MediatorLiveData<List<Tag>> = MediatorLiveData<List<Tag>>().apply {
        addSource(_tagsLiveData) { tags ->
            value = tags
        }
    }

    /**
     * Keeps only the networks whose id is in the entity's enabledNetworkIds, and a null entity
     * gives an empty list. For example, networks with ids 1, 2 and 3 and enabledNetworkIds [2]
     * yield only network 2.
     */
    private val enabledNetworksLiveData = reviewsConfigEntityMediatorLiveData.switchMap { configEntity ->
        networksLiveData.map { networks -> networks.filter { network -> network.id in configEntity?.enabledNetworkIds.orEmpty() } }
    }

    /**
     * Same narrowing for tags, but over tagsLiveData. A text filter applied by filterTags
     * therefore also drops non-matching tags from this enabled list until the query is cleared.
     */
    private val enabledTagsLiveData = reviewsConfigEntityMediatorLiveData.switchMap { configEntity ->
        tagsLiveData.map { tags -> tags.filter { tag -> tag.id in configEntity?.enabledTagIds.orEmpty() } }
    }

    /**
     * Turns the stored saved-view id into the repository's LiveData for that view. A missing id,
     * or no LiveData returned for it, falls back to AbsentLiveData.
     */
    private val enabledSavedViewLiveData = reviewsConfigEntityMediatorLiveData.switchMap { configEntity ->
        configEntity?.enabledSavedViewId?.toInt()?.let { savedViewId ->
            savedViewRepository.getSavedViewLiveData(savedViewId) ?: AbsentLiveData.create()
        } ?: AbsentLiveData.create()
    }

    /**
     * Nested switchMaps rebuild the DTO whenever the entity, the enabled networks, the enabled
     * tags or the saved view changes. The innermost map runs only when enabledSavedViewLiveData
     * emits. A null entity switches to AbsentLiveData instead of building a DTO.
     */
    private val _reviewsConfigLiveData: LiveData<ReviewsConfigDTO?> =
        reviewsConfigEntityMediatorLiveData.switchMap { reviewsConfigEntity ->
            reviewsConfigEntity?.let { configEntity ->
                enabledNetworksLiveData.switchMap { enabledNetworks ->
                    enabledTagsLiveData.switchMap { enabledTags ->
                        enabledSavedViewLiveData.map { savedView ->
                            configEntity.toDTO(
                                enabledNetworks = enabledNetworks,
                                enabledTags = enabledTags,
                                enabledSavedView = savedView,
                            )
                        }
                    }
                }
            } ?: AbsentLiveData.create()
        }

    /**
     * Editable copy that the UI reads and every setter replaces. Each new DTO from the stored
     * chain overwrites it, which discards any unsaved edits.
     */
    val reviewsConfigLiveData = MediatorLiveData<ReviewsConfigDTO>().apply {
        addSource(_reviewsConfigLiveData) { dto -> value = dto }
    }

    /**
     * Set by setSearchQuery and read by getReviewsConfigFlow and the utility bar factory.
     */
    private val _searchQueryStateFlow = MutableStateFlow<SearchQuery?>(null)
    val searchQueryFlow: Flow<SearchQuery?> = _searchQueryStateFlow

    /**
     * Starts at None. It is combined with the query flow, and transformLatest cancels the running
     * transform whenever a newer combined value arrives.
     */
    private val _searchResultStateFlow: MutableStateFlow<SearchResultState> = MutableStateFlow(SearchResultState.None)
    val searchResultFlow: Flow<SearchResultState> = _searchResultStateFlow
        .combine(searchQueryFlow, ReviewsConfigRepositorySearchResultFlowClosure())
        .transformLatest(ReviewsConfigRepositorySpecialInlinedFlatMapLatestClosure())

    /**
     * Derived from searchResultFlow and used only as an input to the utility bar factory.
     */
    private val enabledFilterPillFlow: Flow<Boolean> = ReviewsConfigRepositorySpecialInlinedMapClosure(searchResultFlow)

    /**
     * No method here writes it; the mutable instance is handed to createUtilityBarFlow.
     */
    private val _changingQueryLiveData = MutableLiveData("")
    val changingQueryLiveData: LiveData<String> = _changingQueryLiveData

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Reads the stored DTO stream, not the edited reviewsConfigLiveData, so setter edits reach the
     * bar only when the stored chain emits again. asLiveData collects the flow only while the
     * result has active observers.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = filterUIDataFactory.createUtilityBarFlow(
        configFlow = _reviewsConfigLiveData.asFlow(),
        searchQueryFlow = _searchQueryStateFlow,
        enabledFilterPillFlow = enabledFilterPillFlow,
        changingQueryLiveData = _changingQueryLiveData,
        utilityBarUIEventLiveData = _utilityBarUIEventLiveData,
        mainUIEventLiveData = _mainUIEventLiveData,
        permissionsFlow = permissionRepository.permissionsFlow,
    ).asLiveData()

    val reviewsViewsUILiveData: LiveData<List<SavedViewFilterUIData>> = filterUIDataFactory.createSavedViewUILiveData(
        reviewsConfigLiveData,
        reviewsViewsDigestLiveData,
    )

    /**
     * Reads the edited config, so the digest reflects changes before they are saved.
     */
    val reviewsFilterUIDataLiveData: LiveData<List<ReviewsFilterDigestUIData>> =
        filterUIDataFactory.createDigestUILiveData(
            globalDataLiveData = globalDataRepository.globalDataLiveData,
            configLiveData = reviewsConfigLiveData,
            networksLiveData = networksLiveData,
            tagsLiveData = tagsLiveData,
        )

    val timeRangeUIDataLiveData: LiveData<List<ReviewsFilterTimeRangeUIData>> =
        filterUIDataFactory.createTimeRangeUILiveData(
            globalDataLiveData = globalDataRepository.globalDataLiveData,
            configLiveData = reviewsConfigLiveData,
        )

    val sortByUIDataLiveData: LiveData<List<ReviewsFilterSortByUIData>> = filterUIDataFactory.createSortByUILiveData(
        configLiveData = reviewsConfigLiveData,
    )

    /**
     * Falls back to CHRONO when the config is null.
     */
    val sortOrderLiveData: LiveData<ConfigOptions.SortOrder> = reviewsConfigLiveData.map { config -> config?.sortOrder ?: ConfigOptions.SortOrder.CHRONO }

    /**
     * The bulk-select callback is built with this repository instance.
     */
    val networkUIDataLiveData: LiveData<List<ReviewsFilterNetworksUIData>> = filterUIDataFactory.createNetworksUILiveData(
        configLiveData = reviewsConfigLiveData,
        networksLiveData = networksLiveData,
        onBulkSelect = ReviewsConfigRepositoryNetworkUIDataLiveDataClosure(this),
    )

    val ratingUIDataLiveData: LiveData<List<ReviewsFilterRatingsUIData>> = filterUIDataFactory.createRatingsUILiveData(
        configLiveData = reviewsConfigLiveData,
        onBulkSelect = ReviewsConfigRepositoryRatingUIDataLiveDataClosure(this),
    )

    fun setSearchQuery(searchQuery: SearchQuery?) {
        _searchQueryStateFlow.value = searchQuery
    }

    /**
     * Feeds searchResultFlow. An Unbounded state makes getReviewsConfigFlow emit the default
     * config instead of the stored one.
     */
    fun setSearchResultState(state: SearchResultState) {
        _searchResultStateFlow.value = state
    }

    /**
     * Emits whenever the query, the search result or the stored DTO changes, and a null stored DTO
     * gives null. Otherwise the DTO is copied with the query text. For example, query "abc" gives
     * the same DTO with query = "abc", and a null query gives the empty string.
     */
    fun getReviewsConfigFlow(): Flow<ReviewsConfigDTO?> = combine(
        searchQueryFlow,
        searchResultFlow,
        _reviewsConfigLiveData.asFlow(),
    ) { query, result, configDTO ->
        configDTO?.let { reviewsConfigDTO ->
            val queryString = query?.query.orEmpty()
            // Unbounded replaces every stored filter with the rebuilt defaults and keeps only the
            // query text. The rebuild suspends inside combine and gives null when no group is
            // selected.
            if (result is SearchResultState.Unbounded) {
                getDefaultConfig()?.copy(query = queryString)
            } else {
                reviewsConfigDTO.copy(query = queryString)
            }
        }
    }.transformLatest(ReviewsConfigRepositoryGetReviewsConfigFlowInlinedFlatMapLatestClosure())

    /**
     * Same combination as getReviewsConfigFlow, delivered as LiveData. Each call builds a new
     * chain, so a caller should keep the returned instance rather than call again.
     */
    fun getReviewsConfigLiveData(): LiveData<ReviewsConfigDTO?> = combine(
        searchQueryFlow,
        searchResultFlow,
        _reviewsConfigLiveData.asFlow(),
    ) { query, result, configDTO ->
        configDTO?.let { reviewsConfigDTO ->
            val queryString = query?.query.orEmpty()
            if (result is SearchResultState.Unbounded) {
                getDefaultConfig()?.copy(query = queryString)
            } else {
                reviewsConfigDTO.copy(query = queryString)
            }
        }
    }.transformLatest(ReviewsConfigRepositoryGetReviewsConfigLiveDataInlinedFlatMapLatestClosure()).asLiveData()

    /**
     * Suspends on the DAO only. The in-memory reviewsConfigLiveData keeps its last value until the
     * stored chain emits again.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    /**
     * An empty query restores the full list at once. Any other query runs a case-insensitive
     * substring filter on the IO scheduler and posts the result. For example, "re" keeps tags with
     * the text "Review" and "Store".
     */
    fun filterTags(query: String) {
        val tags = _tagsLiveData.value.orEmpty()
        when {
            query.isEmpty() -> {
                tagsLiveData.value = tags
            }
            else -> {
                Observable.fromIterable(tags)
                    .filter { tag -> tag.text.contains(query, ignoreCase = true) }
                    .toList()
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        { updatedTags ->
                            tagsLiveData.postValue(updatedTags)
                        },
                        { throwable ->
                            Timber.e(throwable, "Reviews Library Filter: Could not filter tags")
                        },
                    )
            }
        }
    }

    /**
     * Like the other setters, it does nothing until a config has been loaded. Unlike the network
     * and rating edits, it leaves enabledSavedView as it is.
     */
    fun updateEnabledTags(updatedEnabledTags: List<Tag>) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        reviewsConfigLiveData.value = existingConfig.copy(_enabledTags = updatedEnabledTags)
    }

    fun updateShowUntagged(updatedShowUntagged: Boolean) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        reviewsConfigLiveData.value = existingConfig.copy(_untagged = updatedShowUntagged)
    }

    fun updateMatchAll(updatedMatchAll: Boolean) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        reviewsConfigLiveData.value = existingConfig.copy(_tagIntersection = updatedMatchAll)
    }

    /**
     * Toggles between all and none. An empty selection becomes every RatingType, and any non-empty
     * selection, even a partial one, is cleared. The saved view is cleared in both cases.
     */
    fun bulkSelectRatings() {
        val existingConfig = reviewsConfigLiveData.value ?: return
        val enabledRatingTypes = if (existingConfig.enabledRatingTypes.isEmpty()) {
            RatingType.getAllRatingTypes().toList()
        } else {
            emptyList()
        }
        reviewsConfigLiveData.value = existingConfig.copy(
            _enabledRatingTypes = enabledRatingTypes,
            enabledSavedView = null,
        )
    }

    /**
     * Per-type toggle. If no enabled network has this SocialEnum, every loaded network of that
     * type is appended; if at least one does, all of that type are removed. For example, enabled
     * [A(type X), B(type Y)] with type Y gives [A], and a second call gives A plus every loaded
     * type-Y network.
     */
    fun bulkSelectNetworks(type: SocialEnum) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        // Uses the list already narrowed to review networks, so only those can be added. Before
        // that list loads it is null, and nothing is added.
        val networksByType = networksLiveData.value

        val sameTypeNetworks: List<NetworkDTO> = networksByType?.filter { network ->
            network.socialEnum == type
        } ?: emptyList()

        val filteredEnabledList = existingConfig.enabledNetworks.filter { network ->
            network.socialEnum != type
        }

        val updatedEnabledNetworks: List<NetworkDTO> = if (
            existingConfig.enabledNetworks
                .filter { network ->
                    network.socialEnum == type
                }.isEmpty()
        ) {
            filteredEnabledList + sameTypeNetworks
        } else {
            filteredEnabledList
        }

        reviewsConfigLiveData.value = existingConfig.copy(
            _enabledNetworks = updatedEnabledNetworks,
            enabledSavedView = null,
        )
    }

    /**
     * Reads the current global data. When the DAO already has a row for that customer and group,
     * nothing is written. Otherwise a default built from the selected group is inserted, or
     * nothing if no group is selected.
     */
    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()
        // Insert a default config when none exists for the current customer and group
        configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId)
            ?: insertDefaultConfig()
    }

    /**
     * Compares the stored DTO with the edited one by equals. It writes the edited one only when
     * the two differ and it is not null. The insert runs on the IO scheduler, and its outcome is
     * only logged.
     */
    fun persistConfigIfChanged() {
        val liveConfig = _reviewsConfigLiveData.value
        val uiConfig = reviewsConfigLiveData.value
        if (liveConfig != uiConfig && uiConfig != null) {
            configDao.insertConfigCompletable(uiConfig.toEntity())
                .subscribeOn(ioScheduler)
                .subscribe(
                    { Timber.d("Reviews Config Repository: Saved config successfully.") },
                    { throwable -> Timber.e(throwable, "Reviews Config Repository: Could not save config.") },
                )
        }
    }

    fun setTimeRange(timeRange: TimeRangeFilter) {
        // The safe call followed by return leaves everything unchanged while no config is loaded.
        // Time range and sort order keep the selected saved view.
        val updatedConfig = reviewsConfigLiveData.value?.copy(timeRange = timeRange) ?: return
        reviewsConfigLiveData.value = updatedConfig
    }

    fun setSortOrder(sortOrder: ConfigOptions.SortOrder) {
        val updatedConfig = reviewsConfigLiveData.value?.copy(sortOrder = sortOrder) ?: return
        reviewsConfigLiveData.value = updatedConfig
    }

    fun setShowCompleted(showCompleted: Boolean) {
        // Unlike time range and sort order, this clears the saved view.
        val updatedConfig = reviewsConfigLiveData.value?.copy(_showCompleted = showCompleted, enabledSavedView = null) ?: return
        reviewsConfigLiveData.value = updatedConfig
    }

    /**
     * Selecting appends without checking for an existing entry, so selecting the same network
     * twice lists it twice. Deselecting removes only the first equal entry.
     */
    fun setEnabledNetwork(network: NetworkDTO, isSelected: Boolean) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        val enabledNetworks = if (isSelected) {
            existingConfig.enabledNetworks.toMutableList().apply { add(network) }.toList()
        } else {
            existingConfig.enabledNetworks.toMutableList().apply { remove(network) }.toList()
        }
        reviewsConfigLiveData.value = existingConfig.copy(_enabledNetworks = enabledNetworks, enabledSavedView = null)
    }

    /**
     * Same add and remove rules as setEnabledNetwork, applied to rating types.
     */
    fun setEnabledRating(rating: RatingType, isSelected: Boolean) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        val enabledRatings = if (isSelected) {
            existingConfig.enabledRatingTypes.toMutableList().apply { add(rating) }.toList()
        } else {
            existingConfig.enabledRatingTypes.toMutableList().apply { remove(rating) }.toList()
        }
        reviewsConfigLiveData.value = existingConfig.copy(_enabledRatingTypes = enabledRatings, enabledSavedView = null)
    }

    /**
     * Same add and remove rules as setEnabledNetwork, applied to message types.
     */
    fun setEnabledMessageType(messageType: InboxType, isSelected: Boolean) {
        val existingConfig = reviewsConfigLiveData.value ?: return
        val enabledMessageTypes = if (isSelected) {
            existingConfig.enabledMessageTypes.toMutableList().apply { add(messageType) }.toList()
        } else {
            existingConfig.enabledMessageTypes.toMutableList().apply { remove(messageType) }.toList()
        }
        reviewsConfigLiveData.value = existingConfig.copy(_enabledMessageTypes = enabledMessageTypes, enabledSavedView = null)
    }

    /**
     * With a saved view, the config is posted only when the returned Completable is subscribed and
     * the Single succeeds. It uses the config captured at call time, so edits made in between are
     * overwritten. With null, it suspends on the IO dispatcher to rebuild the default, which may
     * be null, and posts it before returning.
     */
    suspend fun setEnabledSavedViewCompletable(savedView: SavedViewDigestDTO?): Completable {
        val config = reviewsConfigLiveData.value ?: return Completable.complete()
        return if (savedView != null) {
            savedViewRepository.getSavedViewSingle(savedView.id)
                .flatMapCompletable {
                    reviewsConfigLiveData.postValue(config.copy(enabledSavedView = it))
                    Completable.complete()
                }
        } else {
            withContext(dispatchers.io) {
                reviewsConfigLiveData.postValue(getDefaultConfig())
            }
            Completable.complete()
        }
    }

    /**
     * Sends a one-shot ScrollToTop event to the engagement list observers.
     */
    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(EngagementUIEvent.ScrollToTop)
    }

    /**
     * The optional callback travels inside the event to the observer that starts or ends the
     * action mode.
     */
    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        _mainUIEventLiveData.value = Event(MainUIEvent.ToggleActionMode(show, callback))
    }

    /**
     * Inserts nothing when no group is selected, because the default entity is then null.
     */
    private suspend fun insertDefaultConfig() {
        getDefaultConfigEntity()?.let { defaultConfig ->
            configDao.insertConfig(defaultConfig)
        }
    }

    /**
     * Resolves the default entity's network ids, tag ids and saved-view id through one-shot
     * suspend reads. It then builds the DTO the same way the LiveData chain does.
     */
    private suspend fun getDefaultConfig(): ReviewsConfigDTO? {
        return getDefaultConfigEntity()?.let { defaultEntity ->
            val networks = networksRepository.getNetworks(networkIds = defaultEntity.enabledNetworkIds)
            val tags = tagsRepository.getTags(tagIds = defaultEntity.enabledTagIds)
            val savedView = defaultEntity.enabledSavedViewId?.toInt()?.let { viewId ->
                savedViewRepository.getSavedView(savedViewId = viewId)
            }
            defaultEntity.toDTO(
                enabledNetworks = networks,
                enabledTags = tags,
                enabledSavedView = savedView,
            )
        }
    }

    /**
     * Enables every message type that the customer's social networks produce and that is also a
     * review type, every rating type, every review network and no tags. For example, if a network
     * yields two inbox types and only one is a review type, only that one is enabled.
     */
    private suspend fun getDefaultConfigEntity(): ReviewsConfigEntity? {
        val socialNetworks: List<SocialEnum> = networksRepository.getSocialNetworks()
        val inboxTypes = InboxType.getReviewTypesSet().toSet()
        val ratingTypes = RatingType.getAllRatingTypes().toList()

        val enabledMessageTypes = socialNetworks.flatMap { socialEnum ->
            InboxType.createTypesFromSocialEnum(socialEnum)
        }.filter { inboxType -> inboxType in inboxTypes }

        // Applies the same validReviewsNetworks filter as networksLiveData, so the default never
        // enables a network the filter screen cannot show.
        val networks = networksRepository.getNetworks()
            .filter { networkDTO -> networkDTO.socialEnum in validReviewsNetworks }
            .map { networkDTO -> networkDTO.id }

        val selectedGroup = groupRepository.getSelectedGroup()

        // A null selected group gives null. customerId comes from the customer only for a
        // CustomerGroup and is -1 for any other group.
        return selectedGroup?.let { group ->
            ReviewsConfigEntity(
                customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1,
                groupId = group.id,
                enabledMessageTypesKeys = enabledMessageTypes.map { inboxType -> inboxType.value },
                enabledRatingTypesKeys = ratingTypes.map { ratingType -> ratingType.value },
                enabledNetworkIds = networks,
                enabledTagIds = emptyList(),
                false,
                false,
                false,
                "",
            )
        }
    }
}
