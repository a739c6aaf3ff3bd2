/*
 * Error consumer that logs a failure to purge data on logout through Timber, without rethrowing
 * it.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object MainViewModelOnClickLogoutDisposableClosure4 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Failed to purge all data from MainRepository on logout.")
    }

}
