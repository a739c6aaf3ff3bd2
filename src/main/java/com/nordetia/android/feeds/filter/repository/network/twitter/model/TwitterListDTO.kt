/*
 * List model without the customer, group and network ids.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.model

private const val MODE_PRIVATE = "private"

public data class TwitterListDTO(
    val id: String,
    val mode: String,
    val description: String,
    val name: String,
    val isMyList: Boolean
) {
    /**
     * Set once at construction and matched case-sensitively, so a mode such as "Private" counts as
     * not private.
     */
    val isPrivate: Boolean = mode == MODE_PRIVATE
}
