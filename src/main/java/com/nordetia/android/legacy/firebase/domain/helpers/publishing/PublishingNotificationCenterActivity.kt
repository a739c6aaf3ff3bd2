/*
 * Handles a tap on a publishing notification without showing any screen of its own. onCreate reads
 * the intent extras into fields, then handleNotification runs a coroutine that marks the stored
 * notification as read and no longer new, records the notification center tab to open next,
 * selects the group and finishes the activity.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing

import android.content.Context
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
class PublishingNotificationCenterActivity : Hilt_PublishingNotificationCenterActivity() {
    @Inject
    internal lateinit var notificationsRepository: NotificationsRepository

    @Inject
    internal lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    private var userId = -1
    private var customerId = -1
    private var groupId = -1
    private var accessToken: String = ""

    /**
     * Holds the stored notification's key from the intent, and is an empty string when that extra
     * is missing.
     */
    var notificationEntityKey = ""

    /**
     * Missing int extras fall back to -1 and missing string extras to an empty string, and these
     * values are passed on unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(intent) {
            userId = getIntExtra("intent_extra_inbox_view", -1)
            notificationEntityKey = getStringExtra("intent_extra_notification_entity").orEmpty()
            customerId = getIntExtra("intent_extra_customer_id", -1)
            groupId = getIntExtra("intent_extra_group_id", -1)
            accessToken = getStringExtra("intent_extra_access_token").orEmpty()

            handleNotification()
        }
    }

    private fun handleNotification() {

        // Tied to the activity lifecycle, so the coroutine is cancelled if the activity is
        // destroyed first, and finish runs only after the preceding steps have returned.
        lifecycleScope.launch {
            // The success and failure type lists are joined and turned into an array, so they can
            // be spread into the repository's vararg parameter.
            val publishingTypes =
                (NotificationEntity.Type.getPublishingPostSuccessTypes() + NotificationEntity.Type.getPublishingPostFailedTypes()).toTypedArray()

            // The repository update runs on the io dispatcher, and the coroutine then resumes on
            // its original context for the steps that follow.
            withContext(dispatchers.io) {
                notificationsRepository.markAsReadAndNotNewById(notificationEntityKey, *publishingTypes)
            }

            // Open the notification center on the publishing tab next time
            getSharedPreferences("SproutActivityCommonFile", Context.MODE_PRIVATE).edit().putInt("notif_center_last_selected_tab", 2).commit()
            // If the group extra was missing, -1 is passed as the group.
            groupRepository.setSelectedGroup(groupId)
            finish()
        }
    }
}
