/*
 * Backs the asset library screen by paging assets from a local database that an
 * AssetsBoundaryCallback fills from the API, and by running single and bulk actions against the
 * API. One MediatorLiveData carries the paged list, and its source is swapped whenever the search
 * query changes or a refresh runs. initialize() must run first, because resetPagedList does
 * nothing until the initialized flag is true. Each action marks assets busy in the database, calls
 * the API and then sets them back to IDLE. It logs analytics on success and posts a string
 * resource id to actionsErrorLiveData on failure.
 */
package com.nordetia.android.legacy.assetlibrary.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent.ActionDownloadAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.api.AssetApiWrapper
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetDatabaseWrapper
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.legacy.assetlibrary.repository.paging.AssetsBoundaryCallback
import com.nordetia.android.legacy.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.Tag
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * A singleton holds the selection queue, the boundary callback and the mediator's current source,
 * so every screen that injects it shares them.
 */
@Singleton
class AssetLibraryRepository @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    groupRepository: GroupRepository,
    private val configRepository: AssetLibraryConfigRepository,
    private val databaseWrapper: AssetDatabaseWrapper,
    private val apiWrapper: AssetApiWrapper,
    internal val analyticsProvider: Analytics.AnalyticsProvider,
    private val coroutineScope: CoroutineScope
) {

    // region public vars

    val utilityBarDataLiveData = configRepository.utilityBarDataFlow.asLiveData()

    /**
     * The private mutable holder is paired with a read-only getter, so only this class emits
     * events. Each value is wrapped in Event.
     */
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
        get() = _utilityBarUIEventLiveData

    /**
     * Carries string resource ids for failed actions and is written with postValue, so a suspend
     * call on any thread can report an error.
     */
    val actionsErrorLiveData = SingleLiveEvent<Int>()
    val bulkActionsErrorLiveData = SingleLiveEvent<Pair<Int, Int>>()

    private val _uiEventLiveData = MutableLiveData<Event<AssetLibraryUIEvent>>()
    val uiEventLiveData: LiveData<Event<AssetLibraryUIEvent>>
        get() = _uiEventLiveData

    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()

    val mainUIEventLiveData: LiveData<Event<MainUIEvent>>
        get() = _mainUIEventLiveData

    /**
     * Set only through setClickedAsset.
     */
    private val _clickedAssetLiveData = MutableLiveData<AssetLibraryViewModel.ClickedAssetData>()
    val clickedAssetLiveData: LiveData<AssetLibraryViewModel.ClickedAssetData>
        get() = _clickedAssetLiveData

    /**
     * Starts false and is set true by initialize(). resetPagedList checks it, so refreshes and
     * query changes before initialization build no paged list.
     */
    private val _isInitializedLiveData = MutableLiveData(false)
    private val isInitializedLiveData: LiveData<Boolean>
        get() = _isInitializedLiveData

    /**
     * Sent with the screen-view event that displayModeLiveData logs.
     */
    internal var analyticsSection = "Asset Library"

    // endregion

    // region internal vars

    private var lastQuery: String = ""
    /**
     * Kept so that the API job of the previous callback can be cancelled before a new one replaces
     * it.
     */
    private var boundaryCallback: AssetsBoundaryCallback? = null
    /**
     * This is the source currently attached to pagedList. It is kept in a field so that
     * removeSource can detach exactly that instance later.
     */
    private var currentPagedList: LiveData<PagedList<AssetEntityDTO>> = AbsentLiveData.create()

    /**
     * Starts as LOADING and is handed to each new boundary callback. The same instance is exposed
     * through PagingData, so status observers survive resets.
     */
    private val loadingState: MutableLiveData<AssetsPagingStatus> =
        MutableLiveData(AssetsPagingStatus.LOADING)
    /**
     * This mediator instance is never replaced. Observers obtained from getPagingData keep
     * receiving lists while setDataSource swaps the underlying source.
     */
    private val pagedList = MediatorLiveData<PagedList<AssetEntityDTO>>()

    /**
     * Shared with the boundary callback. The repository sets it to 0 when a source is removed and
     * decrements it by one on each single delete.
     */
    private val totalAssetsCountFlow = configRepository.totalAssetsCountFlow

    // endregion

    // region live data

    val displayModeLiveData =
        configRepository.localConfigFlow.asLiveData().map { assetFilterEntity ->
            val displayType = assetFilterEntity.displayType

            // Logs a screen-view event every time the mapped config emits while observed, not only
            // once per screen.
            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.AssetLibraryScreenViewAnalyticsEvent(displayType, analyticsSection)
            )

            displayType
        }

    val canUploadLiveData =
        globalDataRepository.globalDataLiveData.map {
            // Groups without asset capabilities are treated as unable to upload.
            it.selectedGroup.capabilities.assets?.canUpload ?: false
        }

    val canSendToCompose =
        globalDataRepository.globalDataLiveData.map {
            it.permissionHelper.hasDraftOrPublishAccess()
        }

    /**
     * A null group or null asset capabilities yields false. Otherwise actions are allowed unless
     * the capabilities report view-only.
     */
    val canPerformActions =
        groupRepository.selectedGroupFlow.asLiveData().map {
            it?.capabilities?.assets?.let { assets ->
                !assets.isViewOnly()
            } ?: false
        }

    val selectedAssetsLiveData = databaseWrapper.selectedAssetsLiveData()

    val selectedAssetsCountLiveData = databaseWrapper.selectedAssetsCountLiveData()

    val sortByTitleLiveData = configRepository.sortByTitleFlow.asLiveData()

    /**
     * Holds selected ids in the order they were chosen. It is cleared by initialize,
     * unselectAllAssets and resetPagedList, so positions restart from 1 after any of them.
     */
    val selectedItemIds: Queue<Int> = LinkedList()

    // endregion

    init {
        // A MediatorLiveData only collects its sources while it has active observers, so query
        // changes reach onSearchQueryChanged only while the paged list is observed.
        pagedList.apply {
            addSource(configRepository.searchQueryFlow.asLiveData()) { query: String ->
                onSearchQueryChanged(query)
            }
        }
    }

    /**
     * Resets the selection and detaches any previous source. It then installs callbacks on the
     * config repository that turn its filter, display, confirm, scroll and action-mode signals
     * into Event emissions on this class's LiveData.
     */
    fun initialize() {
        selectedItemIds.clear()
        // Removes the old list before replacing the field. Otherwise the stale source would stay
        // attached and keep pushing lists into the mediator.
        pagedList.removeSource(currentPagedList)
        currentPagedList = AbsentLiveData.create()
        // Set before the callbacks are installed, so a later refresh or query change can rebuild
        // the list.
        _isInitializedLiveData.value = true
        configRepository.apply {
            onFilterClicked = {
                _utilityBarUIEventLiveData.value =
                    Event(UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet)
            }
            onToggledDisplayType = {
                _utilityBarUIEventLiveData.value =
                    Event(UtilityBarUIEvent.ToggleAssetView)
            }
            onConfirmedClicked = {
                _utilityBarUIEventLiveData.value =
                    Event(UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet)
            }
            onMessageScrolledToTop = {
                _uiEventLiveData.value = Event(AssetLibraryUIEvent.ScrollToTop)
            }
            onActionModeToggled = { actionMode, callback ->
                _mainUIEventLiveData.value =
                    Event(MainUIEvent.ToggleActionMode(actionMode, callback))
            }
        }
    }

    fun getPagingData(): PagingData {
        return PagingData(
            pagedList = pagedList,
            pagingStatus = loadingState
        )
    }

    /**
     * Returns the database LiveData for the asset. When it holds no value, the asset is fetched
     * from the API and inserted first. On failure only a warning is logged, and the same database
     * LiveData is still returned.
     */
    suspend fun getAssetLiveData(
        assetId: Int,
        customerId: Int = -1,
        groupId: Int = -1
    ): LiveData<AssetEntityDTO> {
        // This reads the current value of a freshly obtained LiveData. When it is null, the branch
        // falls through to a network fetch.
        if (databaseWrapper.assetLiveData(assetId).value != null) {
            return databaseWrapper.assetLiveData(assetId)
        }

        val assetLiveDataResponse = apiWrapper.getAsset(assetId, customerId, groupId)

        assetLiveDataResponse.onSuccess { asset ->
            databaseWrapper.insert(asset.toDTO())
        }

        assetLiveDataResponse.onFailure { throwable ->
            Timber.w(
                throwable,
                "Asset Library - Could not fetch asset: id= " +
                    "$assetId, customer id: $customerId, group id: $groupId"
            )
        }

        return databaseWrapper.assetLiveData(assetId)
    }

    suspend fun getAssets(
        assetIds: List<Int>
    ): List<AssetEntityDTO> {
        return databaseWrapper.getAssets(assetIds)
    }

    /**
     * Builds a new paging pipeline for an API config and query pair: cancel the previous request,
     * create a boundary callback that loads pages into the database, and attach the resulting
     * LiveData to the mediator.
     */
    private fun setDataSource(config: Pair<AssetsAPIConfigEntity, String>) {
        // Cancelled first so that an in-flight request for the old query cannot write pages after
        // the new callback starts.
        boundaryCallback?.apiRequestJob?.cancel()
        boundaryCallback = AssetsBoundaryCallback(
            config.first,
            databaseWrapper,
            apiWrapper,
            config.second,
            loadingState,
            totalAssetsCountFlow,
            coroutineScope
        )

        // Page size of 21
        val builder = LivePagedListBuilder(
            databaseWrapper.assetsDataSource(),
            21
        ).setBoundaryCallback(boundaryCallback)
            .setCoroutineScope(coroutineScope)

        currentPagedList = builder.build()

        // Forwards each emitted PagedList, including null, into the mediator that callers observe.
        pagedList.addSource(currentPagedList) { list: PagedList<AssetEntityDTO>? ->
            Timber.d("Asset Library - on PagedList value emitted.")
            pagedList.value = list
        }
    }

    /**
     * Detaches the paged source, cancels its request and zeroes the total count. The database rows
     * are left in place.
     */
    fun cancelOutboundRequests() {
        removePagedListDataSource()
    }

    suspend fun clearAuthorsFilterSearchConfig() {
        configRepository.clear()
    }

    suspend fun downloadAsset(
        asset: AssetEntityDTO
    ): Result<Uri> {
        // Marks the asset busy in the database so the list can show progress while the request
        // runs.
        databaseWrapper.updateAssetState(listOf(asset.id), Action.DOWNLOAD)

        val response = apiWrapper.downloadAsset(asset)

        // Success and failure both return the asset to IDLE. Only success logs a download event,
        // counting VIDEO as one video and every other type as one image.
        if (response.isSuccess) {
            databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)

            analyticsProvider.log(
                if (asset.assetType == Type.VIDEO) {
                    ActionDownloadAnalyticsEvent(numVideos = 1)
                } else {
                    ActionDownloadAnalyticsEvent(numImages = 1)
                }
            )
        }

        if (response.isFailure) {
            databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)
        }

        return response
    }

    /**
     * On success the row is removed and the total count drops by one. On failure the row goes back
     * to IDLE and an error resource id is posted.
     */
    suspend fun deleteAsset(
        asset: AssetEntityDTO
    ): Result<Any?> {
        databaseWrapper.updateAssetState(listOf(asset.id), Action.DELETE)

        val response = apiWrapper.deleteAsset(asset)

        if (response.isSuccess) {
            databaseWrapper.delete(asset)
            totalAssetsCountFlow.value = totalAssetsCountFlow.value - 1

            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionDeleteAnalyticsEvent(
                    isBulkMode = false,
                    numImages = if (asset.assetType == Type.IMAGE || asset.assetType == Type.GIF) 1 else 0,
                    numVideos = if (asset.assetType == Type.VIDEO) 1 else 0,
                    numTextAssets = if (asset.assetType == Type.TEXT) 1 else 0
                )
            )
        } else {
            Timber.e(response.exceptionOrNull(), "Failed to delete asset.")
            databaseWrapper.updateState(listOf(asset.id), AssetEntityDTO.State.IDLE)

            actionsErrorLiveData.postValue(R.string.asset_action_error_delete)
        }

        return response
    }

    /**
     * Reads the selected rows, then marks them DELETING and unselected in one database call before
     * sending a single bulk API request.
     */
    suspend fun deleteSelectedAssets(): Result<Any?> {
        val selectedAssets = databaseWrapper.getSelectedAssets()
        databaseWrapper.updateStateAndUnselect(
            selectedAssets.map { it.id },
            AssetEntityDTO.State.DELETING
        )

        val response = apiWrapper.deleteAssets(selectedAssets)

        if (response.isSuccess) {
            databaseWrapper.delete(selectedAssets)
            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionDeleteAnalyticsEvent(
                    isBulkMode = true,
                    numImages = selectedAssets.count {
                        (it.assetType == Type.IMAGE) || (it.assetType == Type.GIF)
                    },
                    numVideos = selectedAssets.count {
                        (it.assetType == Type.VIDEO)
                    },
                    numTextAssets = selectedAssets.count {
                        (it.assetType == Type.TEXT)
                    }
                )
            )

            databaseWrapper.delete(selectedAssets)
        } else {
            Timber.e(response.exceptionOrNull(), "Failed to delete selected assets.")
            databaseWrapper.updateState(selectedAssets.map { it.id }, AssetEntityDTO.State.IDLE)

            actionsErrorLiveData.postValue(R.string.asset_action_error_delete)
        }

        return response
    }

    /**
     * On success the database row is replaced with the caller's asset set to IDLE, so local edits
     * show without refetching.
     */
    suspend fun editAsset(
        asset: AssetEntityDTO
    ): Result<Any?> {
        databaseWrapper.updateAssetState(listOf(asset.id), Action.EDIT)

        val response = apiWrapper.updateAsset(asset)

        if (response.isSuccess) {
            val updatedAsset = asset.copy(state = AssetEntityDTO.State.IDLE)
            databaseWrapper.update(updatedAsset)

            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionEditAnalyticsEvent(
                    isImage = (asset.assetType == Type.IMAGE || asset.assetType == Type.GIF),
                    isVideo = (asset.assetType == Type.VIDEO),
                    isText = (asset.assetType == Type.TEXT)
                )
            )
        }
        // exceptionOrNull is non-null only for a failed Result, so this block is the failure path.
        response.exceptionOrNull()?.let { exception ->
            databaseWrapper.updateState(
                listOf(asset.id),
                AssetEntityDTO.State.IDLE
            )

            Timber.e(exception, "Failed to edit asset.")

            actionsErrorLiveData.postValue(R.string.asset_action_error_update)
        }

        return response
    }

    /**
     * Downloads the selected media assets and returns a pair of successful downloads and attempted
     * downloads. For example, with five selected rows of which two are TEXT, three are attempted,
     * and if two succeed the result is (2, 3).
     */
    suspend fun downloadSelectedAssets(): Pair<Int, Int> {
        // The selection is read from the LiveData's current value. A null value gives an empty
        // list, and TEXT and UNKNOWN rows are dropped before counting.
        val selectedAssets = selectedAssetsLiveData.value?.filter {
            it.assetType != Type.TEXT && it.assetType != Type.UNKNOWN
        } ?: listOf()

        val numSelectedMediaAssets = selectedAssets.size

        databaseWrapper.updateStateAndUnselect(
            selectedAssets.map { it.id },
            AssetEntityDTO.State.DOWNLOADING
        )

        val numDownloadSuccesses: Int = apiWrapper.downloadAssets(
            selectedAssets
        )

        databaseWrapper.updateState(
            selectedAssets.map { it.id },
            AssetEntityDTO.State.IDLE
        )

        // Analytics counts come from a fresh database query of the attempted ids, not from the API
        // result, so they reflect the attempted rows rather than the successful ones.
        val assets = databaseWrapper.query(selectedAssets.map { it.id })

        analyticsProvider.log(
            ActionDownloadAnalyticsEvent(
                isBulkMode = true,
                numImages = assets.count {
                    (it.assetType == Type.IMAGE) || (it.assetType == Type.GIF)
                },
                numVideos = assets.count {
                    it.assetType == Type.VIDEO
                }
            )
        )

        return Pair(numDownloadSuccesses, numSelectedMediaAssets)
    }

    suspend fun getSelectedAssets(): List<AssetEntityDTO> {
        return databaseWrapper.getSelectedAssets()
    }

    /**
     * selectedItemIds keeps selection order. Every remaining id is rewritten with its queue index
     * plus one as its position, so removing one shifts the later ones down. Example: selecting 7,
     * 3, 9 gives 7→1, 3→2, 9→3; unselecting 3 gives 3→0, 7→1, 9→2.
     */
    suspend fun selectAsset(asset: AssetEntityDTO, markSelected: Boolean) {
        // The update map carries a new position for every id still in the queue, plus a 0 for an
        // id that was just unselected.
        val updatedPositions = mutableMapOf<Int, Int>()

        if (markSelected) {
            selectedItemIds.offer(asset.id)
        } else {
            // Queue.remove deletes the first matching id, and its place closes up in the
            // renumbering below.
            selectedItemIds.remove(asset.id)
            // A position of 0 marks an asset as not selected.
            updatedPositions[asset.id] = 0 // Unsets the asset as selected.
        }

        selectedItemIds.forEachIndexed { index, i ->
            updatedPositions[i] = index + 1
        }

        // The database gets every renumbered position in a single call.
        databaseWrapper.updateAssetsSelected(updatedPositions)
    }

    fun setClickedAsset(asset: AssetLibraryViewModel.ClickedAssetData) {
        _clickedAssetLiveData.value = asset
    }

    /**
     * Both the in-memory order and the database flags are cleared, so the next selection starts
     * again at position 1.
     */
    suspend fun unselectAllAssets() {
        selectedItemIds.clear()
        databaseWrapper.unselectAll()
    }

    suspend fun updateAsset(updatedAsset: AssetEntityDTO) {
        databaseWrapper.update(updatedAsset)
    }

    /**
     * On success the paged list is rebuilt from the current config so the new asset can appear,
     * and the tag count is logged. On failure an upload error resource id is posted.
     */
    suspend fun uploadTextAsset(
        title: String,
        description: String,
        contexts: AssetContext,
        tags: List<Tag>
    ): Result<Any?> {
        val response = apiWrapper.uploadTextAsset(
            title,
            description,
            contexts,
            tags
        )

        if (response.isSuccess) {
            refresh()

            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionAddAnalyticsEvent(
                    tagsCount = tags.size,
                    textCount = 1
                )
            )

        } else {
            Timber.e(response.exceptionOrNull(), "Asset - Could not upload text asset.")

            actionsErrorLiveData.postValue(R.string.asset_action_error_upload)
        }

        return response
    }

    /**
     * Follows the same flow as uploadTextAsset. The analytics event counts IMAGE and GIF as images
     * and VIDEO as videos.
     */
    suspend fun uploadMediaAsset(
        title: String,
        key: String,
        type: Type,
        fileExtension: String,
        description: String = "",
        tags: List<Tag> = listOf(),
        videoThumbnailKey: String = ""
    ): Result<Any?> {
        val response = apiWrapper.uploadMediaAsset(
            title,
            key,
            type,
            fileExtension,
            description,
            tags,
            videoThumbnailKey
        )

        if (response.isSuccess) {
            refresh()

            analyticsProvider.log(
                AssetLibraryAnalyticsEvent.ActionAddAnalyticsEvent(
                    tagsCount = tags.size,
                    numImages = if (type == Type.IMAGE || type == Type.GIF) 1 else 0,
                    numVideos = if (type == Type.VIDEO) 1 else 0
                )
            )
        } else {
            Timber.e(response.exceptionOrNull(), "Asset - Could not upload media asset.")

            actionsErrorLiveData.postValue(R.string.asset_action_error_upload)
        }

        return response
    }

    /**
     * setUIEvent assigns the value directly, while postUIEvent posts it, so postUIEvent can be
     * used off the main thread.
     */
    fun setUIEvent(event: AssetLibraryUIEvent) {
        _uiEventLiveData.value = Event(event)
    }

    fun postUIEvent(event: AssetLibraryUIEvent) {
        _uiEventLiveData.postValue(Event(event))
    }

    /**
     * Takes only the first config and query pair from the flow and rebuilds the paged list with
     * it. The rebuild is skipped if initialize() has not run.
     */
    private suspend fun refresh() {
        resetPagedList(configRepository.getAPIConfigAndQueryPairFlow().first())
    }

    private fun onSearchQueryChanged(query: String) {
        // True when the emitted query equals the stored one, so repeated or unchanged queries do
        // not rebuild the list.
        val firstTimeEmission = lastQuery == query
        lastQuery = query
        if (!firstTimeEmission) {
            val apiConfigFlow = configRepository.apiConfigFlow
            AssetLibraryRepositoryOnSearchQueryChangedInlinedMapClosure(apiConfigFlow, query, this)
        }
    }

    /**
     * Cancels the current API job, detaches the source from the mediator and zeroes the total
     * count. The field itself keeps pointing at the old LiveData until setDataSource replaces it.
     */
    private fun removePagedListDataSource() {
        boundaryCallback?.apiRequestJob?.cancel()
        pagedList.removeSource(currentPagedList)
        totalAssetsCountFlow.value = 0
    }

    /**
     * The order matters: detach the old source, clear stored assets and selection on the IO
     * dispatcher, and only then build the new source. Doing it this way keeps a new list from
     * loading rows from the previous query.
     */
    suspend fun resetPagedList(config: Pair<AssetsAPIConfigEntity, String>) {
        if (isInitializedLiveData.value == true) {
            removePagedListDataSource()

            withContext(Dispatchers.IO) {
                databaseWrapper.clear()
                selectedItemIds.clear()
            }

            setDataSource(config)
        }
    }

    /**
     * Bundles the shared mediator list with the loading status for the view model. When no status
     * is supplied, pagingStatus defaults to a new empty MutableLiveData.
     */
    data class PagingData(
        val pagedList: LiveData<PagedList<AssetEntityDTO>>,
        val pagingStatus: LiveData<AssetsPagingStatus> = MutableLiveData()
    )

    /**
     * Passed to updateAssetState to tell the database which operation an asset is busy with.
     */
    enum class Action {
        EDIT,
        DELETE,
        DOWNLOAD,
        SEND_TO_COMPOSE
    }
}
