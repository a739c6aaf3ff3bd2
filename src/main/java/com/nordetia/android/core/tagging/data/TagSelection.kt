/*
 * Immutable value pairing the chosen tag ids with whether all of them must match.
 */
package com.nordetia.android.core.tagging.data

data class TagSelection(
    val selectedTagIds: Set<Int> = emptySet(),
    val matchAllSelected: Boolean = false
)
