/*
 * Converts a network link preview into LinkMetaData, or returns null when no preview is given.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.nordetia.android.legacy.models.LinkMetaNetworkPreview
import javax.inject.Inject

class LinkMetaDataApiMapper @Inject constructor() {

    fun toLinkMetaData(metaPreview: LinkMetaNetworkPreview?): LinkMetaData? {
        if (metaPreview != null) {
            // The arguments are positional: title goes to name, baseUrl to caption and originalUrl
            // to url. Null text fields become empty strings, the media links may stay null, and
            // shouldOverride stays false.
            return LinkMetaData(
                metaPreview.title ?: "",
                metaPreview.baseUrl ?: "",
                metaPreview.description ?: "",
                metaPreview.originalUrl ?: "",
                metaPreview.image,
                metaPreview.video
            )
        }
        return null
    }
}
