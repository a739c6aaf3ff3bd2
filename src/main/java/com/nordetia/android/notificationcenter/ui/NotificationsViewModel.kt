/*
 * Backs the notification center screens by turning the app's global data (user, customer, groups)
 * into LiveData streams of notification counts, paged lists and header states, and by handling
 * clicks, bulk read and delete actions and detail fetches. Most streams are built with switchMap
 * on globalDataLiveData, so a change of user or customer replaces the repository query underneath.
 * A click marks the notification read, then branches on its type to fill one detail source (inbox,
 * keyword rollup, task, approval or spike alert) with a loading, success or error Resource wrapped
 * in Event. Types tied to a group first check it against the current group and report a
 * switch-group message through uiEventLiveData when they differ. The view model is also the
 * repository's ApiCallback, so API failures become apiErrorSource events.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.RuleAlertAnalyticEvent
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxConfigMessageTypes
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewStateMapper
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.util.CustomerUtils
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState
import com.nordetia.android.notificationcenter.ui.header.NotificationHeaderViewState
import com.nordetia.android.notificationcenter.ui.publishing.UIEvents
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every dependency is constructor-injected, and the class passes itself as the
 * SproutApiCommand.ApiCallback to repository fetch calls, so the overrides near the end receive
 * their errors.
 */
