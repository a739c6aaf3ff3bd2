/*
 * Holds the asset library's filter configuration for the current group and exposes it as LiveData
 * for the filter screens. The persisted API and local configs come from two DAOs and are
 * re-queried whenever global data switches the current group. apiConfigLiveData is a mediator
 * sourced from the persisted API config, and the selection methods replace its value with edited
 * copies in memory. persistConfigIfChanged compares that working copy with the persisted one,
 * writes it, logs query analytics and then calls clear, so edits must be made before it runs.
 * Author and tag lists are mirrored into mediators that the filter methods narrow, and three event
 * LiveData carry one-shot UI events.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsLocalConfigDao
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.team.extensions.toLegacy
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.babylon.components.view.chip.ChipData

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The four types offered by bulk type selection; bulkSelectAssetTypes fills an empty type list
 * with these through validAssetTypesLiveData.
 */
private val validAssetTypes =
    setOf(AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.VIDEO)

@Singleton
class AssetLibraryConfigRepository @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val apiConfigDao: AssetsAPIConfigDao,
    private val localConfigDao: AssetsLocalConfigDao,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler
    internal val ioScheduler: Scheduler,
    tagsRepository: TagsRepository,
    teamRepository: TeamRepository,
    filterUIDataFactory: AssetLibraryFilterUIDataFactory
){
    // Sent as the context field of the query analytics event; it is a var so callers can change
    // the section that gets reported.
    var analyticsSection = "Asset Library"

    /*
     * General eventingcapabilities
     */

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    // Read-only view for observers; the mutable source is written by onClickConfirm and is also
    // handed to createUtilityBarLiveData below.
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    private val _uiEventLiveData = MutableLiveData<Event<AssetLibraryUIEvent>>()
    // Carries ScrollToTop events set by scrollMessageStreamToTop.
    val uiEventLiveData: LiveData<Event<AssetLibraryUIEvent>> = _uiEventLiveData

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    // Carries action mode toggles set by toggleActionMode.
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData


    /*
     * Search-based cached data
     */

    val totalAssetsCountLiveData = MutableLiveData(0)
    // Starts empty and is reset to empty by clear; its emptiness decides searchedValue in the
    // query analytics event, and getAPIConfigAndQueryPairLiveData pairs each value with the
    // persisted config.
    val searchQueryLiveData = MutableLiveData("")

    /*
     * Bulk UI select data
     */

    private val validAssetTypesLiveData: LiveData<Set<AssetEntityDTO.Type>> = MutableLiveData(validAssetTypes)

    // Unfiltered team members; filterAuthors and clear always read this full list, never the
    // narrowed mediator.
    private val _authorsLiveData = teamRepository.teamMembersForGroupLiveData
    // Fed from the team list by its source observer and overwritten by filterAuthors with matching
    // subsets; clear posts the full list back.
    private val authorsLiveData = MediatorLiveData<List<SproutUserDTO>>().also { authorsLiveData ->
        authorsLiveData.addSource(_authorsLiveData, AssetLibraryConfigRepositoryAuthorsLiveDataClosure1x1(authorsLiveData))
    }

    // Unfiltered tags; filterTags and clear read this full list.
    private val _tagsLiveData = tagsRepository.tagsLiveData
    // The source observer copies each new tag list into this mediator, so a fresh list from the
    // tags repository replaces any active tag filter.
    private val tagsLiveData = MediatorLiveData<List<Tag>>().also { tagsLiveData ->
        tagsLiveData.addSource(_tagsLiveData, AssetLibraryConfigRepositoryTagsLiveDataClosure1x1(tagsLiveData))
    }

    // switchMap drops the query for the previous group and binds to the DAO query for the new
    // currentGroupId; this persisted value is the baseline persistConfigIfChanged compares
    // against.
    private val _apiConfigLiveData: LiveData<AssetsAPIConfigEntity> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        Transformations.map(
            apiConfigDao.queryLiveData(globalData.currentGroupId),
            AssetLibraryConfigRepositorySpecialInlinedSwitchMapLambda1x1(globalData)
        )
    }
    // Working copy of the API config; every selection method swaps in a copy, and the sort,
    // digest, authors, tags and types UI data all derive from it.
    val apiConfigLiveData = MediatorLiveData<AssetsAPIConfigEntity>().also { entityLiveData ->
        entityLiveData.addSource(_apiConfigLiveData, AssetLibraryConfigRepositoryApiConfigLiveDataClosure1x1(entityLiveData))
    }

    // Re-queried per group in the same way; toggleDisplayType reads its current value, and nothing
    // in this class sets it directly.
    val localConfigLiveData: LiveData<AssetsLocalConfigEntity> = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        Transformations.map(
            localConfigDao.queryLiveData(globalData.currentGroupId),
            AssetLibraryConfigRepositorySpecialInlinedSwitchMapLambda2x1(globalData)
        )
    }

    /*
     * Filter UI Data
     */

    val sortByTitleLiveData = filterUIDataFactory.createSortByTitleLiveData(
        apiConfigLiveData = apiConfigLiveData
    )

    // toggleDisplayType is passed as a function reference so the utility bar can flip the display
    // type without access to the private method.
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
        uiEventLiveData = _utilityBarUIEventLiveData,
        localConfigLiveData = localConfigLiveData,
        assetCountLiveData = totalAssetsCountLiveData,
        searchQueryLiveData = searchQueryLiveData,
        toggleDisplayType = ::toggleDisplayType
    )

    // Combines the working config with the valid types and the possibly filtered author and tag
    // lists.
    val digestDataLiveData = filterUIDataFactory.createDigestDataLiveData(
        apiConfigLiveData = apiConfigLiveData,
        validAssetTypesLiveData = validAssetTypesLiveData,
        authorsLiveData = authorsLiveData,
        tagsLiveData = tagsLiveData
    )

    val authorsDataLiveData = filterUIDataFactory.createAuthorsDataLiveData(
        apiConfigLiveData = apiConfigLiveData,
        authorsLiveData = authorsLiveData
    )

    val tagsDataLiveData = filterUIDataFactory.createTagsDataLiveData(
        apiConfigLiveData = apiConfigLiveData,
        tagsLiveData = tagsLiveData
    )

    // Re-emits on every working-config change; toggleTagsMatchAll is the only method here that
    // flips the flag.
    val tagsMatchAllLiveData: LiveData<Boolean> = Transformations.map(
        apiConfigLiveData,
        AssetLibraryConfigRepositorySpecialInlinedMapClosure4()
    )

    // switchMap re-runs on each authorsLiveData change, so it also re-runs after filterAuthors or
    // clear replace the list.
    val selectedAuthorsChipsLiveData: LiveData<List<ChipData>> = Transformations.switchMap(
        authorsLiveData,
        AssetLibraryConfigRepositorySpecialInlinedSwitchMapClosure4(this)
    )

    // Re-runs on each tagsLiveData change, including filterTags and clear.
    val selectTagsChipsLiveData: LiveData<List<ChipData>> = Transformations.switchMap(
        tagsLiveData,
        AssetLibraryConfigRepositorySpecialInlinedSwitchMapClosure6(this)
    )

    val assetTypesDataLiveData = filterUIDataFactory.createTypesDataLiveData(
        apiConfigLiveData = apiConfigLiveData
    )

    // mergeArray subscribes both deletes at once and completes only when both do; it errors if
    // either fails. Nothing is deleted until the result is subscribed.
    fun clearCompletable(): Completable = Completable.mergeArray(
        apiConfigDao.deleteAllCompletable(),
        localConfigDao.deleteAllCompletable()
    )

    /*
     * Helper methods
     */

    fun clear() {
        // postValue is used throughout because clear also runs from doFinally on the IO thread in
        // persistConfigIfChanged.
        searchQueryLiveData.postValue("")
        // Restores the full author list, which drops any active author filter.
        authorsLiveData.postValue(_authorsLiveData.value)
        tagsLiveData.postValue(_tagsLiveData.value)
    }

    // Saves the working config only if it differs from the persisted one. The DAO insert is
    // expected to make the persisted LiveData catch up.
    fun persistConfigIfChanged() {
        // Persisted value, as last emitted by the DAO query for the current group.
        val originalConfig = _apiConfigLiveData.value
        val currentConfig = apiConfigLiveData.value

        // The comparison is structural for the copy-based config, so toggling a flag twice back to
        // its first value writes nothing.
        if(originalConfig != currentConfig && currentConfig != null) {
            // The analytics Completable is built now, so it captures the working config and the
            // search query before clear resets the query. andThen logs only after a successful
            // insert, and doFinally runs clear on success or failure. The disposable is not kept.
            insertCompletable(config = currentConfig)
                .andThen(sendQueryAnalyticsCompletable())
                .doFinally(::clear)
                .subscribeOn(ioScheduler)
                .subscribe(
                    AssetLibraryConfigRepositoryPersistConfigIfChangedClosure2,
                    AssetLibraryConfigRepositoryPersistConfigIfChangedClosure3
                )
        }
    }

    /*
     * Combined Config & String Query LiveData
     */

    fun getAPIConfigAndQueryPairLiveData(): LiveData<Pair<AssetsAPIConfigEntity, String>> = _apiConfigLiveData.switchMap { config ->
        Transformations.map(
            searchQueryLiveData,
            AssetLibraryConfigRepositoryGetAPIConfigAndQueryPairLiveDataInlinedSwitchMapLambda1x1(config)
        )
    }

    /*
     * DAO operations
     */

    fun getAPIConfig(): AssetsAPIConfigEntity? = globalDataRepository.globalDataObservable().firstOrError().flatMap { global ->
        apiConfigDao.querySingle(global.currentGroupId)
    }.flatMap(
        AssetLibraryConfigRepositoryGetAPIConfigConfigOptionalClosure2
    ).onErrorReturn(
        AssetLibraryConfigRepositoryGetAPIConfigConfigOptionalClosure3
    ).blockingGet().get()

    // Blocks the calling thread until the first global data and the group's local config row are
    // read. Any error in the chain, including one from the DAO query, is turned into an empty
    // Optional by the fallback closure.
    fun getLocalConfig(): AssetsLocalConfigEntity? = globalDataRepository.globalDataObservable().firstOrError().flatMap { global ->
        localConfigDao.querySingle(global.currentGroupId)
    }.flatMap(
        AssetLibraryConfigRepositoryGetLocalConfigConfigOptionalClosure2
    ).onErrorReturn(
        AssetLibraryConfigRepositoryGetLocalConfigConfigOptionalClosure3
    ).blockingGet().get()

    /**
     * LATEST drops intermediate global data emissions when downstream is slow. switchMap cancels
     * the query for the previous group, so only the current group's config is emitted.
     */
    fun getAPIConfigFlowable() = globalDataRepository.globalDataObservable().toFlowable(
        BackpressureStrategy.LATEST
    ).switchMap { global ->
        apiConfigDao.queryFlowable(global.currentGroupId)
    }

    // Reads only the first global data emission. Unlike getAPIConfig it neither blocks nor wraps
    // the result, so DAO errors reach the subscriber.
    fun getAPIConfigSingle() = globalDataRepository.globalDataObservable().firstOrError().flatMap { global ->
        apiConfigDao.querySingle(global.currentGroupId)
    }

    // Overloads are chosen by the config's type; the plain forms return whatever the DAO's insert
    // returns, run on the calling thread.
    fun insert(config: AssetsAPIConfigEntity) = apiConfigDao.insert(config)

    fun insert(config: AssetsLocalConfigEntity) = localConfigDao.insert(config)

    // Lazy forms: nothing is written until the returned Completable is subscribed.
    fun insertCompletable(config: AssetsAPIConfigEntity) = apiConfigDao.insertCompletable(config)

    fun insertCompletable(config: AssetsLocalConfigEntity) = localConfigDao.insertCompletable(config)

    /*
     * Filter & selection methods
     */

    fun filterAuthors(query: String) {
        // Every query filters the full source list, so narrowing from "jo" to "j" widens the
        // results again instead of filtering the previous subset.
        var authors = _authorsLiveData.value ?: emptyList()

        when{
            // An empty query restores the list synchronously with setValue, so this must be called
            // on the main thread. Non-empty queries are filtered on the IO scheduler and posted
            // later.
            query.isEmpty() -> authorsLiveData.value = authors
            else -> Observable.fromIterable(authors)
                .filter(AssetLibraryConfigRepositoryFilterAuthorsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(authorsLiveData::postValue, AssetLibraryConfigRepositoryFilterAuthorsClosure3)
        }
    }

    // Same flow as filterAuthors, but the tag predicate matches text anywhere in the tag, not only
    // at the start.
    fun filterTags(query: String) {
        var tags = _tagsLiveData.value ?: emptyList()

        when{
            // An empty query restores all tags synchronously; this requires the main thread.
            query.isEmpty() -> tagsLiveData.value = tags
            else -> Observable.fromIterable(tags)
                .filter(AssetLibraryConfigRepositoryFilterTagsClosure(query))
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(tagsLiveData::postValue, AssetLibraryConfigRepositoryFilterTagsClosure3)
        }
    }

    // Adds or removes an author in the working config. Below 30 entries the list is edited inline
    // and set at once. At 30 or more the new list is built on the IO scheduler and posted later,
    // so the UI sees the change a frame or more afterwards.
    fun setAuthorEnabled(
        author: SproutUserDTO,
        isSelected: Boolean
    ) {
        // Does nothing until the persisted config has reached the mediator.
        apiConfigLiveData.value?.let { config ->
            when{
                /*
                 * When the list holds fewer than 30 entries,
                 * we can just append/remove to it directly
                 */
                config.authors.size < 30 -> apiConfigLiveData.value = config.copy(
                    authors = when{
                        // Appends the legacy form of the author with no presence check. The
                        // removal branch below uses remove(element), so it depends on the legacy
                        // object's equality and drops only the first equal entry.
                        isSelected -> config.authors.toMutableList().also { authors ->
                            authors.add(
                                element = author.toLegacy()
                            )
                        }
                        else -> config.authors.toMutableList().also { authors ->
                            authors.remove(
                                element = author.toLegacy()
                            )
                        }
                    }
                )
                else -> when{
                    // Background select path. The closure copies the list and appends the author.
                    // The deselect path filters by id, so it removes every entry with that id.
                    isSelected -> Single.fromCallable(
                        AssetLibraryConfigRepositorySetAuthorEnabledInlinedLetLambda1(
                            config,
                            this,
                            isSelected,
                            author
                        )
                    )
                    else -> config.authors.toObservable().filter { it.id != author.id }.toList()
                }.flatMap(
                    AssetLibraryConfigRepositorySetAuthorEnabledClosure1x1(config)
                ).subscribeOn(ioScheduler).subscribe({ validatedConfig ->
                    apiConfigLiveData.postValue(validatedConfig)
                },{ error ->
                    Timber.e(error, "Asset Filter Authors - Failed to enable author: $author")
                })
            }
        }
    }

    // Mirrors setAuthorEnabled for tags: inline edits below 30 tags, and a background rebuild that
    // is posted later at 30 or more.
    fun setEnabledTag(
        tag: Tag,
        isSelected: Boolean
    ) {
        // Does nothing while the working config is null.
        apiConfigLiveData.value?.let { config ->
            when{
                /*
                 * When the list holds fewer than 30 entries,
                 * we can just append/remove to it directly
                 */
                config.tags.size < 30 -> apiConfigLiveData.value = config.copy(
                    tags = when{
                        // Appends with no presence check; the inline removal uses the tag's
                        // equality and removes only the first match.
                        isSelected -> config.tags.toMutableList().also { authors ->
                            authors.add(
                                element = tag
                            )
                        }
                        else -> config.tags.toMutableList().also { authors ->
                            authors.remove(
                                element = tag
                            )
                        }
                    }
                )
                else -> when{
                    // Background select path. Deselecting filters by id, removing every tag with
                    // that id.
                    isSelected -> Single.fromCallable(
                        AssetLibraryConfigRepositorySetEnabledTagInlinedLetLambda1(
                            config,
                            this,
                            isSelected,
                            tag
                        )
                    )
                    else -> config.tags.toObservable().filter { it.id != tag.id }.toList()
                }.flatMap(
                    AssetLibraryConfigRepositorySetEnabledTagClosure1x1(config)
                ).subscribeOn(ioScheduler).subscribe({ validatedConfig ->
                    apiConfigLiveData.postValue(validatedConfig)
                },{ error ->
                    Timber.e(error, "Asset Filter Authors - Failed to enable tag: $tag")
                })
            }
        }
    }

    // Flips the match-all flag in place; for example, false becomes true. The change is persisted
    // only by persistConfigIfChanged.
    fun toggleTagsMatchAll() {
        apiConfigLiveData.value?.let { config ->
            apiConfigLiveData.value = config.copy(
                tagsMatchAll = !config.tagsMatchAll
            )
        }
    }

    // A null selectAll toggles: if any author is selected the selection is cleared, otherwise
    // every listed author is selected. True selects all and false clears. For example, null with 2
    // selected authors posts an empty list.
    fun bulkSelectAuthors(selectAll: Boolean? = null) {
        apiConfigLiveData.value?.also { currentConfig ->
            Single.fromCallable {
                // Reads the mediator, which may be narrowed by filterAuthors, so "select all"
                // covers only the authors that currently match.
                authorsLiveData.value ?: emptyList()
            }.flatMap { authors ->
                when(selectAll) {
                    null -> when {
                        currentConfig.authors.isNotEmpty() -> emptyList()
                        else -> authors
                    }
                    true -> authors
                    false -> emptyList()
                }.toSingle()
            }.flatMapObservable(
                AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x3
            ).flatMap(
                AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x4
            ).toList().subscribeOn(ioScheduler).subscribe({ authors ->
                apiConfigLiveData.postValue(currentConfig.copy(
                    authors = authors
                ))
            },AssetLibraryConfigRepositoryBulkSelectAuthorsClosure1x6)
        }
    }

    // Same toggle rules as bulkSelectAuthors, applied to the tag list, with one mapping step
    // instead of two before the list is posted.
    fun bulkSelectTags(selectAll: Boolean? = null) {
        apiConfigLiveData.value?.also { currentConfig ->
            Single.fromCallable {
                // May be a filtered subset, so selecting all picks only the tags that currently
                // match.
                tagsLiveData.value ?: emptyList()
            }.flatMap { tags ->
                when(selectAll) {
                    null -> when {
                        currentConfig.tags.isNotEmpty() -> emptyList()
                        else -> tags
                    }
                    true -> tags
                    false -> emptyList()
                }.toSingle()
            }.flatMapObservable(
                AssetLibraryConfigRepositoryBulkSelectTagsClosure1x3
            ).toList().subscribeOn(ioScheduler).subscribe({ tags ->
                apiConfigLiveData.postValue(currentConfig.copy(
                    tags = tags
                ))
            },AssetLibraryConfigRepositoryBulkSelectTagsClosure1x5)
        }
    }

    // IMAGE and GIF are toggled as a pair. For example, with [IMAGE, GIF, VIDEO], clicking GIF
    // leaves [VIDEO], and clicking IMAGE with [VIDEO] yields [VIDEO, IMAGE, GIF].
    fun onClickAssetType(assetType: AssetEntityDTO.Type) {
        apiConfigLiveData.value?.let { config ->
            when(config.assetTypes.contains(assetType)) {
                // The pair is removed together even when only one of the two was clicked.
                true -> config.assetTypes.toMutableList().let { assetTypes ->
                    when{
                        assetType == AssetEntityDTO.Type.IMAGE || assetType == AssetEntityDTO.Type.GIF -> assetTypes.also {
                            assetTypes.remove(AssetEntityDTO.Type.IMAGE)
                            assetTypes.remove(AssetEntityDTO.Type.GIF)
                        }
                        else -> assetTypes.also {
                            assetTypes.remove(assetType)
                        }
                    }
                }.toList()
                // The add path appends both members of the pair without checking whether either is
                // already present.
                false -> config.assetTypes.toMutableList().let { assetTypes ->
                    when{
                        assetType == AssetEntityDTO.Type.IMAGE || assetType == AssetEntityDTO.Type.GIF -> assetTypes.also {
                            assetTypes.add(AssetEntityDTO.Type.IMAGE)
                            assetTypes.add(AssetEntityDTO.Type.GIF)
                        }
                        else -> assetTypes.also {
                            assetTypes.add(assetType)
                        }
                    }
                }.toList()
            }.also { assetTypes ->
                apiConfigLiveData.value = config.copy(
                    assetTypes = assetTypes
                )
            }
        }
    }

    // Toggles the whole type list: an empty list becomes all four valid types, and any non-empty
    // list, even [VIDEO], becomes empty.
    fun bulkSelectAssetTypes() {
        val currentConfig = apiConfigLiveData.value
        // This local value shadows the top-level set, and an empty set is the fallback if the
        // LiveData holds null.
        val validAssetTypes = validAssetTypesLiveData.value ?: emptySet()

        currentConfig?.let { config ->
            apiConfigLiveData.value = currentConfig.copy(
                assetTypes = when{
                    config.assetTypes.isEmpty() -> validAssetTypes.toList()
                    else -> emptyList()
                }
            )
        }
    }

    // Replaces both sort fields together; this is a no-op while the working config is null.
    fun setConfigSortOptions(
        sortOption: AssetsAPIConfigEntity.SortOption,
        sortDirection: AssetsAPIConfigEntity.SortDirection
    ) {
        apiConfigLiveData.value?.let { config ->
            apiConfigLiveData.value = config.copy(
                sortOption = sortOption,
                sortDirection = sortDirection
            )
        }
    }

    /*
     * Event methods
     */

    fun onClickConfirm() {
        // setValue means these event methods must be called on the main thread.
        _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet)
    }

    fun scrollMessageStreamToTop() {
        // Wrapping the value in a new Event on each call lets observers tell repeated scroll
        // requests apart.
        _uiEventLiveData.value = Event(AssetLibraryUIEvent.ScrollToTop)
    }

    // The callback is forwarded as given, and the default is null.
    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        _mainUIEventLiveData.value = Event(
            MainUIEvent.ToggleActionMode(show = show, callback = callback)
        )
    }

    /*
     * Private methods
     */

    private fun toggleDisplayType() {
        // GRID becomes LIST, and any other display type becomes GRID. blockingAwait makes the
        // caller wait for the IO-thread insert, and onErrorComplete hides write failures. The new
        // value reaches localConfigLiveData only if the DAO query re-emits.
        localConfigLiveData.value?.let { currentConfig ->
            currentConfig.copy(
                displayType = when(currentConfig.displayType) {
                    AssetsLocalConfigEntity.DisplayType.GRID -> AssetsLocalConfigEntity.DisplayType.LIST
                    else -> AssetsLocalConfigEntity.DisplayType.GRID
                }
            ).let { validatedConfig ->
                localConfigDao.insertCompletable(
                    validatedConfig
                ).onErrorComplete().subscribeOn(ioScheduler).blockingAwait()
            }
        }
    }

    // The working config and the query are read when this is called, not when the result is
    // subscribed. A null config completes without logging anything.
    private fun sendQueryAnalyticsCompletable() = when(val config = apiConfigLiveData.value) {
        null -> Completable.complete()
        else -> Completable.fromCallable(
            AssetLibraryConfigRepositorySendQueryAnalyticsCompletableInlinedLetLambda1(
                config,
                this,
                searchQueryLiveData.value ?: ""
            )
        )
    }
}
