/*
 * Reads launch extras from its intent and hands them to a view model, along with a callback that
 * closes this screen.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.legacy.main2.viewmodel.SpikeAlertNotificationCenterViewModel
import com.nordetia.android.legacy.models.Group
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpikeAlertNotificationCenterActivity : Hilt_SpikeAlertNotificationCenterActivity() {

    private val viewModel: SpikeAlertNotificationCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this

        // A missing token or entity becomes an empty string and a missing inbox view becomes 0,
        // but the group extra must be present, since casting null to the non-null Group throws.
        viewModel.process(
            intent.getStringExtra("intent_extra_access_token").orEmpty(),
            intent.getSerializableExtra("intent_extra_group") as Group,
            intent.getStringExtra("intent_extra_notification_entity").orEmpty(),
            intent.getIntExtra("intent_extra_inbox_view", 0),
            { activity.finish() },
        )
    }

}
