/*
 * Exposes the messages tab list as a flow that restarts whenever the user flow emits.
 * flatMapLatest cancels the previous load and queries the repository with the new user's id, or -1
 * when the user is null.
 */
package com.nordetia.android.notificationcenter.domain

import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class MessageNotificationsUseCase @Inject constructor(
    val notificationsRepository: NotificationsRepository,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    val messagesTabFlow: Flow<List<NotificationEntity>> = userRepository.getUserFlow().flatMapLatest { user ->
        val customerId = user?.id ?: -1
        // Read once per user emission, so a group change on its own does not restart the load, and
        // -1 is used when there is no customer.
        val groupCustomerId = groupRepository.getSelectedGroupCustomer()?.id ?: -1
        notificationsRepository.loadMessagesNotifications(customerId, groupCustomerId)
    }
}
