/*
 * Logs a failure while turning the config's selected authors into chips, at error level with the
 * throwable attached.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

object SelectedAuthorsErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Assets Filter Authors - Failed to convert selected authors from config to DTO.")
    }
}
