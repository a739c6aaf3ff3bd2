/*
 * Holds the four dispatchers passed in at construction and exposes each one as the matching
 * CoroutineDispatchers property.
 */
package com.nordetia.android.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatchersImpl(
    override val default: CoroutineDispatcher,
    override val io: CoroutineDispatcher,
    override val main: CoroutineDispatcher,
    override val unconfined: CoroutineDispatcher,
) : CoroutineDispatchers
