/*
 * Serves notification data to the notification center, drawing on the local notification DAO and
 * on injected network command objects. Reads from the DAO come back as paging factories or as
 * Flowable, Flow or LiveData streams. Writes run as Completables started on the io scheduler, and
 * the caller gets no handle back. Network methods first set fields on a shared command object and
 * then ask it for a Single or Completable. Those fields must be set before the request call, and
 * they stay on the command for the next caller.
 */
package com.nordetia.android.notificationcenter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.api.commands.InstagramPostDetailCommand
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.api.commands.SavedViewsCommand
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.models.Action
import com.nordetia.android.models.EnhancedTaskDetail
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxConfig
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.reminders.Reminder
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.notificationcenter.data.NotificationDao
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.NotificationEntity.Type
import com.nordetia.android.notificationcenter.data.NotificationsDatabase
import com.nordetia.android.notificationcenter.di.NotificationsViewModelModule
import com.nordetia.android.publishing.notifications.messagelist.repository.RemindersCommand
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.spikealerts.SavedView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

/**
 * There is one instance for the whole graph, so every caller works with the same DAO and the same
 * command objects.
 */
@Singleton
class NotificationsRepository @Inject constructor(
    database: NotificationsDatabase,
    private val groupRepository: GroupRepository,
    private val inboxMessageDetailCommand: NotificationInboxMessageCommand,
    private val brandKeywordDetailCommand: BrandKeywordDetailCommand,
    @NotificationsViewModelModule.TaskDetailCommand private val taskDetailCommand: ActionCommand<*>,
    private val remindersCommand: RemindersCommand,
    private val instagramPostDetailCommand: InstagramPostDetailCommand,
    private val savedViewsCommand: SavedViewsCommand,
    @NotificationsViewModelModule.PublishingActionCommand private val reminderActionCommand: ActionCommand<*>
) {

    /**
     * This is taken once from the database in init. The database itself is not kept, so every
     * query goes through this DAO.
     */
    private val notificationDao: NotificationDao

    init {
        notificationDao = database.notificationsDao()
    }

    /**
     * This runs on the calling thread. Nothing here moves the DAO read onto another scheduler.
     */
    fun loadNotification(id: String): NotificationEntity {
        return notificationDao.getNotification(id)
    }

    /**
     * The inbox types are spread into the vararg, so one paging query covers all of them.
     */
    fun loadInboxNotifications(
        userId: Int,
        customerId: Int
    ): DataSource.Factory<Int, NotificationEntity> {
        return loadNotificationsDataSourceFactory(
            userId,
            customerId,
            *Type.getInboxTypes().toTypedArray()
        )
    }

    /**
     * This pages through notifications of the TASK type only.
     */
    fun loadTaskNotifications(
        userId: Int,
        customerId: Int
    ): DataSource.Factory<Int, NotificationEntity> {
        return loadNotificationsDataSourceFactory(userId, customerId, Type.TASK)
    }

    /**
     * This uses the same query as the inbox list, but with the collaboration type set.
     */
    fun loadCollaborationNotifications(
        userId: Int,
        customerId: Int
    ): DataSource.Factory<Int, NotificationEntity> {
        return loadNotificationsDataSourceFactory(
            userId,
            customerId,
            *Type.getCollaborationTypes().toTypedArray()
        )
    }

    /**
     * This delegates to the DAO's new-notification count for one user and customer. The Flowable
     * emits again whenever the DAO reports a change.
     */
    fun loadTotalNotificationCount(
        userId: Int,
        customerId: Int
    ): Flowable<Int> {
        return notificationDao.getTotalNewNotificationCountFlowable(userId, customerId)
    }

    /**
     * This is the coroutine Flow counterpart of the count above. It also narrows the count to the
     * types given.
     */
    fun loadTotalNewNotificationsCountFlow(
        userId: Int,
        customerId: Int,
        vararg types: Type
    ): Flow<Int> {
        return notificationDao.getTotalNewNotificationCountFlow(userId, customerId, *types)
    }

    /**
     * Each time the group list changes, switchMap drops the previous inner source and rebuilds it.
     * Personal groups are skipped and customer ids are de-duplicated. For example, groups with
     * customers 1 (personal), 2, 2 and 3 give the set {2, 3}. That set is handed to the mapping
     * lambda applied to the DAO's new-notification LiveData.
     */
    fun getTotalNotificationCountLiveData(userId: Int): LiveData<Set<Pair<Int, Int>>> {
        return groupRepository.getGroupsLiveData().switchMap { groups: List<Group> ->
            val allCustomerIds: Set<Int> =
                groups.filter { !it.is_personal }.distinctBy { it.customer.id }.map { it.customer.id }
                    .toSet()
            Transformations.map(
                notificationDao.getTotalNewNotificationsLiveData(userId),
                NotificationsRepositoryGetTotalNotificationCountLiveDataInlinedSwitchMapLambda1x1(allCustomerIds)
            )
        }
    }

    /**
     * JvmOverloads gives Java callers an overload that takes only userId.
     */
    @JvmOverloads
    fun loadTotalNotificationsCount(
        userId: Int,
        customerId: Int? = null
    ): LiveData<Int> {
        // The fallback fires only when the per-customer query returns no LiveData at all. A
        // LiveData whose value is null does not switch to the user-wide count.
        return if (customerId != null) {
            notificationDao.getTotalNotificationCount(userId, customerId)
                ?: notificationDao.getTotalNotificationCount(userId)
        } else {
            notificationDao.getTotalNotificationCount(userId)
        }
    }

    /**
     * This counts new notifications for the user across every customer except omittedCustomerId.
     */
    fun loadTotalNewNotificationsForDifferentCustomers(userId: Int, omittedCustomerId: Int): LiveData<Int> {
        return notificationDao.getTotalNewNotificationCountForDifferentCustomers(userId, omittedCustomerId)
    }

    /**
     * The fixed argument 1 is always passed to the DAO ahead of the types, so callers cannot vary
     * it.
     */
    fun loadNotificationCountByTypes(
        userId: Int,
        customerId: Int,
        vararg types: Type
    ): LiveData<Int> {
        return notificationDao.getNotificationCountByTypes(userId, customerId, 1, *types)
    }

    fun loadPublishingStatusNotificationsFlowable(
        userId: Int,
        customerId: Int
    ): Flowable<PostStatusMetaData> {
        val postFailedTypes = Type.getPublishingPostFailedTypes().toTypedArray()
        val postSuccessTypes = Type.getPublishingPostSuccessTypes().toTypedArray()
        // Failed and success types are merged so that a single DAO stream watches both. The
        // closure still receives each array separately, so it can tell the two kinds apart when it
        // builds PostStatusMetaData.
        val allTypes = postFailedTypes + postSuccessTypes
        // flatMap turns each list the DAO emits into the publisher that the closure returns.
        return notificationDao.getNotificationsByCustomerFlowable(
            userId, customerId, *allTypes
        ).flatMap(NotificationsRepositoryLoadPublishingStatusNotificationsFlowableClosure(postSuccessTypes, postFailedTypes))
    }

    /**
     * This is public, and the inbox, task and collaboration loaders all go through it.
     */
    fun loadNotificationsDataSourceFactory(
        userId: Int,
        customerId: Int,
        vararg statusTypes: Type
    ): DataSource.Factory<Int, NotificationEntity> {
        return notificationDao.getNotificationsByCustomerDataSourceFactory(userId, customerId, *statusTypes)
    }

    fun loadPublishingReminderNotificationsSingle(
        callback: SproutApiCommand.ApiCallback,
        accessToken: String,
        publisherId: String,
        customerId: Int,
        page: Int,
        groupId: Int
    ): Single<Reminders> {
        // These values stay on the injected command after the call returns. That is why every
        // field the request uses is assigned again on each call.
        remindersCommand.apply {
            this.apiCallback = callback
            this.accessToken = accessToken
            this.customerId = customerId
            this.page = page
            this.groupId = groupId
            this.publisherId = publisherId
            // Completed reminders are always requested hidden from this path.
            this.shouldHideCompleted = true
        }

        return remindersCommand.getApiRequestSingle(0)
    }

    /**
     * The target of the request comes entirely from action.url. The Completable carries no
     * response body.
     */
    fun performPublishingItemActionCompletable(
        callback: SproutApiCommand.ApiCallback,
        accessToken: String,
        action: Action
    ): Completable {
        reminderActionCommand.apply {
            this.apiCallback = callback
            this.accessToken = accessToken
            this.url = action.url
        }

        return reminderActionCommand.getApiRequestCompletable(1)
    }

    /**
     * The Single's item type is nullable, so subscribers may receive a null message.
     */
    fun getInboxMessageSingle(
        apiCallback: SproutApiCommand.ApiCallback,
        accessToken: String,
        guId: String,
        networkId: Int
    ): Single<InboxMessage?> {
        inboxMessageDetailCommand.apiCallback = apiCallback
        inboxMessageDetailCommand.accessToken = accessToken
        inboxMessageDetailCommand.messageGuid = guId
        inboxMessageDetailCommand.messageNetworkId = networkId
        return inboxMessageDetailCommand.getApiRequestSingle(0)
    }

    /**
     * This differs from getInboxMessageSingle only in the command used and in sending a keyword id
     * instead of a network id.
     */
    fun getInboxBrandKeywordSingle(
        apiCallback: SproutApiCommand.ApiCallback,
        accessToken: String,
        guId: String,
        keywordId: Int
    ): Single<InboxMessage?> {
        brandKeywordDetailCommand.apiCallback = apiCallback
        brandKeywordDetailCommand.accessToken = accessToken
        brandKeywordDetailCommand.messageGuid = guId
        brandKeywordDetailCommand.messageKeywordId = keywordId
        return brandKeywordDetailCommand.getApiRequestSingle(0)
    }

    /**
     * Unlike the methods above, this one takes keywordId before guId. Positional callers must keep
     * that order.
     */
    fun getInstagramMessageSingle(
        apiCallback: SproutApiCommand.ApiCallback,
        accessToken: String,
        keywordId: Int,
        guId: String
    ): Single<InboxMessage> {
        instagramPostDetailCommand.apiCallback = apiCallback
        instagramPostDetailCommand.accessToken = accessToken
        instagramPostDetailCommand.setKeywordId(keywordId)
        instagramPostDetailCommand.setGuId(guId)
        return instagramPostDetailCommand.getApiRequestSingle(0)
    }

    fun fetchTaskMessageDetail(
        apiCallback: SproutApiCommand.ApiCallback,
        accessToken: String, taskId: String, groupId: Int
    ): Single<EnhancedTaskDetail> {
        // run returns its last expression, which is the Single cast to the task-detail type.
        return taskDetailCommand.run {
            this.apiCallback = apiCallback
            this.accessToken = accessToken
            // For example, groupId 12 and taskId "abc" give
            // "api/groups/12/enhanced_tasks/abc/detail/".
            this.url = "api/groups/$groupId/enhanced_tasks/$taskId/detail/"
            this.setCustomRequestParam("primary_ig_business_enabled", "true")
            // This tells the generic command to parse the response as EnhancedTaskDetail. That is
            // what the unchecked cast below depends on.
            this.setReturnType(EnhancedTaskDetail::class.java)
            getApiRequestSingle(0) as Single<EnhancedTaskDetail>
        }
    }

    /**
     * This returns at once and the delete runs later on an io thread. A read made straight after
     * may still see the row. The Disposable is discarded, so the work cannot be cancelled.
     */
    fun deleteNotification(notification: NotificationEntity) {
        getDeleteNotificationCompletable(notification).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * This follows the same fire-and-forget pattern as deleteNotification.
     */
    fun updateNotification(notification: NotificationEntity) {
        getUpdateNotificationCompletable(notification).subscribeOn(Schedulers.io()).subscribe()
    }

    fun markAllAsRead(userId: Int, customerId: Int, vararg types: Type) {
        getMarkAllAsReadCompletable(userId, customerId, *types).subscribeOn(Schedulers.io()).subscribe()
    }

    fun markAllAsNotNew(userId: Int, customerId: Int, vararg types: Type) {
        getMarkAllAsNotNewCompletable(userId, customerId, *types).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * This is synchronous on the caller's thread, unlike the Completable-based writes around it.
     */
    fun markAsReadAndNotNewById(id: String, vararg types: Type) {
        notificationDao.markNotificationAsReadAndNotNew(id, *types)
    }

    /**
     * This calls the DAO overload that identifies the row by its Long key instead of its id and
     * types.
     */
    fun markAsReadAndNotNewByKey(key: Long) {
        notificationDao.markNotificationAsReadAndNotNew(key)
    }

    /**
     * This deletes one notification, matched by user, customer, id and type, on an io thread.
     */
    fun delete(userId: Int, customerId: Int, id: String, type: Type) {
        getDeleteCompletable(userId, customerId, id, type).subscribeOn(Schedulers.io()).subscribe()
    }

    fun deleteAll(userId: Int, customerId: Int, vararg types: Type) {
        getDeleteAllCompletable(userId, customerId, *types).subscribeOn(Schedulers.io()).subscribe()
    }

    // Selects the group first, then loads the saved views and resolves the inbox config for the given view.
    fun setupSpikeHandling(accessToken: String, inboxViewId: Int, group: Group): Completable {
        // rxCompletable turns the suspending group selection into a Completable. andThen holds the
        // saved-views work until that selection has completed.
        return rxCompletable { groupRepository.setSelectedGroup(group.id) }
            .andThen(Completable.fromAction {
                savedViewsCommand.run {
                    setAccessToken(accessToken)
                    groupId = group.id
                    // requestOnThisThread performs the request on whatever thread subscribes. If
                    // no view has inboxViewId, the Completable fails with NoSuchElementException.
                    val inboxView: SavedView =
                        (requestOnThisThread(0) as List<SavedView>).firstOrNull { it.id == inboxViewId }
                            ?: throw NoSuchElementException()
                    InboxConfig.getConfigFromInboxView(group, inboxView)
                }
            })
    }

    private fun getDeleteNotificationCompletable(notificationEntity: NotificationEntity): Completable {
        // If the DAO call throws, Completable.create reports it as an error instead of completing.
        return Completable.create { emitter ->
            notificationDao.delete(notificationEntity)
            emitter.onComplete()
        }
    }

    private fun getUpdateNotificationCompletable(notificationEntity: NotificationEntity): Completable {
        return Completable.create { emitter ->
            notificationDao.updateNotifications(notificationEntity)
            emitter.onComplete()
        }
    }

    /**
     * fromAction completes when the DAO call returns, and any exception becomes onError.
     */
    private fun getMarkAllAsReadCompletable(userId: Int, customerId: Int, vararg statusTypes: Type): Completable {
        return Completable.fromAction { notificationDao.markAllAsRead(userId, customerId, *statusTypes) }
    }

    private fun getMarkAllAsNotNewCompletable(userId: Int, customerId: Int, vararg statusTypes: Type): Completable {
        return Completable.fromAction { notificationDao.markAllAsNotNew(userId, customerId, *statusTypes) }
    }

    /**
     * The id is matched together with the user, the customer and a single type.
     */
    private fun getDeleteCompletable(userId: Int, customerId: Int, id: String, statusType: Type): Completable {
        return Completable.fromAction { notificationDao.delete(userId, customerId, id, statusType) }
    }

    /**
     * This removes every row of the given types for the user and customer.
     */
    private fun getDeleteAllCompletable(
        userId: Int,
        customerId: Int,
        vararg statusTypes: Type
    ): Completable {
        return Completable.fromAction { notificationDao.deleteAll(userId, customerId, *statusTypes) }
    }

    /**
     * The groupIds set may be null here, unlike the wrappers below. LinkedHashSet keeps the ids in
     * insertion order.
     */
    data class InboxMessageWrapper(val message: InboxMessage, val scopeId: Int, val groupIds: LinkedHashSet<Int>?)

    data class InboxKeywordRollupWrapper(val groupId: Int, val notificationType: Type, val keywordName: String, val inboxConfig: InboxBlacklistConfigDTO, val before: Long, val since: Long)

    data class TaskMessageWrapper(val taskDetail: EnhancedTaskDetail, val groupIds: LinkedHashSet<Int>)

    /**
     * The section argument defaults to 0, so callers can leave it out.
     */
    data class MessageApprovalDetailsWrapper(val messageKey: Long, val messageFormat: Format, val section: Int = 0)

    data class PublishingReminderDetailWrapper(val reminder: Reminder, val groupIds: LinkedHashSet<Int>)

    /**
     * This pairs a flag for whether any post-success notification was found with the number of
     * those that are new.
     */
    data class PostSuccessMetaData(
        val hasPostSuccess: Boolean,
        val numNewNotifications: Int
    )

    /**
     * This mirrors PostSuccessMetaData for failed posts.
     */
    data class PostFailedMetaData(
        val hasPostFailed: Boolean,
        val numNewNotifications: Int
    )

    data class PostStatusMetaData(
        val postSuccessMetaData: PostSuccessMetaData,
        val postFailedMetaData: PostFailedMetaData
    ) {
        /**
         * This is computed once at construction and is true if either flag is set. For example,
         * success true and failed false give true. Because it sits in the body, it takes no part
         * in equals, hashCode or toString.
         */
        val hasData = postSuccessMetaData.hasPostSuccess || postFailedMetaData.hasPostFailed
    }
}
