/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each changed value to it,
 * taking equality and hash code from the wrapped function.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TagSelectionRepositoryImplSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when both are FunctionAdapter observers wrapping equal functions.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
