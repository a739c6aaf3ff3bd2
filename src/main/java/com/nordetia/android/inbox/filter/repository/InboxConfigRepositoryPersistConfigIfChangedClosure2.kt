/*
 * Error consumer that logs a failed config save at error level through Timber, attaching the
 * throwable.
 */
package com.nordetia.android.inbox.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InboxConfigRepositoryPersistConfigIfChangedClosure2 : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    Timber.e(throwable, "Inbox Config Repository: Could not save config.")
  }
}
