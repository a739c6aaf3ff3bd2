/*
 * Drives the asset library screen: it turns repository LiveData into UI state, runs repository
 * work as Rx chains and reports outcomes as one-shot UI events. Asset operations subscribe on the
 * IO scheduler, observe on the main thread and are registered with the disposable manager. Their
 * results, together with events from the repository, reach the screen through one mediator event
 * stream. Selection-derived LiveData (bulk toolbar rules, image and video pickability) depends on
 * the rule set and the attach-mode flag, which initialize assigns only after the database is
 * cleared and the repository is initialized.
 */
package com.nordetia.android.assetlibrary.viewmodel

import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.assetlibrary.rules.BulkModeRuleSet
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class AssetLibraryViewModel @Inject constructor(
   internal val repository: AssetLibraryRepository,
   private val configRepository: AssetLibraryConfigRepository,
   private val analyticsProvider: Analytics.AnalyticsProvider,
   internal val disposableManager: SproutDisposableManager,
   @RxModule.IOScheduler internal val ioScheduler: Scheduler,
   @RxModule.MainThreadScheduler internal val mainThreadScheduler: Scheduler,
) : ViewModel() {

    // region LiveData

    private var ruleSet: AssetRuleSet = AssetRuleSet()

    // Uploading is only possible outside of attach mode
    private val canUploadAssets: LiveData<Boolean> = Transformations.map(repository.canUploadLiveData) { canUpload ->
        val isAttachEnabled = _isAttachModeEnabledLiveData.value == true
        // The attach flag is read when a new upload value arrives, not observed, so a later
        // attach-mode change alone does not re-emit. A null flag counts as not attached.
        canUpload && !isAttachEnabled
    }

    /**
     * Exposed straight from the repository, unchanged.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        repository.utilityBarUIEventLiveData

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        repository.utilityBarDataLiveData

    /**
     * Starts false, so onBulkModeEnded takes its unselect path until initialize turns attach mode
     * on.
     */
    private val _isAttachModeEnabledLiveData = MutableLiveData(false)
    val isAttachModeEnabledLiveData: LiveData<Boolean>
        get() = _isAttachModeEnabledLiveData

    /**
     * MediatorLiveData connects the repository's LiveData<Event<AssetLibraryUIEvent>> that
     * is returned in Async methods with a LiveData<Event<AssetLibraryUIEvent>> to send directly to the UI.
     */
    private val _uiEventLiveData = MediatorLiveData<Event<AssetLibraryUIEvent>>().apply {
        // The repository's event stream is added as a source, and this class also calls setValue
        // on the mediator, so both kinds of event reach the screen through uiEventLiveData.
        addSource(repository.uiEventLiveData, AssetLibraryViewModel_uiEventLiveDataClosure1x1(this))
    }
    val uiEventLiveData: LiveData<Event<AssetLibraryUIEvent>> get() = _uiEventLiveData

    // Asset Actions Error events.
    // These are events when asset actions encounter errors.
    val assetActionsErrorLiveData: LiveData<Int> = repository.actionsErrorLiveData

    /**
     * Repository bulk error stream; its two Int parts are passed through without interpretation
     * here.
     */
    val assetBulkActionsErrorLiveData: LiveData<Pair<Int, Int>> = repository.bulkActionsErrorLiveData

    // Paging
    val pagedList: LiveData<PagedList<AssetEntityDTO>> = repository.pagingData.pagedList
    /**
     * Paging status comes from the same pagingData object as pagedList, so the two stay paired.
     */
    val pagedListLoadingStatus: LiveData<AssetsPagingStatus> = repository.pagingData.pagingStatus

    /**
     * When multiple assets are selected, return the proper RuleSet, which
     * governs which toolbar actions are enabled
     */
    val bulkModeRuleSet: LiveData<BulkModeRuleSet> =
        Transformations.map(repository.selectedAssetsLiveData) { selectedAssets: List<AssetEntityDTO> ->
            return@map getBulkRuleSet(selectedAssets)
        }

    /**
     * Recomputed only when the selection changes; ruleSet is read at that moment, so a rule set
     * assigned later is not reflected until the next selection change.
     */
    val allowImageSelectionLiveData: LiveData<Boolean> =
        Transformations.map(repository.selectedAssetsLiveData) { list ->
            when {
                // With mixed media allowed, only images are counted. For example, with
                // maxNumImages 4 and 3 images selected, 3 < 4 gives true, and 4 selected gives
                // false.
                ruleSet.allowMixedMedia -> list
                    .filter { it.isImage() }
                    .size < ruleSet.maxNumImages

                else -> list
                    .filter { it.isImage() || it.isVideo() }
                    .let { selectedMedia ->
                        val numImages = selectedMedia.count { it.isImage() }
                        val numVideos = selectedMedia.count { it.isVideo() }
                        // Without mixed media, any selected video blocks images. For example, 1
                        // video and 0 images gives false whatever the limit, and 0 videos with 2
                        // images under a limit of 4 gives true.
                        numVideos == 0 && numImages < ruleSet.maxNumImages
                    }
            }
        }

    /**
     * Mirrors allowImageSelectionLiveData with images and videos swapped, using maxNumVideos.
     */
    val allowVideoSelectionLiveData: LiveData<Boolean> =
        Transformations.map(repository.selectedAssetsLiveData) { list ->
            when {
                ruleSet.allowMixedMedia -> list
                    .filter { it.isVideo() }
                    .size < ruleSet.maxNumVideos

                else -> list
                    .filter { it.isImage() || it.isVideo() }
                    .let { selectedMedia ->
                        val numImages = selectedMedia.count { it.isImage() }
                        val numVideos = selectedMedia.count { it.isVideo() }
                        // Without mixed media, any selected image blocks videos. For example, 0
                        // images and 1 video under a limit of 2 gives true.
                        numImages == 0 && numVideos < ruleSet.maxNumVideos
                    }
            }
        }

    val displayMode: LiveData<AssetsLocalConfigEntity.DisplayType> = repository.displayModeLiveData

    val sortByTitleLiveData: LiveData<String?> = repository.sortByTitleLiveData

    /**
     * Each new repository value replaces the inner mapping, and that value is passed into the
     * mapping of the attach-mode flag, so the result follows both sources.
     */
    val canSendToComposeLiveData: LiveData<Boolean> =
        repository.canSendToCompose.switchMap { allowSendToCompose ->
            Transformations.map(
                isAttachModeEnabledLiveData,
                AssetLibraryViewModelSpecialInlinedSwitchMapLambda1x1(allowSendToCompose)
            )
        }

    /**
     * Rebuilt from canSendToComposeLiveData through switchMap, so each change to that value swaps
     * the inner source.
     */
    val allowBulkMode: LiveData<Boolean> =
        Transformations.switchMap(canSendToComposeLiveData, AssetLibraryViewModelSpecialInlinedSwitchMapClosure3(this))

    /**
     * Read with .value by the bulk actions, which treat null as 0 selected.
     */
    val selectedAssetsCountLiveData: LiveData<Int> = repository.selectedAssetsCountLiveData
    // endregion

    // region lifecycle
    override fun onCleared() {
        // Pending repository requests are cancelled before the ViewModel's own cleanup runs.
        repository.cancelOutboundRequests()
        super.onCleared()
    }
    // endregion lifecycle

    fun clearSearchQuery() {
        // Delegates to the repository; no state is kept here.
        repository.clearSearchQuery()
    }

    /**
     * Clear DB to get rid of previous query's data, then initializes the repository
     * for the given analytics section.
     */
    fun initialize(
        isAttachMode: Boolean,
        ruleSet: AssetRuleSet = AssetRuleSet(),
        analyticsSection: String
    ) {
        // The section is set synchronously, before the clear-then-initialize chain is even
        // subscribed.
        setAnalyticsSection(analyticsSection)
        // andThen makes initialization wait for the database clear, so stale rows from a previous
        // query are gone before new data is loaded.
        val initializeDisposable = repository.clearDbCompletable()
            .andThen(
                repository.initializeCompletable(analyticsSection)
            )
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    // The rule set and attach flag change only on success. On failure the defaults
                    // stay, because the screen is told to exit.
                    this.ruleSet = ruleSet
                    _isAttachModeEnabledLiveData.value = isAttachMode
                    if(isAttachMode) {
                        // Attach mode starts in bulk selection, which hides the FAB.
                        onBulkModeStarted()
                    }
                },
                { err ->
                    Timber.e(err, "Assets error occurred during initialization.")
                    // Any failure in either the clear or the initialize step ends up here.
                    _uiEventLiveData.value = Event(AssetLibraryUIEvent.ExitWithError(R.string.asset_library_initialize_failed))
                }
            )
        // Registered so the chain can be disposed with the manager.
        disposableManager.add(initializeDisposable)
    }

    fun setAnalyticsSection(analyticsSection: String) {
        // Stored on the config repository, which holds the section for other callers.
        configRepository.analyticsSection = analyticsSection
    }

    // Attach
    fun onClickAttach() {
        // Log Analytics
        val attachDisposable = repository.selectedAssetsSingle
            .doAfterSuccess { selectedAssets ->
                val numImages = selectedAssets.asSequence()
                    .filter(AssetLibraryViewModelOnClickAttachDisposableNumImagesSelectedClosure1x1).count()
                // Images, videos and text are each counted with a separate pass over the same
                // selection for the attach analytics event.
                val numVideos = selectedAssets.asSequence()
                    .filter(AssetLibraryViewModelOnClickAttachDisposableNumVideosSelectedClosure1x1).count()
                val numText = selectedAssets.asSequence()
                    .filter(AssetLibraryViewModelOnClickAttachDisposableNumTextAssetsSelectedClosure1x1).count()

                // The event takes the repository's current analytics section, not the argument
                // given to initialize.
                val analyticsEvent = AssetLibraryAnalyticsEvent.ActionAttachAnalyticsEvent(
                    repository.analyticsSection, numImages, numVideos, numText
                )
                // Logged inside doAfterSuccess, so the event is sent only when the selection
                // loaded without error.
                analyticsProvider.log(analyticsEvent)
            }
            .flatMap(AssetLibraryViewModelOnClickAttachDisposableClosure2)
            .doAfterSuccess {
                // The selected IDs are cleared only after the flatMap step succeeds. Being
                // upstream of observeOn, this does not run on the main-thread scheduler.
                repository.selectedItemIds.clear()
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { attachedAssetIdsDownloaded ->
                    _uiEventLiveData.value = Event(AssetLibraryUIEvent.FinishAttachWithSelectedIds(attachedAssetIdsDownloaded))
                },
                AssetLibraryViewModelOnClickAttachDisposableClosure5
            )
        // Registered like the other chains so it can be disposed with the manager.
        disposableManager.add(attachDisposable)
    }

    /**
     * Stored on the repository by onClickOverflowMenuItem for the actions sheet.
     * showDownloadAction defaults to false when not given.
     */
    data class ClickedAssetData(
        val asset: AssetEntityDTO,
        val sharedElementTransitions: List<androidx.core.util.Pair<View, String>>,
        val showDownloadAction: Boolean = false
    )

    /**
     * GIFs get allowAnimatedTransition false; every other type allows the animated shared-element
     * transition.
     */
    fun onAssetClicked(asset: AssetEntityDTO, sharedElementPairs: List<androidx.core.util.Pair<View, String>>): Unit =
        _uiEventLiveData.setValue(
            Event(
                AssetLibraryUIEvent.OpenDetailView(
                    assetId = asset.id,
                    sharedElementTransitions = sharedElementPairs,
                    allowAnimatedTransition = asset.assetType != AssetEntityDTO.Type.GIF
                )
            )
        )

    /**
     * Computes whether download is offered, stores the asset on the repository and then asks the
     * UI to show the actions sheet.
     */
    fun onClickOverflowMenuItem(asset: AssetEntityDTO, sharedElementPairs: List<androidx.core.util.Pair<View, String>>) {
        asset.let { pagingAsset ->
            // Whether the download action is available or not
            val showDownloadAction = pagingAsset.actions.downloadActionUrl.isNotEmpty()
                    // For videos, they are not downloadable until they are completely uploaded (prevent downloading unavailable videos)
                    // Only "mov" or "quicktime" videos aren't downloadable until completely uploaded
                    && pagingAsset.assetType != AssetEntityDTO.Type.TEXT
                    && (pagingAsset.assetType != AssetEntityDTO.Type.VIDEO
                    || pagingAsset.state == AssetEntityDTO.State.DOWNLOADING
                    || pagingAsset.fileExtension !in setOf("mov", "quicktime"))
            // Saved before the sheet event is posted, so the sheet finds the clicked asset on the
            // repository.
            repository.clickedAsset = ClickedAssetData(pagingAsset, sharedElementPairs, showDownloadAction)
            // This event carries no asset; the clicked asset travels only through
            // repository.clickedAsset.
            _uiEventLiveData.value = Event(AssetLibraryUIEvent.ShowActionsModalSheet)
        }
    }

    // region Bulk Mode
    fun onBulkActionClicked(action: AssetLibraryRepository.Action, callback: () -> Unit) {
        // The when covers all three actions. Each handler invokes callback, right away when
        // nothing is selected.
        when (action) {
            // Invokes callback only after the selection loads, from both the success and the error
            // handler.
            AssetLibraryRepository.Action.SEND_TO_COMPOSE -> bulkSendToCompose(callback)
            // Needs a confirmation dialog first, so it only passes callback on.
            AssetLibraryRepository.Action.DELETE -> bulkDelete(callback)
            // Invokes callback before the download starts, not after it finishes.
            AssetLibraryRepository.Action.DOWNLOAD -> bulkDownload(callback)
        }
    }

    /**
     * Only hides the FAB; selection state is untouched.
     */
    fun onBulkModeStarted() {
        _uiEventLiveData.value = Event(AssetLibraryUIEvent.ToggleFABVisibility(false))
    }

    /**
     * In attach mode nothing happens, so the selection and hidden FAB survive leaving bulk mode.
     */
    fun onBulkModeEnded() {
        // Hides the fab when viewing bulk mode, then shows it when exiting it
        // Only unselect all assets when exiting bulk mode
        if(_isAttachModeEnabledLiveData.value == false) {
            // FAB visibility is restored on both success and error, so a failed unselect never
            // leaves the FAB hidden.
            val onBulkSelectDisposable = repository.unselectAllAssetsCompletable()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    {
                        // Shown only when canUploadAssets currently holds true; a null value, as
                        // when nothing observes that LiveData, keeps it hidden.
                        _uiEventLiveData.value = Event(
                            AssetLibraryUIEvent.ToggleFABVisibility(
                                canUploadAssets.value == true
                            )
                        )
                    },
                    { ex ->
                        Timber.e(ex, "Asset Library - Could not unselect all assets.")
                        // Same visibility rule as the success branch.
                        _uiEventLiveData.value = Event(
                            AssetLibraryUIEvent.ToggleFABVisibility(
                                canUploadAssets.value == true
                            )
                        )
                    }
                )
            // Added only when the unselect chain was started.
            disposableManager.add(onBulkSelectDisposable)
        }
    }

    /**
     * Delegates to the config repository; callback may be null, as in the default.
     */
    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        configRepository.toggleActionMode(show, callback)
    }

    private fun bulkSendToCompose(callback: () -> Unit) {
        // A null count counts as 0, so without a count the callback runs and nothing is sent.
        if ((selectedAssetsCountLiveData.value ?: 0) > 0) {
            // The selection is loaded only for analytics; the IDs sent to Compose come from
            // selectedItemIds.
            val bulkSelectDisposable =
                repository.selectedAssetsSingle
                    .doAfterSuccess { selectedAssets ->
                        // Log Analytics
                        val analyticsEvent =
                            AssetLibraryAnalyticsEvent.ActionSendToComposeAnalyticsEvent(
                                true,
                                selectedAssets.count {
                                    // GIFs count as images here, matching the image limit in
                                    // getBulkRuleSet.
                                    it.assetType == AssetEntityDTO.Type.IMAGE || it.assetType == AssetEntityDTO.Type.GIF
                                },
                                selectedAssets.count { it.assetType == AssetEntityDTO.Type.VIDEO },
                                selectedAssets.count { it.assetType == AssetEntityDTO.Type.TEXT }
                            )
                        // Logged before the Compose event is posted, once the selection loaded.
                        analyticsProvider.log(analyticsEvent)
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { _ ->
                            // Go directly to Compose fragment
                            val selectedAssetIds = repository.selectedItemIds
                                .toList()
                            // The ID set is copied to a list, so later changes to selectedItemIds
                            // do not affect the event.
                            _uiEventLiveData.value = Event(AssetLibraryUIEvent.StartCompose(selectedAssetIds))

                            // Called after the Compose event has been posted.
                            callback.invoke()
                        },
                        AssetLibraryViewModelBulkSendToComposeDisposableClosure3(callback)
                    )
            // Registered like the other chains so it can be disposed with the manager.
            disposableManager.add(bulkSelectDisposable)
        } else callback.invoke()
    }

    /**
     * Asks for confirmation and leaves the deletion itself to the dialog callback.
     */
    private fun bulkDelete(callback: () -> Unit) {
        // The count is read once, so the check and the dialog text use the same number.
        val selectedCount = selectedAssetsCountLiveData.value ?: 0
        if (selectedCount > 0) {
            // bulkNum carries the count read above; the dialog receives callback wrapped together
            // with this ViewModel.
            _uiEventLiveData.value = Event(
                AssetLibraryUIEvent.ShowAssetBulkDeleteDialog(
                    dialogTitle = R.string.delete_assets,
                    dialogMessage = R.string.bulk_delete_asset_description,
                    bulkNum = selectedCount,
                    callback = AssetLibraryViewModelBulkDeleteShowBulkDeleteDialogClosure(this, callback)
                )
            )
        } else callback.invoke()
    }

    /**
     * Reports successes and failures together once the repository download finishes.
     */
    private fun bulkDownload(callback: () -> Unit) {
        if ((selectedAssetsCountLiveData.value ?: 0) > 0) {
            // The callback runs first, so the caller can leave bulk mode while the download goes
            // on.
            callback.invoke()
            // The result destructures into success and failure counts for the message.
            val bulkDownloadDisposable = repository.downloadSelectedAssetsSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { (successAssetsCount, failedAssetsCount) ->
                        _uiEventLiveData.value = Event(
                            AssetLibraryUIEvent.ShowBulkAssetsDownloadedMessage(
                                messageId = R.string.asset_bulk_action_success_download,
                                successCount = successAssetsCount,
                                failedCount = failedAssetsCount
                            )
                        )
                    },
                    AssetLibraryViewModelBulkDownloadDisposableClosure2
                )
            // Registered like the other chains so it can be disposed with the manager.
            disposableManager.add(bulkDownloadDisposable)
        } else callback.invoke()
    }

    /**
     * Persists one asset's selection state through the repository.
     */
    fun onBulkAssetSelected(asset: AssetEntityDTO, markSelected: Boolean) {
        // There is no observeOn here, so both handlers run on the scheduler the completable
        // finishes on, not on the main thread.
        val bulkSelectDisposable =
            repository.selectAssetCompletable(asset, markSelected)
                .subscribeOn(ioScheduler)
                .subscribe(
                    AssetLibraryViewModelOnBulkAssetSelectedDisposableClosure(asset),
                    AssetLibraryViewModelOnBulkAssetSelectedDisposableClosure2(asset)
                )
        // Registered like the other chains so it can be disposed with the manager.
        disposableManager.add(bulkSelectDisposable)
    }

    /**
     * Returns BulkModeRuleSet to determine whether or not bulk toolbar actions are available
     *
     * e.g. Can't send to compose if the number of media exceed the maximum,
     * so we can disable send to compose
     */
    private fun getBulkRuleSet(selectedAssets: List<AssetEntityDTO>): BulkModeRuleSet =
        if (selectedAssets.isEmpty()) {
            // An empty selection gets BulkModeRuleSet's default values.
            BulkModeRuleSet()
        } else {
            // Types are extracted once for the count and contains checks below.
            val assetTypes = selectedAssets.map { it.assetType }

            // If # images or videos selected exceed limits, then we can't go send to compose
            val exceedsLimitImages =
                assetTypes.count {
                    // IMAGE and GIF share the image limit. For example, with maxNumImages 10,
                    // selecting 6 images and 5 GIFs gives 11 > 10, so the limit is exceeded.
                    it == AssetEntityDTO.Type.IMAGE
                            || it == AssetEntityDTO.Type.GIF
                } > ruleSet.maxNumImages
            // For example, with maxNumVideos 1, two selected videos exceed the limit.
            val exceedsLimitVideos =
                assetTypes.count { it == AssetEntityDTO.Type.VIDEO } > ruleSet.maxNumVideos

            // No sharing mixed media allow, so we cannot send if there are both images and videos
            val containsMixedMediaTypes = (assetTypes.contains(AssetEntityDTO.Type.VIDEO))
                    && ((assetTypes.contains(AssetEntityDTO.Type.IMAGE))
                    || (assetTypes.contains(AssetEntityDTO.Type.GIF)))

            // When conditions above are all satisfied, the sendToCompose can be enabled
            val canSendToCompose = canSendToComposeLiveData.value == true
                    && !containsMixedMediaTypes
                    && !exceedsLimitImages
                    && !exceedsLimitVideos

            // If the user can't delete any one of the asset, then the delete button will be disabled.
            // Otherwise, the user can definitely delete them.
            val canDelete = !selectedAssets.asSequence()
                .map(AssetLibraryViewModelGetBulkRuleSetCanDeleteClosure).contains(false)

            // If the user can't download any one of the asset, then the download button will be disabled.
            // Otherwise, the user can definitely download them.
            // We won't be able to download assets if the media exceed the maximum.
            val canDownload = !selectedAssets.asSequence().map(
                AssetLibraryViewModelGetBulkRuleSetCanDownloadClosure(exceedsLimitImages, exceedsLimitVideos)
            ).contains(false)

            // Rebuilt from scratch on each selection change, with no state carried over.
            BulkModeRuleSet(canSendToCompose, canDelete, canDownload)
        }
    // endregion
}
