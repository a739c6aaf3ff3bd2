/*
 * Supplies the dialog's snackbar host content, so snackbars queued in the host state are drawn
 * with the design system's Snackbar instead of the default one.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.nordetia.android.designsystem.component.snackbar.Snackbar
import com.nordetia.android.designsystem.component.snackbar.SnackbarType

/**
 * Renders the snackbar host, styling every shown snackbar with the type captured at construction.
 */
internal class CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogContentClosure1x1(
    private val snackbarHostState: SnackbarHostState,
    private val snackbarType: SnackbarType
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The type is a plain value rather than state, so a different type takes effect only when
        // a new instance of this lambda is built with it.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(
                    snackbarType,
                    snackbarData,
                )
            }
        )
    }
}
