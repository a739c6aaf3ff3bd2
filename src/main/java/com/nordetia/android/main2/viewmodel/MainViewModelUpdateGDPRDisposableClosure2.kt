/*
 * Error consumer that logs a failed GDPR update at error level and swallows the throwable.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object MainViewModelUpdateGDPRDisposableClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "GDPR Failed to be updated in API")
    }

}
