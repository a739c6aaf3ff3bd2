/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value through unchanged.
 * Two wrappers around the same function compare equal and hash alike.
 */
package com.nordetia.mediapicker.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MediaPickerActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(event: Any?) {
        function(event)
    }
}
