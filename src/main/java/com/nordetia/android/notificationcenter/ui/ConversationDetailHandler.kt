/*
 * Opens the conversations screen with the Int payload of a conversation-detail Resource.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.util.Status

internal class ConversationDetailHandler(private val activity: NotificationCenterActivityUpdated) :
    Function1<Resource<Int>, Unit> {
    override fun invoke(resource: Resource<Int>) {
        // Only SUCCESS with non-null data does anything, so a SUCCESS without data and every other
        // status are ignored.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    activity.openConversationsActivity(it)
                }
            }

            else -> {
            }
        }
    }
}
