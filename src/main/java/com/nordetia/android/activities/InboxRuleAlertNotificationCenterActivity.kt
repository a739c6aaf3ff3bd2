/*
 * A screen with no layout that takes a notification id from its launch intent, marks that
 * inbox-rule notification as read and not new on the IO dispatcher, and then closes itself.
 */
package com.nordetia.android.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxRuleAlertNotificationCenterActivity : InjectableActivity() {

    @Inject lateinit var sharedPrefs: SharedPreferences
    @Inject internal lateinit var notificationsRepository: NotificationsRepository
    @Inject lateinit var dispatchers: CoroutineDispatchers
    @Inject lateinit var groupRepository: GroupRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or a missing key both give an empty string, which is passed to
        // the repository as is.
        val notificationEntityId = intent.extras?.getString("intent_extra_notification_entity", "") ?: ""
        lifecycleScope.launch {
            // withContext suspends until the repository call returns, so the update stays off the
            // main thread and finishes before finish() runs.
            withContext(dispatchers.io) {
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.INBOX_RULE)
            }
            // This runs back on the lifecycleScope dispatcher; if the activity is destroyed first,
            // the coroutine is cancelled and this line is skipped.
            finish()
        }
    }

}
