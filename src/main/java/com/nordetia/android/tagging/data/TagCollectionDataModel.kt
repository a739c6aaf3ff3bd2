package com.nordetia.android.tagging.data

import com.nordetia.android.core.extension.alphanumericalCompareTo

/**
 * Ordering follows text only, so two collections with different ids but equal text compare as zero
 * while still being unequal under equals().
 */
data class TagCollectionDataModel(
    val id: Int,
    val text: String
) : Comparable<TagCollectionDataModel> {

    /**
     * Case-insensitive substring match on the collection text. An empty query matches every
     * collection.
     */
    fun doesMatchSearchQuery(query: String): Boolean {
        return text.contains(query, ignoreCase = true)
    }

    /**
     * Comparable implementation for TagCollectionDataModel.
     *
     * Compares collection text alphanumerically.
     *
     * Delegates to alphanumericalCompareTo() for implementation.
     *
     * @param other Another collection to compare against
     * @return Negative if this < other, zero if equal, positive if this > other
     */
    override fun compareTo(other: TagCollectionDataModel): Int =
        alphanumericalCompareTo(text, other.text)
}
