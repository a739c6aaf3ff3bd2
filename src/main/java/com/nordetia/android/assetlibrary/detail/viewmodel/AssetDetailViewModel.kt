/*
 * Backs an asset detail screen by holding a single asset in a MediatorLiveData, which is fed from
 * the repository once initialize is called, and deriving each display value from it through
 * Transformations.map. Click handlers read the current asset and push events into the injected
 * SingleLiveEvent. That event stream, repository action errors and asset changes are merged into
 * uiActionsLiveData. A second mediator combines the asset and its state into an ActionRuleSet.
 * Downloads and the state reset run on the IO scheduler and are tracked by the disposable manager,
 * which onCleared disposes before putting a busy asset back to IDLE.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.models.SproutUser
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

/**
 * All collaborators arrive by constructor injection, including the SingleLiveEvent that receives
 * click events, so whoever provides it controls which instance is shared.
 */
class AssetDetailViewModel @Inject constructor(
    internal val repository: AssetLibraryRepository,
    private val globalDataRepository: GlobalDataRepository,
    internal val disposableManager: SproutDisposableManager,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val settingsRepository: TopLevelSettingsRepository,
    internal val _uiEventsLiveData: SingleLiveEvent<AssetDetailUIEvent>,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler internal val ioScheduler: Scheduler
) : ViewModel() {
    // region DTO LiveData

    private val assetLiveData = MediatorLiveData<AssetEntityDTO>()

    // endregion

    // region UI LiveData

    private val _uiActionsLiveData = MediatorLiveData<AssetDetailUIEvent>().apply {
        // A MediatorLiveData observes its sources only while it has active observers of its own,
        // so none of these three feed uiActionsLiveData until the screen observes it.
        addSource(_uiEventsLiveData, AssetDetailViewModel_uiActionsLiveDataClosure1x1(this))

        addSource(repository.getActionsErrorLiveData(), AssetDetailViewModel_uiActionsLiveDataClosure1x2(this))

        addSource(assetLiveData, AssetDetailViewModel_uiActionsLiveDataClosure1x3(this))
    }
    val uiActionsLiveData: LiveData<AssetDetailUIEvent> = _uiActionsLiveData

    /**
     * Emits the state of each asset value, and it is also the second source of the action rule
     * mediator below.
     */
    val assetState: LiveData<AssetEntityDTO.State> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure())

    // endregion

    // region ActionRule LiveData

    private val _actionRuleSetLiveData = MediatorLiveData<ActionRuleSet>().apply {
        // Read once while the view model is constructed; a null value counts as false.
        val canSendToCompose = repository.getCanSendToCompose().getValue() ?: false
        // Latest permissions taken from the asset, shared between both sources
        val allowSendToCompose = AtomicReference<Boolean?>(false)
        // Each holder starts at false and is nullable, so a null permission can be stored as well.
        val allowDelete = AtomicReference<Boolean?>(false)
        val allowDownload = AtomicReference<Boolean?>(false)
        val allowEdit = AtomicReference<Boolean?>(false)

        // The two closure constructors take the shared holders in different orders, so each
        // argument list must match its own constructor's parameters.
        addSource(
            assetLiveData,
            AssetDetailViewModel_actionRuleSetLiveDataClosure1x1(
                this, allowSendToCompose, allowDelete, allowDownload, canSendToCompose, allowEdit
            )
        )

        addSource(
            assetState,
            AssetDetailViewModel_actionRuleSetLiveDataClosure1x2(
                this, allowEdit, canSendToCompose, allowSendToCompose, allowDelete, allowDownload
            )
        )
    }
    /**
     * Read-only view of the rule set mediator.
     */
    val actionsRuleSetLiveData: LiveData<ActionRuleSet> = _actionRuleSetLiveData

    // endregion

    // region ShowTypeUI LiveData

    val showAssetTypeLiveData: LiveData<AssetEntityDTO.Type> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure2())

    // endregion

    // region Asset Content LiveData

    val titleLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure3())

    val textContentLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure4())

    val imageContentLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure5())

    /**
     * Only VIDEO assets produce VideoData; any other type, or a null asset, maps to null.
     */
    val videoContentLiveData: LiveData<VideoData?> = Transformations.map(assetLiveData) {
        if (it != null && it.assetType == AssetEntityDTO.Type.VIDEO) {
            // QuickTime videos get no player, so VideoData then carries only the URLs and the
            // autoplay flag.
            val exoPlayer: SimpleExoPlayer? = if (!it.isQuickTimeVideo) {
                exoPlayerFactory.get(it.expiringUrl, true)
            } else {
                null
            }
            // A thumbnail path starting with "/api" is treated as relative, so "/api/x.png"
            // becomes BASE_URL followed by "/api/x.png", while a full URL passes through
            // unchanged.
            val thumbnailUrl = if (it.thumbnailUrl.startsWith("/api")) SproutApiCommand.BASE_URL + it.thumbnailUrl else it.thumbnailUrl
            // The autoplay setting is read again on each asset emission; null counts as false.
            val autoPlay = settingsRepository.getEnableVideoAutoPlay().getValue() ?: false
            VideoData(exoPlayer, it.expiringUrl, thumbnailUrl, autoPlay)
        } else {
            null
        }
    }

    val textContextLiveData: LiveData<TextContextData?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure7())

    val fileSizeLiveData: LiveData<FileExtensionData?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure8())

    val descriptionLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure9())

    val tagsLiveData: LiveData<List<Tag>?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure10())

    /**
     * Fetches the access token on each emission and hands it to AuthorData, which builds the
     * avatar URL from it straight away; a null asset gives null.
     */
    val authorLiveData: LiveData<AuthorData?> = Transformations.map(assetLiveData) {
        it?.let {
            val accessToken = globalDataRepository.getAccessToken()
            AuthorData(it.createdBy, accessToken)
        }
    }

    val createdOnLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure12())

    val lastUsedLiveData: LiveData<String?> =
        Transformations.map(assetLiveData, AssetDetailViewModelSpecialInlinedMapClosure13())

    // endregion

    init {
        analyticsProvider.log(AssetLibraryAnalyticsEvent.DetailScreenViewAnalyticsEvent)
    }

    override fun onCleared() {
        // Pending subscriptions are disposed before the reset subscription below is added to the
        // same manager.
        disposableManager.disposeAndDiscard()

        // Put a busy asset back into the IDLE state when leaving the screen
        assetLiveData.value?.let {
            // Only an asset in a state other than IDLE is written back; an idle asset causes no
            // repository call.
            if (it.state != AssetEntityDTO.State.IDLE) {
                val updatedDTO = it.copy(state = AssetEntityDTO.State.IDLE)
                // The update runs on the IO scheduler, and both result closures receive the copied
                // DTO.
                val updateAssetDisposable = repository.updateAssetCompletable(updatedDTO)
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        AssetDetailViewModelOnClearedDisposableClosure1x1(updatedDTO),
                        AssetDetailViewModelOnClearedDisposableClosure1x2(updatedDTO)
                    )
                disposableManager.add(updateAssetDisposable)
            }
        }

        // The base class call comes last, after the reset has been started.
        super.onCleared()
    }

    /**
     * Each call adds the repository's LiveData for the given id as another source of
     * assetLiveData, so it is meant to run once per view model, before the asset is needed.
     */
    fun initialize(assetId: Int) {
        assetLiveData.addSource(repository.getAssetLiveData(assetId), object : Observer<AssetEntityDTO?> {
            override fun onChanged(value: AssetEntityDTO?) {
                assetLiveData.value = value
            }
        })
    }

    /**
     * Does nothing while no asset has been loaded; setValue requires the main thread.
     */
    fun onClickSendToCompose() {
        assetLiveData.value?.let { _uiEventsLiveData.setValue(AssetDetailUIEvent.StartCompose(it.id)) }
    }

    fun onClickDelete() {
        assetLiveData.value?.let {
            // The dialog carries the asset name, the title and message resources, and a callback
            // closure built from the asset and this view model.
            _uiEventsLiveData.setValue(
                AssetDetailUIEvent.ShowAssetDeleteDialog(
                it.name,
                R.string.delete_asset,
                R.string.delete_asset_description,
                AssetDetailViewModelOnClickDeleteInlinedLetLambda1(it, this)
            ))
        }
    }

    /**
     * The download runs on the IO scheduler, and its disposable is tracked so onCleared can
     * dispose it.
     */
    fun onClickDownload() {
        assetLiveData.value?.let { assetEntityDTO ->
            disposableManager.add(repository.downloadAssetSingle(assetEntityDTO)
                .subscribeOn(ioScheduler)
                .subscribe(AssetDetailViewModelOnClickDownloadInlinedLetLambda1(assetEntityDTO, this), Consumer<Throwable> {
                    // This handler may run off the main thread, so the error event is sent with
                    // postValue instead of setValue.
                    Timber.e(it, "Asset - Failed to download asset in detail view.")
                    _uiEventsLiveData.postValue(AssetDetailUIEvent.ShowErrorMessage(R.string.something_went_wrong_title))
                })
            )
        }
    }

    fun onImageClicked() {
        assetLiveData.value?.let {
            // Fullscreen opens only for an idle asset that is not a GIF; the download permission
            // is passed along so the fullscreen view receives it.
            if (it.state == AssetEntityDTO.State.IDLE && it.assetType != AssetEntityDTO.Type.GIF) {
                _uiEventsLiveData.value = AssetDetailUIEvent.StartImageFullscreenView(
                    it.expiringUrl,
                    it.canDownloadAsset())
            }
        }
    }

    fun onVideoClicked(currentProgress: Long) {
        assetLiveData.value?.let {
            // The current playback position is passed along with the URL, and nothing happens
            // unless the asset is IDLE.
            if (it.state == AssetEntityDTO.State.IDLE) {
                _uiEventsLiveData.value = AssetDetailUIEvent.StartVideoFullscreenView(it.expiringUrl, currentProgress)
            }
        }
    }

    fun onEditClicked(sharedElementPairs: List<Pair<View, String>>) {
        assetLiveData.value?.let {
            // Any type other than GIF counts as an image here, VIDEO included.
            val isImage = it.assetType != AssetEntityDTO.Type.GIF
            _uiEventsLiveData.value = AssetDetailUIEvent.ShowEditView(it.id, sharedElementPairs, isImage)
        }
    }

    /**
     * Every permission defaults to false.
     */
    data class ActionRuleSet(val allowSendToCompose: Boolean = false,
                             val allowDelete: Boolean = false,
                             val allowDownload: Boolean = false,
                             val allowEdit: Boolean = false)

    data class TextContextData(val textContext: Int, val iconResId: Int)
    data class FileExtensionData(val fileType: SproutMediaManager.Type, val fileSize: Long, val fileExtension: String, val iconResId: Int)
    /**
     * exoPlayer is null for QuickTime videos.
     */
    data class VideoData(val exoPlayer: SimpleExoPlayer?, val expiringUrl: String, val thumbnailUrl: String, val autoplay: Boolean)
    data class AuthorData(val author: SproutUser, private val accessToken: String) {
        /**
         * Computed once when AuthorData is built; the token itself stays private.
         */
        val avatarUrl: String = author.getImageUrl(accessToken)
    }
}
