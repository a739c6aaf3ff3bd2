/*
 * Logs a failure in the bulk tag selection stream at error level through Timber, passing the
 * throwable along.
 */
package com.nordetia.android.inbox.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InboxConfigRepositoryBulkSelectTagsClosure1x5 : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    Timber.e(throwable, "Inbox Tag Filter - Failed to bulk select tags.")
  }
}
