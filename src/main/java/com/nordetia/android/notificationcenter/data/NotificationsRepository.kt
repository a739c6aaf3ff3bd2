/*
 * Gives the notification center one entry point over the local notification store, remote reminder
 * paging and two inbox detail requests. Local reads return Flow, LiveData or a paging factory
 * straight from NotificationDao, while writes are suspend functions that switch to dispatchers.io
 * before calling the DAO. The reminder pager keeps the most recently created paging source in
 * reminderPagingSource so refreshPagingSource can reset and invalidate it. The nested data classes
 * only hold values and have no behaviour here.
 */
package com.nordetia.android.notificationcenter.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nordetia.android.legacy.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.legacy.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersPagingSource
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

const val REMINDER_PAGE_LIMIT = 20

@Singleton
class NotificationsRepository @Inject constructor(
    database: NotificationsDatabase,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val inboxMessageDetailCommand: NotificationInboxMessageCommand,
    private val brandKeywordDetailCommand: BrandKeywordDetailCommand,
    private val reminderService: ReminderService,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Taken once from the injected database; every query in this class goes through it.
     */
    private val notificationDao = database.notificationsDao()

    /**
     * Runs synchronously on the calling thread and returns null when no row has that id.
     */
    fun loadNotification(id: String) = notificationDao.getNotification(id)

    /**
     * The three loaders differ only in which Type group they pass. Each Flow lists the user's rows
     * for one customer, newest first.
     */
    fun loadActivityNotifications(userId: Int, customerId: Int) =
        loadNotificationsFlow(userId, customerId, *NotificationEntity.Type.getActivityTypes().toTypedArray())

    fun loadMessagesNotifications(userId: Int, customerId: Int) =
        loadNotificationsFlow(userId, customerId, *NotificationEntity.Type.getMessageTypes().toTypedArray())

    fun loadPublishingNotifications(userId: Int, customerId: Int) =
        loadNotificationsFlow(userId, customerId, *NotificationEntity.Type.getPublishingTypes().toTypedArray())

    fun loadTotalNewNotificationsCountFlow(userId: Int, customerId: Int, vararg types: NotificationEntity.Type) =
        notificationDao.getTotalNewNotificationCountFlow(userId, customerId, *types)

    /**
     * switchMap rebuilds the inner query each time the group list changes. Example: new rows for
     * customers 5, 5 and 7, where 7 belongs only to a personal group, yield {(5, 2)}. Customers
     * with no new rows are absent rather than paired with 0.
     */
    fun getTotalNotificationCountLiveData(userId: Int): LiveData<Set<Pair<Int, Int>>> {
        // Counts new notifications per customer, limited to the customers of non-personal groups.
        return groupRepository.groupsLiveData.switchMap { groups ->
            val customerIds = groups.orEmpty().filterNotNull()
                .filter { !it.is_personal }
                .distinctBy { it.customer.id }
                .map { it.customer.id }
                .toSet()

            notificationDao.getTotalNewNotificationsLiveData(userId).map { notifications ->
                notifications
                    .filter { customerIds.contains(it.customerId) }
                    .groupBy { it.customerId }
                    .map { it.key to it.value.size }
                    .toSet()
            }
        }
    }

    @JvmOverloads
    fun loadTotalNotificationsCount(userId: Int, customerId: Int? = null) = customerId?.let {
        notificationDao.getTotalNotificationCount(userId, customerId)
    } ?: notificationDao.getTotalNotificationCount(userId)

    fun loadNotificationsDataSourceFactory(
        userId: Int, customerId: Int, vararg statusTypes: NotificationEntity.Type
    ) = notificationDao.getNotificationsByCustomerDataSourceFactory(userId, customerId, *statusTypes)

    private fun loadNotificationsFlow(userId: Int, customerId: Int, vararg statusTypes: NotificationEntity.Type) =
        notificationDao.getNotificationsByCustomerFlow(userId, customerId, *statusTypes)

    /**
     * Replaced each time the Pager creates a paging source, so it points at the latest one.
     */
    private var reminderPagingSource: RemindersPagingSource? = null

    /**
     * Returns null, without building a Pager, when there is no selected group customer. The filter
     * takes the selected group's network cpIds (empty if no group is selected), every PostType
     * key, the current user's id or -1 when there is none, and the SENT and SHARED status keys,
     * with a page size and limit of 20.
     */
    suspend fun getReminderPager(token: String?): Pager<Long, ReminderApiResponse>? {
        val networkGroupIds = groupRepository.selectedGroupFlow.firstOrNull()?.networks?.toList()?.map { it.cpId }.orEmpty()
        val postTypes = PostType.values().map { it.apiKey }.toSet()
        val users = listOf(userRepository.getUser()?.id ?: -1)

        val ignoreStatusTypes = setOf(StatusType.SENT.apiKey, StatusType.SHARED.apiKey)

        val reminderFilter = ReminderConfigDTO(
            cpIds = networkGroupIds,
            postTypes = postTypes,
            recipientIds = users,
            statuses = ignoreStatusTypes,
            hideCompleted = false,
            limit = 20,
            cursor = null,
        )

        groupRepository.getSelectedGroupCustomer()?.id?.let { customerId ->

            return Pager(
                config = PagingConfig(pageSize = 20),
                initialKey = null
            ) {
                // The Pager calls this factory again after each invalidation, so a fresh source is
                // built with the same filter. A null token becomes an empty string.
                RemindersPagingSource(
                    custId = customerId,
                    token = token.orEmpty(),
                    remindersService = reminderService,
                    configDTO = reminderFilter
                ).also {
                    reminderPagingSource = it
                }
            }
        }

        return null
    }

    @Throws(Exception::class)
    fun getInboxMessage(apiCallback: SproutApiCommand.ApiCallback, accessToken: String, guId: String, networkId: Int): InboxMessage {
        // Sets the injected command's callback, token, guid and network id, then requests on the
        // current thread and blocks until it returns. A result that is not an InboxMessage fails
        // the cast with an exception.
        inboxMessageDetailCommand.setApiCallback(apiCallback)
        inboxMessageDetailCommand.setAccessToken(accessToken)
        inboxMessageDetailCommand.messageGuid = guId
        inboxMessageDetailCommand.messageNetworkId = networkId
        val command = inboxMessageDetailCommand

        val message = command.requestOnThisThread(0)

        return message as InboxMessage
    }

    @Throws(Exception::class)
    fun getInboxBrandKeyword(apiCallback: SproutApiCommand.ApiCallback, accessToken: String, guId: String, keywordId: Int): InboxMessage {
        // Follows the same sequence as getInboxMessage, but the command is keyed by a keyword id
        // instead of a network id.
        brandKeywordDetailCommand.setApiCallback(apiCallback)
        brandKeywordDetailCommand.setAccessToken(accessToken)
        brandKeywordDetailCommand.messageGuid = guId
        brandKeywordDetailCommand.messageKeywordId = keywordId

        val message = brandKeywordDetailCommand.requestOnThisThread(0)

        return message as InboxMessage
    }

    suspend fun updateNotification(notification: NotificationEntity) {
        // Each write moves to dispatchers.io, so callers may suspend from the main thread while
        // the blocking DAO call runs elsewhere.
        withContext(dispatchers.io) { notificationDao.updateNotifications(notification) }
    }

    suspend fun markAllAsRead(userId: Int, customerId: Int, vararg types: NotificationEntity.Type) {
        withContext(dispatchers.io) { notificationDao.markAllAsRead(userId, customerId, *types) }
    }

    suspend fun markAllAsNotNew(userId: Int, customerId: Int, vararg types: NotificationEntity.Type) {
        withContext(dispatchers.io) { notificationDao.markAllAsNotNew(userId, customerId, *types) }
    }

    suspend fun markAsReadAndNotNewById(id: String, vararg types: NotificationEntity.Type) {
        // The vararg is passed as the array itself, matching the DAO's Array parameter, instead of
        // being spread.
        withContext(dispatchers.io) { notificationDao.markNotificationAsReadAndNotNew(id, types) }
    }

    suspend fun delete(userId: Int, customerId: Int, id: String, type: NotificationEntity.Type) {
        withContext(dispatchers.io) { notificationDao.delete(userId, customerId, id, type) }
    }

    suspend fun deleteAll(userId: Int, customerId: Int, vararg types: NotificationEntity.Type) {
        withContext(dispatchers.io) { notificationDao.deleteAll(userId, customerId, *types) }
    }

    fun refreshPagingSource() {
        // Does nothing before the first paging source exists. The cursor is reset before
        // invalidate because the replacement source is built with the same reminderFilter object.
        reminderPagingSource?.let {
            it.resetConfigCursor()
            it.invalidate()
        }
    }

    data class PostSuccessMetaData(val hasPostSuccess: Boolean, val numNewNotifications: Int)

    data class PostFailedMetaData(val hasPostFailed: Boolean, val numNewNotifications: Int)

    data class PostStatusDetailWrapper(val groupId: Int, val guId: String, val analyticsEvent: ScreenOpenedEvent)

    data class InboxMessageWrapper(val message: InboxMessage, val scopeId: Int, val groupIds: LinkedHashSet<Int>?)

    data class TaskMessageWrapper(val taskDetail: EnhancedTaskDetail, val groupIds: LinkedHashSet<Int>)

    data class MessageApprovalDetailsWrapper(val messageKey: Long, val messageFormat: Format, val section: Int = 0)

    data class InboxKeywordRollupWrapper(
        val groupId: Int, val notificationType: NotificationEntity.Type, val keywordName: String,
        val inboxConfig: InboxBlockListConfigDTO, val before: Long, val since: Long
    )
}
