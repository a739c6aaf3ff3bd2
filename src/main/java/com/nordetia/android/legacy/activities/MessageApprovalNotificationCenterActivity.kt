/*
 * Reads the notification entity, group id and customer id from the launching intent and asks the
 * view model to approve the message for them. It sets no layout and finishes when the view model
 * runs the callback.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.legacy.main2.viewmodel.MessageApprovalNotificationCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageApprovalNotificationCenterActivity : Hilt_MessageApprovalNotificationCenterActivity() {

    private val viewModel: MessageApprovalNotificationCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing entity becomes an empty string and missing ids become -1.
        val notificationEntity = intent.getStringExtra("intent_extra_notification_entity") ?: ""
        // The group id extra is passed to the view model as the profile id.
        val profileId = intent.getIntExtra("intent_extra_group_id", -1)
        val customerId = intent.getIntExtra("intent_extra_customer_id", -1)

        viewModel.approveFor(customerId, profileId, notificationEntity) {
            finish()
        }
    }
}
