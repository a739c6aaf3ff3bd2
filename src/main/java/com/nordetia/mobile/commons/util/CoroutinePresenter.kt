/*
 * Gives presenters a coroutine scope that runs on the given dispatcher under one SupervisorJob, so
 * a failing child does not cancel its siblings. Uncaught failures go to the view's showError
 * unless the job was cancelled. Calling onDestroy cancels every coroutine launched in the scope.
 */
package com.nordetia.mobile.commons.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class CoroutinePresenter(private val mainDispatcher: CoroutineDispatcher = applicationDispatcher, view: BaseView) : CoroutineScope {

    internal val baseView: BaseView = view

    internal val job: CompletableJob = SupervisorJob()

    private val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (!job.isCancelled)
                // A null exception message falls back to a fixed generic text.
                baseView.showError(exception.message ?: "An error occurred")
        }
    }

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job + exceptionHandler

    open fun onDestroy() {
        job.cancel()
    }
}
