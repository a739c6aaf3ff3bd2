/*
 * Holds the reviews filter configuration for the current customer and group. A stored entity,
 * re-queried from the DAO whenever global data switches customer or group, is turned into a
 * ReviewsConfigDTO and copied into reviewsConfigLiveData, which acts as an in-memory working copy.
 * The set, toggle and bulk methods edit only that working copy, and persistConfigIfChanged writes
 * it back when it differs from the stored version. Search query and search result state live in
 * two state flows that are combined with the stored config to give the query-aware config and sort
 * order. Most UI LiveData is built by ReviewsFilterUIDataFactory from these sources, and
 * initializeCompletable inserts a default config when none is stored.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.filter.extensions.ReviewsConfigExtensions
import com.nordetia.android.reviews.filter.repository.db.ReviewsConfigDao
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import com.nordetia.android.reviews.views.header.SearchResultState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowCombine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only networks whose social is one of these three enter the default config built by
 * getDefaultConfigEntity; any other network a group has is left out of it.
 */
internal val validReviewsNetworks = arrayOf(Social.FACEBOOK, Social.GOOGLE_MY_BUSINESS, Social.TRIPADVISOR)

/**
 * As a singleton, one instance, and with it one working copy, one search state and one set of
 * event streams, is shared by everything that injects it.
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
    @RxModule.IOScheduler internal val ioScheduler: Scheduler,
) {

    // Region | UI Event Observables
    private val _uiEventLiveData = MutableLiveData<Event<EngagementUIEvent>>()
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData
    // Endregion | UI Event Observables

    // Region | Config Related Observables
    // Intermediate observable derived from user's customer id and group id
    private val _reviewsConfigEntityLiveData: LiveData<ReviewsConfigEntity?> = globalDataRepository
        .getGlobalDataLiveData()
        .switchMap { globalData -> configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId) }

    // Current config observable based on _reviewsConfigEntityLiveData, changes only when DB records change
    private val reviewsConfigEntityMediatorLiveData = MediatorLiveData<ReviewsConfigEntity?>().apply {
        // The enabled-network, enabled-tag, saved-view and DTO streams below all switchMap on this
        // mediator, so each stored change re-derives all four of them.
        addSource(_reviewsConfigEntityLiveData, ReviewsConfigRepositoryReviewsConfigEntityMediatorLiveDataClosure1x1(this))
    }

    // All reviews saved types
    private val reviewsViewsDigestLiveData: LiveData<List<SavedViewDigestDTO>> = savedViewRepository.getReviewsViewsLiveData()

    // Networks setup by user's group and customer
    private val networksLiveData: LiveData<List<NetworkDTO>> = Transformations.map(
        networksRepository.getNetworksLiveData(),
        ReviewsConfigRepositorySpecialInlinedMapClosure()
    )

    // All tags by user's customer
    private val _tagsLiveData = tagsRepository.getTagsLiveData()

    // Observed _tagsLiveData for filtering
    private val tagsLiveData = MediatorLiveData<List<Tag>?>().apply {
        // filterTags also writes narrowed lists into this same mediator, so it holds either all
        // tags or the current search subset until the repository emits again and the closure
        // replaces it with the full list.
        addSource(_tagsLiveData, ReviewsConfigRepositoryTagsLiveDataClosure1x1(this))
    }

    // Recomputed both when the stored entity changes and, through Transformations.map, whenever
    // the network list emits, using the entity captured by the latest switch.
    internal val enabledNetworksLiveData = reviewsConfigEntityMediatorLiveData.switchMap { entity ->
        return@switchMap Transformations.map(networksLiveData, ReviewsConfigRepositorySpecialInlinedSwitchMapLambda2x1(entity))
    }

    // Same pattern for tags: it also re-runs on every tagsLiveData emission, including the
    // narrowed lists written by filterTags.
    internal val enabledTagsLiveData = reviewsConfigEntityMediatorLiveData.switchMap { entity ->
        return@switchMap Transformations.map(tagsLiveData, ReviewsConfigRepositorySpecialInlinedSwitchMapLambda3x1(entity))
    }

    // With no enabledSavedViewId the stream switches to AbsentLiveData; otherwise it follows that
    // saved view in the saved-view repository.
    internal val enabledSavedViewLiveData = reviewsConfigEntityMediatorLiveData.switchMap { entity ->
        return@switchMap entity?.enabledSavedViewId?.let { savedViewRepository.getSavedViewLiveData(it) }
            ?: AbsentLiveData.create()
    }

    // Stored config as a DTO. None of the setters below writes to it, so it stays the persisted
    // baseline that persistConfigIfChanged compares the working copy against.
    private val _reviewsConfigLiveData = Transformations.switchMap(
        reviewsConfigEntityMediatorLiveData,
        ReviewsConfigRepositorySpecialInlinedSwitchMapClosure7(this)
    )

    // MediatorLiveData that represent the reviewsConfigLiveData (Config) that other layers consume
    val reviewsConfigLiveData = MediatorLiveData<ReviewsConfigDTO?>().apply {
        // Working copy: every UI setter replaces its value with a modified copy, so it can differ
        // from _reviewsConfigLiveData until it is persisted.
        addSource(_reviewsConfigLiveData, ReviewsConfigRepositoryReviewsConfigLiveDataClosure1x1(this))
    }

    // Starts null, meaning no search. As a StateFlow, assigning a value equal to the current one
    // emits nothing.
    private val _searchQueryStateFlow = MutableStateFlow<SearchQuery?>(null)
    val searchQueryFlow: Flow<SearchQuery?> = _searchQueryStateFlow

    private val _searchResultStateFlow = MutableStateFlow<SearchResultState>(SearchResultState.None)

    // Emits whenever either the result state or the query changes; transformLatest cancels the
    // work for the previous pair as soon as a new pair arrives.
    val searchResultFlow: Flow<SearchResultState> = flowCombine(
        _searchResultStateFlow,
        searchQueryFlow,
        ReviewsConfigRepositorySearchResultFlowClosure()
    )
        .transformLatest(ReviewsConfigRepositorySpecialInlinedFlatMapLatestClosure())

    // Sort order derived from the config with the search query applied
    val sortOrderFlow: Flow<ConfigOptions.SortOrder?> =
        ReviewsConfigRepositorySpecialInlinedMapClosure5(getReviewsConfigLiveData().asFlow())

    // Property initializers run in declaration order, and utilityBarDataLiveData reads this flow,
    // so it has to stay declared above that property.
    private val enabledFilterPillFlow: Flow<Boolean> = ReviewsConfigRepositorySpecialInlinedMapClosure6(searchResultFlow)

    // Config with the current search query applied; unbounded searches fall back to the default config
    fun getReviewsConfigLiveData(): LiveData<ReviewsConfigDTO> = combine(
        searchQueryFlow,
        searchResultFlow,
        _reviewsConfigLiveData.asFlow()
    ) { query, queryResultState, config ->
        return@combine config?.let {
            // Built on the stored config, not the working copy, so unsaved edits don't show here.
            // A null stored config passes through as null. For example, query "pizza" with state
            // Unbounded yields the default config carrying query "pizza" instead of the user's
            // filters.
            if (queryResultState is SearchResultState.Unbounded) {
                // getDefaultConfig is a suspend call made on each such emission, re-reading
                // networks, tags and saved view; it gives null when no group is selected.
                getDefaultConfig()?.copy(query = query?.query ?: "")
            } else {
                // Any other state keeps the stored filters; a null query becomes an empty string.
                // Each call to this function builds a separate flow and LiveData chain, and
                // sortOrderFlow holds the one built at construction.
                it.copy(query = query?.query ?: "")
            }
        }
    }
        .transformLatest(ReviewsConfigRepositoryGetReviewsConfigLiveDataInlinedFlatMapLatestClosure())
        .asLiveData()

    // Starts as an empty string; this class only hands it to createUtilityBarFlow, together with
    // the event holders passed alongside it.
    private val _changingQueryLiveData = MutableLiveData("")
    val changingQueryLiveData: LiveData<String> = _changingQueryLiveData

    // Reads the current value once, without observing, and gives false when global data or its
    // feature flags are not loaded yet.
    fun getIsAllTimeOn(): Boolean =
        globalDataRepository.getGlobalDataLiveData().value?.featureFlags?.isAllTimeRangeOn() ?: false

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    // Built from the stored config rather than the working copy, plus the raw query state flow and
    // the mutable event holders, so the factory sees query changes directly.
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        filterUIDataFactory.createUtilityBarFlow(
            _reviewsConfigLiveData.asFlow(),
            _searchQueryStateFlow,
            enabledFilterPillFlow,
            _changingQueryLiveData,
            _utilityBarUIEventLiveData,
            _mainUIEventLiveData
        ).asLiveData()

    // This and the other factory-built streams below read reviewsConfigLiveData, the working copy,
    // so they update on every unsaved edit.
    val reviewsViewsUILiveData = filterUIDataFactory.createSavedViewUILiveData(
        reviewsConfigLiveData,
        reviewsViewsDigestLiveData
    )

    val reviewsFilterUIDataLiveData = filterUIDataFactory.createDigestUILiveData(
        globalDataRepository.getGlobalDataLiveData(),
        reviewsConfigLiveData,
        networksLiveData,
        tagsLiveData
    )

    val timeRangeUIDataLiveData = filterUIDataFactory.createTimeRangeUILiveData(
        liveData = globalDataRepository.getGlobalDataLiveData(),
        configLiveData = reviewsConfigLiveData
    )

    val sortByUIDataLiveData: LiveData<List<ReviewsFilterSortByUIData>> =
        filterUIDataFactory.createSortByUILiveData(reviewsConfigLiveData)

    // Unlike sortOrderFlow, which follows the query-aware stored config, this follows the working
    // copy and so reflects setSortOrder at once.
    val sortOrderLiveData: LiveData<ConfigOptions.SortOrder?> =
        Transformations.map(reviewsConfigLiveData, ReviewsConfigRepositorySpecialInlinedMapClosure7())

    // The method references let the network and rating rows call bulkSelectNetworks for a social
    // type, or bulkSelectRatings.
    val networkUIDataLiveData: LiveData<List<ReviewsFilterNetworksUIData>> =
        filterUIDataFactory.createNetworksUILiveData(reviewsConfigLiveData, networksLiveData, ::bulkSelectNetworks)

    val ratingUIDataLiveData: LiveData<List<ReviewsFilterRatingsUIData>> =
        filterUIDataFactory.createRatingsUILiveData(reviewsConfigLiveData, ::bulkSelectRatings)

    val tagsDataLiveData: LiveData<List<ReviewsFilterTagsUIData>> = filterUIDataFactory.createTagsUILiveData(
        reviewsConfigLiveData,
        tagsLiveData
    )

    val tagsMatchAllLiveData: LiveData<Boolean?> =
        Transformations.map(reviewsConfigLiveData, ReviewsConfigRepositorySpecialInlinedMapClosure8())

    val showUntaggedLiveData: LiveData<Boolean?> =
        Transformations.map(reviewsConfigLiveData, ReviewsConfigRepositorySpecialInlinedMapClosure9())

    // Rebuilt on every tagsLiveData emission, so a filterTags search also narrows the chips.
    val selectTagsChipsLiveData: LiveData<List<ChipData>> =
        Transformations.switchMap(tagsLiveData, ReviewsConfigRepositorySpecialInlinedSwitchMapClosure9(this))
    // Endregion | Config Related Observables

    // Region | Configuration Functions
    fun setSearchQuery(searchQuery: SearchQuery?) {
        _searchQueryStateFlow.value = searchQuery
    }

    fun setSearchResultState(state: SearchResultState) {
        _searchResultStateFlow.value = state
    }

    // Returns null whenever getDefaultConfigEntity does. Otherwise the entity's network ids, tag
    // ids and saved view id are resolved through their repositories into objects before conversion
    // to a DTO.
    internal suspend fun getDefaultConfig(): ReviewsConfigDTO? {
        val entity = getDefaultConfigEntity()

        return entity?.let {
            val networks = networksRepository.getNetworks(it.enabledNetworkIds)
            val tags = tagsRepository.getTags(it.enabledTagIds)
            val savedView = it.enabledSavedViewId?.let { id ->
                savedViewRepository.getSavedView(savedViewId = id)
            }
            // This return exits the function itself with the DTO, so the let result is only used
            // in the null case.
            return ReviewsConfigExtensions.toDTO(it, networks, tags, savedView)
        }
    }

    fun clearCompletable(): Completable = configDao.deleteAllCompletable()
    // Endregion | Configuration Functions

    // Region | UI Functions
    fun setEnabledNetwork(network: NetworkDTO, isSelected: Boolean) {
        // Does nothing while the working copy is null. Selecting appends without checking for an
        // existing equal entry, and deselecting removes the first equal one. Either way
        // enabledSavedView is cleared. Like the other setters that assign value directly, this
        // must run on the main thread, which LiveData requires for setValue.
        reviewsConfigLiveData.value?.let { currentConfig ->
            val enabledNetworks = if (isSelected) {
                currentConfig.enabledNetworks
                    .toMutableList()
                    .apply { this.add(network) }
                    .toList()
            } else {
                currentConfig.enabledNetworks
                    .toMutableList()
                    .apply { this.remove(network) }
                    .toList()
            }

            reviewsConfigLiveData.value = currentConfig.copy(
                enabledNetworks = enabledNetworks,
                enabledSavedView = null
            )
        }
    }

    fun setEnabledRating(rating: RatingType, isSelected: Boolean) {
        // Same add and remove pattern as setEnabledNetwork, applied to rating types, and it
        // likewise clears enabledSavedView.
        reviewsConfigLiveData.value?.let { currentConfig ->
            val enabledRatings = if (isSelected) {
                currentConfig.enabledRatingTypes
                    .toMutableList()
                    .apply { this.add(rating) }
                    .toList()
            } else {
                currentConfig.enabledRatingTypes
                    .toMutableList()
                    .apply { this.remove(rating) }
                    .toList()
            }

            reviewsConfigLiveData.value = currentConfig.copy(
                enabledRatingTypes = enabledRatings,
                enabledSavedView = null
            )
        }
    }

    fun setEnabledMessageType(messageType: InboxType, isSelected: Boolean) {
        // Same pattern again for message types, also clearing enabledSavedView.
        reviewsConfigLiveData.value?.let { currentConfig ->
            val enabledMessageTypes = if (isSelected) {
                currentConfig.enabledMessageTypes
                    .toMutableList()
                    .apply { this.add(messageType) }
                    .toList()
            } else {
                currentConfig.enabledMessageTypes
                    .toMutableList()
                    .apply { this.remove(messageType) }
                    .toList()
            }

            reviewsConfigLiveData.value = currentConfig.copy(
                enabledMessageTypes = enabledMessageTypes,
                enabledSavedView = null
            )
        }
    }

    fun setEnabledSavedViewCompletable(savedView: SavedViewDigestDTO?): Completable {
        // With no working copy this completes at once and changes nothing.
        return reviewsConfigLiveData.value?.let { currentConfig ->
            return@let savedView?.let {
                savedViewRepository
                    .getSavedViewSingle(savedView.id)
                    .flatMapCompletable(
                        ReviewsConfigRepositorySetEnabledSavedViewCompletableInlinedLetLambda1(currentConfig, this, savedView)
                    )
            } ?: {
                // Reached only when savedView is null: the lambda after the elvis is invoked
                // immediately, clears the saved view synchronously and returns a completed
                // Completable.
                reviewsConfigLiveData.value = currentConfig.copy(enabledSavedView = null)

                Completable.complete()
            }.invoke()
        } ?: Completable.complete()
    }

    // Reads the stored entity for the given customer and group, not the working copy, and writes
    // it back with only enabledSavedViewId changed, so unsaved edits are not included.
    fun persistSavedViewCompletable(customerId: Int, groupId: Int, savedViewId: Int) = configDao
        .getConfigSingle(customerId = customerId, groupId = groupId)
        .flatMapCompletable { currentEntity -> configDao.insertConfigCompletable(currentEntity.copy(enabledSavedViewId = savedViewId)) }

    // Sort order and time range changes keep enabledSavedView, unlike the network, rating,
    // message-type and show-completed setters.
    fun setSortOrder(sortOrder: ConfigOptions.SortOrder) {
        reviewsConfigLiveData.value?.let { currentConfig ->
            reviewsConfigLiveData.value = currentConfig.copy(sortOrder = sortOrder)
        }
    }

    fun setShowCompleted(showCompleted: Boolean) {
        reviewsConfigLiveData.value?.let { currentConfig ->
            reviewsConfigLiveData.value = currentConfig.copy(
                showCompleted = showCompleted,
                enabledSavedView = null
            )
        }
    }

    fun setTimeRange(timeRange: TimeRangeFilter) {
            reviewsConfigLiveData.value?.let { currentConfig ->
                reviewsConfigLiveData.value = currentConfig.copy(timeRange = timeRange)
            }
    }

    fun setEnabledTag(tag: Tag, isSelected: Boolean) {
        // Returns early while there is no working copy.
        val config = reviewsConfigLiveData.value ?: return

        // Limit to 30 tags, append if isSelected
        if (config.enabledTags.size < 30) {
            reviewsConfigLiveData.value = config.copy(
                enabledTags = if (isSelected) {
                    config.enabledTags
                        .toMutableList()
                        .apply {
                            // add appends even when the tag is already present. On this path
                            // enabledSavedView is left as it is.
                            add(tag)
                        }
                } else {
                    // remove drops the first element equal to tag.
                    config.enabledTags
                        .toMutableList()
                        .apply { remove(tag) }
                }
            )
        } else {
            // Limit reached, splice it out
            if (isSelected) {
                // From 30 enabled tags upward, the result of either branch goes to
                // SetEnabledTagClosure1x1, which copies the config captured at call time; the
                // posted value then replaces any working-copy edits made in the meantime.
                Single.fromCallable(ReviewsConfigRepositorySetEnabledTagInlinedLetLambda1(config, this, isSelected, tag))
            } else {
                // On this path deselection matches by id instead of equality: 30 tags including
                // one with id 7, deselecting a tag with id 7, leaves 29. The work runs on
                // ioScheduler and ends in postValue.
                config.enabledTags.toObservable().filter { it.id != tag.id }.toList()
            }
                .flatMap(ReviewsConfigRepositorySetEnabledTagClosure1x1(config))
                .subscribeOn(ioScheduler)
                .subscribe(
                    { reviewsConfigLiveData.postValue(it) },
                    { Timber.e(it, "Reviews Tag Filter - Failed to enable tag: $tag") }
                )
        }
    }

    fun toggleTagsMatchAll() {
        // Flips tagIntersection on the working copy and keeps enabledSavedView, as
        // toggleShowUntagged does for untagged.
        reviewsConfigLiveData.value?.let { currentConfig ->
            reviewsConfigLiveData.value = currentConfig.copy(tagIntersection = !currentConfig.tagIntersection)
        }
    }

    fun toggleShowUntagged() {
        reviewsConfigLiveData.value?.let { currentConfig ->
            reviewsConfigLiveData.value = currentConfig.copy(untagged = !currentConfig.untagged)
        }
    }

    fun bulkSelectTags(selectAll: Boolean? = null) {
        // Reads tagsLiveData, which may hold a filterTags subset, so selecting all after a search
        // selects only the matching tags.
        reviewsConfigLiveData.value?.let { currentConfig ->
            Single.fromCallable {
                tagsLiveData.value ?: emptyList()
            }.flatMap { tagsList ->
                (selectAll?.let {
                    if (it) {
                        toSingle(tagsList)
                    } else {
                        toSingle(emptyList())
                    }
                } ?: if (currentConfig.enabledTags.isNotEmpty()) {
                    toSingle(emptyList())
                } else {
                    toSingle(tagsList)
                })
            }.flatMapObservable(ReviewsConfigRepositoryBulkSelectTagsClosure1x3)
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                        // The posted copy starts from the config captured at call time and leaves
                        // enabledSavedView unchanged.
                        reviewsConfigLiveData.postValue(
                            currentConfig.copy(
                                enabledTags = it
                            )
                        )
                    },
                    ReviewsConfigRepositoryBulkSelectTagsClosure1x5
                )
        }
    }

    fun onClickConfirmTags() {
        // Only emits a dismiss event; nothing is persisted here.
        _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.DismissReviewsFilterSheet)
    }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(EngagementUIEvent.ScrollToTop)
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        // Sent on the main event stream, which is also passed to the utility bar factory.
        _mainUIEventLiveData.value = Event(
            MainUIEvent.ToggleActionMode(
                show = show,
                callback = callback
            )
        )
    }

    // All or nothing: an empty selection becomes every rating type, and any non-empty one, even a
    // partial one, becomes empty.
    fun bulkSelectRatings() {
        reviewsConfigLiveData.value?.let { currentConfig ->
            reviewsConfigLiveData.value = currentConfig.copy(
                enabledRatingTypes = if (currentConfig.enabledRatingTypes.isEmpty()) {
                    RatingType.getAllRatingTypes().toList()
                } else {
                    emptyList()
                },
                enabledSavedView = null
            )
        }
    }

    // Toggles one social type. If no enabled network has it, every network of that type from
    // networksLiveData is appended; otherwise all of its networks are removed. For example,
    // enabled {FB1, FB2, G1} with FACEBOOK gives {G1}, and a second call appends every Facebook
    // network, not only those two.
    fun bulkSelectNetworks(type: Social) {
        reviewsConfigLiveData.value?.let { currentConfig ->
            val allForSocial = networksLiveData.value?.filter { it.social == type } ?: emptyList()
            val enabledNetworks = currentConfig.enabledNetworks.filter { it.social != type }

            reviewsConfigLiveData.value = currentConfig.copy(
                enabledNetworks = if (currentConfig.enabledNetworks.filter { it.social == type }.isEmpty()) {
                    enabledNetworks + allForSocial
                } else {
                    enabledNetworks
                },
                enabledSavedView = null
            )
        }
    }

    fun filterTags(query: String) {
        // Always filters the full repository list rather than the previous result, so successive
        // queries don't narrow each other.
        val tags = _tagsLiveData.value.orEmpty()

        // An empty query restores the full list synchronously on the main thread; any other query
        // is filtered on ioScheduler and posted.
        if (query.isEmpty()) {
            tagsLiveData.value = tags
        } else {
            Observable.fromIterable(tags)
                .filter(ReviewsConfigRepositoryFilterTagsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { tagsLiveData.postValue(it) },
                    ReviewsConfigRepositoryFilterTagsClosure3
                )
        }
    }

    fun initializeCompletable(): Completable {
        // Uses only the first global data emission, and firstOrError fails if the stream completes
        // without one. A default config is inserted only when none is stored for that customer and
        // group, so an existing config is left untouched.
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable {
                if (configDao.getConfig(customerId = it.currentCustomerId, groupId = it.currentGroupId) == null) {
                    insertDefaultConfigCompletable()
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Persist a ReviewsConfig if its state differs from the stored one
     */
    fun persistConfigIfChanged() {
        // Compares with != (equals) against the stored DTO. When they match, or when the working
        // copy is null, nothing is written. Otherwise the write runs on ioScheduler, and the two
        // closures receive its outcome.
        if (_reviewsConfigLiveData.value != reviewsConfigLiveData.value) {
            reviewsConfigLiveData.value?.let { config ->
                ReviewsConfigExtensions.toEntity(config)
                    .let(configDao::insertConfigCompletable)
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        ReviewsConfigRepositoryPersistConfigIfChangedClosure,
                        ReviewsConfigRepositoryPersistConfigIfChangedClosure2
                    )
            }
        }
    } // Endregion | UI Functions

    // Region | Private/Internal Methods
    private fun insertDefaultConfigCompletable(): Completable = rxCompletable {
        // With a null entity nothing is inserted, and the completable still completes normally.
        getDefaultConfigEntity()?.let { configDao.insertConfig(it) }
    }

    /**
     * Default config built from the selected group's networks, review types and rating types
     *
     * @return ReviewsConfigEntity, or null when no group is selected
     */
    internal suspend fun getDefaultConfigEntity(): ReviewsConfigEntity? {
        // Message types come from expanding each network type via createTypesFromSocial and
        // keeping only review types, so a network that yields no review type adds nothing.
        val networks = networksRepository.getNetworkTypes()
        val reviewsTypes = InboxType.getReviewTypesSet().toSet()
        val allRatingTypes = RatingType.getAllRatingTypes().toList()
        val enabledTypes = networks
            .flatMap { InboxType.createTypesFromSocial(it) }
            .filter { reviewsTypes.contains(it) }
        // Network ids come from all networks filtered by validReviewsNetworks, independently of
        // the message types above.
        val filteredNetworks = networksRepository.getNetworks().filter { validReviewsNetworks.contains(it.social) }
        val currentNetworksIds = filteredNetworks.map { it.id }
        val currentEnabledTypeIds = enabledTypes.map { it.value }
        val currentRatingTypeIds = allRatingTypes.map { it.value }
        // Every lookup above runs before the group check, even when the result will be null.
        val currentGroup = groupRepository.getSelectedGroup()

        // A group that is not a CustomerGroup gets customerId -1.
        return currentGroup?.let { group ->
            ReviewsConfigEntity(
                customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1,
                groupId = group.id,
                messageTypes = currentEnabledTypeIds,
                ratingTypes = currentRatingTypeIds,
                networkIds = currentNetworksIds,
                tagIds = emptyList(),
                showCompleted = false,
                tagIntersection = false,
                searchQuery = ""
            )
        }
    }
    // Endregion | Private/Internal Methods
}
