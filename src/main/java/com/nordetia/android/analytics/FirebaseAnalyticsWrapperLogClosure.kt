/*
 * Property reference bound to one FirebaseAnalyticsWrapper that reads and writes its instance
 * field through the receiver.
 */
package com.nordetia.android.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class FirebaseAnalyticsWrapperLogClosure(wrapper: FirebaseAnalyticsWrapper) :
  MutablePropertyReference0Impl(
    wrapper,
    FirebaseAnalyticsWrapper::class.java,
    "instance",
    "getInstance()Lcom/google/firebase/analytics/FirebaseAnalytics;",
    0
  ) {
  override fun get(): Any = (this.receiver as FirebaseAnalyticsWrapper).instance

  /**
   * The value is cast to FirebaseAnalytics, so any other type throws ClassCastException.
   */
  override fun set(value: Any?) {
    (this.receiver as FirebaseAnalyticsWrapper).instance = value as FirebaseAnalytics
  }
}
