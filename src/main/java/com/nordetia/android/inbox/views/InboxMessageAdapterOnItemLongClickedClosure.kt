/*
 * Long-click callback object that takes an InboxMessage and performs no work.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.models.InboxMessage

internal object InboxMessageAdapterOnItemLongClickedClosure : Function1<InboxMessage, Unit> {
  override fun invoke(it: InboxMessage) {
  }
}
