/*
 * Collects keywordRollupDetailSource and, for each delivered successful resource with non-null
 * data, builds a launch intent from six of its fields and starts it from the activity. Other
 * statuses and null data leave the screen unchanged.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivitySetupObserversClosure1x1x3(
  private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.keywordRollupDetailSource.collect { event ->
      event.getContentIfNotHandled { resource ->
        when (resource.status) {
          Status.SUCCESS -> {
            // run binds the data as the receiver, so its fields are read through this.
            resource.data?.run {
              // The fields are passed by position, so this order must match the parameter order of
              // getLaunchIntentForKeywordRollup.
              val intent = activity.getLaunchIntentForKeywordRollup(
                this.notificationType,
                this.groupId,
                this.keywordName,
                this.inboxConfig,
                this.before,
                this.since
              )
              activity.startActivity(intent)
            }
          }

          else -> {}
        }
      }
    }
  }
}
