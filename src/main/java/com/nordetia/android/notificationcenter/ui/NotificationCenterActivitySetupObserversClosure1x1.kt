/*
 * Starts the activity's observers in the given scope by launching seven child coroutines without
 * waiting on any, so they collect at the same time and last until the scope ends. Five run handler
 * objects built from the activity. One passes each failed post-detail value to another handler,
 * and one turns error events into snackbar messages.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.util.SproutSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NotificationCenterActivitySetupObserversClosure1x1(
    private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = NotificationCenterActivitySetupObserversClosure1x1x1(activity))
        scope.launch(block = NotificationCenterActivitySetupObserversClosure1x1x2(activity))
        scope.launch(block = NotificationCenterActivitySetupObserversClosure1x1x3(activity))
        scope.launch(block = NotificationCenterActivitySetupObserversClosure1x1x4(activity))
        scope.launch(block = NotificationCenterActivitySetupObserversClosure1x1x5(activity))

        scope.launch {
            activity.viewModel.failedPostDetailSource.collect(
                NotificationCenterActivitySetupObserversClosure1x1x6x1(activity)
            )
        }

        scope.launch {
            activity.viewModel.errorMessagesFlow.collect { event ->
                event.getContentIfNotHandled { errorMessageSource ->
                    if (errorMessageSource != null) {
                        // The source makes its own text from the activity's resources.
                        val errorString = errorMessageSource.getDisplayName(activity.resources)
                        SproutSnackbar.showWithFallback(activity, errorString)
                    }
                }
            }
        }
    }
}
