/*
 * Backs the notification center screen by turning the activity, messages and publishing use-case
 * flows into StateFlows that the UI collects. It also exposes detail-source flows that carry the
 * outcome of opening a notification, and it turns tab-level actions into NotificationsRepository
 * calls. Each action first looks up the current user id and the selected group customer id, using
 * -1 when either is missing, then passes them with a set of notification types. A notification
 * click first saves the notification as read and not new, then dispatches by type to a use case.
 * It emits an error label instead when the notification belongs to a group other than the selected
 * one. The last selected tab index is kept in SharedPreferences.
 */
package com.nordetia.android.notificationcenter.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type
import com.nordetia.android.notificationcenter.domain.ActivityUseCase
import com.nordetia.android.notificationcenter.domain.MessagesUseCase
import com.nordetia.android.notificationcenter.domain.PublishingUseCase
import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Several collaborators are internal rather than private, so other code in the same module can
 * reach them. The mapper and FunHouseUseCase are plain constructor parameters, not properties, so
 * they are usable only while the property initialisers below run.
 */
class NotificationCenterViewModel @Inject constructor(
    internal val activityUseCase: ActivityUseCase,
    private val messagesUseCase: MessagesUseCase,
    internal val publishingUseCase: PublishingUseCase,
    internal val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    internal val networksRepository: NetworksRepository,
    private val notificationsRepository: NotificationsRepository,
    private val dispatchers: CoroutineDispatchers,
    notificationCenterStateMapper: NotificationCenterStateMapper,
    private val sharedPreferences: SharedPreferences,
    funHouseUseCase: FunHouseUseCase
) : ViewModel() {

    /**
     * Starts as an empty list. WhileSubscribed() with no timeout stops collecting activityTabFlow
     * as soon as the last collector leaves and restarts on the next, keeping the last value in
     * between.
     */
    val activityNotificationsViewStateFlow: StateFlow<List<ActivityNotificationState>> =
        NotificationCenterViewModelSpecialInlinedMapClosure(activityUseCase.activityTabFlow, notificationCenterStateMapper, this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Built on activityNotificationsViewStateFlow rather than on the use-case flow, so collecting
     * this count also keeps the activity flow subscribed; it reads 0 until the first upstream
     * value arrives.
     */
    val newActivityNotificationsFlow: StateFlow<Int> =
        NotificationCenterViewModelSpecialInlinedMapClosure2(activityNotificationsViewStateFlow)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Same sharing rules as the activity flow, fed from messagesTabFlow, with an empty list as the
     * starting value.
     */
    val messagesNotificationsViewStateFlow: StateFlow<List<MessagesNotificationState>> =
        NotificationCenterViewModelSpecialInlinedMapClosure3(messagesUseCase.messagesTabFlow, notificationCenterStateMapper, this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Derived from messagesNotificationsViewStateFlow in the same way as the activity count,
     * starting at 0.
     */
    val newMessagesNotificationsFlow: StateFlow<Int> =
        NotificationCenterViewModelSpecialInlinedMapClosure4(messagesNotificationsViewStateFlow)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * The initial state holds two empty mutable lists, so the UI can read it before
     * publishingTabFlow emits.
     */
    val publishingNotificationsStateFlow: StateFlow<PublishingNotificationState> =
        NotificationCenterViewModelSpecialInlinedMapClosure5(publishingUseCase.publishingTabFlow, notificationCenterStateMapper, this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PublishingNotificationState(mutableListOf(), mutableListOf()))

    /**
     * cachedIn comes before stateIn so that the PagingData stream is cached in viewModelScope and
     * can be shared by new collectors after a resubscription, since a PagingData stream cannot
     * simply be collected twice. It starts as PagingData.empty().
     */
    val reminderNotificationsStateFlow: StateFlow<PagingData<ReminderNotificationState>> =
        NotificationCenterViewModelSpecialInlinedMapClosure6(publishingUseCase.remindersPagingDataFlow, this, notificationCenterStateMapper)
            .cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())

    /**
     * Derived from publishingNotificationsStateFlow rather than from the reminders paging flow,
     * starting at 0.
     */
    val newPublishingNotificationsFlow: StateFlow<Int> =
        NotificationCenterViewModelSpecialInlinedMapClosure7(publishingNotificationsStateFlow)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Each detail source starts with an Event wrapping Resource.error(null), so collectors receive
     * an error resource with no payload before any detail has been requested. Code reading these
     * must not treat that first value as the result of a click.
     */
    val approvalDetailSource: StateFlow<Event<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> =
        activityUseCase.approvalDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    val conversationDetailSource: StateFlow<Event<Resource<Int>>> =
        activityUseCase.conversationDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    val keywordRollupDetailSource: StateFlow<Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> =
        messagesUseCase.keywordRollupDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    val inboxDetailSource: StateFlow<Event<Resource<NotificationsRepository.InboxMessageWrapper>>> =
        messagesUseCase.inboxDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    val successfulPostDetailSource: StateFlow<Event<Resource<NotificationsRepository.PostStatusDetailWrapper>>> =
        publishingUseCase.successfulPostDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    val failedPostDetailSource: StateFlow<Event<Resource<Boolean>>> =
        publishingUseCase.failedPostDetailSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Event(Resource.error(null)))

    /**
     * Task details to open; onNotificationClicked routes no notification type here, so it keeps
     * its initial error Event.
     */
    val taskDetailSource: StateFlow<Event<Resource<NotificationsRepository.TaskMessageWrapper>>> =
        MutableStateFlow<Event<Resource<NotificationsRepository.TaskMessageWrapper>>>(Event(Resource.error(null))).asStateFlow()

    /**
     * Private mutable backing, so only this class emits error labels; it starts as an Event that
     * holds no label.
     */
    private val _errorMessagesFlow = MutableStateFlow<Event<Label?>>(Event(null))
    val errorMessagesFlow: StateFlow<Event<Label?>> = _errorMessagesFlow.asStateFlow()

    /**
     * Uses SharingStarted.Eagerly, unlike the other flows, so it collects from construction onward
     * and reads false until the use case emits.
     */
    val isFunhouseUser: StateFlow<Boolean> = funHouseUseCase.isUserInFunHouseFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Runs on viewModelScope's default dispatcher, unlike the other repository actions, which use
     * dispatchers.io. The -1 fallbacks go to the repository unchanged, and calling with no types
     * passes an empty array.
     */
    fun onMarkAllAsReadClicked(vararg notificationTypes: NotificationEntity.Type) {
        viewModelScope.launch {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsRead(userId, cpId, *notificationTypes)
        }
    }

    /**
     * Same lookup and fallbacks as onMarkAllAsReadClicked, but deletes instead of marking as read.
     */
    fun onDeleteAllClicked(vararg notificationTypes: NotificationEntity.Type) {
        viewModelScope.launch {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.deleteAll(userId, cpId, *notificationTypes)
        }
    }

    /**
     * Any page other than 0, 1 or 2 gives an empty list, so the repository is still called, but
     * with no types.
     */
    fun markAllAsNotNew(page: Int) {
        // Tab index to the notification types shown on that tab
        val types = when (page) {
            0 -> NotificationEntity.Type.getActivityTypes()
            1 -> NotificationEntity.Type.getMessageTypes()
            2 -> NotificationEntity.Type.getPublishingTypes()
            else -> listOf()
        }

        // The ids are resolved inside the io coroutine, after the type list has already been
        // chosen on the caller's thread.
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsNotNew(userId, cpId, *types.toTypedArray())
        }
    }

    /**
     * This and the five post-status actions below differ only in the repository operation and the
     * type set; each one runs on dispatchers.io with the same -1 fallbacks.
     */
    fun markFailedPostNotificationsAsReadClicked() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsRead(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostFailedTypes().toTypedArray()
            )
        }
    }

    /**
     * Deletes every notification of the failed-post types for this user and customer.
     */
    fun deleteFailedPostNotificationsClicked() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.deleteAll(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostFailedTypes().toTypedArray()
            )
        }
    }

    /**
     * Clears the new flag without touching the read state of failed-post notifications.
     */
    fun markFailedPostNotificationsAsNotNew() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsNotNew(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostFailedTypes().toTypedArray()
            )
        }
    }

    /**
     * Works on the success-post type set in place of the failed-post set used above.
     */
    fun markSuccessPostNotificationAsReadClicked() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsRead(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostSuccessTypes().toTypedArray()
            )
        }
    }

    /**
     * Deletes every notification of the success-post types.
     */
    fun deleteSuccessPostNotificationsClicked() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.deleteAll(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostSuccessTypes().toTypedArray()
            )
        }
    }

    /**
     * Clears the new flag on success-post notifications only.
     */
    fun markSuccessPostNotificationsAsNotNew() {
        viewModelScope.launch(dispatchers.io) {
            val userId = userRepository.getUser()?.id ?: -1
            val cpId = groupRepository.getSelectedGroupCustomer()?.id ?: -1

            notificationsRepository.markAllAsNotNew(
                userId,
                cpId,
                *NotificationEntity.Type.getPublishingPostSuccessTypes().toTypedArray()
            )
        }
    }

    /**
     * Fire-and-forget on io: this only asks publishingUseCase to refresh, and no state in this
     * class changes here.
     */
    fun refreshReminders() {
        viewModelScope.launch(dispatchers.io) { publishingUseCase.refreshPagingSource() }
    }

    /**
     * Returns 0 when nothing was saved. The stored value is not checked against the number of
     * tabs, because saveSelectedTab accepts any Int.
     */
    fun getLastSelectedPage(): Int {
        return sharedPreferences.getInt(PREFS_KEY_LAST_SELECTED_TAB, 0)
    }

    /**
     * apply() writes to disk asynchronously, but the in-memory value updates at once, so a
     * following getLastSelectedPage already sees the new tab.
     */
    fun saveSelectedTab(tabIndex: Int) {
        sharedPreferences.edit().putInt(PREFS_KEY_LAST_SELECTED_TAB, tabIndex).apply()
    }

    /**
     * The selected group is read once here and reused by the INBOX_RULE and INBOX_MESSAGE
     * branches.
     */
    internal fun onNotificationClicked(notification: NotificationEntity) {
        viewModelScope.launch(dispatchers.io) {
            val selectedGroupDto = groupRepository.getSelectedGroup()

            // The flags are set on a copy and the copy is saved, while the dispatch below reads
            // the original notification. This update runs before the type switch, so types that
            // fall into the empty else branch are still marked read.
            val updatedNotification = notification.copy()
            updatedNotification.setRead(true)
            updatedNotification.setNew(false)
            notificationsRepository.updateNotification(updatedNotification)

            when (notification.type) {
                // The third argument is 0 for a plain approval and 1 for the user-tagged variant;
                // the notification id is widened to Long.
                Type.MESSAGE_APPROVAL_WORKFLOW ->
                    activityUseCase.launchApprovalMessage(notification.id.toLong(), Format.NEW, 0)
                Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED ->
                    activityUseCase.launchApprovalMessage(notification.id.toLong(), Format.NEW, 1)
                Type.CONVERSATION ->
                    activityUseCase.launchConversation(notification.conversationId)
                // The three rollup types share one path. type and keywordName are asserted
                // non-null with !!, so a null in either throws inside this coroutine and no detail
                // is requested.
                Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP,
                Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
                Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP -> {
                    val type = notification.type
                    val keywordId = notification.keywordId
                    val keywordText = notification.keywordName
                    val groupId = notification.groupId
                    val before = notification.before
                    val since = notification.since

                    // Proceeds only when the notification's group is the selected one. Otherwise
                    // it emits an error label naming the group to switch to, or an empty name when
                    // that group is not in groupsFlow's first emission.
                    if (isCurrentGroupValid(notification.groupId)) {
                        messagesUseCase.handleBrandKeywordRollupClicked(type!!, keywordText!!, before, since, keywordId, groupId)
                    } else {
                        val groupName = determineValidGroupForNotification(notification.groupId)?.name ?: ""
                        _errorMessagesFlow.emit(
                            Event(
                                Label.Resource.ParameterizedAsString(
                                    R.string.error_must_switch_group,
                                    groupName
                                )
                            )
                        )
                    }
                }
                Type.INBOX_RULE -> {
                    if (isCurrentGroupValid(notification.groupId)) {
                        val cpId = notification.cpId.toInt()

                        // A cpId of -1 routes to the brand keyword detail, fetched by guId,
                        // keywordId and notification id; any other value goes to a message detail
                        // that needs a network id.
                        when (cpId) {
                            -1 -> {
                                messagesUseCase.fetchInboxRuleBrandKeywordDetail(notification.guId, notification.keywordId, notification.id)
                            }
                            else -> {
                                // Example: if a non-personal selected group has networks [(id 7,
                                // cpId 12)] and the notification's cpId is 12, netId becomes 7. A
                                // personal group, no selected group, or no network with a matching
                                // cpId gives -1.
                                val netId =
                                        if (selectedGroupDto is GroupDTO.PersonalGroup || selectedGroupDto == null) -1 else
                                            selectedGroupDto.networks?.firstOrNull { it.cpId == cpId }?.id
                                                ?: -1
                                messagesUseCase.fetchInboxRuleMessageDetail(notification.guId, netId, cpId, notification.id)
                            }
                        }
                    } else {
                        val groupName = determineValidGroupForNotification(notification.groupId)?.name ?: ""
                        _errorMessagesFlow.emit(
                            Event(
                                Label.Resource.ParameterizedAsString(
                                    R.string.error_must_switch_group,
                                    groupName
                                )
                            )
                        )
                    }
                }
                // Unlike INBOX_RULE, there is no group check here. The network is searched in the
                // notification's own group, taken from groupsFlow's first emission, while the
                // personal-group test still uses the selected group.
                Type.INBOX_MESSAGE -> {
                    val cpId = notification.cpId.toInt()
                    val netId =
                        if (selectedGroupDto is GroupDTO.PersonalGroup) -1 else
                            groupRepository.groupsFlow.firstOrNull()?.firstOrNull { it.id == notification.groupId }?.networks?.firstOrNull { it.cpId == cpId }?.id
                                ?: -1
                    messagesUseCase.fetchInboxMessageDetail(notification.guId, netId, cpId)
                }
                // All three success types pass the notification's groupId and guId to the
                // publishing use case.
                Type.PUBLISHING_POST_SUCCESS_QUEUED,
                Type.PUBLISHING_POST_SUCCESS_SCHEDULED,
                Type.PUBLISHING_POST_SUCCESS_SENT -> {
                    publishingUseCase.handlePostSuccessNotificationClicked(notification.groupId, notification.guId)
                }
                Type.PUBLISHING_POST_FAILED_QUEUED,
                Type.PUBLISHING_POST_FAILED_SENT,
                Type.PUBLISHING_POST_FAILED_SCHEDULED -> {
                    // Launches a separate coroutine on viewModelScope without a dispatcher
                    // argument. It is not awaited, so the io coroutine finishes independently of
                    // it.
                    viewModelScope.launch(block = NotificationCenterViewModelOnNotificationClickedClosure1x1(this@NotificationCenterViewModel, notification))
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true if the notification for the passed groupId matches the currently selected groupId
     */
    private suspend fun isCurrentGroupValid(groupId: Int): Boolean {
        // A null selected group never equals an Int id, so every group check fails while nothing
        // is selected.
        val selectedGroupDto = groupRepository.getSelectedGroup()

        return selectedGroupDto?.id == groupId
    }

    /**
     * Looks up the group with the passed groupId among the available groups
     */
    private suspend fun determineValidGroupForNotification(groupId: Int): GroupDTO? =
        groupRepository.groupsFlow.firstOrNull()?.firstOrNull { it.id == groupId }

    companion object {
        /**
         * This key is shared by getLastSelectedPage and saveSelectedTab; changing it makes
         * previously saved tab choices unreadable, so the first tab opens again.
         */
        private const val PREFS_KEY_LAST_SELECTED_TAB = "notif_center_last_selected_tab"
    }
}
