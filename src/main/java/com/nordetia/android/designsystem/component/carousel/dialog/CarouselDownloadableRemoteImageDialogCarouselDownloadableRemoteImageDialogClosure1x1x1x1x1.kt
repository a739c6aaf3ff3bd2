/*
 * Turns each dialog UI event into a short snackbar, first writing snackbarType so that the dialog,
 * which reads that shared state, styles the snackbar as success or error.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.nordetia.android.designsystem.component.snackbar.SnackbarType
import kotlinx.coroutines.flow.FlowCollector

internal class CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogClosure1x1x1x1x1(
    private val snackbarType: MutableState<SnackbarType>,
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<CarouselDownloadableRemoteImageDialogUiEvent> {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so this collector takes
     * no further event before then.
     */
    override suspend fun emit(event: CarouselDownloadableRemoteImageDialogUiEvent) {
        when (event) {
            is CarouselDownloadableRemoteImageDialogUiEvent.ShowDownloadProgressSnackbar -> {
                // A result with a uri becomes Success and one without becomes Error. It is set
                // before showSnackbar so the host reads the new type when the message appears.
                snackbarType.value = if (event.uri != null) SnackbarType.Success else SnackbarType.Error
                snackbarHostState.showSnackbar(
                    message = event.message,
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }
}
