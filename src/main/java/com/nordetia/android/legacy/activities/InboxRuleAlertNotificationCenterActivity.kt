/*
 * Marks an inbox rule notification as read and not new, after first selecting the group named in
 * the intent extras. Both steps run in the activity's lifecycle scope, and the activity finishes
 * once they are done.
 */
package com.nordetia.android.legacy.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class InboxRuleAlertNotificationCenterActivity : Hilt_InboxRuleAlertNotificationCenterActivity(){

    @Inject
    internal lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null only when the intent has no extras at all; if extras exist without this
        // key, getInt gives 0.
        val groupId = intent.extras?.getInt("intent_extra_group_id")
        // A missing id becomes an empty string and is still passed to the repository.
        val notificationId = intent.extras?.getString("intent_extra_notification_entity").orEmpty()

        // If the activity is destroyed first, the scope is cancelled and finish is skipped.
        lifecycleScope.launch {
            groupId?.let {
                groupRepository.setSelectedGroup(it)
            }
            // Only the repository write moves to the io dispatcher; setSelectedGroup runs on the
            // scope's main dispatcher.
            withContext(dispatchers.io) {
                notificationsRepository.markAsReadAndNotNewById(notificationId, NotificationEntity.Type.INBOX_RULE)
            }
            finish()
        }
    }
}
