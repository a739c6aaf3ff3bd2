/*
 * Callback object, invoked with no arguments, that performs no work.
 */
package com.nordetia.android.inbox.views

internal object InboxMessageAdapterOnListAddedToTopClosure : Function0<Unit> {
  override fun invoke() {
  }
}
