/*
 * Adapts a Kotlin (Any?) -> Unit function into a LiveData Observer, passing each onChanged value
 * straight to that function.
 */
package com.nordetia.android.legacy.settings.repository

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SettingsRepositoryImplSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper matches one built
     * earlier from it; other observers never match.
     */
    override fun equals(other: Any?): Boolean =
        when {
            other !is Observer<*> || other !is FunctionAdapter -> false
            else -> this.getFunctionDelegate() == other.getFunctionDelegate()
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
