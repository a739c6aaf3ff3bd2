/*
 * Predicate object that returns false for any string it is given.
 */
package com.nordetia.android.inbox.views

internal object InboxMessageAdapterIsMessageBulkSelectedClosure : Function1<String, Boolean> {
  override fun invoke(ignored: String): Boolean {
    return false
  }
}
