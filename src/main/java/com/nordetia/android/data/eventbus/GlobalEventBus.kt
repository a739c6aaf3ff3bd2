/*
 * Event bus contract with fire-and-forget and suspending emit, plus a collectable event flow.
 */
package com.nordetia.android.data.eventbus

import kotlinx.coroutines.flow.Flow

interface GlobalEventBus {

    fun emitAsync(event: GlobalEvent)
    suspend fun emit(event: GlobalEvent)

    val eventFlow: Flow<GlobalEvent?>

    // Shared instance, created on first access.
    companion object {
        private lateinit var bus: GlobalEventBus

        @JvmStatic
        fun getInstance(): GlobalEventBus {
            // The first call creates a GlobalEventBusImpl, and later calls return that same
            // instance.
            if (!::bus.isInitialized) {
                bus = GlobalEventBusImpl()
            }
            return bus
        }
    }
}
