package com.nordetia.android.legacy.api.commands

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Execute the current [SproutApiCommand].
 * @param method [SproutApiCommand.GET] or [SproutApiCommand.POST]
 * @return a [Result]<T>
 * @see Result
 */
suspend fun <T> SproutApiCommand<T>.execute(method: Int): Result<T> {
    // The blocking request runs on the IO dispatcher so callers may invoke this from the main
    // thread.
    return withContext(Dispatchers.IO) {
        try {
            @Suppress("UNCHECKED_CAST")
            Result.success(requestOnThisThread(method) as T)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/**
 * Await multiple suspending operations in parallel.
 * @return a List<T> filled with the return values of the suspending functions
 * @see Deferred
 * @see awaitAll
 * @see async
 */
suspend fun <T> runInParallel(vararg functions: suspend () -> T): List<T> = coroutineScope {
    // Results keep the order of the arguments; if one function throws, the scope cancels the
    // others and rethrows.
    functions.map { async { it() } }.awaitAll()
}

/**
 * Get a result or throw an [IllegalArgumentException]
 */
fun <T> Result<T>.get() : T {
    // A successful Result holding null also throws here, not just a failure.
    return getOrNull() ?: throw java.lang.IllegalArgumentException("No result $this")
}

/**
 * Get the exception from an error or throw an [IllegalArgumentException]
 */
fun <T> Result<T>.exception() : Throwable {
    // Throws when called on a successful Result.
    return exceptionOrNull() ?: throw java.lang.IllegalArgumentException("No exception for $this")
}
