/*
 * Connects the notification-center screens to NotificationsRepository and exposes their lists,
 * counts and detail results as LiveData, paged lists, Flowables and RxJava Observables. Most calls
 * take the user id, customer id, access token or groups from globalData, which a subscription made
 * in init keeps current. A click on a notification first writes a read, no-longer-new copy to the
 * repository. It then chooses a detail path by notification type, and the result goes out through
 * one of the injected subjects, usually as loading followed by success or error. Network work runs
 * on the io scheduler and results arrive on the main thread. Every subscription is added to
 * disposableManager, which onCleared and onBackPressed reset.
 */
package com.nordetia.android.notificationcenter.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.RuleAlertAnalyticEvent
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.common.Resource
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxConfigMessageTypes
import com.nordetia.android.models.SproutApiError
import com.nordetia.android.models.reminders.Reminder
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.NotificationEntity.Type
import com.nordetia.android.notificationcenter.di.NotificationsViewModelModule
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.InboxKeywordRollupWrapper
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.InboxMessageWrapper
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.MessageApprovalDetailsWrapper
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.PostStatusMetaData
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.PublishingReminderDetailWrapper
import com.nordetia.android.notificationcenter.repository.NotificationsRepository.TaskMessageWrapper
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter
import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationViewState
import com.nordetia.android.notificationcenter.view.header.NotificationHeaderViewState
import com.nordetia.android.notificationcenter.view.publishing.UIEvents
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.CustomerUtils
import com.nordetia.android.util.TextFormatter

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements SproutApiCommand.ApiCallback and passes itself to the repository calls, so API
 * failures come back through onApiError, onError and logout. All three push a SproutApiError into
 * apiErrorSubject, which views read as apiErrorSource.
 */
