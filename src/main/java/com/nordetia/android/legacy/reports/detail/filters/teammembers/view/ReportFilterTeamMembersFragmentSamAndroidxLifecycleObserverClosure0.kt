/*
 * Adapts a Kotlin function into an androidx Observer that forwards each value to it. Two wrappers
 * count as equal, and hash alike, when their wrapped functions are equal.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReportFilterTeamMembersFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) =
        function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
