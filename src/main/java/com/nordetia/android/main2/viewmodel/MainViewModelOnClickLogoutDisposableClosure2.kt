/*
 * Turns any upstream failure into a Completable that runs the suspending authRepository.logout()
 * inside rxCompletable, so the error is replaced by the outcome of the logout call.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import kotlinx.coroutines.rx2.rxCompletable

internal class MainViewModelOnClickLogoutDisposableClosure2(private val model: MainViewModel) : Function<Throwable, CompletableSource> {
    override fun apply(it: Throwable): CompletableSource {
        return rxCompletable {
            model.authRepository.logout()
        }
    }
}
