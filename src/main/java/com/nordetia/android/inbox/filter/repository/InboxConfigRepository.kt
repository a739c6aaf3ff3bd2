/*
 * Keeps the inbox filter configuration for the current customer and group as two layers: the
 * stored entity read from the DAO, and an editable InboxConfigDTO that filter screens change. A
 * change of customer or group in global data re-queries the DAO, and the entity is resolved with
 * networks, tags, keywords and saved views into _inboxConfigLiveData, which feeds
 * inboxConfigLiveData and the UI LiveData built by the factory in init. Setter methods only
 * replace the value of inboxConfigLiveData, so edits stay in memory until persistConfigIfChanged
 * writes them. Search query and result state are StateFlows folded into the utility bar data and
 * into getInboxConfigLiveData_2. initializeCompletable inserts a default row when none is stored,
 * so the DAO streams have a config to read.
 */
package com.nordetia.android.inbox.filter.repository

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
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.extensions.toDTO
import com.nordetia.android.inbox.filter.extensions.toEntity
import com.nordetia.android.inbox.filter.repository.db.InboxConfigDao
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.InboxConfigMessageTypes
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Scoped as a singleton, so every screen that injects it shares the same staged config, search
 * state and one-shot event streams.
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
    private val featureFlagRepository: FeatureFlagRepository,
    @param:RxModule.IOScheduler internal val ioScheduler: Scheduler
) {


    /**
     * Emits the saved view whose id is stored in the entity, or stays empty through AbsentLiveData
     * when no view id is stored.
     */
    internal val enabledInboxViewLiveData: LiveData<SavedViewDTO?>

    /**
     * One-shot engagement events such as ScrollToTop, wrapped in Event so each is handled once;
     * set with setValue, so emitters must run on the main thread.
     */
    private val _uiEventLiveData: MutableLiveData<Event<EngagementUIEvent>> = MutableLiveData()
    val uiEventLiveData: LiveData<Event<EngagementUIEvent>> = _uiEventLiveData

    // Main UI Event LiveData
    private val _mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>> = MutableLiveData()
    /**
     * Exposed through a getter that returns the same backing MutableLiveData each time;
     * toggleActionMode posts here and the utility bar flow also reads it.
     */
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> get() = _mainUIEventLiveData

    /**
     * switchMap drops the previous DAO query and starts a new one whenever global data emits, so
     * the entity always belongs to the current customer and group.
     */
    private val _inboxConfigEntityLiveData = globalDataRepository.getGlobalDataLiveData().switchMap {
        configDao.getConfigLiveData(
            it.currentCustomerId, it.currentGroupId
        )
    }
    /**
     * Relays the DAO entity and is the single source that every enabled-* LiveData and
     * _inboxConfigLiveData switch on.
     */
    private val inboxConfigEntityMediatorLiveData: MediatorLiveData<InboxConfigEntity?>

    private val inboxViewsDigestLiveData: LiveData<List<SavedViewDigestDTO>>
    private val keywordsLiveData: LiveData<List<BrandKeywordDTO>>
    private val networksLiveData: LiveData<List<NetworkDTO>>
    /**
     * Full tag list from the tags repository; filterTags reads its current value as the base for
     * every query, so filtering never compounds.
     */
    private val _tagsLiveData = tagsRepository.getTagsLiveData()

    // Tags offered in the tag filter, narrowed down by filterTags
    private val tagsLiveData: MediatorLiveData<List<Tag>>

    /**
     * Enabled-* LiveData re-derive from the stored entity, not from the staged edits in
     * inboxConfigLiveData.
     */
    internal val enabledTagsLiveData: LiveData<List<Tag>>
    private val messageTypesLiveData: LiveData<List<InboxType>>
    internal val enabledNetworksLiveData: LiveData<List<NetworkDTO>>
    internal val enabledKeywordsLiveData: LiveData<List<BrandKeywordDTO>>
    /**
     * Persisted configuration as a DTO; persistConfigIfChanged compares the staged copy against it
     * to decide whether a write is needed.
     */
    private val _inboxConfigLiveData: LiveData<InboxConfigDTO?>
    /**
     * Staged, editable configuration; filter setters replace its value directly and all filter UI
     * LiveData read from it, so edits show immediately without touching the database.
     */
    val inboxConfigLiveData: MediatorLiveData<InboxConfigDTO?>

    /**
     * Current search query; null means no search, which getInboxConfigLiveData_2 turns into an
     * empty searchText.
     */
    private val _searchQueryStateFlow = MutableStateFlow<SearchQuery?>(null)
    val searchQueryFlow: Flow<SearchQuery?> = _searchQueryStateFlow

    // Search Result
    private val _searchResultStateFlow = MutableStateFlow<ResultState>(ResultState.None)

    /**
     * Recomputes whenever the result state or the query changes; transformLatest cancels work
     * started for an older pair once a newer one arrives. Declared after searchQueryFlow because
     * property initializers run in order.
     */
    val searchResultStateFlow: Flow<ResultState> = _searchResultStateFlow
        .combine(searchQueryFlow, InboxConfigRepositorySearchResultStateFlowClosure())
        .transformLatest(InboxConfigRepositorySpecialInlinedFlatMapLatestClosure())

    // Whether the filter pill is enabled, derived from the search result state
    private val enabledFilterPillFlow: Flow<Boolean> =
        InboxConfigRepositorySpecialInlinedMapClosure6(searchResultStateFlow)

    // Query text currently being edited
    private val _changingQueryLiveData = MutableLiveData("")
    /**
     * Starts as an empty string rather than null, so readers always get text.
     */
    val changingQueryLiveData: LiveData<String> = _changingQueryLiveData

    // UtilityBar UI Event LiveData
    private val _utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>> = MutableLiveData()
    /**
     * Events such as DismissInboxFilterSheet; onClickConfirmTags emits here and the utility bar
     * flow also receives this LiveData.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
        get() = _utilityBarUIEventLiveData
    // region: UI Data LiveData

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>>

    val inboxViewsUILiveData: LiveData<List<SavedViewFilterUIData>>

    val inboxFilterUIDataLiveData: LiveData<List<InboxFilterDigestUIData>>

    val sortByUIDataLiveData: LiveData<List<InboxFilterSortByUIData>>

    val timeRangeUIDataLiveData: LiveData<List<InboxFilterTimeRangeUIData>>

    val networkUIDataLiveData: LiveData<List<InboxFilterNetworksUIData>>

    val messageTypeUIDataLiveData: LiveData<List<InboxFilterMessageTypeUIData>>

    val tagsDataLiveData: LiveData<List<InboxFilterTagsUIData>>

    val tagsMatchAllLiveData: LiveData<Boolean>

    val showUntaggedLiveData: LiveData<Boolean>

    val selectTagsChipsLiveData: LiveData<List<ChipData>>

    val keywordsUIDataLiveData: LiveData<List<InboxFilterKeywordsUIData>>

    // endregion

    init {
        // The init order matters: each derived LiveData below is assigned after the sources it
        // reads, and the factory calls come last because they take inboxConfigLiveData.
        inboxConfigEntityMediatorLiveData = MediatorLiveData()
        inboxConfigEntityMediatorLiveData.addSource(
            _inboxConfigEntityLiveData,
            InboxConfigRepositoryInboxConfigEntityMediatorLiveDataClosure1x1(inboxConfigEntityMediatorLiveData)
        )

        inboxViewsDigestLiveData = savedViewRepository.inboxViewsLiveData
        keywordsLiveData = brandKeywordRepository.keywordsLiveData

        // Network list passed through a transform before it is used by the digest, networks and
        // message-type UI data and by bulkSelectNetworks.
        networksLiveData =
            Transformations.map(networksRepository.getNetworksLiveData(), InboxConfigRepositorySpecialInlinedMapClosure())

        tagsLiveData = MediatorLiveData()
        tagsLiveData.addSource(_tagsLiveData, InboxConfigRepositoryTagsLiveDataClosure1x1(tagsLiveData))

        // For each entity, the shown tags are mapped against that entity, so enabled tags update
        // both when the stored config and when the tag filter change.
        enabledTagsLiveData = inboxConfigEntityMediatorLiveData.switchMap { entity ->
            Transformations.map(tagsLiveData, InboxConfigRepositorySpecialInlinedSwitchMapLambda2x1(entity))
        }

        messageTypesLiveData = Transformations.map(
            featureFlagRepository.featureFlagsFlow.asLiveData(), InboxConfigRepositorySpecialInlinedMapClosure3()
        )

        enabledNetworksLiveData = inboxConfigEntityMediatorLiveData.switchMap { entity ->
            Transformations.map(networksLiveData, InboxConfigRepositorySpecialInlinedSwitchMapLambda3x1(entity))
        }

        // A null entity asks the keyword repository for an empty id list instead of skipping the
        // query.
        enabledKeywordsLiveData = inboxConfigEntityMediatorLiveData.switchMap { entity ->
            brandKeywordRepository.getKeywordsLiveData(entity?.enabledKeywordIds ?: emptyList())
        }

        enabledInboxViewLiveData = inboxConfigEntityMediatorLiveData.switchMap { entity ->
            entity?.enabledInboxViewId?.let { savedViewRepository.getSavedViewLiveData(it) }
                ?: AbsentLiveData.create()
        }

        // Rebuilt every time the stored entity changes; the result feeds both inboxConfigLiveData
        // and the utility bar flow.
        _inboxConfigLiveData = Transformations.switchMap(
            inboxConfigEntityMediatorLiveData, InboxConfigRepositorySpecialInlinedSwitchMapClosure9(this)
        )

        // Created after _inboxConfigLiveData so it can add it as a source; setter writes to this
        // object coexist with values relayed from the stored config.
        inboxConfigLiveData = MediatorLiveData()
        inboxConfigLiveData.addSource(
            _inboxConfigLiveData, InboxConfigRepositoryInboxConfigLiveDataClosure1x1(inboxConfigLiveData)
        )

        // The staged LiveData values are passed as-is and the persisted config as a flow;
        // asLiveData collects the resulting flow only while the LiveData is observed.
        utilityBarDataLiveData = filterUIDataFactory.createUtilityBarFlow(
            _inboxConfigLiveData.asFlow(),
            _searchQueryStateFlow,
            enabledFilterPillFlow,
            _changingQueryLiveData,
            _utilityBarUIEventLiveData,
            _mainUIEventLiveData
        ).asLiveData()

        inboxViewsUILiveData = filterUIDataFactory.createInboxViewUILiveData(
            inboxConfigLiveData, inboxViewsDigestLiveData
        )

        // The digest combines global data, the staged config and every option source, so it
        // refreshes when any of them emits.
        inboxFilterUIDataLiveData = filterUIDataFactory.createDigestUILiveData(
            globalDataRepository.getGlobalDataLiveData(),
            inboxConfigLiveData,
            networksLiveData,
            tagsLiveData,
            keywordsLiveData,
            messageTypesLiveData,
            inboxViewsDigestLiveData
        )
        sortByUIDataLiveData =
            filterUIDataFactory.createSortByUILiveData(inboxConfigLiveData)

        timeRangeUIDataLiveData = filterUIDataFactory.createTimeRangeUILiveData(
            globalDataRepository.getGlobalDataLiveData(), inboxConfigLiveData
        )

        networkUIDataLiveData = filterUIDataFactory.createNetworksUILiveData(
            inboxConfigLiveData, networksLiveData, this::bulkSelectNetworks
        )

        messageTypeUIDataLiveData = filterUIDataFactory.createMessageTypesUILiveData(
            inboxConfigLiveData, networksLiveData, messageTypesLiveData, this::bulkSelectMessageType
        )

        tagsDataLiveData =
            filterUIDataFactory.createTagsUILiveData(inboxConfigLiveData, tagsLiveData)

        tagsMatchAllLiveData =
            Transformations.map(inboxConfigLiveData, InboxConfigRepositorySpecialInlinedMapClosure7())

        showUntaggedLiveData =
            Transformations.map(inboxConfigLiveData, InboxConfigRepositorySpecialInlinedMapClosure8())

        // Rebuilt on every change of the shown tag list, including each filterTags result.
        selectTagsChipsLiveData =
            Transformations.switchMap(tagsLiveData, InboxConfigRepositorySpecialInlinedSwitchMapClosure11(this))

        keywordsUIDataLiveData = filterUIDataFactory.createKeywordsUILiveData(
            inboxConfigLiveData, keywordsLiveData, this::bulkSelectKeyword
        )
    }

    /**
     * Emits the persisted config adjusted for search: when the result state is Unbounded the
     * default config replaces it, and the query text is copied into searchText. A null persisted
     * config yields null.
     */
    fun getInboxConfigLiveData_2(): LiveData<InboxConfigDTO?> =
        combine(
            searchQueryFlow,
            searchResultStateFlow,
            _inboxConfigLiveData.asFlow()
        ) { searchQuery: SearchQuery?, resultState: ResultState, inboxConfigDTO: InboxConfigDTO? ->
            inboxConfigDTO?.let {
                // A set, so re-adding a type that is already enabled cannot create duplicates.
                val messageTypes = mutableSetOf<InboxType>()
                val query = searchQuery?.query ?: ""
                var config = inboxConfigDTO
                // getDefaultConfig suspends, which is allowed here because the combine transform
                // is itself a suspend lambda.
                if (resultState is ResultState.Unbounded) {
                    config = getDefaultConfig()
                }
                messageTypes.addAll(config.enabledMessageTypes)
                // The two Instagram mention types travel as a pair: with only IG_CAPTION_MENTION
                // enabled, both end up enabled; with neither enabled, both stay absent.
                if (messageTypes.contains(InboxType.IG_CAPTION_MENTION) || messageTypes.contains(
                        InboxType.IG_COMMENT_MENTION
                    )
                ) {
                    messageTypes.add(InboxType.IG_COMMENT_MENTION)
                    messageTypes.add(InboxType.IG_CAPTION_MENTION)
                } else {
                    // Filter out both instagram comments and captions
                    messageTypes.remove(InboxType.IG_COMMENT_MENTION)
                    messageTypes.remove(InboxType.IG_CAPTION_MENTION)
                }
                // copy leaves the persisted and staged values unchanged; only this emitted value
                // carries the search text.
                config.copy(
                    enabledMessageTypes = messageTypes.toList(),
                    searchText = query
                )
            }
        }
            .transformLatest(InboxConfigRepositoryGetInboxConfigLiveDataInlinedFlatMapLatestClosure())
            .asLiveData()

    /**
     * Deletes every stored config row, not only the current customer and group.
     */
    fun clearCompletable(): Completable {
        return configDao.deleteAllCompletable()
    }

    /**
     * MutableStateFlow ignores a value equal to the current one, so setting the same state twice
     * does not emit again.
     */
    fun setSearchResultState(state: ResultState) {
        _searchResultStateFlow.value = state
    }

    //region Tags Logic
    fun filterTags(query: String) {
        // Always starts from the full list, so a shorter query after a longer one widens the
        // result again.
        val tags = _tagsLiveData.value ?: emptyList()
        // An empty query restores the full list synchronously with setValue, so this method must
        // be called on the main thread.
        if (query.isEmpty()) {
            tagsLiveData.setValue(tags)
        } else {
            // Non-empty queries filter on ioScheduler and arrive later through postValue; the
            // returned Disposable is not kept, so an older query can still post after a newer one.
            Observable.fromIterable(tags)
                .filter(InboxConfigRepositoryFilterTagsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe({ tagsLiveData.postValue(it) }, InboxConfigRepositoryFilterTagsClosure3)
        }
    }

    fun setEnabledTag(tag: Tag, isSelected: Boolean) {
        // Returns without change if no staged config exists yet.
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        // While fewer than 30 tags are enabled the list is edited here and set synchronously; with
        // 30 or more the change goes through an Rx chain on ioScheduler and is posted later.
        // Deselecting on this path removes one equal Tag, while the Rx path drops every tag with
        // the same id.
        if (inboxConfigDTO.enabledTags.size < 30) {
            val tags: MutableList<Tag> = inboxConfigDTO.enabledTags.toMutableList()
            if (isSelected) {
                tags.add(tag)
            } else {
                tags.remove(tag)
            }
            inboxConfigLiveData.value = inboxConfigDTO.copy(enabledTags = tags)
            return
        }

        // Deselecting example: enabled tags with ids 3, 7, 9 and a tag with id 7 leave ids 3 and
        // 9.
        val single = if (isSelected) {
            Single.fromCallable(InboxConfigRepositorySetEnabledTagInlinedLetLambda1(inboxConfigDTO, this, isSelected, tag))
        } else {
            inboxConfigDTO.enabledTags.toObservable()
                .filter { inboxTag: Tag -> inboxTag.id != tag.id }
                .toList()
        }
        // The flatMap step builds the new InboxConfigDTO from the tag list and the config captured
        // at call time; failures are only logged.
        single.flatMap(InboxConfigRepositorySetEnabledTagClosure1x1(inboxConfigDTO))
            .subscribeOn(ioScheduler)
            .subscribe({ configDTO: InboxConfigDTO? ->
                inboxConfigLiveData.postValue(configDTO)
            }) { e: Throwable ->
                Timber.e(
                    e, "Inbox Tag Filter - Failed to enable tag: $tag"
                )
            }
    }

    /**
     * Flips whether all selected tags must match; the map for tagsMatchAllLiveData follows from
     * the new staged value.
     */
    fun toggleTagsMatchAll() {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(tagIntersection = !inboxConfigDTO.tagIntersection))
    }

    fun toggleShowUntagged() {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(untagged = !inboxConfigDTO.untagged))
    }

    /**
     * selectAll null toggles: with any tag enabled, all are cleared; with none enabled, every tag
     * currently shown is enabled. true always selects the shown list, false always clears. The
     * shown list is the one narrowed by filterTags.
     */
    fun bulkSelectTags(selectAll: Boolean? = null) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        Single.fromCallable { tagsLiveData.value ?: emptyList() }
            .flatMap {
                var tags = it
                // The captured inboxConfigDTO, not the live value, decides the toggle, and the
                // result is posted from ioScheduler.
                if (selectAll == null) {
                    if (inboxConfigDTO.enabledTags.isNotEmpty()) {
                        tags = emptyList()
                    }
                } else if (!selectAll) {
                    tags = emptyList()
                }
                tags.toSingle()
            }
            .flatMapObservable(InboxConfigRepositoryBulkSelectTagsClosure1x3)
            .toList()
            .subscribeOn(ioScheduler)
            .subscribe({
                inboxConfigLiveData.postValue(
                    inboxConfigDTO.copy(enabledTags = it)
                )
            }, InboxConfigRepositoryBulkSelectTagsClosure1x5)
    }

    /**
     * Only dismisses the sheet; staged tag edits are not persisted here.
     */
    fun onClickConfirmTags() {
        _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.DismissInboxFilterSheet)
    }

    //endregion
    //region Keywords logic

    fun bulkSelectKeyword(type: BrandKeywordEntity.Type) {
        // Toggles a whole keyword type. Example: enabled keywords A and B of this type plus C of
        // another; the call leaves only C. Called again, it adds every known keyword of this type
        // back.
        val inboxConfigDTO = inboxConfigLiveData.value
        val keywords = keywordsLiveData.value
        val filteredKeywords = keywords?.filter { it.type == type } ?: emptyList()
        if (inboxConfigDTO != null) {
            val enabledKeywords = inboxConfigDTO.enabledKeywords
            var newEnabledKeywords =
                enabledKeywords.filter { it.type != type }
            // If there aren't any keywords of enabledKeywords that has a type of type
            // Then add all the keywords from that Type
            val enabledTypedKeyword = enabledKeywords.filter { it.type == type }
            // Any enabled keyword of the type counts as enabled, so a partial selection is
            // cleared, not completed.
            if (enabledTypedKeyword.isEmpty()) {
                newEnabledKeywords += filteredKeywords
            }
            // Clearing inboxView detaches the staged config from a saved view once it is edited by
            // hand; the other edit setters apart from sort and time range do the same.
            inboxConfigLiveData.setValue(inboxConfigDTO.copy(enabledKeywords = newEnabledKeywords, inboxView = null))
        }
    }

    //endregion
    //region Message types logic

    fun bulkSelectMessageType(type: Social) {
        // Same toggle as keywords, by social network: example with two Facebook types and one
        // Twitter type enabled, calling with FACEBOOK leaves only the Twitter type.
        val inboxConfigDTO = inboxConfigLiveData.value
        val messageTypes = messageTypesLiveData.value
        val filteredMessageTypes = messageTypes?.filter { it.social == type } ?: emptyList()
        if (inboxConfigDTO != null) {
            val enabledMessageTypes = inboxConfigDTO.enabledMessageTypes
            var stagedMessageTypes = enabledMessageTypes.filter { it.social != type }
            val stagedSocialTypes = enabledMessageTypes.filter { it.social == type }
            // Types to re-add come from messageTypesLiveData, so if it has no value yet the toggle
            // can only clear.
            if (stagedSocialTypes.isEmpty()) {
                stagedMessageTypes = stagedMessageTypes + filteredMessageTypes
            }
            inboxConfigLiveData.setValue(inboxConfigDTO.copy(enabledMessageTypes = stagedMessageTypes, inboxView = null))
        }
    }

    //endregion
    //region Networks logic

    fun bulkSelectNetworks(type: Social) {
        // Same toggle by social network for networks; a null network list means re-enabling adds
        // nothing.
        val inboxConfigDTO = inboxConfigLiveData.value
        val networks = networksLiveData.value
        val filteredNetworks = networks?.filter { it.social == type } ?: emptyList()
        if (inboxConfigDTO != null) {
            val enabledNetworks = inboxConfigDTO.enabledNetworks
            var stagedNetworks = enabledNetworks.filter { it.social != type }
            val stagedSocialTypes = enabledNetworks.filter { it.social == type }
            // Example: enabled networks T1 (Twitter) and F1 (Facebook); calling with TWITTER
            // leaves [F1], calling again appends every Twitter network after F1.
            if (stagedSocialTypes.isEmpty()) {
                stagedNetworks = stagedNetworks + filteredNetworks
            }
            inboxConfigLiveData.setValue(inboxConfigDTO.copy(enabledNetworks = stagedNetworks, inboxView = null))
        }
    }

    //endregion
    //region Config logic

    fun initializeCompletable(): Completable {
        // Uses only the first global data value, then reads the config synchronously inside the
        // chain; the thread that runs the read depends on the subscriber.
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData: GlobalData ->
                val config = configDao.getConfig(
                    globalData.currentCustomerId, globalData.currentGroupId
                )
                // create default config if it doesn't exist
                if (config == null) return@flatMapCompletable insertDefaultConfigCompletable()
                // A config already exists, so nothing is written and user settings are kept.
                Completable.complete()
            }
    }

    /**
     * Writes the staged config only when it differs by equals from the persisted one; writing it
     * makes the DAO stream emit and rebuild _inboxConfigLiveData.
     */
    fun persistConfigIfChanged() {
        val activeConfig = _inboxConfigLiveData.value
        val inboxConfigDTO = inboxConfigLiveData.value
        // A null staged config is never written, even if the persisted one is present.
        if (activeConfig != inboxConfigDTO && inboxConfigDTO != null) {
            inboxConfigDTO.toEntity()
                .let { configDao.insertConfigCompletable(it) }
                .subscribeOn(ioScheduler)
                .subscribe(
                    InboxConfigRepositoryPersistConfigIfChangedClosure,
                    InboxConfigRepositoryPersistConfigIfChangedClosure2
                )
        }
    }

    /**
     * Unlike the other filter edits, sort order and time range keep the selected saved view.
     */
    fun setSortOption(sortOrder: ConfigOptions.SortOrder) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(sortOrder = sortOrder))
    }

    fun setTimeRange(timeRange: TimeRangeFilter) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(timeRange = timeRange))
    }

    /**
     * Toggling completed or sent messages counts as a manual edit, so the saved view is cleared.
     */
    fun setShowCompleted(showCompleted: Boolean) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(showCompleted = showCompleted, inboxView = null))
    }

    fun setShowSent(shouldShow: Boolean) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        inboxConfigLiveData.setValue(inboxConfigDTO.copy(showSent = shouldShow, inboxView = null))
    }

    /**
     * Removal takes out only the first equal network.
     */
    fun setEnabledNetwork(network: NetworkDTO, isSelected: Boolean) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        val enabledNetworks = inboxConfigDTO.enabledNetworks.toMutableList()
        if (isSelected) {
            enabledNetworks.add(network)
        } else {
            enabledNetworks.remove(network)
        }

        inboxConfigLiveData.setValue(inboxConfigDTO.copy(enabledNetworks = enabledNetworks.toList(), inboxView = null))
    }

    /**
     * Both branches work on a set copy, so duplicates collapse and list order is not preserved.
     */
    fun setEnabledMessageType(messageType: InboxType, isSelected: Boolean) {
        val config = inboxConfigLiveData.value ?: return
        if (isSelected) {
            val messages = config.enabledMessageTypes.toMutableSet()

            // Selecting or deselecting either Instagram mention type always affects both, matching
            // the pairing in getInboxConfigLiveData_2.
            when (messageType) {
                InboxType.IG_COMMENT_MENTION,
                InboxType.IG_CAPTION_MENTION -> {
                    messages.add(InboxType.IG_CAPTION_MENTION)
                    messages.add(InboxType.IG_COMMENT_MENTION)
                }
                else -> messages.add(messageType)
            }

            inboxConfigLiveData.setValue(config.copy(enabledMessageTypes = messages.toList(), inboxView = null))
        } else {
            val messages = config.enabledMessageTypes.toMutableSet()

            when (messageType) {
                InboxType.IG_COMMENT_MENTION,
                InboxType.IG_CAPTION_MENTION -> {
                    messages.remove(InboxType.IG_CAPTION_MENTION)
                    messages.remove(InboxType.IG_COMMENT_MENTION)
                }
                else -> messages.remove(messageType)
            }

            inboxConfigLiveData.setValue(config.copy(enabledMessageTypes = messages.toList(), inboxView = null))
        }
    }

    /**
     * Removal drops only the first equal keyword; the saved view is cleared on every change.
     */
    fun setEnabledKeyword(keyword: BrandKeywordDTO, isSelected: Boolean) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        val newList = inboxConfigDTO.enabledKeywords.toMutableList()
        if (isSelected) {
            newList.add(keyword)
        } else {
            newList.remove(keyword)
        }
        val newConfig = inboxConfigDTO.copy(enabledKeywords = newList.toList(), inboxView = null)

        inboxConfigLiveData.setValue(newConfig)
    }

    /**
     * Resolves the saved view by id; a null argument or a missing view replaces the whole staged
     * config with the default, discarding all unsaved edits. Must be resumed on the main thread
     * because it calls setValue.
     */
    suspend fun setEnabledInboxView(inboxView: SavedViewDigestDTO?) {
        val inboxConfigDTO = inboxConfigLiveData.value ?: return
        val savedView = inboxView?.let { savedViewRepository.getSavedView(it.id) }
        // Selecting a view only sets inboxView; the other filter fields keep their staged values.
        val newConfig = savedView?.let { inboxConfigDTO.copy(inboxView = it) }
            ?: getDefaultConfig() // reset to default config when no saved view is found

        inboxConfigLiveData.setValue(newConfig)
    }

    /**
     * Reads the stored row for the given ids and rewrites it with the new view id, independently
     * of the staged config.
     */
    fun persistInboxViewCompletable(customerId: Int, groupId: Int, inboxViewId: Int): Completable {
        return configDao.getConfigSingle(customerId, groupId)
            .flatMapCompletable { inboxConfigEntity: InboxConfigEntity ->
                configDao.insertConfigCompletable(
                    inboxConfigEntity.copy(
                        enabledInboxViewId = inboxViewId
                    )
                )
            }
    }

    /**
     * Builds the default entity, then resolves its ids into the objects the DTO holds. With no
     * tags in the default, the tag lookup gets an empty list.
     */
    suspend fun getDefaultConfig(): InboxConfigDTO {
        val configEntity = getDefaultConfigSingle().await()

        // The four lookups run in sequence in this coroutine.
        val networks = networksRepository.getNetworks(configEntity.enabledNetworkIds)
        val tags = tagsRepository.getTags(configEntity.enabledTagIds)
        val keywords = brandKeywordRepository.getKeywords(configEntity.enabledKeywordIds)
        val view = configEntity.enabledInboxViewId?.let { savedViewRepository.getSavedView(it) }

        return configEntity.toDTO(networks, tags, keywords, view)
    }


    /**
     * setValue here means callers must be on the main thread.
     */
    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(EngagementUIEvent.ScrollToTop)
    }

    /**
     * The callback is carried inside the event for the main screen to start or finish action mode.
     */
    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        val actionModeEvent = MainUIEvent.ToggleActionMode(show, callback)
        _mainUIEventLiveData.value = Event(actionModeEvent)
    }

    /**
     * Null clears the search; the utility bar and getInboxConfigLiveData_2 both react through this
     * flow.
     */
    fun setSearchQuery(searchQuery: SearchQuery?) {
        _searchQueryStateFlow.value = searchQuery
    }

    //endregion
    //region Private helpers

    private fun insertDefaultConfigCompletable(): Completable {
        // Builds and inserts the default entity for the current customer and group as one
        // Completable; nothing runs until it is subscribed.
        return getDefaultConfigSingle()
            .flatMapCompletable { configEntity: InboxConfigEntity ->
                configDao.insertConfigCompletable(configEntity)
            }
    }

    /**
     * Runs as a coroutine inside rxSingle, so suspend calls and await can be mixed with Rx
     * sources; an exception in any step fails the Single.
     */
    private fun getDefaultConfigSingle(): Single<InboxConfigEntity> {
        return rxSingle {
            val globalData = globalDataRepository.getGlobalData()
            val networkTypes = networksRepository.getNetworkTypesSingle().await()
            // Only inbox types whose value appears in this list are enabled by default.
            val validTypes = InboxConfigMessageTypes.get()
            val enabledMessageTypes = mutableListOf<InboxType>()
            // Example: with network types Twitter and Facebook, every type derived from either
            // social that passes the valid list is enabled.
            for (networkType in networkTypes) {
                for (inboxType in InboxType.createTypesFromSocial(networkType).filter { inboxType: InboxType ->
                        validTypes.contains(
                            inboxType.value
                        )
                    }) {
                    enabledMessageTypes.add(inboxType)
                }
            }

            // Only networks whose social is listed in VALID_INBOX_NETWORKS are enabled by default.
            val enabledNetworkIds: List<Int> = networksRepository.getNetworks()
                .filter { network -> VALID_INBOX_NETWORKS.contains(network.social) }
                .map { it.id }

            // The default config never selects tags.
            val enabledTagIds: List<Int> = emptyList()

            // Keywords of any valid type are enabled except INSTAGRAM_FEEDS_HASHTAG; blockingGet
            // waits for the keyword list before continuing.
            val enabledKeywordIds: List<Int> = brandKeywordRepository.getKeywordsSingle()
                .blockingGet()
                .filter { keyword -> keyword.type.isValid && keyword.type != BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
                .map { it.id }

            // The default hides completed and sent messages, uses any-tag matching and leaves
            // untagged off.
            InboxConfigEntity(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                enabledMessageTypes,
                enabledNetworkIds,
                enabledTagIds,
                showCompleted = false,
                showSent = false,
                enabledKeywordIds = enabledKeywordIds,
                tagIntersection = false,
                untagged = false
            )
        }
    }

    //endregion
    companion object {
        /**
         * Socials whose networks are enabled in a default config; networks of any other social
         * start disabled.
         */
        val VALID_INBOX_NETWORKS = arrayOf(
            Social.TWITTER,
            Social.FACEBOOK,
            Social.INSTAGRAM_BUSINESS,
            Social.LINKED_IN_COMPANY,
        )
    }
}
