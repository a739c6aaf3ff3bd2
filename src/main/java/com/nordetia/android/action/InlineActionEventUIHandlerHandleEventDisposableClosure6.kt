/*
 * Error consumer that writes a fixed error line through Timber and ignores the throwable it
 * receives.
 */
package com.nordetia.android.action

import io.reactivex.functions.Consumer
import timber.log.Timber

object InlineActionEventUIHandlerHandleEventDisposableClosure6 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("Twitter favorite with one network failed!")
    }
}
