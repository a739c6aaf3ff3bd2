package com.nordetia.android.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides access to operating dispatchers that can be used with various coroutine builders, just
 * like Dispatchers.IO, or Dispatchers.Default.
 */
interface CoroutineDispatchers {
    /** Use with builders meant for CPU-bound work */
    val default: CoroutineDispatcher

    /** Use with builders meant to avoid blocking the main thread (Network and Persistence mostly) */
    val io: CoroutineDispatcher

    /** Used to ensure block continues its work in the Coroutine-calling Thread. */
    val unconfined: CoroutineDispatcher

    /** Use with builders meant to interact with the UI on the Main Thread */
    val main: CoroutineDispatcher
}
