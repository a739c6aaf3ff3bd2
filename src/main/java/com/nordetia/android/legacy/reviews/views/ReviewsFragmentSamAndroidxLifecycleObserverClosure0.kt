/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to that function.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality follows the wrapped function.
internal class ReviewsFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal only when both are Observer and FunctionAdapter and wrap equal
        // functions.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        // The hash comes from the same delegate, so equal adapters share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
