/*
 * Completion action that does nothing, so the success path needs no extra handling.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.functions.Action

internal object MainViewModelOnClickLogoutDisposableClosure3 : Action {
    override fun run() {}
}
