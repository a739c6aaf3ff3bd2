package com.nordetia.android.legacy.util

import java.util.function.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Used to call Kotlin Coroutines from Java classes. This will be removed once all the Java
 * classes are converted to Kotlin classes.
 */
@Deprecated("Used to call Kotlin Coroutines from Java classes. Should be removed once all the " +
        "Java classes are converted to Kotlin classes.")
class CoroutineUtils {

    @JvmOverloads
    fun <R> getContinuation(
        onFinished: BiConsumer<R?, Throwable?>? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Continuation<R> {
        // The result is handed to the callback as a value or error pair: on success the error is
        // null, on failure the value is null.
        return object : Continuation<R> {
            /**
             * Only this dispatcher sets where the suspended call resumes; Default is used unless a
             * caller passes another.
             */
            override val context: CoroutineContext = dispatcher
            /**
             * With no onFinished the result, including any failure, is discarded.
             */
            override fun resumeWith(result: Result<R>) {
                onFinished?.accept(
                    /* t = */ result.getOrNull(),
                    /* u = */ result.exceptionOrNull()
                )
            }
        }
    }
}
