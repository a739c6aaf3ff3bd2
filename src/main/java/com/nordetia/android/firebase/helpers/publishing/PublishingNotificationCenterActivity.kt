/*
 * Handles a publishing notification intent without showing a screen. It reads the notification
 * key, customer, group and token from intent extras, then runs one lifecycle coroutine. That
 * coroutine marks the notification read on the IO dispatcher, saves the Publishing tab as this
 * customer's last selected tab, selects the group and finishes the activity.
 */
package com.nordetia.android.firebase.helpers.publishing

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublishingNotificationCenterActivity : InjectableActivity() {
    @Inject
    internal lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    internal lateinit var groupRepository: GroupRepository

    private var notificationEntityKey = ""
    private var userId: Int = -1
    private var customerId: Int = -1
    private var groupId: Int = -1
    private var accessToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each missing int extra leaves its field at -1, and each missing string extra leaves an
        // empty string.
        with(intent) {
            userId = getIntExtra("intent_extra_inbox_view", -1)
            notificationEntityKey = getStringExtra(
                "intent_extra_notification_entity") ?: ""
            customerId = getIntExtra("intent_extra_customer_id", -1)
            groupId = getIntExtra("intent_extra_group_id", -1)
            accessToken = getStringExtra("intent_extra_access_token") ?: ""
        }

        handleNotification()
    }

    private fun handleNotification() {
        // The steps run in lifecycleScope, so destroying the activity before they finish cancels
        // the remaining ones.
        lifecycleScope.launch {
            // The success and failed publishing types are merged into one array and spread as
            // varargs into the repository call.
            val types = (NotificationEntity.Type.getPublishingPostSuccessTypes() +
                NotificationEntity.Type.getPublishingPostFailedTypes()).toTypedArray()
            // The coroutine suspends until the database update returns, so the tab and group are
            // set only after the notification is marked.
            withContext(dispatchers.io) {
                notificationsRepository.markAsReadAndNotNewById(notificationEntityKey, *types)
            }
            // open notification center Publishing tab
            val key = "pref_last_selected_tab_customer_${customerId}"
            // commit() writes synchronously, so the preference is stored before finish() runs.
            getSharedPreferences("SproutActivityCommonFile", MODE_PRIVATE)
                .edit().putString(key, NotificationsViewPagerAdapter.Page.PUBLISHING.value).commit()

            // The group id is passed as read, which may be -1 when the extra was absent.
            groupRepository.setSelectedGroup(groupId)
            finish()
        }

    }
}
