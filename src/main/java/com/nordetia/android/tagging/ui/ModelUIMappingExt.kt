/*
 * Maps tag and collection data models into UI state, marking a tag selected when its id is in the
 * given set and nesting each collection's member tags under it.
 */
package com.nordetia.android.tagging.ui

import com.nordetia.android.tagging.data.TagCollectionDataModel
import com.nordetia.android.tagging.data.TagDataModel

/**
 * Keeps the input order and size; an id missing from selectedTagIds, or an empty set, gives
 * selected = false.
 */
fun List<TagDataModel>.toTagUIState(selectedTagIds: Set<Int>): List<TagUIState> {
    return this.map {
        TagUIState(
            id = it.id,
            text = it.text,
            selected = selectedTagIds.contains(it.id)
        )
    }
}

fun List<TagCollectionDataModel>.toTagCollectionUIState(
    selectedTagIds: Set<Int>,
    tagList: List<TagDataModel>,
    searchText: String
) : List<TagCollectionUIState> {

    // Every collection yields one entry, even when its filtered tag list ends up empty.
    return this.map { collection ->
        // A collection that doesn't match the search keeps only its tags that do
        val tags = if (searchText.isNotBlank() && !collection.doesMatchSearchQuery(searchText)) {
            // Tags whose collectionIds is null belong to no collection and are skipped here.
            tagList
                .filter { tag -> tag.collectionIds?.contains(collection.id) ?: false }
                .filter { tag -> tag.doesMatchSearchQuery(searchText) }
                .toTagUIState(selectedTagIds)
        } else {
            // Blank search text, or a matching collection, keeps all of its member tags.
            tagList
                .filter { tag -> tag.collectionIds?.contains(collection.id) ?: false }
                .toTagUIState(selectedTagIds)
        }

        TagCollectionUIState(
            text = collection.text,
            tags = tags
        )
    }
}
