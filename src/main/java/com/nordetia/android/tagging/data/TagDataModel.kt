package com.nordetia.android.tagging.data

import com.nordetia.android.core.extension.alphanumericalCompareTo

/**
 * Sorting uses text alone, so compareTo can return zero for tags that equals() treats as
 * different.
 */
data class TagDataModel(
  val id: Int,
  val text: String,
  val isActive: Boolean,
  val isCampaign: Boolean,
  val collectionIds: Set<Int>,
  val groupIds: Set<Int>,
  val anyGroup: Boolean,
) : Comparable<TagDataModel> {

  /**
   * Matches on tag text only, ignoring case. An empty query matches every tag.
   */
  fun doesMatchSearchQuery(query: String): Boolean {
    val tagNameMatch = text.contains(query, ignoreCase = true)

    return tagNameMatch
  }

  /**
   * Comparable implementation for TagDataModel.
   *
   * Compares tag text alphanumerically.
   *
   * Delegates to alphanumericalCompareTo() for implementation.
   *
   * @param other Another tag to compare against
   * @return Negative if this < other, zero if equal, positive if this > other
   */
  override fun compareTo(other: TagDataModel): Int = alphanumericalCompareTo(text, other.text)
}
