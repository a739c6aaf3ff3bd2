/*
 * A closed set of detail destinations, each a data class carrying the identifiers it needs;
 * because the class is sealed, a when over Destination can be exhaustive.
 */
package com.nordetia.android.conversation.ui

sealed class Destination {
    data class SentPostDetails(
        val id: String,
        val groupId: Int,
    ) : Destination()

    data class InboxPostDetails(
        val id: String,
        val groupId: Int,
    ) : Destination()

    data class AssetDetails(
        val id: Int,
        val customerId: Int,
        val groupId: Int,
    ) : Destination()

    data class PublishingPostDetails(
        val id: Long,
        val customerId: Int,
        val groupId: Int,
    ) : Destination()
}