class NotificationsViewModel @Inject constructor(
        private val repository: NotificationsRepository,
        private val disposableManager: SproutDisposableManager,
        private val textFormatter: TextFormatter,
        @NotificationsViewModelModule.InboxMessageDetail private val inboxDetailSubject: Subject<Resource<InboxMessageWrapper>>,
        @NotificationsViewModelModule.KeywordRollupDetail private val keywordRollupDetailSubject: Subject<Resource<InboxKeywordRollupWrapper>>,
        @NotificationsViewModelModule.SpikeAlertSource private val spikeAlertSource: MutableLiveData<Resource<Boolean>>,
        @NotificationsViewModelModule.TaskDetailSource private val taskDetailSubject: Subject<Resource<TaskMessageWrapper>>,
        @NotificationsViewModelModule.ApprovalDetailSource private val approvalDetailSubject: Subject<Resource<MessageApprovalDetailsWrapper>>,
        @NotificationsViewModelModule.PublishingSource private val publishingReminderNotificationsSubject: Subject<Resource<Reminders>>,
        @NotificationsViewModelModule.PublishingDetailSource private val publishingReminderDetailSubject: Subject<Resource<PublishingReminderDetailWrapper>>,
        @NotificationsViewModelModule.ApiErrorSource private val apiErrorSubject: Subject<SproutApiError>,
        @NotificationsViewModelModule.NotificationTabClickSource private val notificationTabClickSubject: Subject<NotificationsViewPagerAdapter.Page>,
        @NotificationsViewModelModule.PublishingPostStatusSource private val publishingPostStatusUiEventsSource: MutableLiveData<UIEvents>,
        globalDataRepository: GlobalDataRepository,
        val analyticsProvider : Analytics.AnalyticsProvider
) : ViewModel(), SproutApiCommand.ApiCallback {

    // Replaced on every emission of globalDataObservable, so each later repository call uses the
    // latest user, customer, token and group list; reading it before the first emission throws
    // because it is lateinit.
    private lateinit var globalData: GlobalData

    // One-based page number for the next publishing reminder request;
    // fetchPublishingReminderNotifications advances it and resetPublishing sets it back to 1.
    private var publishingApiPage = 1

    // Captured once in init and not updated afterwards, unlike globalData.currentGroup, which the
    // collaboration mapping and shouldDisplayPublishingTab read at call time;
    // onNotificationClicked uses this captured group.
    val currentGroup: Group
    // The subjects are handed out typed as Observable (or LiveData), so views can subscribe but
    // cannot push values into them.
    val apiErrorSource: Observable<SproutApiError> get() = apiErrorSubject
    val keywordRollupSource: Observable<Resource<InboxKeywordRollupWrapper>> = keywordRollupDetailSubject
    // Each result is wrapped in a one-shot event, so a view recreated after a SUCCESS does not
    // start the splash screen again.
    val spikeAlertClickLiveData: LiveData<Event<Resource<Boolean>>> = spikeAlertSource.map { Event(it) }
    val inboxDetailSource: Observable<Resource<InboxMessageWrapper>> get() = inboxDetailSubject
    val taskDetailSource: Observable<Resource<TaskMessageWrapper>> get() = taskDetailSubject
    val approvalDetailSource: Observable<Resource<MessageApprovalDetailsWrapper>> get() = approvalDetailSubject
    val publishingDetailSource: Observable<Resource<PublishingReminderDetailWrapper>> get() = publishingReminderDetailSubject
    val publishingReminderNotificationsSource: Observable<Resource<Reminders>> get() = publishingReminderNotificationsSubject
    val notificationTabClickSource: Observable<NotificationsViewPagerAdapter.Page> get() = notificationTabClickSubject

    // A getter, so each access asks the repository for a new LiveData using the ids that are
    // current at that moment.
    val totalNewNotificationsForDifferentCustomers: LiveData<Int>
        get() = repository.loadTotalNewNotificationsForDifferentCustomers(globalData.userId, globalData.currentCustomerId)

    // With message or reply approval access the pager gets four pages with COLLABORATION third;
    // otherwise it gets three, INBOX, TASKS and PUBLISHING. The same check drives
    // shouldDisplayCollaborationTab.
    val viewPagerPages: Array<NotificationsViewPagerAdapter.Page>
        get() {
            val permissionHelper = globalData.permissionHelper
            return if (permissionHelper.hasMessageApprovalAccess() || permissionHelper.hasReplyApprovalAccess()) {
                arrayOf(NotificationsViewPagerAdapter.Page.INBOX, NotificationsViewPagerAdapter.Page.TASKS, NotificationsViewPagerAdapter.Page.COLLABORATION, NotificationsViewPagerAdapter.Page.PUBLISHING)
            } else {
                arrayOf(NotificationsViewPagerAdapter.Page.INBOX, NotificationsViewPagerAdapter.Page.TASKS, NotificationsViewPagerAdapter.Page.PUBLISHING)
            }
        }

    val publishingStatusNotifications: Flowable<PostStatusMetaData>
        get() = repository.loadPublishingStatusNotificationsFlowable(globalData.userId, globalData.currentCustomerId)

    // Each access builds a new paged LiveData that maps every collaboration NotificationEntity to
    // a view state with an icon, tint, styled title, group name and formatted date.
    val collaborationNotificationsViewStateLiveData: LiveData<PagedList<CollaborationNotificationViewState>>
        get() {
            val dataSource = repository.loadCollaborationNotifications(globalData.userId, globalData.currentCustomerId)
                    .map { notificationEntity ->
                        val iconRes: Int
                        // Comments get the comments icon; every other collaboration notification
                        // gets the approval icon.
                        iconRes = if (notificationEntity.isComment)
                            R.drawable.fa_5_mobile_24_px_comments
                        else
                            R.drawable.custom_mobile_24_px_approval
                        val iconTint: Int
                        // Rejection is checked before approval, so an entity flagged both ways is
                        // tinted red; one flagged neither way is tinted neutral.
                        iconTint = if (notificationEntity.isRejected)
                            R.color.red_800
                        else if (notificationEntity.isApproved)
                            R.color.green_800
                        else
                            R.color.neutral_800

                        val title = notificationEntity.title
                        val name = notificationEntity.authorName
                        // With no author name the plain title is used unchanged.
                        var titleWithName: CharSequence = title
                        if (name != null) {
                            // Bold the author name at the start of the title
                            val sb = SpannableString(title)
                            // Bolds the first name.length characters of the title, so the title
                            // must start with the author name and be at least that long. For
                            // example, a name of 5 characters bolds indexes 0 to 4.
                            sb.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            titleWithName = sb
                        }

                        val groupStr: String
                        val groupId = notificationEntity.groupId
                        // The current group is checked first. Other group ids are looked up in
                        // groupList, and an id that matches no group gives an empty group string.
                        if (globalData.currentGroup.id == groupId) {
                            groupStr = globalData.currentGroup.name
                        } else {
                            val first = globalData.groupList
                                    .firstOrNull { it.id == groupId }
                            groupStr = first?.name ?: ""
                        }
                        // createdAtInMillies is divided by 1000 to give whole seconds, so 90_500
                        // ms is passed as 90.
                        val date = textFormatter.formatMessageDate(
                                notificationEntity.createdAtInMillies / 1000,
                                false)
                        CollaborationNotificationViewState(
                                notificationEntity,
                                notificationEntity.avatarUrl,
                                iconRes,
                                iconTint,
                                titleWithName,
                                groupStr,
                                date
                        )
                    }
            // pageSize is declared below this getter; that is fine because the getter body only
            // runs on access, after construction has finished.
            return LivePagedListBuilder(dataSource, pageSize).build()
        }

    // Page size for every LivePagedListBuilder in this view model.
    private val pageSize = 20

    val publishingPostStatusUIEventLiveData: LiveData<UIEvents>
    // Invoking it posts OpenPostStatusListDetail with the given flag to the post-status LiveData.
    var publishingPostStatusClicked: ((isFailed: Boolean) -> Unit)

    init {
        // The subscription is registered with disposableManager, so resetAndReuse in onCleared or
        // onBackPressed also stops the globalData updates.
        disposableManager.add(
                globalDataRepository.globalDataObservable()
                        .subscribe({ globalData = it }, NotificationsViewModelDisposableClosure2)
        )
        // globalData must already be set here, so this line depends on the observable delivering
        // its first value during subscribe.
        currentGroup = globalData.currentGroup


        // Exposes the injected MutableLiveData only as LiveData; writes go through
        // publishingPostStatusClicked.
        this.publishingPostStatusUIEventLiveData = publishingPostStatusUiEventsSource
        this.publishingPostStatusClicked = { isOpen ->
            publishingPostStatusUiEventsSource.value = UIEvents.OpenPostStatusListDetail(isOpen)
        }
    }

    // Disposes every pending request and the globalData subscription, then puts the publishing
    // page back to 1 before the ViewModel is destroyed.
    override fun onCleared() {
        disposableManager.resetAndReuse()
        resetPublishing()
        super.onCleared()
    }

    // The total-new count flow for the given types passes through the mapping closure into header
    // view states and becomes LiveData, which collects the flow while it has active observers.
    fun getNotificationsHeaderViewStateLiveData(vararg types: NotificationEntity.Type): LiveData<List<NotificationHeaderViewState>> {
        return NotificationsViewModelGetNotificationsHeaderViewStateLiveDataInlinedMapClosure(
                repository.loadTotalNewNotificationsCountFlow(globalData.userId, globalData.currentCustomerId, *types))
                .asLiveData()
    }

    // Counts are filtered by the given types for the current user and customer.
    fun getNewNotificationsCount(vararg types: Type): LiveData<Int> {
        return repository.loadNotificationCountByTypes(globalData.userId, globalData.currentCustomerId, *types)
    }

    // Only the first type picks the source, so at least one type must be passed or types[0]
    // throws. Any inbox type selects the inbox list, TASK selects tasks, and any collaboration
    // type selects collaboration entities without view-state mapping.
    fun getNotificationsLiveData(vararg types: Type): LiveData<PagedList<NotificationEntity>> {
        val dataSource: DataSource.Factory<Int, NotificationEntity>?
        val typeToRequest = types[0]
        when {
            Type.getInboxTypes().contains(typeToRequest) -> {
                dataSource = repository.loadInboxNotifications(globalData.userId, globalData.currentCustomerId)
            }
            typeToRequest == Type.TASK -> {
                dataSource = repository.loadTaskNotifications(globalData.userId, globalData.currentCustomerId)
            }
            Type.getCollaborationTypes().contains(typeToRequest) -> {
                dataSource = repository.loadCollaborationNotifications(globalData.userId, globalData.currentCustomerId)
            }
            else -> {
                // Types outside the three families, such as publishing, leave no data source, and
                // the caller gets an AbsentLiveData.
                dataSource = null
            }
        }
        return if (dataSource != null) {
            LivePagedListBuilder(dataSource, pageSize).build()
        } else {
            AbsentLiveData.create()
        }
    }

    // Resets the page before fetching so the refresh starts again from page 1.
    fun onPublishingRefresh() {
        resetPublishing()
        fetchPublishingReminderNotifications()
    }

    fun onNotificationDeleted(notification: NotificationEntity) {
        repository.deleteNotification(notification)
    }

    // Marks read every notification of the given types for the current user and customer.
    fun onMarkAllAsReadClicked(vararg notificationTypes: Type) {
        repository.markAllAsRead(globalData.userId, globalData.currentCustomerId, *notificationTypes)
    }

    fun onDeleteAllClicked(vararg notificationTypes: Type) {
        repository.deleteAll(globalData.userId, globalData.currentCustomerId, *notificationTypes)
    }

    // Loads the next publishing page; publishingApiPage already points at it after the previous
    // fetch.
    fun onEndOfPublishingListReached() {
        fetchPublishingReminderNotifications()
    }

    fun onPublishingReminderClicked(reminder: Reminder) {
        // No network call is made; the detail is published at once as a success, with a mutable
        // set that holds only the current group id.
        publishingReminderDetailSubject.onNext(Resource.success(PublishingReminderDetailWrapper(reminder, intArrayOf(globalData.currentGroupId).toMutableSet())))
    }

    fun onPublishingReminderDeleted(reminder: Reminder) {
        // The reminder's own delete action is performed. Failure is logged and sent through
        // onError with -1, so it ends up in apiErrorSubject.
        val disposable = repository.performPublishingItemActionCompletable(this, globalData.accessToken, reminder.actions.delete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationsViewModelOnPublishingReminderDeletedDisposableClosure, { e ->
                    Timber.e(e, "Failed to delete reminder.")
                    onError(e, -1)
                })
        disposableManager.add(disposable)
    }

    fun onPublishingReminderCompleted(reminder: Reminder) {
        // Same flow as deletion but with the reminder's complete action; errors reach
        // apiErrorSubject through onError.
        val disposable = repository.performPublishingItemActionCompletable(this, globalData.accessToken, reminder.actions.complete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationsViewModelOnPublishingReminderCompletedDisposableClosure, { e ->
                    Timber.e(e, "Failed to complete reminder")
                    onError(e, -1)
                })
        disposableManager.add(disposable)
    }

    fun onNotificationClicked(notification: NotificationEntity) {
        // A copy is marked read and not new and saved before the detail is fetched; the original
        // object passed in is left unchanged.
        val updatedNotification = notification.copy().apply {
            isRead = true
            isNew = false
        }
        repository.updateNotification(updatedNotification)
        when (notification.type) {
            // Non-personal groups map cpId through networkCpSparseArray to a network id. A
            // personal group, a missing array or an unknown cpId gives -1; for example, cpId 12
            // with no entry passes -1.
            Type.INBOX_MESSAGE, Type.REPLY_APPROVAL -> fetchInboxMessageDetail(
                    notification.guId,
                    if (currentGroup.is_personal == false) currentGroup.networkCpSparseArray?.get(notification.cpId)?.id ?: -1 else -1,
                    notification.cpId)
            Type.MESSAGE_APPROVAL -> {
                // The approval types differ only in format (OLD or NEW) and, for the user-tagged
                // variants, an extra argument of 1. All four publish immediately without a loading
                // state.
                approvalDetailSubject.onNext(Resource.success(MessageApprovalDetailsWrapper(notification.id.toLong(), Format.OLD)))
            }
            Type.MESSAGE_APPROVAL_WORKFLOW -> {
                approvalDetailSubject.onNext(Resource.success(MessageApprovalDetailsWrapper(notification.id.toLong(), Format.NEW)))
            }
            Type.MESSAGE_APPROVAL_USER_TAGGED -> {
                approvalDetailSubject.onNext(Resource.success(MessageApprovalDetailsWrapper(notification.id.toLong(), Format.OLD, 1)))
            }
            Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED -> {
                approvalDetailSubject.onNext(Resource.success(MessageApprovalDetailsWrapper(notification.id.toLong(), Format.NEW, 1)))
            }
            Type.TASK -> fetchTaskDetail(notification.id, notification.groupId)
            // notification.id is a String here and toInt throws if it is not numeric.
            Type.INBOX_SPIKE -> handleInboxSpikeClick(notification.id.toInt(), notification.groupId)
            Type.INBOX_KEYWORD, Type.INBOX_KEYWORD_INSTAGRAM_LOCATION -> fetchInstagramLocationKeywordDetail(notification.guId, notification.keywordId, notification.groupId)
            // All three rollup types open the same keyword rollup view; the type is passed along
            // so it can be told apart.
            Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
            Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
            Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP -> handleBrandKeywordRollupClicked(notification.type, notification.keywordName, notification.before, notification.since, notification.keywordId, notification.groupId)
            Type.INBOX_RULE -> {
                // For rule alerts cpId doubles as the profile id, and -1 marks a rule set off by a
                // brand keyword.
                val groupId = notification.cpId
                // A rule without a profile id was triggered by a brand keyword
                if (groupId == -1) {
                    fetchInboxRuleBrandKeywordDetail(
                            notification.guId,
                            notification.keywordId,
                            notification.id)
                } else {
                    // The network id is resolved the same way as for inbox messages; cpId and the
                    // rule id are passed along for the analytics event.
                    fetchInboxRuleMessageDetail(
                            notification.guId,
                            if (currentGroup.is_personal == false) currentGroup.networkCpSparseArray?.get(groupId)?.id ?: -1 else -1,
                            groupId,
                            notification.id)
                }
            }
        }
    }

    fun onBackPressed() {
        // Cancels every pending subscription, including the globalData one, but leaves the
        // publishing page counter as it is.
        disposableManager.resetAndReuse()
    }


    fun resetPublishing() {
        this.publishingApiPage = 1
    }

    fun onNotificationTabClicked(notificationTab: NotificationsViewPagerAdapter.Page) {
        notificationTabClickSubject.onNext(notificationTab)
    }

    fun markAllAsNotNew(vararg types: Type) {
        repository.markAllAsNotNew(globalData.userId, globalData.currentCustomerId, *types)
    }

    // Same permission check that picks the four-page layout in viewPagerPages.
    fun shouldDisplayCollaborationTab(): Boolean {
        return globalData.permissionHelper.hasMessageApprovalAccess() || globalData.permissionHelper.hasReplyApprovalAccess()
    }

    // Read from globalData at call time, so it follows group changes that currentGroup does not.
    fun shouldDisplayPublishingTab(): Boolean {
        return globalData.currentGroup.hasInstagramNetworks()
    }

    private fun fetchInboxMessageDetail(guId: String, id: Int, cpId: Int) {
        // Loading goes out before the request so the view can show progress; success wraps the
        // message with cpId and no group set.
        inboxDetailSubject.onNext(Resource.loading(null))
        val disposable = repository.getInboxMessageSingle(this, globalData.accessToken, guId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    inboxDetailSubject.onNext(Resource.success(InboxMessageWrapper(message, cpId, null)))
                }, { e ->
                    Timber.e(e, "Failed to fetch inbox message detail.")
                    inboxDetailSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
    }

    private fun fetchInboxRuleMessageDetail(guId: String, id: Int, cpId: Int, inboxRuleId: String) {
        inboxDetailSubject.onNext(Resource.loading(null))
        // Same as fetchInboxMessageDetail, but on success it first logs a single rule alert event
        // with the network, message type and current customer id.
        val disposable = repository.getInboxMessageSingle(this, globalData.accessToken, guId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    analyticsProvider.log(
                            RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                            "Notification Center",
                            inboxRuleId,
                            guId,
                            message.network,
                            message.type.value,
                                    globalData.currentCustomerId))
                    inboxDetailSubject.onNext(Resource.success(InboxMessageWrapper(message, cpId, null)))
                }, { e ->
                    Timber.e(e, "Failed to fetch inbox rule message detail.")
                    inboxDetailSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
    }

    private fun fetchInboxRuleBrandKeywordDetail(guId: String, id: Int, inboxRuleId: String) {
        inboxDetailSubject.onNext(Resource.loading(null))
        // The brand keyword variant wraps the message with the keyword id in the slot the other
        // inbox paths fill with cpId.
        val disposable = repository.getInboxBrandKeywordSingle(this, globalData.accessToken, guId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    analyticsProvider.log(
                            RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                                    "Notification Center",
                                    inboxRuleId,
                                    guId,
                                    message.network,
                                    message.type.value,
                                    globalData.currentCustomerId))
                    inboxDetailSubject.onNext(Resource.success(InboxMessageWrapper(message, id, null)))
                }, { e ->
                    Timber.e(e, "Failed to fetch inbox rule brand keyword message detail.")
                    inboxDetailSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
    }

    private fun fetchInstagramLocationKeywordDetail(guId: String, keywordId: Int, groupId: Int) {
        inboxDetailSubject.onNext(Resource.loading(null))
        // On success the message is wrapped with the keyword id and a set that holds only the
        // notification's group.
        val disposable = repository.getInstagramMessageSingle(this, globalData.accessToken, keywordId, guId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    inboxDetailSubject.onNext(Resource.success(InboxMessageWrapper(message, keywordId, linkedSetOf(groupId))))
                }, { e ->
                    Timber.e(e, "Failed to fetch instagram keyword detail.")
                    inboxDetailSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
    }


    private fun handleBrandKeywordRollupClicked(notificationType: Type, keywordName: String, before: Long, since: Long, keywordId: Int, groupId: Int) {
        keywordRollupDetailSubject.onNext(Resource.loading(null))
        // An unknown group id falls back to the current group, so the rollup always has a group to
        // build from.
        val group = CustomerUtils.getGroupById(globalData.groupList, groupId) ?: globalData.currentGroup

        finishKeywordRollupClick(group, notificationType, keywordName, before, since, keywordId)
    }

    private fun finishKeywordRollupClick(group: Group, notificationType: Type, keywordName: String, before: Long, since: Long, keywordId: Int) {
        // Every network id of the group is included in the config.
        val cpIds = group.networks.map {
            it.id
        }.toSet()
        // The clicked keyword is taken out of the group's twitter_facebook keywords. For example,
        // keywords 4, 7 and 9 with keywordId 7 give {4, 9}.
        val kwIds = group.groupKeywords.twitter_facebook.filter { it.id != keywordId }.map {
            it.id
        }.toSet()
        // Built with the group's customer and id, chronological order, the previous 90 days, all
        // inbox message types, an empty set, and the network and keyword id sets worked out above.
        val inboxConfigDTO = InboxBlacklistConfigDTO(group.customer.id,
                group.id,
                ConfigOptions.SortOrder.CHRONO,
                TimeRangeFilter.Previous90Days(),
                true,
                false,
                InboxConfigMessageTypes.getAllTypes(),
                emptySet(),
                false,
                false,
                cpIds,
                kwIds)

        // Runs synchronously, so the loading sent by handleBrandKeywordRollupClicked is followed
        // at once by this success.
        keywordRollupDetailSubject.onNext(Resource.success(InboxKeywordRollupWrapper(group.id, notificationType, keywordName, inboxConfigDTO, before, since)))
    }

    private fun fetchTaskDetail(taskId: String, groupId: Int) {
        taskDetailSubject.onNext(Resource.loading(null))
        // The task is fetched for its own group, and the result is wrapped with a set holding only
        // that group id.
        val disposable = repository.fetchTaskMessageDetail(this, globalData.accessToken, taskId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ enhancedTaskDetail ->
                    taskDetailSubject.onNext(Resource.success(TaskMessageWrapper(enhancedTaskDetail, linkedSetOf(groupId))))
                }, { e ->
                    Timber.e(e, "Failed to fetch task detail")
                    taskDetailSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
    }

    fun fetchPublishingReminderNotifications() {
        // The request uses the current page, user id as a string, customer and current group.
        // Failures go both to apiErrorSubject through onError and to the reminders subject as an
        // error resource.
        val disposable = repository.loadPublishingReminderNotificationsSingle(
                this,
                globalData.accessToken,
                globalData.userId.toString(),
                globalData.currentCustomerId,
                publishingApiPage,
                globalData.currentGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reminders ->
                    publishingReminderNotificationsSubject.onNext(Resource.success(reminders))
                }, { e ->
                    Timber.e(e, "Failed to fetch reminder notifications.")
                    this.onError(e, -1)
                    publishingReminderNotificationsSubject.onNext(Resource.error(SproutApiError.fromThrowable(e)))
                })
        disposableManager.add(disposable)
        // The page number advances as soon as the request is issued, so two calls in a row ask for
        // consecutive pages whatever the first one returns.
        publishingApiPage++

    }

    private fun handleInboxSpikeClick(inboxViewId: Int, groupId: Int) {
        // Spike clicks report through LiveData rather than a subject; loading carries false, and
        // only the success state carries true.
        spikeAlertSource.setValue(Resource.loading(false))

        // Unlike keyword rollups, there is no fallback to the current group here; a group id
        // missing from groupList gives an error result.
        val groupFromDetailNotification = globalData.groupList.find { it.id == groupId }
        if (null != groupFromDetailNotification) {
            val disposable = repository.setupSpikeHandling(globalData.accessToken, inboxViewId, groupFromDetailNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        spikeAlertSource.setValue(Resource.success(true))
                    }, {
                        Timber.e(it, "Error with click spike notification.")
                        // Every failure of the spike setup is reported as the
                        // no-internet-connection string resource.
                        spikeAlertSource.setValue(Resource.error(R.string.no_internet_connection, null))
                    })
            disposableManager.add(disposable)
        } else {
            spikeAlertSource.setValue(Resource.error(R.string.problem_loading_group_data, null))
        }
    }

    // API errors go straight to the shared error subject.
    override fun onApiError(error: SproutApiError) {
        apiErrorSubject.onNext(error)
    }

    // errorMessageResId is not used; the throwable is turned into a SproutApiError and sent to the
    // same subject.
    override fun onError(throwable: Throwable, errorMessageResId: Int) {
        apiErrorSubject.onNext(SproutApiError.fromThrowable(throwable))
    }

    // A logout request arrives as a synthetic error with the message "Unauthorized User" and
    // subcode_v2 "401", so observers of apiErrorSource handle it with other errors.
    override fun logout() {
        val error = SproutApiError()
        error.message = "Unauthorized User"
        error.subcode_v2 = "401"
        apiErrorSubject.onNext(error)
    }

    // Collects non-personal groups whose networkCpSparseArray holds cpId, in groupList order. The
    // set is empty when no group matches.
    fun getGroupIdsForCpId(cpId: Int): LinkedHashSet<Int> {
        val groupIds: LinkedHashSet<Int> = linkedSetOf()
        globalData.groupList.filter { !it.is_personal }.forEach { group ->
            if (group.networkCpSparseArray.get(cpId) != null) {
                groupIds.add(group.id)
            }
        }
        return groupIds
    }

    // Same as getGroupIdsForCpId but matches by keyword id through groupKeywords.getKeywordById;
    // personal groups are skipped and order follows groupList.
    fun getGroupIdsForKwId(kwId: Int): LinkedHashSet<Int> {
        val groupIds: LinkedHashSet<Int> = linkedSetOf()
        globalData.groupList.filter { !it.is_personal }.forEach { group ->
            if (group.groupKeywords.getKeywordById(kwId) != null) {
                groupIds.add(group.id)
            }
        }
        return groupIds
    }

}
