/*
 * Logs a link shortening failure and does nothing else; no LiveData is updated.
 */
package com.nordetia.android.compose.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ComposeRepositoryFetchShortenedLinksDisposableClosure3 : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    Timber.e(e, "Unable to shorten links")
  }
}
