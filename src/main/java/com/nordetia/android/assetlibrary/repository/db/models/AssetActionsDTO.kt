/*
 * Holds the delete, edit and download action URLs, and an empty string means that action is
 * absent.
 */
package com.nordetia.android.assetlibrary.repository.db.models

data class AssetActionsDTO(
    val deleteActionUrl: String = "",
    val editActionUrl: String = "",
    val downloadActionUrl: String = "") {

    val hasActions: Boolean
        get() = deleteActionUrl.isNotEmpty() || editActionUrl.isNotEmpty() || downloadActionUrl.isNotEmpty()
}
