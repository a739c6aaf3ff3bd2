/*
 * Adapts a Kotlin function to LiveData's Observer and passes each changed value to it. Equality
 * and the hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AssetDetailEditViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
