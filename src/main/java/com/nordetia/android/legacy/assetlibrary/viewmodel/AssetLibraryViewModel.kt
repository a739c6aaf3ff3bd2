/*
 * Backs an asset library screen. It passes the repository's LiveData through to the view, works
 * out what may be selected from the current selection and the active AssetRuleSet, and turns
 * clicks into one-shot Event UI events on a single mediator stream. Attach mode, set in
 * initialize, turns off uploading, send-to-compose and bulk mode. The rule set replaced there
 * drives the image and video limits and the bulk action rules. Bulk actions check the selected
 * count, then either post a dialog or start repository work in viewModelScope and report the
 * result as another UI event.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel

import android.view.View

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.legacy.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.legacy.assetlibrary.rules.BulkModeRuleSet
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryUIEvent
import com.nordetia.android.legacy.common.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AssetLibraryViewModel @Inject constructor(
    internal val repository: AssetLibraryRepository,
    private val configRepository: AssetLibraryConfigRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    /**
     * Starts as the default rule set and is replaced in initialize; the selection maps read it
     * each time they run, so selections emitted before initialize use the default limits.
     */
    private var ruleSet = AssetRuleSet()
    /**
     * Starts false, so until initialize posts a value, upload, compose and bulk mode are worked
     * out as if attach mode were off.
     */
    private val _isAttachModeEnabledLiveData = MutableLiveData(false)
    val isAttachModeEnabledLiveData: LiveData<Boolean> = _isAttachModeEnabledLiveData
    /**
     * True only when the repository allows uploads and attach mode is off; for example, uploads
     * allowed with attach mode on gives false. Each new upload permission value makes switchMap
     * swap in a fresh inner map of the attach flag.
     */
    private val canUploadAssets = repository.canUploadLiveData.switchMap { allowsAssetUpload ->
        isAttachModeEnabledLiveData.map { isAttachEnabled ->
            !isAttachEnabled && allowsAssetUpload
        }
    }
    /**
     * Does nothing on purpose: an observer keeps the map chain active, so canUploadAssets.value is
     * filled in when onBulkModeEnded reads it.
     */
    private val canUploadAssetsObserver = Observer<Boolean> { }

    init {
        // observeForever is not bound to any lifecycle, so onCleared must remove this observer or
        // the chain stays subscribed after the view model is gone.
        canUploadAssets.observeForever(canUploadAssetsObserver)
    }

    val utilityBarUIEventLiveData = repository.utilityBarUIEventLiveData
    val utilityBarDataLiveData = repository.utilityBarDataLiveData

    /**
     * Merges repository events with the events this view model sets or posts directly; both write
     * the same value, so a newer event replaces an older one that has not yet been observed.
     */
    private val _uiEventLiveData = MediatorLiveData<Event<AssetLibraryUIEvent>>().apply {
        addSource(repository.uiEventLiveData) {
            this.value = it
        }
    }
    val uiEventLiveData: LiveData<Event<AssetLibraryUIEvent>> = _uiEventLiveData

    val assetActionsErrorLiveData: LiveData<Int> = repository.actionsErrorLiveData

    val assetBulkActionsErrorLiveData: LiveData<Pair<Int, Int>> = repository.bulkActionsErrorLiveData

    val pagedList = repository.getPagingData().pagedList
    val pagedListLoadingStatus = repository.getPagingData().pagingStatus
    /**
     * True only when the repository allows sending and attach mode is off.
     */
    val canSendToComposeLiveData = repository.canSendToCompose.switchMap { allowsSend ->
        _isAttachModeEnabledLiveData.map { attachModeEnabled ->
            allowsSend && !attachModeEnabled
        }
    }

    /**
     * Recomputed only on selection changes; it reads canSendToComposeLiveData.value at that
     * moment, so a change in compose permission alone does not rebuild it.
     */
    val bulkModeRuleSet =
        repository.selectedAssetsLiveData.map { selectedAssets -> getBulkRuleSet(selectedAssets) }

    /**
     * With mixed media allowed, every selected asset counts toward maxMixedMediaCount. Otherwise
     * images are allowed only while no video is selected and fewer than maxNumImages images are
     * selected. With maxNumImages 4, three images gives true, four gives false, and any video
     * gives false.
     */
    val allowImageSelectionLiveData =
        repository.selectedAssetsLiveData.map { selectedAssets ->
            if (ruleSet.allowMixedMedia()) {
                return@map selectedAssets.size < ruleSet.maxMixedMediaCount
            }

            val mediaAssets = selectedAssets.filter { it.isImage() || it.isVideo() }
            val imageCount = mediaAssets.filter { it.isImage() }.size
            val videoCount = mediaAssets.filter { it.isVideo() }.size
            return@map videoCount == 0 && imageCount < ruleSet.maxNumImages
        }

    /**
     * Mirrors the image rule: videos are allowed only while no image is selected and fewer than
     * maxNumVideos videos are selected.
     */
    val allowVideoSelectionLiveData =
        repository.selectedAssetsLiveData.map { selectedAssets ->
            if (ruleSet.allowMixedMedia()) {
                return@map selectedAssets.size < ruleSet.maxMixedMediaCount
            }

            val mediaAssets = selectedAssets.filter { it.isImage() || it.isVideo() }
            val imageCount = mediaAssets.filter { it.isImage() }.size
            val videoCount = mediaAssets.filter { it.isVideo() }.size
            return@map imageCount == 0 && videoCount < ruleSet.maxNumVideos
        }

    /**
     * Seeded from the default rule set and overwritten in initialize once the real rule set is
     * known.
     */
    private val _allowTextSelectionFlow = MutableStateFlow(ruleSet.allowText)
    val allowTextSelectionFlow: StateFlow<Boolean> = _allowTextSelectionFlow

    val displayMode = repository.displayModeLiveData
    val sortByTitleLiveData = repository.sortByTitleLiveData

    /**
     * Always off in attach mode; otherwise on when either sending to compose or performing actions
     * is allowed. Each outer change rebuilds the nested sources.
     */
    val allowBulkMode = canSendToComposeLiveData.switchMap { allowsSend ->
        repository.canPerformActions.switchMap { allowsActions ->
            isAttachModeEnabledLiveData.map { attachModeEnabled -> !attachModeEnabled && (allowsSend || allowsActions) }
        }
    }

    val selectedAssetsCountLiveData = repository.selectedAssetsCountLiveData

    /**
     * Cancels repository requests and detaches the forever observer before the base class clears
     * the scope.
     */
    override fun onCleared() {
        repository.cancelOutboundRequests()
        canUploadAssets.removeObserver(canUploadAssetsObserver)
        super.onCleared()
    }

    fun onFilterSheetDismissed() = viewModelScope.launch {
        repository.clearAuthorsFilterSearchConfig()
    }

    /**
     * The rule set and text flag are set at once, but postValue delivers the attach flag later on
     * the main thread. In attach mode bulk mode starts straight away, hiding the FAB.
     * collectLatest suspends for as long as the config flow emits, so this job stays active until
     * the scope is cancelled.
     */
    fun initialize(isAttachMode: Boolean, ruleSet: AssetRuleSet = AssetRuleSet(), analyticsSection: String) = viewModelScope.launch {
        setAnalyticsSection(analyticsSection)
        repository.initialize()
        this@AssetLibraryViewModel.ruleSet = ruleSet
        _isAttachModeEnabledLiveData.postValue(isAttachMode)
        _allowTextSelectionFlow.value = ruleSet.allowText

        if (isAttachMode) {
            onBulkModeStarted()
        }

        configRepository.getAPIConfigAndQueryPairFlow().collectLatest(
            AssetLibraryViewModelInitializeClosure1x1(this@AssetLibraryViewModel)
        )
    }

    /**
     * Both repositories get the same section, so events logged through either carry it.
     */
    fun setAnalyticsSection(analyticsSection: String) {
        repository.analyticsSection = analyticsSection
        configRepository.analyticsSection = analyticsSection
    }

    fun onToggleAssetViewClicked() = viewModelScope.launch {
        configRepository.toggleDisplayType()
    }

    /**
     * Analytics counts GIFs as images. The ids are sorted before the finish event is posted.
     * Because map builds a new list, clearing selectedItemIds afterwards does not empty the list
     * the event carries.
     */
    fun onClickAttach() {
        viewModelScope.launch {
            val selectedAssets = repository.getSelectedAssets()
            val imageCount = selectedAssets.count { it.assetType == Type.IMAGE || it.assetType == Type.GIF }
            val videoCount = selectedAssets.count { it.assetType == Type.VIDEO }
            val textCount = selectedAssets.count{ it.assetType == Type.TEXT }
            analyticsProvider.log(AssetLibraryAnalyticsEvent.ActionAttachAnalyticsEvent(repository.analyticsSection, imageCount, videoCount, textCount))
            val assetIds = selectedAssets.sortedWith(AssetLibraryViewModelOnClickAttachInvokeSuspendInlinedSortedByClosure1x1()).map { it.id }
            _uiEventLiveData.postValue(Event(AssetLibraryUIEvent.FinishAttachWithSelectedIds(assetIds)))
            repository.selectedItemIds.clear()
        }
    }

    fun onAssetClicked(asset: AssetEntityDTO, sharedElementPairs: List<androidx.core.util.Pair<View, String>>) {
        // GIF assets open the detail view without share options.
        val allowShareOptions = asset.assetType != Type.GIF
        _uiEventLiveData.value = Event(AssetLibraryUIEvent.OpenDetailView(asset.id, sharedElementPairs, allowShareOptions))
    }

    fun onClickOverflowMenuItem(asset: AssetEntityDTO, sharedElementPairs: List<androidx.core.util.Pair<View, String>>) {
        // Download is offered only with a non-empty download URL and a non-text asset. A video
        // also needs to be DOWNLOADING or to have an extension other than "mov" or "quicktime"; an
        // idle "mov" video gets false.
        val showDownloadAction = asset.actions.downloadActionUrl.isNotEmpty() && asset.assetType != Type.TEXT && (
                asset.assetType != Type.VIDEO ||
                    (asset.state == AssetEntityDTO.State.DOWNLOADING || (asset.fileExtension != "mov" && asset.fileExtension != "quicktime")))
        val clickedAssetData = ClickedAssetData(asset, sharedElementPairs, showDownloadAction)
        repository.setClickedAsset(clickedAssetData)
        _uiEventLiveData.value = Event(AssetLibraryUIEvent.ShowActionsModalSheet)
    }

    /**
     * Actions without a branch are ignored, and their callback is not invoked.
     */
    fun onBulkActionClicked(action: AssetLibraryRepository.Action, callback: () -> Unit) {
        when (action) {
            AssetLibraryRepository.Action.DELETE -> bulkDelete(callback)
            AssetLibraryRepository.Action.DOWNLOAD -> bulkDownload(callback)
            AssetLibraryRepository.Action.SEND_TO_COMPOSE -> bulkSendToCompose(callback)
            else -> Unit
        }
    }

    fun onBulkModeStarted() {
        _uiEventLiveData.value = Event(AssetLibraryUIEvent.ToggleFABVisibility(false))
    }

    fun onBulkModeEnded() {
        // Only outside attach mode is the selection cleared when bulk mode ends; in attach mode
        // the selection is kept for attaching.
        if (isAttachModeEnabledLiveData.value == false) {
            viewModelScope.launch {
                repository.unselectAllAssets()
                // The upload button comes back only if uploads are allowed and attach mode is off;
                // a null value keeps it hidden.
                val toggleFAB = Event(AssetLibraryUIEvent.ToggleFABVisibility(canUploadAssets.value == true))
                _uiEventLiveData.postValue(toggleFAB)
            }
        }
    }

    fun toggleActionMode(show: Boolean, callback: ActionMode.Callback? = null) {
        configRepository.toggleActionMode(show, callback)
    }

    private fun bulkSendToCompose(callback: () -> Unit) {
        // A null count is treated as 0, which just runs the callback. With a selection, the event
        // carries the ids from selectedItemIds, and the callback runs inside the coroutine after
        // the event is posted.
        val selectedCount = selectedAssetsCountLiveData.value ?: 0
        if (selectedCount > 0) {
            viewModelScope.launch {
                val selectedAssets = repository.getSelectedAssets()
                val imageCount = selectedAssets.count { it.assetType == Type.IMAGE || it.assetType == Type.GIF }
                val videoCount = selectedAssets.count { it.assetType == Type.VIDEO }
                val textCount = selectedAssets.count { it.assetType == Type.TEXT }
                analyticsProvider.log(AssetLibraryAnalyticsEvent.ActionSendToComposeAnalyticsEvent(true, imageCount, videoCount, textCount))
                val assetIds = repository.selectedItemIds.toList()
                _uiEventLiveData.postValue(Event(AssetLibraryUIEvent.StartCompose(assetIds)))
                callback()
            }
        } else {
            callback()
        }
    }

    private fun bulkDelete(callback: () -> Unit) {
        val selectedCount = selectedAssetsCountLiveData.value ?: 0
        // With a selection, the callback is not called here; the dialog's confirm lambda launches
        // the delete work instead.
        if (selectedCount > 0) {
            val deleteEvent = Event(
                AssetLibraryUIEvent.ShowAssetBulkDeleteDialog(
                    R.string.delete_assets,
                    R.string.bulk_delete_asset_description,
                    selectedCount
                ) {
                    viewModelScope.launch(block = AssetLibraryViewModelBulkDeleteShowBulkDeleteDialogClosure1x1(this@AssetLibraryViewModel))
                })
            _uiEventLiveData.value = deleteEvent
        } else {
            callback()
        }
    }

    private fun bulkDownload(callback: () -> Unit) {
        // With a selection, the callback runs before the download starts
        val selectedCount = selectedAssetsCountLiveData.value ?: 0
        if (selectedCount > 0) {
            callback()
            viewModelScope.launch {
                // The two parts of the download result are passed in order into the success
                // message.
                val downloadResult = repository.downloadSelectedAssets()
                val downloadedEvent = AssetLibraryUIEvent.ShowBulkAssetsDownloadedMessage(
                    R.string.asset_bulk_action_success_download,
                    downloadResult.first,
                    downloadResult.second
                )
                _uiEventLiveData.postValue(Event(downloadedEvent))
            }
        } else {
            callback()
        }
    }

    fun onBulkAssetSelected(asset: AssetEntityDTO, markSelected: Boolean) {
        val selectedCount = selectedAssetsCountLiveData.value ?: 0
        // The order is the last delivered count plus one, read before the repository update; for
        // example, with 2 selected the copy gets selectedOrder 3. The same copy is used when
        // unselecting.
        val copy = asset.copy(selectedOrder = selectedCount + 1)

        viewModelScope.launch {
            repository.selectAsset(copy, markSelected)
        }
    }

    /**
     * Compose needs compose permission, no videos mixed with images or GIFs, and counts within
     * both limits. Delete needs every asset to be deletable. Download needs every asset to be an
     * image, GIF or video within its limit and downloadable, so one text asset turns download off.
     * With maxNumImages 3, four images turns off both compose and download.
     */
    private fun getBulkRuleSet(selectedAssets: List<AssetEntityDTO>): BulkModeRuleSet {
        if (selectedAssets.isNotEmpty()) {
            val types = selectedAssets.map { it.assetType }
            val tooManyPhotos = types.count { it == Type.IMAGE || it == Type.GIF } > ruleSet.maxNumImages
            val tooManyVideos = types.count { it == Type.VIDEO } > ruleSet.maxNumVideos
            val tooManyMixedMedia = types.contains(Type.VIDEO) && (types.contains(Type.IMAGE) || types.contains(Type.GIF))
            return BulkModeRuleSet(
                canSendToComposeLiveData.value == true &&
                    !tooManyMixedMedia &&
                    !tooManyPhotos &&
                    !tooManyVideos,
                selectedAssets.all {
                    it.canDeleteAsset()
                },
                selectedAssets.all {
                    when (it.assetType) {
                        Type.IMAGE, Type.GIF -> if (!tooManyPhotos) it.canDownloadAsset() else false
                        Type.VIDEO -> if (!tooManyVideos) it.canDownloadAsset() else false
                        else -> false
                    }
                }
            )
        } else {
            // An empty selection gets the default BulkModeRuleSet.
            return BulkModeRuleSet()
        }
    }

    /**
     * Carries the clicked asset, its shared-element transitions and whether the actions sheet
     * shows download; the flag defaults to false.
     */
    data class ClickedAssetData(val asset: AssetEntityDTO, val sharedElementTransitions: List<androidx.core.util.Pair<View, String>>, val showDownloadAction: Boolean = false)
}
