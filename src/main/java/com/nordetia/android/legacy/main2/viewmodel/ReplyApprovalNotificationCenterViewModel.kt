package com.nordetia.android.legacy.main2.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Limited use View Model for a reply approval notification: selects its group, marks it read, opens the
 * notification center on the activity tab next time and selects the Inbox.
 */
class ReplyApprovalNotificationCenterViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository,
    private val notificationsRepository: NotificationsRepository,
    private val groupRepository: GroupRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /** block runs once the steps are done, also when one fails. */
    fun approveFor(customerId: Int, profileId: Int, notificationEntityId: String, block: () -> Unit): Job =
        viewModelScope.launch {
            try {
                groupRepository.setSelectedGroup(profileId)
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.REPLY_APPROVAL)
                // Approvals are collaboration types, shown on the activity tab (0).
                sharedPreferences.edit().putInt("notif_center_last_selected_tab", 0).apply()
                navigationRepository.selectNavigationItem(MainNavigationItemDTO.Type.Inbox())
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark Reply Approval notification as read for customer %d.", customerId)
            }
            block()
        }
}
