/*
 * Holds the delete, edit and download URLs, read by Moshi from the JSON keys of those names, each
 * empty by default.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db.models

import com.squareup.moshi.Json

data class AssetActionsDTO(
    @Json(name = "delete")
    val deleteActionUrl: String = "",
    @Json(name = "edit")
    val editActionUrl: String = "",
    @Json(name = "download")
    val downloadActionUrl: String = ""
) {
    /**
     * True if at least one URL is non-empty.
     */
    val hasActions get() = deleteActionUrl.isNotEmpty() || editActionUrl.isNotEmpty() || downloadActionUrl.isNotEmpty()
}
