/*
 * Coroutine exception handler that only logs an uncaught coroutine failure through Timber with a
 * fixed prefix, so the failing coroutine ends without the exception going further.
 */
package com.nordetia.android.legacy.engagementdetail.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Built with CoroutineExceptionHandler.Key so a coroutine context finds it as its handler element.
 */
class EngagementDetailFragmentSetupSwitchToChatButtonInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("CoroutineExceptionHandler: $exception")
    }
}
