/*
 * Adapts a Kotlin lambda into a LiveData Observer and passes each onChanged value to it.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReminderConfigRepositorySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper around one lambda
     * matches an earlier wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
