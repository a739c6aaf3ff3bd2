package com.nordetia.android.legacy.compose.util.validator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ComposeValidatorSamAndroidxLifecycleObserverClosure0(
    private val function: (ArrayList<ComposeValidator.Error>) -> Unit
) : Observer<ArrayList<ComposeValidator.Error>>, FunctionAdapter {
    override fun onChanged(value: ArrayList<ComposeValidator.Error>) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so observing with an equal lambda
     * twice and removing it later match the same registration.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
