package com.nordetia.android.compose.repository.domain

/**
 * Concerns data that may be derived from third-party data
 * being used in the Compose module.
 */
data class RetweetMetaData(
    val name: String,
    val screenName: String,
    val text: String,
    val profilePictureUrl: String?,
    val attachmentUrl: String?
)
