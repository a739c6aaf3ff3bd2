/*
 * Pairs a saved view's id with its name, nothing more.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview

data class SavedViewDigestDTO(
    val id: Int,
    val name: String
)
