/*
 * Logs any Throwable passed to this RxJava error consumer through Timber at error level.
 */
package com.nordetia.android.notificationcenter.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object NotificationsViewModelDisposableClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Global Data Fetching failed in NotificationCenter.")
    }
}
