/*
 * Logs a verbose "socket connected" line when called; the arguments are ignored.
 */
package com.nordetia.android.api.socket

import io.socket.emitter.Emitter
import timber.log.Timber

internal object ChatSocketInitializeClosure2 : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Timber.v("chat: socket connected")
    }
}
