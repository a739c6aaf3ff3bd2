/*
 * Members and teams share a name and id under one sealed interface, so either can become an
 * @-token through asMention.
 */
package com.nordetia.android.conversation.ui.detail

import android.net.Uri

sealed interface Filterable {
    val name: String
    val id: Int

    // Lower-cased name with spaces turned into dots, prefixed with "@"
    fun asMention(): String = "@${
        name.lowercase()
            .trim()
            .replace(" ", ".")
    }"

    data class MemberUIState(
        override val id: Int,
        val image: Uri?,
        override val name: String
    ) : Filterable

    data class TeamUIState(
        override val id: Int,
        val membersCount: Int,
        val logo: Int,
        override val name: String
    ) : Filterable
}
