/*
 * Serves as the flow collector for Event-wrapped Boolean resources and opens the compose screen
 * when a delivered resource succeeds with non-null data.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.publishing.util.Status
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCenterActivitySetupObserversClosure1x1x6x1(
  private val activity: NotificationCenterActivity
): FlowCollector<Event<Resource<Boolean>>> {
  override suspend fun emit(value: Event<Resource<Boolean>>) {
    value.getContentIfNotHandled { resource ->
      when (resource.status) {
        Status.SUCCESS -> {
          // The Boolean is never read, so any non-null value, true or false, leads to
          // openComposeActivity.
          resource.data?.run {
            activity.openComposeActivity()
          }
        }

        else -> {}
      }
    }
  }
}
