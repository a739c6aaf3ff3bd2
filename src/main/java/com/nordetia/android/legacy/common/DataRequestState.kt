/*
 * Models a data request as Loading, Idle or Error, each offering chainable onIdle, onLoading and
 * onError calls where only the matching state's override runs its block, so state.onLoading
 * {}.onIdle {}.onError {} acts on just the current state. Idle and Error keep mutable flags, so
 * their blocks fire at most once per instance.
 */
package com.nordetia.android.legacy.common

sealed class DataRequestState {
    object Loading : DataRequestState() {
        override fun onLoading(block: () -> Unit): Loading {
            block.invoke()
            return this
        }
    }

    open class Idle internal constructor(private var handled: Boolean = false) : DataRequestState() {
        // Runs the block only the first time this state is observed.
        override fun onIdle(block: () -> Unit): Idle {
            if (!handled) {
                handled = true
                block.invoke()
            }
            return this
        }
    }

    /**
     * Error extends Idle, so an Error instance also runs an onIdle block once, besides delivering
     * its throwable through onError.
     */
    class Error(error: Throwable) : Idle() {
        private var _error: Throwable? = error

        // Delivers the error once, then clears it.
        override fun onError(block: (error: Throwable) -> Unit): Error {
            _error?.let(block)
            _error = null
            return this
        }
    }

    open fun onIdle(block: () -> Unit): DataRequestState {
        return this
    }

    open fun onLoading(block: () -> Unit): DataRequestState {
        return this
    }

    open fun onError(block: (error: Throwable) -> Unit): DataRequestState {
        return this
    }

    companion object {

        /**
         * Passing handled = true gives an Idle whose onIdle block never runs.
         */
        fun idle(handled: Boolean = false): DataRequestState {
            return Idle(handled)
        }

        fun error(e: Throwable): DataRequestState {
            return Error(e)
        }

        fun loading(): Loading {
            return Loading
        }
    }
}
