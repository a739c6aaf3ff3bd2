package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer], comparing instances by the wrapped function.
 */
internal class ApprovalFilterAuthorsFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) :
    Observer<T>,
    FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  /**
   * Two adapters are equal when they wrap the same function, so removing an observer with a fresh
   * adapter still matches the registered one.
   */
  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = functionDelegate.hashCode()
}
