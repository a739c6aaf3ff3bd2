/*
 * Keeps the asset library's paged list, selection state and per-asset actions in one singleton
 * that view models observe through LiveData. Config-and-query pairs from the config repository
 * flow into pagedList. Once initializeCompletable has run, each pair detaches the current list,
 * builds a new database-backed paged list with a boundary callback, and clears the local database
 * on the IO scheduler. Actions first mark an asset's state in the database, then call the API,
 * then reset the state to IDLE and log an analytics event. Single delete and edit swallow failures
 * after posting a string resource, while downloads and uploads still propagate errors. Selection
 * order lives in selectedItemIds and is mirrored into the database as indexes.
 */
package com.nordetia.android.assetlibrary.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.api.AssetApiWrapper
import com.nordetia.android.assetlibrary.repository.db.AssetDatabaseWrapper
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.paging.AssetsBoundaryCallback
import com.nordetia.android.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AssetLibraryRepository @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val configRepository: AssetLibraryConfigRepository,
    internal val databaseWrapper: AssetDatabaseWrapper,
    internal val apiWrapper: AssetApiWrapper,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val disposableManager: SproutDisposableManager,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {
    /**
     * Default section name for screen view and query analytics events; initializeCompletable
     * replaces it.
     */
    internal var analyticsSection = "Asset Library"

    val utilityBarDataLiveData = configRepository.utilityBarDataLiveData
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

    /**
     * Carries a string resource id for failures of single-asset actions and uploads.
     */
    val actionsErrorLiveData = SingleLiveEvent<Int>()
    val bulkActionsErrorLiveData = SingleLiveEvent<Pair<Int, Int>>()
    val uiEventLiveData = MediatorLiveData<Event<AssetLibraryUIEvent>>().apply {
        addSource(configRepository.uiEventLiveData, AssetLibraryRepositoryUiEventLiveDataClosure1x1(this))
    }

    /**
     * Mutable backing field; callers only get the read-only clickedAssetLiveData.
     */
    private val _clickedAssetLiveData = MutableLiveData<AssetLibraryViewModel.ClickedAssetData>()
    val clickedAssetLiveData = _clickedAssetLiveData as LiveData<AssetLibraryViewModel.ClickedAssetData>

    /**
     * Gates both config-and-query observers: until initializeCompletable sets this, emissions do
     * not rebuild the list.
     */
    internal var isInitialized = false
    /**
     * Last query seen by onSearchQueryChanged; because it starts empty, an initial empty query is
     * not treated as a change.
     */
    private var lastQuery = ""

    /**
     * Paged list built by the latest update, which clear removes from pagedList before the next
     * one replaces it. It starts as an absent placeholder so the first removeSource has something
     * to detach.
     */
    internal var currentPagedList: LiveData<PagedList<AssetEntityDTO>> = AbsentLiveData.create()

    /**
     * distinctUntilChanged drops an equal pair repeated to the same observer, so one config change
     * does not rebuild the list twice in a row.
     */
    private val configAndQueryPairLiveData = configRepository.aPIConfigAndQueryPairLiveData.distinctUntilChanged()
    /**
     * Shared with every boundary callback built in update, so pagingData keeps one status stream
     * across rebuilds; it starts at LOADING.
     */
    private val loadingState = MutableLiveData<AssetsPagingStatus>(AssetsPagingStatus.LOADING)

    /**
     * Fed by two sources: query changes only log analytics, while config-and-query pairs rebuild
     * the list.
     */
    internal val pagedList = MediatorLiveData<PagedList<AssetEntityDTO>>().apply {
        addSource(configRepository.searchQueryLiveData) { searchQuery ->
            onSearchQueryChanged(searchQuery)
        }

        addSource(configAndQueryPairLiveData) { (config, searchQuery) ->
            if (isInitialized) {
                // Detach the old list and zero the count before update builds the next list.
                clear()
                update(config, searchQuery)
            }
        }
    }
    /**
     * Zeroed by clear, decremented by single delete and handed to each boundary callback.
     */
    private val totalAssetsCountLiveData = configRepository.totalAssetsCountLiveData

    /**
     * Transformations.map is lazy, so the screen view event is logged only while this is observed,
     * once per local config emission, even when the display type is unchanged.
     */
    val displayModeLiveData = Transformations.map(configRepository.localConfigLiveData) {
        it.displayType.also {
            val analyticsEvent =
                AssetLibraryAnalyticsEvent.AssetLibraryScreenViewAnalyticsEvent(it, analyticsSection)
            analyticsProvider.log(analyticsEvent)
        }
    }

    /**
     * Each of these three permission flags is recomputed from global data on every global data
     * emission.
     */
    val canUploadLiveData: LiveData<Boolean> = Transformations.map(
        globalDataRepository.globalDataLiveData,
        AssetLibraryRepositorySpecialInlinedMapClosure2()
    )
    val canSendToCompose: LiveData<Boolean> = Transformations.map(
        globalDataRepository.globalDataLiveData,
        AssetLibraryRepositorySpecialInlinedMapClosure3()
    )
    val canPerformActions: LiveData<Boolean> = Transformations.map(
        globalDataRepository.globalDataLiveData,
        AssetLibraryRepositorySpecialInlinedMapClosure4()
    )

    fun getAssetLiveData(assetId: Int) = databaseWrapper.assetLiveData(assetId)
    fun getAssetsObservable(assetIds: List<Int>) = databaseWrapper.assetsObservable(assetIds)

    /**
     * Built once at construction and reused, whereas deleteSelectedAssetsCompletable asks
     * databaseWrapper for a fresh Single.
     */
    val selectedAssetsSingle = databaseWrapper.selectedAssetsSingle()
    val selectedAssetsLiveData = databaseWrapper.selectedAssetsLiveData()
    val selectedAssetsCountLiveData = databaseWrapper.selectedAssetsCountLiveData()

    val sortByTitleLiveData = configRepository.sortByTitleLiveData
    /**
     * Builds a new wrapper on each access, but both fields point at the same long-lived pagedList
     * and loadingState, so every copy shows the same data.
     */
    val pagingData
        get() = PagingData(
            pagedList,
            loadingState
        )

    /**
     * The block runs eagerly when this method is called, not on subscription, and the returned
     * Completable only completes. The flag is set before resetPagedList re-attaches the config
     * observer, so a pair delivered to that observer is acted on instead of ignored.
     */
    fun initializeCompletable(analyticsSection: String) = Completable.complete().apply {
        this@AssetLibraryRepository.analyticsSection = analyticsSection
        selectedItemIds.clear()
        isInitialized = true
        resetPagedList()
    }

    fun update(
        config: AssetsAPIConfigEntity,
        searchQuery: String = ""
    ) {
        Timber.d("Asset Library Repository - update called")
        // Drops the in-memory selection order whenever the list is rebuilt.
        selectedItemIds.clear()
        val boundaryCallback = AssetsBoundaryCallback(
            config, databaseWrapper, apiWrapper, searchQuery, loadingState,
            totalAssetsCountLiveData, ioScheduler, mainThreadScheduler, disposableManager
        )
        // Loads pages of 20 rows from the database data source, and the Paging library calls the
        // boundary callback when the loaded rows run out.
        currentPagedList = LivePagedListBuilder(
            databaseWrapper.assetsDataSource(),
            20
        )
            .setBoundaryCallback(boundaryCallback)
            .build()

        // The database clear runs on the IO scheduler with results observed on the main thread.
        // Its subscription is registered with disposableManager, which cancelOutboundRequests
        // resets.
        disposableManager.add(
            databaseWrapper.clearDbCompletable()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    AssetLibraryRepositoryUpdateDisposableClosure(this),
                    AssetLibraryRepositoryUpdateDisposableClosure2(searchQuery)
                )
        )
    }

    fun clearDbCompletable(): Completable {
        return databaseWrapper.clearDbCompletable()
    }

    fun cancelOutboundRequests() {
        // Resets the shared disposable manager, which holds subscriptions such as the one update
        // registers, then detaches the list and zeroes the count.
        disposableManager.resetAndReuse()
        clear()
    }

    fun clearSearchQuery() {
        configRepository.clear()
    }

    /**
     * Marks the asset with Action.DOWNLOAD before the API call. Errors reset the state to IDLE and
     * still reach the subscriber. On success, analytics records a video download for VIDEO and an
     * image download for every other type, then the state returns to IDLE.
     */
    fun downloadAssetSingle(asset: AssetEntityDTO)= databaseWrapper.updateAssetStateCompletable(listOf(asset.id), Action.DOWNLOAD)
        .andThen(apiWrapper.downloadAssetSingle(asset))
        .doOnError {
            databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)
        }
        .doAfterSuccess {
            val analyticsEvent = when (asset.assetType) {
                AssetEntityDTO.Type.VIDEO -> AssetLibraryAnalyticsEvent.ActionDownloadAnalyticsEvent(hasVideo = 1)
                else -> AssetLibraryAnalyticsEvent.ActionDownloadAnalyticsEvent(hasImage = 1)
            }
            analyticsProvider.log(analyticsEvent)
        }
        .doAfterSuccess {
            databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)
        }

    fun deleteAssetCompletable(asset: AssetEntityDTO): Completable {
        return databaseWrapper.updateAssetStateCompletable(listOf(asset.id), Action.DELETE)
            .andThen(apiWrapper.deleteAssetCompletable(asset))
            .doOnComplete {
                // Remove the row locally and decrement the count, so a count of 10 becomes 9.
                databaseWrapper.delete(asset)
                totalAssetsCountLiveData.postValue((totalAssetsCountLiveData.value ?: 0) - 1)
            }
            .doOnComplete {
                // Each flag is 0 or 1, and IMAGE and GIF both count as image. A type outside these
                // four leaves all three flags at 0.
                val hasImage = if (asset.assetType == AssetEntityDTO.Type.IMAGE || asset.assetType == AssetEntityDTO.Type.GIF) 1 else 0
                val hasVideo = if (asset.assetType == AssetEntityDTO.Type.VIDEO) 1 else 0
                val hasText = if (asset.assetType == AssetEntityDTO.Type.TEXT) 1 else 0
                val analyticsEvent =
                    AssetLibraryAnalyticsEvent.ActionDeleteAnalyticsEvent(false, hasImage, hasVideo, hasText)
                analyticsProvider.log(analyticsEvent)
            }
            .onErrorComplete {
                // Returning true swallows every error, so subscribers see completion. Before that,
                // the asset goes back to IDLE and the UI receives the delete error string.
                Timber.e(it, "Failed to delete asset.")
                databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)
                actionsErrorLiveData.postValue(R.string.asset_action_error_delete)
                true
            }
    }

    /**
     * Marks every selected asset DELETING and unselects them in one database call, then continues
     * with the list that was read before that call.
     */
    fun deleteSelectedAssetsCompletable() = databaseWrapper.selectedAssetsSingle()
        .flatMap { selectedAssets ->
            databaseWrapper.updateStateAndUnselectCompletable(
                selectedAssets.map { it.id },
                AssetEntityDTO.State.DELETING
            ).toSingle(AssetLibraryRepositoryDeleteSelectedAssetsCompletableClosure1x2(selectedAssets))
        }
        .flatMapCompletable(AssetLibraryRepositoryDeleteSelectedAssetsCompletableClosure2(this))

    fun editAssetCompletable(asset: AssetEntityDTO): Completable {
        return databaseWrapper.updateAssetStateCompletable(listOf(asset.id), Action.EDIT)
            .andThen(apiWrapper.updateAssetCompletable(asset))
            .doOnComplete {
                // Stores the edited copy with IDLE state, so the local row reflects the edit
                // without a reload.
                databaseWrapper.update(asset.copy(state = AssetEntityDTO.State.IDLE))
            }
            .doOnComplete {
                val isImage = (asset.assetType == AssetEntityDTO.Type.IMAGE || asset.assetType == AssetEntityDTO.Type.GIF)
                val isVideo = (asset.assetType == AssetEntityDTO.Type.VIDEO)
                val isText = (asset.assetType == AssetEntityDTO.Type.TEXT)
                val analyticsEvent = AssetLibraryAnalyticsEvent.ActionEditAnalyticsEvent(isImage, isVideo, isText)
                analyticsProvider.log(analyticsEvent)
            }
            .onErrorComplete {
                // As with delete, errors are swallowed after the state is restored to IDLE and the
                // update error string is posted.
                databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)
                Timber.e(it, "Failed to edit asset.")
                actionsErrorLiveData.postValue(R.string.asset_action_error_update)
                true
            }
    }

    /**
     * Holds asset ids in selection order, with the first-selected asset at the head; each id's
     * position becomes its selected index in the database.
     */
    val selectedItemIds: Queue<Int> = LinkedList()

    fun downloadSelectedAssetsSingle(): Single<Pair<Int, Int>> {
        // Reads only the current value, so if it is still null the download covers no assets. TEXT
        // and UNKNOWN are excluded: for example, 3 selected assets including one text asset give a
        // total of 2.
        val selectedAssetsAllTypes = selectedAssetsLiveData.value?.filter {
            it.assetType != AssetEntityDTO.Type.TEXT && it.assetType != AssetEntityDTO.Type.UNKNOWN
        } ?: listOf()
        val totalSelectedAssetsCount = selectedAssetsAllTypes.size
        val selectedAssetIds = selectedAssetsAllTypes.map { it.id }
        return databaseWrapper.updateStateAndUnselectCompletable(
            selectedAssetIds,
            AssetEntityDTO.State.DOWNLOADING
        ).andThen(apiWrapper.downloadAssets(selectedAssetsAllTypes))
            .flatMap { successfulDownloadCount ->
                databaseWrapper.updateState(
                    selectedAssetIds,
                    AssetEntityDTO.State.IDLE
                )
                // The result pairs the successful count with the requested count, for example 2 to
                // 2.
                toSingle(successfulDownloadCount to totalSelectedAssetsCount)
            }
            .doAfterSuccess {
                // Queried after success to count images, with GIF counted as image, and videos
                // among the requested ids.
                val assets = databaseWrapper.query(selectedAssetIds)
                val hasImageCount = assets.count {
                    it.assetType == AssetEntityDTO.Type.IMAGE || it.assetType == AssetEntityDTO.Type.GIF
                }
                val hasVideoCount = assets.count { it.assetType == AssetEntityDTO.Type.VIDEO }
                analyticsProvider.log(
                    AssetLibraryAnalyticsEvent.ActionDownloadAnalyticsEvent(
                        isBulk = true,
                        hasImage = hasImageCount,
                        hasVideo = hasVideoCount
                    )
                )
            }
            .onErrorReturn {
                Timber.e(it, "Assets - An error occrued during bulk download.")
                databaseWrapper.updateState(
                    selectedAssetIds,
                    AssetEntityDTO.State.IDLE
                )
                // Any failure resets the states and reports zero successes out of the requested
                // total, so the subscriber gets a result instead of an error.
                0 to totalSelectedAssetsCount
            }
    }

    fun selectAssetCompletable(
        asset: AssetEntityDTO,
        markSelected: Boolean
    ): Completable {
        // Maps each asset id to its selected index; every id still in the queue gets its queue
        // position, so the database order matches the selection order.
        val updateMap = mutableMapOf<Int, Int>()
        if (markSelected) {
            selectedItemIds.offer(asset.id)
        } else {
            selectedItemIds.remove(asset.id)
            // -1 marks the asset as no longer selected
            updateMap[asset.id] = -1
        }

        // For example, with queue [5, 9, 7], unselecting 9 gives the map {9: -1, 5: 0, 7: 1},
        // which closes the gap.
        selectedItemIds.forEachIndexed { index, id ->
            updateMap[id] = index
        }

        return databaseWrapper.updateAssetsSelectedCompletable(updateMap)
    }

    fun setClickedAsset(asset: AssetLibraryViewModel.ClickedAssetData?) {
        // setValue must run on the main thread, so callers have to call this from there.
        _clickedAssetLiveData.value = asset
    }

    fun unselectAllAssetsCompletable(): Completable {
        // Snapshot taken before clearing, so a failed database unselect can restore the in-memory
        // order; observeOn runs that restore on the main thread.
        val itemCopy = LinkedList(selectedItemIds)
        selectedItemIds.clear()
        return databaseWrapper.unselectAllCompletable()
            .observeOn(mainThreadScheduler)
            .doOnError { selectedItemIds.addAll(itemCopy) }
    }

    /**
     * Writes straight to the database, with no API call and no state change.
     */
    fun updateAssetCompletable(updatedAsset: AssetEntityDTO) =
        databaseWrapper.updateCompletable(updatedAsset)

    /**
     * After the API upload, the local database is cleared and the list is rebuilt through
     * refreshCompletable. Unlike delete and edit, errors post the upload error string and still
     * propagate.
     */
    fun uploadTextAssetCompletable(
        title: String,
        description: String,
        contexts: AssetContext,
        tags: List<Tag>
    ) = apiWrapper.uploadTextAssetCompletable(title, description, contexts, tags)
        .andThen(clearDbCompletable())
        .andThen(refreshCompletable())
        .doOnComplete {
            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionAddAnalyticsEvent(
                    tags.size,
                    hasText = 1
                )
            )
        }
        .doOnError {
            Timber.e(it, "Asset - Could not upload text asset.")
            actionsErrorLiveData.postValue(R.string.asset_action_error_upload)
        }

    /**
     * Follows the same flow as the text upload; the analytics flags count IMAGE and GIF as image
     * and VIDEO as video.
     */
    fun uploadMediaAssetCompletable(
        title: String,
        key: String,
        type: AssetEntityDTO.Type,
        fileExtension: String,
        description: String = "",
        tags: List<Tag> = listOf(),
        videoThumbnailKey: String = ""
    ) = apiWrapper.uploadMediaAssetCompletable(
        title,
        key,
        type,
        fileExtension,
        description,
        tags,
        videoThumbnailKey
    )
        .andThen(clearDbCompletable())
        .andThen(refreshCompletable())
        .doOnComplete {
            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionAddAnalyticsEvent(
                    tags.size,
                    if (type == AssetEntityDTO.Type.IMAGE || type == AssetEntityDTO.Type.GIF) 1 else 0,
                    if (type == AssetEntityDTO.Type.VIDEO) 1 else 0
                )
            )
        }
        .doOnError {
            Timber.e(it, "Asset - Could not upload media asset.")
            actionsErrorLiveData.postValue(R.string.asset_action_error_upload)
        }

    /**
     * Subscribes on the main thread scheduler because it swaps pagedList sources. It does nothing
     * until a config-and-query pair exists and the repository is initialized; otherwise it repeats
     * the observer's rebuild with the latest pair.
     */
    private fun refreshCompletable() = Completable.fromCallable {
        configAndQueryPairLiveData.value?.apply {
            if (isInitialized) {
                clear()
                update(first, second)
            }
        }
    }.subscribeOn(mainThreadScheduler)

    /**
     * Only logs analytics, since the reload itself comes from the config-and-query source. Nothing
     * is logged when the query repeats or no API config has loaded yet.
     */
    private fun onSearchQueryChanged(searchQuery: String) {
        val changed = lastQuery != searchQuery
        lastQuery = searchQuery
        if (changed) {
            val config = configRepository.apiConfigLiveData.value
            if (config != null) {
                val hasImage =
                    (config.assetTypes.contains(AssetEntityDTO.Type.IMAGE) || config.assetTypes.contains(
                        AssetEntityDTO.Type.GIF
                    ))
                val hasVideo = config.assetTypes.contains(AssetEntityDTO.Type.VIDEO)
                val hasText = config.assetTypes.contains(AssetEntityDTO.Type.TEXT)
                analyticsProvider.log(
                    AssetLibraryAnalyticsEvent.ActionQueryAnalyticsEvent(
                        analyticsSection,
                        config.sortOption,
                        config.sortDirection,
                        searchQuery.isNotEmpty(),
                        hasImage,
                        hasVideo,
                        hasText,
                        config.tags.size,
                        config.authors.size
                    )
                )
            }
        }
    }

    private fun clear() {
        pagedList.removeSource(currentPagedList)
        // postValue is asynchronous, so a read of the count right after clear may still return the
        // old value.
        totalAssetsCountLiveData.postValue(0)
    }

    private fun resetPagedList() {
        pagedList.also {
            // The source must be removed first, because MediatorLiveData rejects re-adding a
            // source with a different observer.
            it.removeSource(configAndQueryPairLiveData)

            // The same distinctUntilChanged wrapper is re-added with a fresh observer, so its
            // latest value after reset is delivered even if it equals the last one.
            val observable = configAndQueryPairLiveData
            it.addSource(observable) { (config, searchQuery) ->
                if (isInitialized) {
                    clear()
                    update(config, searchQuery)
                }
            }
        }
    }

    /**
     * Names the operation that updateAssetStateCompletable records on an asset before the API
     * call.
     */
    enum class Action {
        EDIT,
        DELETE,
        DOWNLOAD,
        SEND_TO_COMPOSE
    }

    /**
     * pagingStatus defaults to an empty MutableLiveData with no value, while pagingData always
     * passes loadingState instead.
     */
    data class PagingData(val pagedList: LiveData<PagedList<AssetEntityDTO>>, val pagingStatus: LiveData<AssetsPagingStatus> = MutableLiveData())
}
