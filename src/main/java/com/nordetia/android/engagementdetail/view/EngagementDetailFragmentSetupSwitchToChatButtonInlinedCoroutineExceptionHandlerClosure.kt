/*
 * Logs, via Timber, any uncaught exception from a coroutine whose context holds it; the key passed
 * in must be CoroutineExceptionHandler.Key for coroutines to find it.
 */
package com.nordetia.android.engagementdetail.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class EngagementDetailFragmentSetupSwitchToChatButtonInlinedCoroutineExceptionHandlerClosure(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("CoroutineExceptionHandler: $exception")
    }
}
