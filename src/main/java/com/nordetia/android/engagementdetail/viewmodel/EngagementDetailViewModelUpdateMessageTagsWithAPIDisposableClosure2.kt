/*
 * Handles a failed tagging request by logging the throwable as an error through Timber; it does
 * not rethrow.
 */
package com.nordetia.android.engagementdetail.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object EngagementDetailViewModelUpdateMessageTagsWithAPIDisposableClosure2 : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    Timber.e(error, "EngagementDetailView Tagging Failed.")
  }
}
