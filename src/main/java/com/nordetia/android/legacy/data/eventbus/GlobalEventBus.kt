/*
 * Defines the app-wide event bus contract and a lazily created shared instance.
 */
package com.nordetia.android.legacy.data.eventbus

import kotlinx.coroutines.flow.Flow

interface GlobalEventBus {
  fun emitAsync(event: GlobalEvent)

  suspend fun emit(event: GlobalEvent)

  /**
   * Elements are nullable, so collectors must handle null values.
   */
  fun getEventFlow(): Flow<GlobalEvent?>

  companion object {
    private var bus: GlobalEventBus? = null

    // Lets Java call GlobalEventBus.getInstance() without going through Companion.
    @get:JvmStatic
    val instance: GlobalEventBus
      get() {
        if (bus == null) {
          bus = GlobalEventBusImpl()
        }
        return bus!!
      }
  }
}
