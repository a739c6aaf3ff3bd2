/*
 * Logs an analytics event for a tapped Instagram publishing notification, then reads the
 * notification entity, customer id and group from the launching intent and passes them to the view
 * model to mark the notification read. The activity sets no layout and finishes itself when the
 * view model invokes the callback.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.main2.viewmodel.InstagramReminderNotificationCenterViewModel
import com.nordetia.android.legacy.models.Group
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstagramReminderNotificationCenterActivity : Hilt_InstagramReminderNotificationCenterActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    private val viewModel: InstagramReminderNotificationCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged before any extras are read, so every launch is counted, even one whose intent
        // lacks the extras.
        analyticsProvider.log(Event.NOTIFICATION_PN_INSTAGRAM_PUBLISHING_CLICKED_EVENT)

        // A missing entity or group reaches the view model as null, and a missing customer id as
        // -1.
        val notificationEntity = intent.getStringExtra("intent_extra_notification_entity")
        val customerId = intent.getIntExtra("intent_extra_customer_id", -1)
        val group = intent.getSerializableExtra("intent_extra_group") as Group?

        viewModel.markNotificationAsRead(notificationEntity, customerId, group) {
            finish()
        }
    }
}
