/*
 * Completion action that logs a debug message once the GDPR update succeeds.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.functions.Action

import timber.log.Timber

internal object MainViewModelUpdateGDPRDisposableClosure : Action {
    override fun run() {
        Timber.d("GDPR successfully updated in API")
    }

}
