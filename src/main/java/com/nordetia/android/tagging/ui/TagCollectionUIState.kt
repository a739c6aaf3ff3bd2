/*
 * A collection's label with its already filtered, selection-marked tags.
 */
package com.nordetia.android.tagging.ui

data class TagCollectionUIState(
    val text: String,
    val tags: List<TagUIState>
)
