/*
 * Suspends while collecting the view model's approvalDetailSource and hands each emitted value to
 * a NotificationCenterActivitySetupObserversClosure1x1x1x1 bound to the same activity.
 */
package com.nordetia.android.notificationcenter.ui

import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivitySetupObserversClosure1x1x1(
  private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.approvalDetailSource.collect(NotificationCenterActivitySetupObserversClosure1x1x1x1(activity))
  }
}
