/*
 * Turns a Kotlin function into an androidx Observer that calls the function with each emitted
 * value. Equality and hashing use the wrapped function, so two adapters around one function
 * compare equal.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DraftConfigRepositorySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    FunctionAdapter,
    Observer<T> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Only an Observer that is also a FunctionAdapter with an equal delegate can match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