class NotificationsViewModel @Inject constructor(
  internal val repository: NotificationsRepository,
  internal val textFormatter: TextFormatter,
  private val globalDataRepository: GlobalDataRepository,
  val networksRepository: NetworksRepository,
  internal val viewStateMapper: ReminderViewStateMapper,
  val analyticsProvider: Analytics.AnalyticsProvider,
  internal val userRepository: UserRepository,
  private val dispatchers: CoroutineDispatchers
) : ViewModel(), SproutApiCommand.ApiCallback {

  /**
   * A StateFlow needs a starting value, so this one and its neighbours begin as an error Resource
   * holding null, and observers of the asLiveData views see that state before any fetch runs.
   */
  private val _inboxDetailSource =
    MutableStateFlow<Event<Resource<NotificationsRepository.InboxMessageWrapper>>>(Event(Resource.error(null)))
  val inboxDetailSource = _inboxDetailSource.asLiveData()

  private val _approvalDetailSource =
    MutableStateFlow<Event<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>>(Event(Resource.error(null)))
  val approvalDetailSource = _approvalDetailSource.asLiveData()

  private val _keywordRollupDetailSource =
    MutableStateFlow<Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>>(Event((Resource.error(null))))
  val keywordRollupDetailSource = _keywordRollupDetailSource.asLiveData()

  private val _taskDetailSource =
    MutableStateFlow<Event<Resource<NotificationsRepository.TaskMessageWrapper?>>>(Event(Resource.error(null)))
  val taskDetailSource = _taskDetailSource.asLiveData()

  /**
   * Plain MutableLiveData rather than a StateFlow, because handleInboxSpikeClick runs on the io
   * dispatcher and updates it with postValue.
   */
  private val _spikeAlertSource = MutableLiveData<Event<Resource<Boolean>>>()
  val spikeAlertSource: LiveData<Event<Resource<Boolean>>> = _spikeAlertSource

  /**
   * Filled by onApiError, onError and logout, which the repository reaches through the ApiCallback
   * passed in.
   */
  private val _apiErrorSource = MutableStateFlow<Event<SproutApiError?>>(Event(null))
  val apiErrorSource = _apiErrorSource.asLiveData()
  
  /**
   * Starts on the INBOX page, and StateFlow ignores a value equal to the current one, so clicking
   * the tab already selected emits nothing new.
   */
  private val _notificationTabClickSource =
    MutableStateFlow(NotificationsViewPagerAdapter.Page.INBOX)
  val notificationTabClickSource = _notificationTabClickSource.asLiveData()

  /**
   * Starts as Loading(true) and is driven by publishingPostStatusClicked.
   */
  private val _publishingPostStatusUiEventSource =
    MutableStateFlow<UIEvents>(UIEvents.Loading(true))
  val publishingPostStatusUIEventLiveData = _publishingPostStatusUiEventSource.asLiveData()
  /**
   * Re-derived whenever the global data changes.
   */
  val currentGroupLiveData: LiveData<Group> =
    globalDataRepository.globalDataLiveData.map(NotificationsViewModelCurrentGroupLiveDataClosure)

  private val _uiEventLiveData = MutableLiveData<NotificationCenterUIEvent>()
  val uiEventLiveData: LiveData<NotificationCenterUIEvent> = _uiEventLiveData

  /**
   * Each call builds a new LiveData, and switchMap reloads the count for the new userId and
   * currentCustomerId whenever the global data changes, dropping the previous query. The types are
   * spread into the repository call unchanged.
   */
  fun getNewNotificationsCount(vararg types: Type): LiveData<Int> {
    return globalDataRepository.globalDataLiveData.switchMap { globalData ->
      repository
        .loadNotificationCountByTypes(globalData.userId, globalData.currentCustomerId, *types)
    }
  }

  /**
   * Like the per-type count, it follows the current user and customer through switchMap, so the
   * count is reloaded after each change of customer.
   */
  val totalNewNotificationsForDifferentCustomers: LiveData<Int> =
    globalDataRepository.globalDataLiveData.switchMap { globalData: GlobalData ->
      repository.loadTotalNewNotificationsForDifferentCustomers(
        globalData.userId,
        globalData.currentCustomerId
      )
    }

  val viewPagerPagesLiveData: LiveData<Array<NotificationsViewPagerAdapter.Page>> =
    globalDataRepository.globalDataLiveData.map(NotificationsViewModelViewPagerPagesLiveDataClosure)

  /**
   * Sets the open event and then Done at once, which puts the flow back on a neutral value so a
   * later click with the same showAll flag is again a change that StateFlow passes on.
   */
  var publishingPostStatusClicked: ((Boolean) -> Unit) = { showAll ->
    _publishingPostStatusUiEventSource.value = UIEvents.OpenPostStatusListDetail(showAll)
    _publishingPostStatusUiEventSource.value = UIEvents.Done
  }

  /**
   * Wraps the repository's Reactive Streams publisher with LiveDataReactiveStreams, so the
   * subscription lasts only while the LiveData is observed and restarts for each new global data
   * value.
   */
  val publishingStatusNotificationsLiveData: LiveData<NotificationsRepository.PostStatusMetaData> =
    globalDataRepository.globalDataLiveData.switchMap { globalData: GlobalData ->
      LiveDataReactiveStreams.fromPublisher(
        repository.loadPublishingStatusNotificationsFlowable(
          globalData.userId,
          globalData.currentCustomerId
        )
      )
    }

  /**
   * For each global data value, the repository source is mapped into view states using the current
   * global data and this view model, then paged in pages of 20 items.
   */
  fun getCollaborationNotificationsViewStateLiveData(): LiveData<PagedList<CollaborationNotificationViewState>> {
    return globalDataRepository.globalDataLiveData.switchMap { globalData ->
      val result =
        repository.loadCollaborationNotifications(globalData.userId, globalData.currentCustomerId)
      val dataSource = result.map(
        NotificationsViewModelGetCollaborationNotificationsViewStateLiveDataDataSourceClosure1x1(
          globalData,
          this@NotificationsViewModel
        )
      )
      LivePagedListBuilder(dataSource, 20)
        .build()
    }
  }

  /**
   * The count flow is mapped into header view states and turned into LiveData, once for each
   * global data value.
   */
  fun getNotificationsHeaderViewStateLiveData(vararg types: Type): LiveData<List<NotificationHeaderViewState>> {
    return globalDataRepository.globalDataLiveData.switchMap { globalData ->
      val countFlow = repository.loadTotalNewNotificationsCountFlow(
        globalData.userId,
        globalData.currentCustomerId,
        *types
      )
      NotificationsViewModelGetNotificationsHeaderViewStateLiveDataInvokeInlinedMapClosure1x1(countFlow).asLiveData()
    }
  }

  /**
   * The types and this view model are handed to the switchMap closure, which builds the paged list
   * for each global data value.
   */
  fun getNotificationsLiveData(vararg types: Type): LiveData<PagedList<NotificationEntity>> =
    globalDataRepository.globalDataLiveData.switchMap(NotificationsViewModelGetNotificationsLiveDataClosure(types, this))

  fun onNotificationDeleted(notification: NotificationEntity) {
    repository.deleteNotification(notification)
  }

  /**
   * Takes only the first global data value, and does nothing when the flow ends without one.
   */
  fun onMarkAllAsReadClicked(vararg notificationTypes: Type) {
    viewModelScope.launch {
      val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return@launch
      repository.markAllAsRead(
        globalData.userId,
        globalData.currentCustomerId,
        *notificationTypes
      )
    }
  }

  /**
   * Reads global data the same way as onMarkAllAsReadClicked and skips the delete when there is
   * none.
   */
  fun onDeleteAllClicked(vararg notificationTypes: Type) {
    viewModelScope.launch {
      val globalData =
        globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return@launch
      repository.deleteAllCompletable(
        globalData.userId,
        globalData.currentCustomerId,
        *notificationTypes
      )
    }
  }

  /**
   * Returns true if the current group is the group of the notification.
   */
  private suspend fun isCurrentGroupValid(notification: NotificationEntity): Boolean =
    globalDataRepository.getGlobalDataFlow().firstOrNull()?.currentGroup?.id == notification.groupId

  /**
   * Tries three sources in order: the current group when it already matches, then the current
   * customer's group with the notification's groupId, then the first customer group whose
   * networkCpSparseArray has an entry for cpId and whose networks include networkId. For example,
   * with current group 5, notification group 7 and group 7 among the customer's groups, group 7 is
   * returned; null means no group fits. isCurrentGroupValid reads the global data flow a second
   * time.
   */
  private suspend fun determineValidGroupForNotification(notification: NotificationEntity): Group? {
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return null
    val currentGroup = globalData.currentGroup

    if (isCurrentGroupValid(notification)) {
      Timber.e("Already in group.")
      return currentGroup
    }

    globalData.groupsForCurrentCustomer.firstOrNull { it.id == notification.groupId }?.let {
      Timber.e("Found group from Notif Payload.")
      return it
    }

    // This fallback covers a groupId that does not name any of the customer's groups.
    val cpId = notification.cpId
    val validGroups = globalData.groupsForCurrentCustomer
      .filter { group -> group.networkCpSparseArray?.get(cpId)?.id != null }
      .filter { group -> group.networks.map { it.id }.contains(notification.networkId.toInt()) }

    if (validGroups.isEmpty()) {
      Timber.e("Couldn't find a valid group at all.")
      return null
    } else {
      Timber.e("Found a valid group from cpId and networkId.")
      return validGroups.first()
    }
  }

  /**
   * Runs on the io dispatcher. The detail fetches it reaches through the INBOX_RULE, INBOX_KEYWORD
   * and TASK branches launch their own coroutines in viewModelScope, so the returned Job can
   * complete before those fetches finish.
   */
  fun onNotificationClicked(notification: NotificationEntity): Job {
    return viewModelScope.launch(dispatchers.io) {

      val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return@launch
      // The group is read once here, and the INBOX_RULE and INBOX_MESSAGE branches use it to tell
      // personal groups apart.
      val group = globalData.currentGroup

      // Marking notification as read.
      repository.updateNotification(notification.copy().apply {
        isRead = true
        isNew = false
      })

      when (notification.type) {
        // A cpId of -1 stands for no connected profile, so the message is looked up by brand
        // keyword instead.
        Type.INBOX_RULE -> {
          if (!isCurrentGroupValid(notification)) {
            showErrorToUser(notification)
          } else {
            // first check the cpId and if no cpId exists, then check the brand keywordId.
            if (notification.cpId != -1) {
              // Personal groups, and profiles absent from the current group's sparse array, give a
              // network id of -1.
              val networkId = if (group.is_personal == false) {
                group.networkCpSparseArray?.get(notification.cpId)?.id ?: -1
              } else {
                -1
              }
              fetchInboxRuleMessageDetail(
                notification.guId, networkId,
                notification.cpId, notification.id
              )
            } else {
              fetchInboxRuleBrandKeywordDetail(
                notification.guId, notification.keywordId,
                notification.id
              )
            }
          }
        }
        // These types skip the group check and take the network id from the notification's own
        // group rather than the current one, falling back to -1 when the group or the profile is
        // not found.
        Type.INBOX_MESSAGE,
        Type.REPLY_APPROVAL -> {
          var networkId = -1
          if (group.is_personal == false) {
            networkId = globalData.groupsForCurrentCustomer
              .firstOrNull { it.id == notification.groupId }
              ?.networkCpSparseArray?.get(notification.cpId)?.id ?: -1
          }
          fetchInboxMessageDetail(notification.guId, networkId, notification.cpId)
        }
        Type.INBOX_SPIKE -> {
          if (!isCurrentGroupValid(notification)) {
            showErrorToUser(notification)
          } else {
            // The notification id is parsed as the inbox view id the spike handling needs.
            handleInboxSpikeClick(notification.id.toInt(), notification.groupId)
          }
        }
        Type.INBOX_KEYWORD, Type.INBOX_KEYWORD_INSTAGRAM_LOCATION -> {
          if (!isCurrentGroupValid(notification)) {
            showErrorToUser(notification)
          } else {
            fetchInstagramLocationKeywordDetail(
              notification.guId,
              notification.keywordId,
              notification.groupId
            )
          }
        }
        Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP, Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP, Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP -> {
          if (!isCurrentGroupValid(notification)) {
            showErrorToUser(notification)
          } else {
            handleBrandKeywordRollupClicked(
              notification.type,
              notification.keywordName,
              notification.before,
              notification.since,
              notification.keywordId,
              notification.groupId
            )
          }
        }
        Type.TASK -> {
          fetchTaskDetail(notification.id, notification.groupId)
        }
        // The four approval types each publish directly, with no network call. The workflow
        // variants use Format.NEW and the others Format.OLD, and the user-tagged variants also
        // pass 1.
        Type.MESSAGE_APPROVAL ->
          _approvalDetailSource.value = Event(
            Resource.success(
              NotificationsRepository.MessageApprovalDetailsWrapper(
                notification.id.toLong(), Format.OLD
              )
            )
          )
        Type.MESSAGE_APPROVAL_WORKFLOW ->
          _approvalDetailSource.value = Event(
            Resource.success(
              NotificationsRepository.MessageApprovalDetailsWrapper(
                notification.id.toLong(), Format.NEW
              )
            )
          )
        Type.MESSAGE_APPROVAL_USER_TAGGED -> _approvalDetailSource.value =
          Event(
            Resource.success(
              NotificationsRepository.MessageApprovalDetailsWrapper(
                notification.id.toLong(), Format.OLD, 1
              )
            )
          )
        Type.MESSAGE_APPROVAL_WORKFLOW_USER_TAGGED -> _approvalDetailSource.value =
          Event(
            Resource.success(
              NotificationsRepository.MessageApprovalDetailsWrapper(
                notification.id.toLong(), Format.NEW, 1
              )
            )
          )
        else -> Unit
      }
    }
  }


  /**
   * Uses postValue because it is called from the io dispatcher. The message names the group to
   * switch to when one fits, and falls back to a generic title when none does.
   */
  private suspend fun showErrorToUser(notification: NotificationEntity) {
    val validGroup = determineValidGroupForNotification(notification)

    if (validGroup != null) {
      val label = Label.Resource.ParameterizedAsString(
        R.string.error_must_switch_group,
        arrayOf(validGroup.name)
      )
      _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(label))
    } else {
      val label = Label.Resource.Simple(R.string.something_went_wrong_title)
      _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(label))
    }
  }

  fun onNotificationTabClicked(notificationTab: NotificationsViewPagerAdapter.Page) {
    _notificationTabClickSource.value = notificationTab
  }

  /**
   * Returns the Job it launches.
   */
  fun markAllAsNotNew(vararg types: Type) =
    viewModelScope.launch(dispatchers.io) {
      val globalData =
        globalDataRepository.globalDataFlow.firstOrNull() ?: return@launch
      repository.markAllAsNotNewCompletable(
        globalData.userId,
        globalData.currentCustomerId,
        *types
      )
    }

  /**
   * Runs in the caller's coroutine without launching a new one, and sets loading before the global
   * data is read. Any exception from the repository call or the group lookup becomes an error
   * Resource built by SproutApiError.fromThrowable.
   */
  private suspend fun fetchInboxMessageDetail(guId: String, networkId: Int, cpId: Int) {
    _inboxDetailSource.value = Event(Resource.loading(null))
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return
    try {
      val inboxMessage =
        repository.getInboxMessage(this, globalData.accessToken, guId, networkId)
      val groupIds = getGroupIdsForCpId(cpId)
      _inboxDetailSource.value = Event(
        Resource.success(
          NotificationsRepository.InboxMessageWrapper(
            inboxMessage,
            cpId,
            groupIds
          )
        )
      )
    } catch (e: Exception) {
      Timber.e("Failed to fetch inbox message detail: $e")
      _inboxDetailSource.value = Event(Resource.error(SproutApiError.fromThrowable(e)))
    }
  }

  /**
   * Launches its own coroutine, so the caller goes on without waiting. When no global data is
   * available, the !! throws inside the try and is reported like any other failure.
   */
  private suspend fun fetchInboxRuleMessageDetail(
    guId: String,
    networkId: Int,
    cpId: Int,
    inboxRuleId: String
  ): Job {
    return viewModelScope.launch(dispatchers.io) {
      _inboxDetailSource.value = Event(Resource.loading(null))
      try {
        val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull()!!
        val inboxMessage =
          repository.getInboxMessage(this@NotificationsViewModel, globalData.accessToken, guId, networkId)
        // The analytics event records the source screen, the rule id, guId, the message's network
        // and type, and the customer.
        analyticsProvider.log(
          RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
            "Notification Center",
            inboxRuleId,
            guId,
            inboxMessage.network,
            inboxMessage.type.value,
            globalData.currentCustomerId
          )
        )
        val groupIds = getGroupIdsForCpId(cpId)
        _inboxDetailSource.value = Event(
          Resource.success(
            NotificationsRepository.InboxMessageWrapper(
              inboxMessage,
              cpId,
              groupIds
            )
          )
        )
      } catch (e: Exception) {
        Timber.e("Failed to fetch inbox rule message detail. $e")
        _inboxDetailSource.value = Event(Resource.error(SproutApiError.fromThrowable(e)))
        // This runs on the io dispatcher; LiveData.setValue requires the main thread, so the
        // value is posted instead.
        _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(
          Label.Resource.Simple(R.string.something_went_wrong_title)
        ))
      }
    }
  }

  /**
   * Same flow as fetchInboxRuleMessageDetail, except that the message is looked up by keyword. The
   * wrapper's second argument holds keywordId where the cpId variant holds cpId, and the group ids
   * come from keyword membership.
   */
  private suspend fun fetchInboxRuleBrandKeywordDetail(
    guId: String,
    keywordId: Int,
    inboxRuleId: String
  ): Job {
    return viewModelScope.launch(dispatchers.io) {
      _inboxDetailSource.value = Event(Resource.loading(null))
      try {
        val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull()!!
        val message =
          repository.getInboxBrandKeyword(
            this@NotificationsViewModel,
            globalData.accessToken,
            guId,
            keywordId
          )
        analyticsProvider.log(
          RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
            "Notification Center",
            inboxRuleId,
            guId,
            message.network,
            message.type.value,
            globalData.currentCustomerId
          )
        )
        val groupIds = getGroupIdsForKwId(keywordId)
        _inboxDetailSource.value = Event(
          Resource.success(
            NotificationsRepository.InboxMessageWrapper(
              message,
              keywordId,
              groupIds
            )
          )
        )
      } catch (e: Exception) {
        Timber.e("Failed to fetch inbox rule brand keyword message detail. $e")
        _inboxDetailSource.value = Event(Resource.error(SproutApiError.fromThrowable(e)))
        _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(
          Label.Resource.Simple(R.string.something_went_wrong_title)
        ))
      }
    }
  }

  /**
   * The message is fetched by keywordId and guId (in that order of arguments), and the wrapper's
   * group set holds only the notification's own group.
   */
  private suspend fun fetchInstagramLocationKeywordDetail(
    guId: String,
    keywordId: Int,
    groupId: Int
  ): Job {
    return viewModelScope.launch(dispatchers.io) {
      _inboxDetailSource.value = Event(Resource.loading(null))
      try {
        val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull()!!
        val inboxMessage = repository.getInstagramMessage(
          this@NotificationsViewModel,
          globalData.accessToken,
          keywordId,
          guId
        )
        val groupIds = LinkedHashSet<Int>()
        groupIds.add(groupId)
        _inboxDetailSource.value =
          Event(
            Resource.success(
              NotificationsRepository.InboxMessageWrapper(
                inboxMessage,
                keywordId, groupIds
              )
            )
          )
      } catch (e: Exception) {
        Timber.e("Failed to fetch instagram keyword detail. $e")
        _inboxDetailSource.value = Event(Resource.error(SproutApiError.fromThrowable(e)))
        _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(
          Label.Resource.Simple(R.string.something_went_wrong_title)
        ))
      }
    }
  }

  /**
   * Sets loading, then resolves the notification's group from the full group list, falling back to
   * the current group when the id is not found.
   */
  private suspend fun handleBrandKeywordRollupClicked(
    notificationType: Type,
    keywordName: String,
    before: Long,
    since: Long,
    keywordId: Int,
    groupId: Int
  ) {
    _keywordRollupDetailSource.value = Event(Resource.loading(null))
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return
    val group = CustomerUtils.getGroupById(globalData.groupList, groupId) ?: globalData.currentGroup
    finishKeywordRollupClick(group, notificationType, keywordName, before, since, keywordId)
  }

  /**
   * Builds a chronological, previous-90-days block-list config over all message types for the
   * group's networks. It ends with a keyword set taken from the group's twitter_facebook keywords,
   * which keeps every keyword id other than keywordId, null ids included. For example, keyword ids
   * {3, 8, null} with keywordId 8 give {3, null}. The !! on the customer and group ids throws if
   * either is null.
   */
  private fun finishKeywordRollupClick(
    group: Group,
    notificationType: Type,
    keywordName: String,
    before: Long,
    since: Long,
    keywordId: Int
  ) {
    val networkIds = group.networks.map { it.id }.toSet()
    val keywordFacebookIds =
      group.groupKeywords.twitter_facebook.filter { it.id == null || it.id != keywordId }.map { it.id }
        .toSet()

    val blockListDto = InboxBlockListConfigDTO(
      group.customer.id!!,
      group.id!!,
      ConfigOptions.SortOrder.CHRONO,
      TimeRangeFilter.Previous90Days(),
      true, false,
      InboxConfigMessageTypes.getAllTypes(),
      setOf(),
      false,
      false,
      networkIds,
      keywordFacebookIds
    )
    val payload = NotificationsRepository.InboxKeywordRollupWrapper(
      group.id, notificationType,
      keywordName, blockListDto, before, since
    )
    _keywordRollupDetailSource.value = Event(Resource.success(payload))
  }

  /**
   * Launches its own coroutine and writes to the task source. The group set it publishes holds
   * only the given groupId.
   */
  private suspend fun fetchTaskDetail(
    taskId: String,
    groupId: Int
  ): Job {
    return viewModelScope.launch(dispatchers.io) {
      _taskDetailSource.value = Event(Resource.loading(null))
      try {
        val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull()!!
        val message =
          repository.fetchTaskMessageDetail(
            this@NotificationsViewModel,
            globalData.accessToken, taskId, groupId
          )
        val groupIds = LinkedHashSet<Int>(1)
        groupIds.add(groupId)
        _taskDetailSource.value =
          Event(Resource.success(NotificationsRepository.TaskMessageWrapper(message, groupIds)))
      } catch (e: Exception) {
        Timber.e("Failed to fetch task detail: $e")
        _taskDetailSource.value = Event(Resource.error(SproutApiError.fromThrowable(e)))
        _uiEventLiveData.postValue(NotificationCenterUIEvent.ShowErrorMessage(
          Label.Resource.Simple(R.string.something_went_wrong_title)
        ))
      }
    }
  }

  /**
   * Does nothing when the repository has no reminder paging source.
   */
  fun resetRemindersConfigCursor() {
    repository.reminderPagingSource?.resetConfigCursor()
  }

  /**
   * A null access token becomes an empty string through orEmpty. When the repository returns no
   * pager, a flow holding one empty PagingData is returned, so collectors still receive a value.
   */
  suspend fun getRemindersFlow(): Flow<PagingData<ReminderViewState>> {
    val accessToken = userRepository.getAccessToken().orEmpty()
    val pager = repository.getReminderPager(accessToken)
    val flow = pager?.flow
    return if (flow != null) {
      NotificationsViewModelGetRemindersFlowInlinedMapClosure(flow, this)
    } else {
      flowOf(PagingData.empty())
    }
  }

  /**
   * Posts a loading state first, then returns without a result when there is no global data or
   * groupId is not in the group list. Otherwise the Resource from setupSpikeAlertHandling is
   * posted as it is.
   */
  private suspend fun handleInboxSpikeClick(inboxViewId: Int, groupId: Int) {
    _spikeAlertSource.postValue(Event(Resource.loading(false)))
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return
    val group: Group =
      globalData.groupList.firstOrNull { it.id == groupId } ?: return
    val result: Resource<Boolean> = repository.setupSpikeAlertHandling(
      globalData.accessToken, inboxViewId, group
    )
    _spikeAlertSource.postValue(Event(result))
  }

  /**
   * These three ApiCallback overrides all end in a new apiErrorSource event.
   */
  override fun onApiError(error: SproutApiError) {
    _apiErrorSource.value = Event(error)
  }

  override fun onError(throwable: Throwable, errorMessageResId: Int) {
    _apiErrorSource.value = Event(SproutApiError.fromThrowable(throwable))
  }

  /**
   * Builds an error with an unauthorized message and a 401 subcode, so observers of apiErrorSource
   * can handle logout like any other API error.
   */
  override fun logout() {
    val error = SproutApiError()
    error.message = "Unauthorized User"
    error.subcode_v2 = "401"
    _apiErrorSource.value = Event(error)
  }

  /**
   * Collects the ids of non-personal groups whose networkCpSparseArray has an entry for cpId, in
   * group-list order and without duplicates. For example, with group 1 personal and groups 2 and 3
   * both holding cp 40, cpId 40 gives {2, 3}. With no global data the set is empty.
   */
  private suspend fun getGroupIdsForCpId(cpId: Int): LinkedHashSet<Int> {
    val groupIds = LinkedHashSet<Int>()
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return groupIds
    for (group in globalData.groupList.filter { !it.is_personal }) {
      if (group.networkCpSparseArray.get(cpId) != null) {
        groupIds.add(group.id)
      }
    }
    return groupIds
  }

  /**
   * Works like getGroupIdsForCpId but tests keyword membership through
   * groupKeywords.getKeywordById.
   */
  private suspend fun getGroupIdsForKwId(kwId: Int): LinkedHashSet<Int> {
    val groupIds = LinkedHashSet<Int>()
    val globalData = globalDataRepository.getGlobalDataFlow().firstOrNull() ?: return groupIds
    for (group in globalData.groupList.filter { !it.is_personal }) {
      if (group.groupKeywords.getKeywordById(kwId) != null) {
        groupIds.add(group.id)
      }
    }
    return groupIds
  }
}
