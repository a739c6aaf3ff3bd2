/*
 * Launches the keyword-rollup screen when a rollup Resource succeeds, building the intent from the
 * wrapper's fields through the activity.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.notificationcenter.data.NotificationsRepository

internal class KeywordRollupHandler(private val activity: NotificationCenterActivityUpdated) :
    Function1<Resource<NotificationsRepository.InboxKeywordRollupWrapper>, Unit> {
    override fun invoke(resource: Resource<NotificationsRepository.InboxKeywordRollupWrapper>) {
        // Non-success statuses and null data start nothing.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    // The six wrapper fields go straight to getLaunchIntentForKeywordRollup in
                    // this order: type, group, keyword, inbox config, before, since. The activity
                    // then starts whatever intent that call returns.
                    activity.startActivity(
                        activity.getLaunchIntentForKeywordRollup(
                            it.notificationType, it.groupId,
                            it.keywordName, it.inboxConfig, it.before, it.since
                        )
                    )
                }
            }

            else -> {
            }
        }
    }
}
