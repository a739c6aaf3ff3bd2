/*
 * Collects successfulPostDetailSource and, when a delivered resource succeeds with non-null data,
 * opens the post status detail from its group id, guId and analytics event.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivitySetupObserversClosure1x1x5(
  private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.successfulPostDetailSource.collect { event ->
      event.getContentIfNotHandled { resource ->
        when (resource.status) {
          // Any other status is ignored silently.
          Status.SUCCESS -> {
            resource.data?.run {
              // The analytics event is forwarded unchanged with the identifiers, and nothing is
              // recorded at this point.
              activity.openPostStatusDetail(this.groupId, this.guId, this.analyticsEvent)
            }
          }

          else -> {}
        }
      }
    }
  }
}
