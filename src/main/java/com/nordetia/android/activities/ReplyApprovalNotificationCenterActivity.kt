/*
 * Handles a tapped reply-approval notification by running one chained Completable and then closing
 * the activity. It first switches the selected group, then marks the notification read and not new
 * and stores the collaboration tab as the customer's last selected tab, and finally selects the
 * Inbox navigation item. The chain runs on the io scheduler, and it finishes on the main thread
 * whether it succeeds or fails.
 */
package com.nordetia.android.activities

import android.os.Bundle
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ReplyApprovalNotificationCenterActivity : SproutBaseActivity() {

    @Inject
    lateinit var navigationRepository: NavigationRepository

    @Inject
    lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id, and a missing group or customer id becomes -1.
        val approvalId = intent.getStringExtra("intent_extra_notification_entity") ?: ""
        val selectedGroupId = intent.getIntExtra("intent_extra_group_id", -1)
        val customerId = intent.getIntExtra("intent_extra_customer_id", -1)
        // This Completable is only subscribed to after the group switch and the preference write
        // complete, because it is chained with andThen.
        val comp = navigationRepository.selectNavigationItemCompletable(MainNavigationItemDTO.Type.Inbox())

        // The group is switched before the marking and the preference write, so that both run only
        // after the switch completes.
        safeSubscribe(groupRepository.setGroupCompletable(selectedGroupId).andThen(Completable.fromAction {
            notificationsRepository.markAsReadAndNotNewById(approvalId, NotificationEntity.Type.REPLY_APPROVAL)

            val prefs = getSharedPreferences("SproutActivityCommonFile", MODE_PRIVATE).edit()
            // The key is per customer, so customerId 42 gives
            // "pref_last_selected_tab_customer_42", and a missing id gives
            // "pref_last_selected_tab_customer_-1".
            prefs.putString("pref_last_selected_tab_customer_" + customerId, NotificationsViewPagerAdapter.Page.COLLABORATION.value)
            // commit writes synchronously, which here happens on the io thread.
            prefs.commit()
        }).andThen(comp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, { e ->
                Timber.e(e, "Failed to mark Reply Approval notification as read.")
                // The activity also closes on error, so a failed step never leaves it open.
                finish()
            }))
    }
}
