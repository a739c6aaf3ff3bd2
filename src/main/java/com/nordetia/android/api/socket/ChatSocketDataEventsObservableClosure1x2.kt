/*
 * Logs a debug line with the session ID and the received arguments each time it is called.
 */
package com.nordetia.android.api.socket

import io.socket.emitter.Emitter
import timber.log.Timber

internal class ChatSocketDataEventsObservableClosure1x2(private val sessionId: String) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Timber.d("Received ping reply on %s - %s", sessionId, args.toString())
    }
}
