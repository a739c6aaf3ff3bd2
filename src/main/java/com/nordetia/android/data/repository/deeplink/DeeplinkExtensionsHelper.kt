/*
 * Exposes Uri extension checks that need Android Resources through one injectable object, so
 * callers pass only the Uri; metadata extraction failures are logged and turned into empty
 * metadata.
 */
package com.nordetia.android.data.repository.deeplink

import android.content.res.Resources
import android.net.Uri
import com.nordetia.android.data.repository.deeplink.extensions.getDetailViewMetaData
import com.nordetia.android.data.repository.deeplink.extensions.isRouteToDetailView
import com.nordetia.android.data.repository.deeplink.extensions.isSproutUri
import com.nordetia.android.navigation.DeeplinkMetaData
import javax.inject.Inject
import timber.log.Timber

class DeeplinkExtensionsHelper @Inject constructor(private val resources: Resources) {

    fun isSproutUri(uri: Uri) = uri.isSproutUri(resources)

    fun isRouteToDetailView(uri: Uri) = uri.isRouteToDetailView(resources)

    /**
     * Any Exception thrown while parsing is caught, logged with the offending uri, and replaced by
     * EmptyMetaData, so callers always get a value rather than an error.
     */
    fun getDetailViewMetaData(uri: Uri): DeeplinkMetaData = try {
        uri.getDetailViewMetaData(resources)
    } catch (ex: Exception) {
        Timber.e(ex, "Failed to parse Deeplink for uri: $uri")
        DeeplinkMetaData.EmptyMetaData()
    }
}
