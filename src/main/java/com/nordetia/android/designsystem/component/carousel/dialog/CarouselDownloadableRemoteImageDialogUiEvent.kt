/*
 * Describes the dialog's UI events; the download progress snackbar carries text and an optional
 * URI.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import android.net.Uri

sealed interface CarouselDownloadableRemoteImageDialogUiEvent {
    data class ShowDownloadProgressSnackbar(val message: String, val uri: Uri?): CarouselDownloadableRemoteImageDialogUiEvent
}
