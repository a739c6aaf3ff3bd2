/*
 * Launches seven sibling coroutines in the given scope so each stream of the view model is
 * collected independently, and all of them stop together when that scope is cancelled. Five
 * collectors come from separate block objects built from the activity; the two post-detail sources
 * are collected inline.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per observed stream of the activity's view model.
internal class NotificationCenterActivityUpdatedSetupObserversClosure1x1(
    private val activity: NotificationCenterActivityUpdated
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as the launches are queued; collection goes on until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = NotificationCenterActivityUpdatedSetupObserversClosure1x1x1(activity))
        scope.launch(block = NotificationCenterActivityUpdatedSetupObserversClosure1x1x2(activity))
        scope.launch(block = NotificationCenterActivityUpdatedSetupObserversClosure1x1x3(activity))
        scope.launch(block = NotificationCenterActivityUpdatedSetupObserversClosure1x1x4(activity))
        scope.launch(block = NotificationCenterActivityUpdatedSetupObserversClosure1x1x5(activity))
        scope.launch {
            activity.viewModel.successfulPostDetailSource.collect(
                NotificationCenterActivityUpdatedSetupObserversClosure1x1x6x1(activity)
            )
        }
        scope.launch {
            activity.viewModel.failedPostDetailSource.collect { message ->
                message.getContentIfNotHandled { resource ->
                    when (resource.status) {
                        // Only a SUCCESS resource with non-null data opens the compose screen; any
                        // other status, or null data, is ignored.
                        Status.SUCCESS -> resource.data?.let { activity.openComposeActivity() }
                        else -> Unit
                    }
                }
            }
        }
    }
}
