package com.nordetia.android.legacy.data.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class GlobalEventBusImpl : GlobalEventBus {

  /**
   * Holds the latest event; null means no event is pending.
   */
  private val bus = MutableStateFlow<GlobalEvent?>(null)

  /**
   * Resetting to null right away keeps late subscribers from replaying an old event, and lets the
   * same event be emitted twice in a row, since a StateFlow drops equal values.
   */
  override fun emitAsync(event: GlobalEvent) {
    bus.tryEmit(event)
    bus.tryEmit(null)
  }

  /**
   * A slow collector may see only the final null, because a StateFlow conflates values.
   */
  override suspend fun emit(event: GlobalEvent) {
    bus.emit(event)
    bus.emit(null)
  }

  override fun getEventFlow(): Flow<GlobalEvent?> {
    return bus
  }
}
