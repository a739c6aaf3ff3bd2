/*
 * Completion action that logs a debug message through Timber reporting that the config was saved
 * successfully.
 */
package com.nordetia.android.inbox.filter.repository

import io.reactivex.functions.Action
import timber.log.Timber

@Suppress("MatchingDeclarationName")
internal object InboxConfigRepositoryPersistConfigIfChangedClosure : Action {
  override fun run() {
    Timber.d("Inbox Config Repository: Saved config successfully.")
  }
}
