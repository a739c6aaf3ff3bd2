/*
 * Opens video URLs in an external app. YouTube links go through externalAppLauncher, and any other
 * URL goes through a generic ACTION_VIEW intent with a video MIME type. The class registers itself
 * as the launcher's app-not-found listener on construction and forwards those events to
 * errorHandler, which does nothing until a caller replaces it.
 */
package com.nordetia.android.util

import com.nordetia.android.legacy.util.ExternalAppLauncher
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import kotlin.ReplaceWith

import timber.log.Timber

class VideoUtils @Inject
constructor(val externalAppLauncher: ExternalAppLauncher) : ExternalAppLauncher.Callback {

    var errorHandler = { _: ExternalAppLauncher.ExternalApp -> }

    init {
        externalAppLauncher.setOnExternalAppNotFoundListener(this)
    }

    override fun onExternalAppNotFound(appLauncher: ExternalAppLauncher, app: ExternalAppLauncher.ExternalApp) {
        errorHandler(app)
    }

    fun playVideo(url: String) {
        when {
            // Matches the host text anywhere in the URL. Other URLs, including empty ones, go to
            // openVideo with the launcher's context.
            url.isNotEmpty() && url.contains("www.youtube.com") -> externalAppLauncher.launchExternalApp(url, ExternalAppLauncher.ExternalApp.YOUTUBE)
            else -> openVideo(externalAppLauncher.context, url)
        }
    }

    fun isValidUrl(videoPath: String?): Boolean {
        try {
            // Only parsing is attempted and no connection is made; a parse failure is logged and
            // reported as false.
            URL(videoPath)
            return true
        } catch (e: MalformedURLException) {
            Timber.e(e, "Unable to create url from: %s", videoPath)
            return false
        }
    }

    companion object {
        @JvmStatic
        @Deprecated("we are going to replace with playVideo()", ReplaceWith("playVideo(url)"))
        fun openVideo(context: Context, videoUrl: String) {
            val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            videoIntent.setDataAndType(Uri.parse(videoUrl), "video/*")
            try {
                context.startActivity(videoIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Cannot play video: %s", videoUrl)
            }
        }

        @JvmStatic
        @Deprecated(message = "we are going to replace with isValidUrl()", replaceWith = ReplaceWith("isValidUrl(url)"))
        fun isValidVideoUrl(videoPath: String?): Boolean {
            try {
                URL(videoPath)
                return true
            } catch (e: MalformedURLException) {
                Timber.e(e, "Unable to create url from: %s", videoPath)
                return false
            }

        }
    }
}
