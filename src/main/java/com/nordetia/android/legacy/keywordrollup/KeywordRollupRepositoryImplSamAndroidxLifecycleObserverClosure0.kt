/*
 * Passes each value that a LiveData Observer receives on to a wrapped Kotlin function.
 */
package com.nordetia.android.legacy.keywordrollup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function.
 */
internal class KeywordRollupRepositoryImplSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this one. So a new wrapper around the same function matches a wrapper that is already
        // registered.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps the hash consistent with equals, which also compares
        // delegates.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
