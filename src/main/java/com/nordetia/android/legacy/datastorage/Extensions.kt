/*
 * Suspending wrappers that run the blocking fetch and save on the IO dispatcher.
 */
package com.nordetia.android.legacy.datastorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> ObjectDataStorage<T>.read() = withContext(Dispatchers.IO) {
    fetch()
}

suspend fun <T> ObjectDataStorage<T>.write(data: T) = withContext(Dispatchers.IO) {
    save(data)
}
