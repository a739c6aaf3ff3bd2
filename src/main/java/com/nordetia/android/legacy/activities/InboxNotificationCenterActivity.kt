/*
 * Marks a notification as read and selects a group through the view model, without showing any
 * screen. The activity finishes only once markAsRead calls back.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.legacy.main2.viewmodel.InboxNotificationCenterViewModel
import com.nordetia.android.legacy.models.Group
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the notification entity passed in the intent as read, then finishes
 */
@AndroidEntryPoint
class InboxNotificationCenterActivity : Hilt_InboxNotificationCenterActivity() {
    private val viewModel: InboxNotificationCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationEntity = intent.getStringExtra("intent_extra_notification_entity")

        // This is null when the extra is missing; a value that is not a Group throws here.
        val selectedGroup = intent.getSerializableExtra("intent_extra_group") as Group?
        viewModel.markAsRead(notificationEntity, selectedGroup) {
            // If the callback is never called, the activity stays open.
            finish()
        }
    }
}
