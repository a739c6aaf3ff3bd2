/*
 * Logs a failure raised while filtering tags at error level through Timber, attaching the
 * throwable to the message.
 */
package com.nordetia.android.inbox.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InboxConfigRepositoryFilterTagsClosure3 : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    Timber.e(throwable, "Inbox Library Filter: Could not filter tags")
  }
}
