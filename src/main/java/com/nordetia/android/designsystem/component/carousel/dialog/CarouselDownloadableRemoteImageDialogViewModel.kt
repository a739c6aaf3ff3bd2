/*
 * Holds the UI state and one-off events for a dialog that shows a remote image the user can save
 * to the device. The screen puts the image URL into a state flow. A download request downloads the
 * image on the IO dispatcher, emits a snackbar event with a message and, on success, the resulting
 * URI, then logs an analytics event. Events go through a flow with no replay, so a new collector
 * does not receive earlier snackbars.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.designsystem.component.carousel.dialog.model.CarouselDownloadableRemoteImageDialogUiState
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.fulllscreenviews.analytics.FullScreenAnalyticsEvent
import com.nordetia.android.legacy.media.image.ImageDownloader
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class CarouselDownloadableRemoteImageDialogViewModel @Inject constructor(
    private val imageDownloadManager: ImageDownloader,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val dispatchers: CoroutineDispatchers,
    private val resources: Resources
) : ViewModel() {
    private val _state = MutableStateFlow(CarouselDownloadableRemoteImageDialogUiState())
    val state: StateFlow<CarouselDownloadableRemoteImageDialogUiState> = _state.asStateFlow()

    /**
     * With the default settings there is no replay and no buffer: emit suspends until every
     * current collector takes the event, and an event emitted while nobody collects is dropped.
     */
    private val _uiEvents = MutableSharedFlow<CarouselDownloadableRemoteImageDialogUiEvent>()
    val uiEvents: SharedFlow<CarouselDownloadableRemoteImageDialogUiEvent> = _uiEvents.asSharedFlow()

    /**
     * Only writes imageUrl into state; handleImageDownload takes its URL as an argument and does
     * not read this value.
     */
    fun setImage(imageUrl: String) {
        _state.update { it.copy(imageUrl = imageUrl) }
    }

    fun handleImageDownload(imageUrl: String) {
        // Runs in viewModelScope, so clearing the view model cancels a download that is still in
        // progress.
        viewModelScope.launch(dispatchers.io) {
            try {
                val downloadUri = imageDownloadManager.download(imageUrl)
                val message = resources.getString(R.string.image_download_successfully)
                _uiEvents.emit(
                    CarouselDownloadableRemoteImageDialogUiEvent.ShowDownloadProgressSnackbar(message, downloadUri)
                )
            } catch (e: Exception) {
                // Rethrowing lets the coroutine end as cancelled, which also skips the snackbar
                // emit and the analytics log below.
                if (e is CancellationException) {
                    throw e
                } else {
                    Timber.e(e, "Error in downloading image...")
                    val message = resources.getString(R.string.download_failure)
                    // The failure event carries a null URI, unlike the success event above.
                    _uiEvents.emit(
                        CarouselDownloadableRemoteImageDialogUiEvent.ShowDownloadProgressSnackbar(message, null)
                    )
                }
            }
            // Logged after every download attempt, whether it succeeded or failed
            analyticsProvider.log(
                FullScreenAnalyticsEvent(
                    typeImage = true,
                    sectionImageViewer = true,
                    methodSavedToDevice = true
                )
            )
        }
    }
}
