/*
 * Sealed media download status: Preloading and Loading carry no data, Success carries a list of
 * Uris, and Error carries its throwable.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto

import android.net.Uri

sealed class MediaDownloadState {
    object Preloading : MediaDownloadState()

    object Loading : MediaDownloadState()

    data class Success(val uri: List<Uri>) : MediaDownloadState()

    data class Error(val throwable: Throwable) : MediaDownloadState()
}
