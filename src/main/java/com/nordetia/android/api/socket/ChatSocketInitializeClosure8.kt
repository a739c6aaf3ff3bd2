/*
 * Logs a verbose "socket reconnecting" line with the received arguments when called.
 */
package com.nordetia.android.api.socket

import io.socket.emitter.Emitter
import timber.log.Timber

internal object ChatSocketInitializeClosure8 : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Timber.v("chat: socket reconnecting %s", args.toString())
    }
}
