/*
 * isPrivate is true only when mode exactly equals "private", and the comparison is case-sensitive.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model

data class TwitterListDTO(
    val id: String,
    val mode: String,
    val description: String,
    val name: String,
    val isMyList: Boolean
) {
    val isPrivate = mode == MODE_PRIVATE
}

private const val MODE_PRIVATE = "private"
