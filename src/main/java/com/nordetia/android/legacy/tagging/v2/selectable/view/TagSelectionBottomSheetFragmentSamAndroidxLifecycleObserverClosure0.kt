/*
 * Adapts a Kotlin function into a LiveData Observer that passes every changed value to it. Two
 * such adapters compare equal, and hash alike, when they wrap equal functions.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TagSelectionBottomSheetFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
