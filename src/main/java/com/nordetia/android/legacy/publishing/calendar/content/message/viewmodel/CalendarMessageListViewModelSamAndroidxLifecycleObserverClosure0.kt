package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; equality and hash code follow
 * the wrapped function.
 */
internal class CalendarMessageListViewModelSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
  /**
   * Exposing the wrapped function lets observers built from the same function compare equal.
   */
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality needs the other side to be an Observer and a FunctionAdapter with an equal delegate,
   * so removing an observer works with a new wrapper around the same function.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: T?) {
    function(value)
  }
}
