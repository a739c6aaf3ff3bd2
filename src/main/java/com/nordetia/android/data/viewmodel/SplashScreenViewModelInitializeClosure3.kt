/*
 * Suspends the caller until the deeplink-handling Completable held in the shared reference
 * completes, reading the reference only when invoked.
 */
package com.nordetia.android.data.viewmodel

import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SplashScreenViewModelInitializeClosure3(
    private val deeplinkHandlingCompletable: AtomicReference<Completable?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must be set before invocation, or the non-null assertion throws.
        deeplinkHandlingCompletable.get()!!.await()
    }
}
