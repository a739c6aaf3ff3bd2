/*
 * Display fields of a retweet; the picture and attachment URLs may be null.
 */
package com.nordetia.android.legacy.compose.repository.domain

data class RetweetMetaData(
    val name: String,
    val screenName: String,
    val text: String,
    val profilePictureUrl: String?,
    val attachmentUrl: String?
)
