/*
 * Converts a network preview into LinkMetaData and returns null when the preview itself is null.
 */
package com.nordetia.android.compose.repository.domain

import com.nordetia.android.models.LinkMetaNetworkPreview

import javax.inject.Inject

class LinkMetaDataApiMapper @Inject constructor() {

    fun toLinkMetaData(metaPreview: LinkMetaNetworkPreview?): LinkMetaData? {
        // Missing text fields become empty strings. baseUrl fills caption, originalUrl fills url,
        // and shouldOverride keeps its false default.
        return if (metaPreview != null) LinkMetaData(
            metaPreview.title ?: "",
            metaPreview.baseUrl ?: "",
            metaPreview.description ?: "",
            metaPreview.originalUrl ?: "",
            metaPreview.image,
            metaPreview.video
        )
        else null
    }
}
