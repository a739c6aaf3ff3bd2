/*
 * Collects inboxDetailSource and handles both outcomes: a successful resource opens the detail for
 * its message, and an error resource shows a short toast built from the error.
 */
package com.nordetia.android.notificationcenter.ui

import android.widget.Toast
import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.CoroutineScope

internal class NotificationCenterActivitySetupObserversClosure1x1x4(
  private val activity: NotificationCenterActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.inboxDetailSource.collect { event ->
      event.getContentIfNotHandled { resource ->
        when (resource.status) {
          Status.SUCCESS -> {
            resource.data?.let {
              activity.openInboxMessageDetail(it.message)
            }
          }

          // Errors reach the user here, unlike the other observers; a null error object produces
          // no toast.
          Status.ERROR -> {
            resource.error?.run {
              // The activity is the toast's context and the argument getErrorMessage uses to
              // resolve its text.
              Toast.makeText(activity, getErrorMessage(activity), Toast.LENGTH_SHORT).show()
            }
          }

          else -> {}
        }
      }
    }
  }
}
