/*
 * Completion action that does nothing, so success needs no extra handling.
 */
package com.nordetia.android.main2.viewmodel

import io.reactivex.functions.Action

internal object MainViewModelOnClickNavItemDisposableClosure : Action {
    override fun run() {}
}
