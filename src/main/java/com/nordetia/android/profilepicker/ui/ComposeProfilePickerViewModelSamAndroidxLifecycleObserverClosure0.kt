package com.nordetia.android.profilepicker.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  An [Observer] that forwards every change to the wrapped [function].
 *  Two such observers are equal when they wrap the same function.
 */
internal class ComposeProfilePickerViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality follows the wrapped function, so an observer rebuilt around the same function
     * matches the one registered earlier; hashCode agrees for hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
