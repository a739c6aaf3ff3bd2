/*
 * Adapts a function that takes an error list into a lifecycle Observer, forwarding each onChanged
 * value to that function.
 */
package com.nordetia.android.legacy.compose.util.validator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ComposeValidatorSamAndroidxLifecycleObserverClosure0(
    private val function: (ArrayList<Error>) -> Unit
) : Observer<ArrayList<Error>>, FunctionAdapter {
    override fun onChanged(value: ArrayList<Error>) {
        function(value)
    }

    /**
     * Equality and hash rest on the wrapped function. Two wrappers of the same function compare
     * equal, as does any Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
