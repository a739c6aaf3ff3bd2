/*
 * Backs the sent-message details screen. On creation it reads "guid" and "groupId" from saved
 * state, asks the detail use case to load that message, then sets up the publishing manager's
 * available and selected networks. The screen state combines three sources: the detail result, the
 * metrics result and the networks-not-available LiveData. After details load, that combine
 * requests metrics and hands all three to the mapper once metrics exist. Download helpers run on
 * the IO dispatcher and turn exceptions into null, and sendToCompose acts only on a Success state.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.media.video.VideoDownloaderManager
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.sent.domain.SentDataStateMapper
import com.nordetia.android.legacy.publishing.sent.domain.SentDetailsAnalyticsUseCase
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageDetailUseCase
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageMetricsUseCase
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SentMessageDetailsViewModel @Inject constructor(
    internal val sentMessageDetailUseCase: SentMessageDetailUseCase,
    private val sentMessageMetricsUseCase: SentMessageMetricsUseCase,
    private val sentDetailsAnalyticsUseCase: SentDetailsAnalyticsUseCase,
    private val savedState: SavedStateHandle,
    private val uiStateMapper: SentDataStateMapper,
    internal val publishingManager: PublishingManager,
    private val videoDownloadManager: VideoDownloaderManager,
    private val imageDownloadManager: ImageDownloader,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Assigned in init from the combined flow, so it reads Loading until a subscriber starts the
     * upstream.
     */
    private val sentMessageDetailsScreenState: StateFlow<SentMessageDetailsScreenState>

    init {
        viewModelScope.launch {
            // Missing keys fall back to these defaults, which are passed to the use case
            // unchanged.
            val guid = savedState.getStateFlow("guid", "")
            val groupId = savedState.getStateFlow("groupId", -1)
            // guid is read by value on each groupId emission, so a guid change alone does not
            // reload details. The mapped flow is not kept; the use case reports through its own
            // sentMessageDetailsResult flow.
            groupId.map {
                sentMessageDetailUseCase.invoke(guid.value, it)
            }.stateIn(viewModelScope)
            publishingManager.setupInitialAvailableNetworks()
            publishingManager.setupInitialSelectedNetworks()
        }

        sentMessageDetailsScreenState = combine(
            sentMessageDetailUseCase.sentMessageDetailsResult,
            sentMessageMetricsUseCase.sentMetricsResult,
            publishingManager.profileRepository.networksNotAvailable.asFlow()
        ) { result, metrics, networksNotAvailable ->
            if (result != null && result.getOrNull() == null) {
                SentMessageDetailsScreenState.Error(
                    Label.Resource.Simple(R.string.error_something_went_wrong)
                )
            } else if (result == null) {
                // A null result means details have not been requested or returned yet.
                SentMessageDetailsScreenState.Loading
            } else if (result.getOrNull() != null) {
                // After detail is loaded, call the metrics API.
                val metricsRequestDataModel = result.getOrThrow().metricsRequestDataModel
                // This runs on every combined emission with a loaded detail, including emissions
                // caused by metrics or network changes.
                sentMessageMetricsUseCase.invoke(
                    cpId = metricsRequestDataModel.cpid,
                    guid = metricsRequestDataModel.guid,
                    createdTime = metricsRequestDataModel.createdTime
                )
                // Without metrics the screen stays Loading even though details are available.
                metrics?.let {
                    uiStateMapper.toUIState(
                        result,
                        metrics,
                        networksNotAvailable
                    )
                } ?: SentMessageDetailsScreenState.Loading
            } else {
                SentMessageDetailsScreenState.Loading
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SentMessageDetailsScreenState.Loading
        )
    }

    /**
     * Callers collect this flow; WhileSubscribed stops the combine when nobody collects.
     */
    fun getSentMessageDetailsScreenState() = sentMessageDetailsScreenState

    /**
     * Any exception from the download is logged with the URL and becomes null, so callers must
     * handle a missing Uri.
     */
    internal suspend fun downloadVideo(url: String): Uri? {
        return withContext(coroutineDispatchers.io) {
            try {
                videoDownloadManager.download(url)
            } catch (e: Exception) {
                Timber.e(e, "Sent Message Compose - Failed to download video: $url")
                null
            }
        }
    }

    /**
     * Same contract as downloadVideo, using the image downloader.
     */
    internal suspend fun downloadImage(url: String): Uri? {
        return withContext(coroutineDispatchers.io) {
            try {
                imageDownloadManager.download(url)
            } catch (e: Exception) {
                Timber.e(e, "Sent Message Compose - Failed to download image: $url")
                null
            }
        }
    }

    fun sendToCompose() {
        // Does nothing in Loading or Error states.
        if (sentMessageDetailsScreenState.value is SentMessageDetailsScreenState.Success) {
            val sentDetailsUiState =
                (sentMessageDetailsScreenState.value as SentMessageDetailsScreenState.Success).sentDetailsUiState
            // The closure receives the ui state and this view model and runs in viewModelScope.
            viewModelScope.launch(
                block = SentMessageDetailsViewModelSendToComposeClosure(
                    sentDetailsUiState,
                    this@SentMessageDetailsViewModel
                )
            )
        }
    }

    /**
     * Passes the action straight to the analytics use case.
     */
    fun sendPostActivityAnalytics(action: String) =
        sentDetailsAnalyticsUseCase.sendPostActivityAnalytics(action)
}
