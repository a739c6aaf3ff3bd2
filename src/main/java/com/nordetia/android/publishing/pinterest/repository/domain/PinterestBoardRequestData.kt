/*
 * Carries the boards JSON string with the pin's title and destination URL.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

data class PinterestBoardRequestData(
    val pinterestBoardsAsJsonString: String,
    val pinterestPinTitle: String?,
    val pinterestDestinationUrl: String
)
