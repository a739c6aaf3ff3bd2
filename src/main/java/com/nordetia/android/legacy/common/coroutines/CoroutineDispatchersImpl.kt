/*
 * Holds the four dispatchers given to its constructor; CoroutinesModule fills them from the
 * standard Dispatchers objects.
 */
package com.nordetia.android.legacy.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatchersImpl(
    override val default: CoroutineDispatcher,
    override val io: CoroutineDispatcher,
    override val main: CoroutineDispatcher,
    override val unconfined: CoroutineDispatcher
) : CoroutineDispatchers
