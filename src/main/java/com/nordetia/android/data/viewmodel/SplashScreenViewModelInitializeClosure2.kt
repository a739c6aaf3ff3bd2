/*
 * Suspends the caller until the Completable held in the shared reference completes, reading the
 * reference only when invoked.
 */
package com.nordetia.android.data.viewmodel

import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SplashScreenViewModelInitializeClosure2(
    private val parallelCompletables: AtomicReference<Completable?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the reference is still null at this point; await rethrows any Completable
        // error.
        parallelCompletables.get()!!.await()
    }
}
