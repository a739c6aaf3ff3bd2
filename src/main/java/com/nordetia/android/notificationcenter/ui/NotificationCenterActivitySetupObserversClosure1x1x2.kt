/*
 * Collects conversationDetailSource until the calling coroutine is cancelled or the flow ends, and
 * opens the conversations screen for each delivered successful resource that carries data.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivitySetupObserversClosure1x1x2(
  private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.conversationDetailSource.collect { event ->
      event.getContentIfNotHandled { resource ->
        when (resource.status) {
          // Every status other than SUCCESS falls to the empty branch and is dropped without
          // feedback.
          Status.SUCCESS -> {
            // Null data is skipped, and the data object is passed on unchanged.
            resource.data?.run { activity.openConversationsActivity(this) }
          }

          else -> {}
        }
      }
    }
  }
}
