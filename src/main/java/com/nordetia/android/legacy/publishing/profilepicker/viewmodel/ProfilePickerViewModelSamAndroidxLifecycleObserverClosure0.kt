/*
 * Adapts a plain Kotlin function to the androidx Observer interface, passing each changed value
 * straight to that function.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProfilePickerViewModelSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares only the wrapped functions, so two adapters around one function are equal;
     * hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
