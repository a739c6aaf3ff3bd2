package com.nordetia.android.data.eventbus

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/*
Conflated channel: subscribers only ever see the latest value.
 */
class GlobalEventBusImpl : GlobalEventBus {

    /**
     * Holds only the newest value, so a new collector first receives whatever was last sent.
     */
    private val bus: BroadcastChannel<GlobalEvent?> = ConflatedBroadcastChannel<GlobalEvent?>()

    /**
     * fire and forget
     */
    override fun emitAsync(event: GlobalEvent) {
        // offer does not suspend; it returns false instead of waiting when the value cannot be
        // taken.
        bus.offer(event)
        /*
        Clear the conflated value right after the event.
         */
        bus.offer(null)

    }

    /**
     * Suspending counterpart of emitAsync: sends the event, then null, so late collectors see null
     * rather than a stale event.
     */
    override suspend fun emit(event: GlobalEvent) {
        bus.send(event)
        bus.send(null)
    }

    /**
     * calling: receiver.eventFlow.collect{} with `receiver` having type GlobalEventBus
     */
    override val eventFlow: Flow<GlobalEvent?>
        get() = bus.asFlow()
}
