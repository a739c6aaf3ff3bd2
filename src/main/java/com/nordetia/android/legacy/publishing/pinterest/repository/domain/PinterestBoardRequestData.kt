/*
 * Values for a pin request: its boards as JSON, title and destination URL.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

data class PinterestBoardRequestData(
    val pinterestBoardsAsJsonString: String,
    val pinterestPinTitle: String?,
    val pinterestDestinationUrl: String
)
