/*
 * Runs as a suspend block that collects the view model's taskDetailSource flow until its scope is
 * cancelled, passing each event through getContentIfNotHandled before acting on it.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope

// Collects task detail events and opens the task detail screen on success
internal class NotificationCenterActivityUpdatedSetupObserversClosure1x1x1(
    private val updated: NotificationCenterActivityUpdated
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        updated.viewModel.taskDetailSource.collect { event ->
            event.getContentIfNotHandled {
                when (it.status) {
                    // Other statuses and null data are ignored.
                    Status.SUCCESS -> it.data?.let { taskDetails -> updated.openTaskDetail(taskDetails.taskDetail) }
                    else -> {}
                }
            }
        }
    }
}
