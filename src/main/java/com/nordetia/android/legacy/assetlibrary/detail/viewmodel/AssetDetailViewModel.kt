/*
 * Drives an asset detail screen from a single source LiveData holding the current asset record,
 * which feeds many derived LiveData streams for content, metadata and allowed actions, plus one
 * merged stream of one-off UI events. Callers must call initialize first; until then the asset
 * source has no input and every derived stream stays empty. Click handlers read the current asset
 * value and either post a UI event into the injected event LiveData or launch repository work in
 * viewModelScope. onCleared writes a non-idle asset back to the repository as idle.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.getMediaType
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * The injected _uiEventsLiveData is written by the click handlers and read back through
 * _uiActionsLiveData, so the view should observe uiActionsLiveData rather than the raw event
 * stream.
 */
class AssetDetailViewModel @Inject constructor(
    internal val repository: AssetLibraryRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val settingsRepository: TopLevelSettingsRepository,
    internal val _uiEventsLiveData: SingleLiveEvent<AssetDetailUIEvent>,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    /**
     * A null value here means the asset is gone, which the actions mediator turns into an exit
     * event.
     */
    private val assetLiveData = MediatorLiveData<AssetEntityDTO?>()

    private val _uiActionsLiveData: MediatorLiveData<AssetDetailUIEvent>
    val uiActionsLiveData: LiveData<AssetDetailUIEvent>
    val assetState: LiveData<AssetEntityDTO.State?>
    private val _actionRuleSetLiveData: MediatorLiveData<ActionRuleSet>
    val actionsRuleSetLiveData: LiveData<ActionRuleSet>
    val showAssetTypeLiveData: LiveData<AssetEntityDTO.Type?>
    val titleLiveData: LiveData<String?>
    val textContentLiveData: LiveData<String?>
    val imageContentLiveData: LiveData<String?>
    val videoContentLiveData: LiveData<VideoData?>
    val textContextLiveData: LiveData<TextContextData?>
    val fileSizeLiveData: LiveData<FileExtensionData?>
    val descriptionLiveData: LiveData<String>
    val tagsLiveData: LiveData<List<Tag>?>
    val authorLiveData: LiveData<AuthorData?>
    val createdOnLiveData: LiveData<String?>
    val lastUsedLiveData: LiveData<String?>
    //region Contents
    data class VideoData(
        val exoPlayer: ExoPlayer?,
        val expiringUrl: String,
        val thumbnailUrl: String,
        val autoplay: Boolean
    )

    data class TextContextData(
        @StringRes val textContext: Int,
        @DrawableRes val iconResId: Int
    )

    data class FileExtensionData(
        val fileType: SproutMediaManager.Type,
        val fileSize: Long,
        val fileExtension: String,
        @DrawableRes val iconResId: Int
    )
    //endregion

    //region Action Rules
    data class ActionRuleSet(
        val allowSendToCompose: Boolean = false,
        val allowDelete: Boolean = false,
        val allowDownload: Boolean = false,
        val allowEdit: Boolean = false
    )
    //endregion

    data class AuthorData(
        val author: SproutUser?,
        private val accessToken: String
    ) {
        val avatarUrl = author?.getImageUrl(accessToken)
    }

    init {
        //region UI Actions
        // Map UI events to UI actions.
        _uiActionsLiveData = MediatorLiveData<AssetDetailUIEvent>().apply {
            // Events from the click handlers are forwarded unchanged.
            addSource(_uiEventsLiveData) { value = it }

            // Null error values are ignored, so only real error resources reach the screen.
            addSource(repository.actionsErrorLiveData) { errorRes ->
                errorRes?.run { value = AssetDetailUIEvent.ShowErrorMessage(this) }
            }

            // If the displayed asset goes away we need to exit.
            addSource(assetLiveData) { dto ->
                if (dto != null) return@addSource
                // Any null asset, including one that was never loaded but is emitted as null,
                // produces an exit.
                value = AssetDetailUIEvent.Exit(false)
            }
        }

        uiActionsLiveData = _uiActionsLiveData
        //endregion

        // Current processing state of the asset.
        assetState = assetLiveData.map { dto: AssetEntityDTO? ->
            dto?.state
        }

        //region Action Rules
        // Actions are only allowed while the asset is idle.
        _actionRuleSetLiveData = MediatorLiveData<ActionRuleSet>().apply {
            // Read once at construction, so later changes to repository.canSendToCompose do not
            // reach the rule set.
            val canSendToCompose = repository.canSendToCompose.value ?: false
            var canDelete = false
            var canDownload = false
            var canEdit = false
            var isIdle = false
            // The captured vars hold the latest values from both sources, so whichever source
            // fires last rebuilds the full rule set from current data.
            addSource(assetLiveData) { dto ->
                if (dto != null) {
                    canDelete = dto.canDeleteAsset()
                    canDownload = dto.canDownloadAsset()
                    canEdit = dto.canEdit()
                    // A null asset emits nothing here; the rule set keeps its previous value until
                    // a real asset arrives.
                    value = ActionRuleSet(
                        canSendToCompose && isIdle,
                        canDelete && isIdle,
                        canDownload && isIdle,
                        canEdit && isIdle
                    )
                }
            }
            // Every permission is ANDed with isIdle, so any non-idle state turns all four flags
            // off even when the asset itself allows the action.
            addSource(assetState) { state ->
                isIdle = state == AssetEntityDTO.State.IDLE
                value = ActionRuleSet(
                    canSendToCompose && isIdle,
                    canDelete && isIdle,
                    canDownload && isIdle,
                    canEdit && isIdle
                )
            }
        }

        actionsRuleSetLiveData = _actionRuleSetLiveData
        //endregion

        //region Content
        showAssetTypeLiveData = assetLiveData.map { dto ->
            dto?.assetType
        }

        titleLiveData = assetLiveData.map { dto ->
            dto?.name
        }

        textContentLiveData = assetLiveData.map { dto ->
            if (dto?.assetType == AssetEntityDTO.Type.TEXT) dto.text else null
        }

        imageContentLiveData = assetLiveData.map { dto ->
            if (dto?.assetType == AssetEntityDTO.Type.IMAGE || dto?.assetType == AssetEntityDTO.Type.GIF) {
                // Only IMAGE or GIF reach here: a GIF shows its expiring URL so it can animate, an
                // IMAGE shows its thumbnail.
                when (dto.assetType) {
                    AssetEntityDTO.Type.GIF -> dto.expiringUrl
                    else -> dto.thumbnailUrl
                }
            }
            else null
        }

        // A player is built only when isQuickTimeVideo() is not true, so both false and null get
        // one. A relative thumbnail such as "/api/x" becomes BASE_URL + "/api/x". Autoplay uses
        // the setting's current value, defaulting to false.
        videoContentLiveData = assetLiveData.map { dto ->
            if (dto?.assetType == AssetEntityDTO.Type.VIDEO) VideoData(
                if (dto.isQuickTimeVideo() != true) exoPlayerFactory.get(dto.expiringUrl, true) else null,
                dto.expiringUrl,
                if (dto.thumbnailUrl.startsWith("/api"))
                    SproutApiCommand.BASE_URL.plus(dto.thumbnailUrl)
                else
                    dto.thumbnailUrl,
                settingsRepository.enableVideoAutoPlay.value ?: false
            ) else null
        }

        textContextLiveData = assetLiveData.map { dto ->
            when (dto) {
                null -> null
                else -> with(dto.assetContexts) {
                    // Both contexts give the combined string, compose alone gives compose, and any
                    // other case, including neither, falls back to reply.
                    @StringRes val textContext = when {
                        hasComposeContext && hasReplyContext -> R.string.text_context_compose_and_reply
                        hasComposeContext -> R.string.compose
                        else -> R.string.reply
                    }

                    @DrawableRes val iconResId = R.drawable.ic_text_asset_filled

                    TextContextData(textContext, iconResId)
                }
            }
        }

        // Text assets have no file, so they map to null like a missing asset.
        fileSizeLiveData = assetLiveData.map { dto ->
            if (dto != null && dto.assetType != AssetEntityDTO.Type.TEXT) {
                val fileType = dto.getMediaType()
                val fileSize = dto.fileSize
                val fileExtension = dto.fileExtension
                // Only VIDEO gets the camera icon; every other non-text type gets the image icon.
                @DrawableRes val fileSizeRes = if (dto.assetType == AssetEntityDTO.Type.VIDEO) R.drawable.ic_camera_filled else R.drawable.ic_image_filled

                FileExtensionData(fileType, fileSize, fileExtension, fileSizeRes)
            } else null
        }

        // A missing asset or a null description both become an empty string, so this stream never
        // holds null.
        descriptionLiveData = assetLiveData.map { dto ->
            dto?.description?.run { return@map this } ?: ""
        }

        tagsLiveData = assetLiveData.map { dto ->
            dto?.tags
        }
        //endregion

        //region Metadata
        authorLiveData = assetLiveData.map { dto ->
            dto?.run {
                val accessToken = globalDataRepository.accessToken
                // A null access token is passed as an empty string.
                AuthorData(dto.createdBy, accessToken.orEmpty())
            }
        }

        createdOnLiveData = assetLiveData.map { dto ->
            dto?.run {
                val timeFormat = DateTimeFormat.forPattern("M/d/Y h:mma")
                // created is in seconds, so it is multiplied by 1000 for the millisecond DateTime
                // constructor; for example 90 becomes 90000. The AM/PM marker is then lowercased.
                DateTime(created * 1000).toString(timeFormat).replace("AM", "am").replace("PM", "pm")
            }
        }

        lastUsedLiveData = assetLiveData.map { dto ->
            dto?.run {
                // A lastUsed of 0 or below means never used and maps to null instead of a date.
                lastUsed.takeIf { it > 0 }?.run {
                    val timeFormat = DateTimeFormat.forPattern("M/d/Y h:mma")
                    DateTime(lastUsed * 1000).toString(timeFormat).replace("AM", "am").replace("PM", "pm")
                }
            }
        }
        //endregion

        analyticsProvider.log(AssetLibraryAnalyticsEvent.DetailScreenViewAnalyticsEvent)
    }

    /**
     * Uses the last asset value seen; if no asset was ever loaded, nothing is written.
     */
    override fun onCleared() {
        // If the asset leaves the screen, reset any non-idle state.
        assetLiveData.value?.run {
            if (state != AssetEntityDTO.State.IDLE) {
                // Only the state changes; every other field of the asset is kept.
                val updatedEntityDTO = copy(state = AssetEntityDTO.State.IDLE)

                // The write runs in a scope that is not tied to this view model, so it completes
                // after the view model has been cleared.
                GlobalScope.launch {
                    repository.updateAsset(updatedEntityDTO)
                }
            }
        }

        super.onCleared()
    }

    //region Initialization
    fun initialize(assetId: Int, customerId: Int, groupId: Int) = viewModelScope.launch {
        // The repository LiveData is added as a source, so every emission flows into assetLiveData
        // and from there to all derived streams.
        val entityLiveData = repository.getAssetLiveData(assetId, customerId, groupId)
        assetLiveData.addSource(entityLiveData) { dto -> assetLiveData.value = dto }
    }
    //endregion

    //region Actions
    fun onClickSendToCompose() {
        // Each click handler is a no-op while no asset is loaded.
        assetLiveData.value?.run {
            _uiEventsLiveData.value = AssetDetailUIEvent.StartCompose(id)
        }
    }

    fun onClickDelete() {
        assetLiveData.value?.run {
            // The dialog carries a callback; on confirmation it launches
            // AssetDetailViewModelOnClickDeleteClosure1x1x1 with this view model and the current
            // asset in viewModelScope.
            _uiEventsLiveData.value = AssetDetailUIEvent.ShowAssetDeleteDialog(name, R.string.delete_asset, R.string.delete_asset_description) {
                viewModelScope.launch(
                    block = AssetDetailViewModelOnClickDeleteClosure1x1x1(this@AssetDetailViewModel, this@run),
                )
            }
        }
    }

    fun onClickDownload() {
        assetLiveData.value?.run {
            viewModelScope.launch {
                // downloadAsset returns a Result; postValue delivers the outcome regardless of the
                // thread the coroutine resumes on.
                repository.downloadAsset(this@run)
                    .onSuccess { uri ->
                        _uiEventsLiveData.postValue(
                            AssetDetailUIEvent.ShowAssetDownloadedMessage(
                                R.string.asset_action_success_download,
                                uri,
                                this@run.getMediaType().type
                            )
                        )
                    }
                    .onFailure {
                        // The failure is logged with its cause, while the user sees only a generic
                        // error message.
                        Timber.e(it, "Asset - Failed to download asset in detail view.")
                        _uiEventsLiveData.postValue(AssetDetailUIEvent.ShowErrorMessage(R.string.something_went_wrong_title))
                    }
            }
        }
    }
    //endregion

    //region Image Fullscreen View
    fun onImageClicked() {
        assetLiveData.value?.run {
            // Fullscreen opens only for an idle asset, matching the idle rule applied to actions.
            if (state == AssetEntityDTO.State.IDLE) {
                when (assetType) {
                    // return@run leaves the handler without posting any event.
                    AssetEntityDTO.Type.GIF -> return@run // Full screen is not supported for gifs.
                    else -> _uiEventsLiveData.value = AssetDetailUIEvent.StartImageFullscreenView(
                        expiringUrl,
                        canDownloadAsset()
                    )
                }
            }
        }
    }
    //endregion

    //region Video Fullscreen Playback
    fun onVideoClicked(currentProgress: Long) {
        assetLiveData.value?.run {
            if (state == AssetEntityDTO.State.IDLE) {
                // The current playback position is passed along so fullscreen playback can
                // continue from it.
                _uiEventsLiveData.value = AssetDetailUIEvent.StartVideoFullscreenView(expiringUrl, currentProgress)
            }
        }
    }
    //endregion

    //region Editor
    fun onEditClicked(sharedElementPairs: List<Pair<View, String>>) {
        assetLiveData.value?.run {
            // GIFs open the editor with image editing turned off; every other type allows it.
            val imageEditingAllowed = assetType != AssetEntityDTO.Type.GIF
            _uiEventsLiveData.value = AssetDetailUIEvent.ShowEditView(id, sharedElementPairs, imageEditingAllowed)
        }
    }
    //endregion

}
