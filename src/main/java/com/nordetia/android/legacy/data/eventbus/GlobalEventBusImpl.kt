package com.nordetia.android.legacy.data.eventbus

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class GlobalEventBusImpl : GlobalEventBus {

  /**
   * Carries each event in order without replay; null means no event is pending.
   */
  private val bus = MutableSharedFlow<GlobalEvent?>(extraBufferCapacity = Channel.UNLIMITED)

  /**
   * Emitting null right after each event marks that no event is pending; the buffer keeps
   * every value until each collector has received it.
   */
  override fun emitAsync(event: GlobalEvent) {
    bus.tryEmit(event)
    bus.tryEmit(null)
  }

  /**
   * A slow collector still receives the event before the null, because values are buffered.
   */
  override suspend fun emit(event: GlobalEvent) {
    bus.emit(event)
    bus.emit(null)
  }

  override fun getEventFlow(): Flow<GlobalEvent?> {
    return bus
  }
}
