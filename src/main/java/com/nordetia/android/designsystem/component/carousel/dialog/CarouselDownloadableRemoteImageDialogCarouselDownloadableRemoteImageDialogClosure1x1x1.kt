/*
 * Runs as a suspending block that ties the view model's UI event flow to the owner's lifecycle.
 * Every event goes to a collector holding the shared snackbar type state and snackbar host state.
 * The caller launches it in a coroutine, and it returns only once the lifecycle is destroyed.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.designsystem.component.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope

// Collects the view model's UI events while the owner is at least STARTED.
internal class CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogClosure1x1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val viewmodel: CarouselDownloadableRemoteImageDialogViewModel,
    private val snackbarType: MutableState<SnackbarType>,
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled whenever the owner drops below STARTED and begins again on the
        // next start, so no collection runs while the owner is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new collector object is created on each restart, wrapping the same two snackbar
            // state holders.
            viewmodel.uiEvents.collect(
                CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogClosure1x1x1x1x1(
                    snackbarType,
                    snackbarHostState
                )
            )
        }
    }
}
