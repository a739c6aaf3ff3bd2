package com.nordetia.android.data.eventbus

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/*
Buffered broadcast channel: each subscriber receives every value sent after it subscribes.
 */
class GlobalEventBusImpl : GlobalEventBus {

    /**
     * Buffers values per subscriber, so an event is not overwritten by the null sent after it.
     */
    private val bus: BroadcastChannel<GlobalEvent?> = BroadcastChannel<GlobalEvent?>(Channel.BUFFERED)

    /**
     * fire and forget
     */
    override fun emitAsync(event: GlobalEvent) {
        // offer does not suspend; it returns false instead of waiting when the value cannot be
        // taken.
        bus.offer(event)
        /*
        Follow the event with null.
         */
        bus.offer(null)

    }

    /**
     * Suspending counterpart of emitAsync: sends the event, then null; late collectors do not
     * receive a stale event.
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
