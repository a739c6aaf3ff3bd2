/*
 * Acts as a callback on a Resource of message approval details. Only a SUCCESS status with
 * non-null data starts the approval screen; every other status does nothing.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository

// Opens the message approval details screen once the details have loaded
internal class NotificationCenterActivityUpdatedSetupObserversClosure1x1x2x1x1(
    private val updated: NotificationCenterActivityUpdated
) : (Resource<NotificationsRepository.MessageApprovalDetailsWrapper>) -> Unit {

    override fun invoke(resourceDetails: Resource<NotificationsRepository.MessageApprovalDetailsWrapper>) {
        when (resourceDetails.status) {
            Status.SUCCESS -> {
                // The wrapper's section is passed as the approval screen's selected tab, alongside
                // its message key and format.
                resourceDetails.data?.let { wrapper ->
                    updated.openMessageDetailsApprovalActivity(
                        messageKey = wrapper.messageKey,
                        messageFormat = wrapper.messageFormat,
                        section = wrapper.section
                    )
                }
            }

            else -> {
            }
        }
    }
}
