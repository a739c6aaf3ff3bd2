/*
 * A Hilt-injected activity that sets no content view, asks its view model to mark a group or
 * notification as read, and closes when the view model invokes the completion callback.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.legacy.main2.viewmodel.TaskNotificationCenterViewModel
import com.nordetia.android.legacy.models.Group
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskNotificationCenterActivity : Hilt_TaskNotificationCenterActivity() {

    private val viewModel by viewModels<TaskNotificationCenterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null here, and a value that is not a Group throws
        // ClassCastException.
        val group = intent.getSerializableExtra("intent_extra_group") as Group?
        val notificationEntity = intent.getStringExtra("intent_extra_notification_entity")
        // The activity stays open until markAsRead calls this callback.
        viewModel.markAsRead(group, notificationEntity) { finish() }
    }
}
