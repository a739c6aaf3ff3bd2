/*
 * Sealed states for media downloads: two plain objects before a result, then Success holding URIs
 * or Error holding the failure.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.ui

import android.net.Uri

/** Represents the state of a media download */
sealed class MediaDownloadState {
    object Preloading : MediaDownloadState()
    object Loading : MediaDownloadState()
    data class Success(val uri: List<Uri>) : MediaDownloadState()
    data class Error(val throwable: Throwable) : MediaDownloadState()
}
