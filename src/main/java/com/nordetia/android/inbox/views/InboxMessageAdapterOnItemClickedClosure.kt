/*
 * Item-click callback object that accepts an InboxMessage and does nothing.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.models.InboxMessage

internal object InboxMessageAdapterOnItemClickedClosure : Function1<InboxMessage, Unit> {
  override fun invoke(it: InboxMessage) {
  }
}
