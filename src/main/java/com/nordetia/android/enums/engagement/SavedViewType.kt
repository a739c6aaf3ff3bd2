/*
 * Two saved view types, each with a key and a value; get maps a stored value back to its object.
 */
package com.nordetia.android.enums.engagement

sealed class SavedViewType {
  abstract val key: String
  abstract val value: String

  object Reviews: SavedViewType() {
    override val key = KEY_SAVED_VIEW_TYPE_REVIEWS
    override val value = SAVED_VIEW_TYPE_REVIEWS
  }

  object Inbox: SavedViewType() {
    override val key = KEY_SAVED_VIEW_TYPE_INBOX
    override val value = SAVED_VIEW_TYPE_INBOX
  }

  companion object {
    fun get(value: String): SavedViewType {
      // Only "incoming" gives Inbox. Every other string, including "reviews", the key strings and
      // the empty string, gives Reviews.
      return when (value) {
        SAVED_VIEW_TYPE_INBOX -> Inbox
        else -> Reviews
      }
    }
  }
}
private const val SAVED_VIEW_TYPE_REVIEWS = "reviews"
private const val SAVED_VIEW_TYPE_INBOX = "incoming"

private const val KEY_SAVED_VIEW_TYPE_REVIEWS = "key_reviews"
private const val KEY_SAVED_VIEW_TYPE_INBOX = "key_incoming"
