/*
 * Opens video links in an outside app: YouTube URIs go through ExternalAppLauncher, others through
 * a generic video view intent. The constructor registers this object as the launcher's not-found
 * callback. That callback forwards to errorHandler, which does nothing until a caller replaces it.
 */
package com.nordetia.android.legacy.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import timber.log.Timber

private const val YOUTUBE_AUTHORITY = "www.youtube.com"

class VideoUtils @Inject constructor(val externalAppLauncher: ExternalAppLauncher) : ExternalAppLauncher.Callback {

    var errorHandler: (ExternalAppLauncher.ExternalApp) -> Unit = {}

    init {
        externalAppLauncher.setOnExternalAppNotFoundListener(this)
    }

    override fun onExternalAppNotFound(appLauncher: ExternalAppLauncher, app: ExternalAppLauncher.ExternalApp) {
        errorHandler(app)
    }

    fun playVideo(uri: Uri) {
        if (uri.authority?.equals(YOUTUBE_AUTHORITY) == true) {
            externalAppLauncher.launchExternalApp(uri, ExternalAppLauncher.ExternalApp.YOUTUBE)
        } else {
            Intent(Intent.ACTION_VIEW, uri).apply {
                setDataAndType(uri, "video/*")
                // If no app can handle the intent, the failure is only logged and errorHandler is
                // not called.
                try {
                    externalAppLauncher.context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "Cannot play video: %s", uri)
                }
            }
        }
    }

    fun isValidUrl(videoPath: String?): Boolean {
        var isValid = false
        try {
            // Validity means only that java.net.URL can parse the string; the resulting object is
            // discarded.
            URL(videoPath)
            isValid = true
        } catch (exception: MalformedURLException) {
            Timber.e(exception, "Unable to create url from: %s", videoPath)
        }
        return isValid
    }
}
