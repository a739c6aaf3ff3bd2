/*
 * Turns Uri extension functions that need Android Resources into injectable instance methods, so
 * callers hold this helper instead of Resources. Each method passes the injected resources
 * straight through, and only metadata extraction guards against failure.
 */
package com.nordetia.android.legacy.data.repository.deeplink

import android.content.res.Resources
import android.net.Uri
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.legacy.data.repository.deeplink.extensions.getDetailViewMetaData
import com.nordetia.android.legacy.data.repository.deeplink.extensions.isRouteToDetailView
import com.nordetia.android.legacy.data.repository.deeplink.extensions.isSproutUri
import javax.inject.Inject
import timber.log.Timber

/**
 * Wraps the legacy deeplink extension functions with the app's resources.
 */
class DeeplinkExtensionsHelper @Inject constructor(private val resources: Resources) {

    fun isSproutUri(uri: Uri): Boolean {
        return uri.isSproutUri(resources)
    }

    fun isRouteToDetailView(uri: Uri): String? = uri.isRouteToDetailView(resources)

    fun getDetailViewMetaData(uri: Uri): DeeplinkMetaData {
        return try {
            uri.getDetailViewMetaData(resources)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse Deeplink for uri: $uri")
            DeeplinkMetaData.EmptyMetaData()
        }
    }
}
