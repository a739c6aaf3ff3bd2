/*
 * Groups the default, IO, main and unconfined coroutine dispatchers behind one injectable
 * interface.
 */
package com.nordetia.android.legacy.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
