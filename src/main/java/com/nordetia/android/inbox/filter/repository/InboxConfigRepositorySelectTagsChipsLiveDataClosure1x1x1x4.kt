/*
 * Logs at error level, with the throwable attached, a failure converting the config's selected
 * tags into a DTO.
 */
package com.nordetia.android.inbox.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object InboxConfigRepositorySelectTagsChipsLiveDataClosure1x1x1x4 : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    Timber.e(throwable, "Inbox Filter Tags - Failed to convert selected tags from config to DTO.")
  }
}
