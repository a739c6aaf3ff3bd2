/*
 * Pages calendar content into a PageKeyedDataSource, keyed by the page action that each message
 * response carries. loadInitial waits on five sources: messages, optional notes, the selected
 * group, permissions and the logged-in user id. It feeds messages and notes into the shared
 * Calendar, sets canTag on each message item, and returns the calendar's content for the requested
 * window. loadAfter requests the next page with the previous key, adds those messages to the same
 * Calendar, and returns its content from the first new message to a derived end. Progress goes out
 * through loadingState, and loadBefore does nothing, so paging only moves forward.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.api.ApiResponse
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.extensions.GroupExtensions
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Group
import com.nordetia.android.models.Network
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.publishing.calendar.content.message.repository.domain.Calendar
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageApiCommand
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiResponse
import com.nordetia.android.publishing.calendar.content.note.domain.NoteGetApiCommand
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.DateTimeUtils
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * The page key is the CalendarPageActionApiResponse from the last response; a null next key tells
 * the paging library there are no further pages.
 */
class CalendarDataSource(
  private val requestData: RequestData,
  private val calendar: Calendar,
  private val userRepository: UserRepository,
  private val groupRepository: GroupRepository,
  private val permissionRepository: PermissionRepository,
  private val publishingNetworkFactory: PublishingNetworkFactory,
  private val disposableManager: SproutDisposableManager,
  private val calendarMessageApiCommand: CalendarMessageApiCommand,
  private val noteGetApiCommand: NoteGetApiCommand,
  private val noteApiMapper: NoteApiMapper,
  private val calendarMessageFactory: CalendarMessageFactory,
  private val dateTimeUtils: DateTimeUtils,
) : PageKeyedDataSource<CalendarPageActionApiResponse, CalendarItem>() {

  /**
   * Set with postValue because the Rx callbacks may run off the main thread: LOADING_FIRST or
   * LOADING when a load starts, then LOADED, or an error carrying the having_data_issues string.
   */
  val loadingState = MutableLiveData<PagingStatus>()

  override fun loadAfter(
    params: LoadParams<CalendarPageActionApiResponse>,
    callback: LoadCallback<CalendarPageActionApiResponse, CalendarItem>
  ) {
    loadingState.postValue(PagingStatus.LOADING)

    // Falls back to -1 when no group is selected; the id is only passed on to the message item
    // factory.
    val groupSingle = rxSingle { groupRepository.getSelectedGroupId() ?: -1 }
    disposableManager.add(
      getCalendarApiSingle(params.key)
        .zipWith(groupSingle) { calendarApiResponse, groupId ->
          val messages = calendarApiResponse.messages
          val messages2 = messages.map { createCalendarMessageItem(groupId, it) }
          // The Calendar accumulates items across pages, so the content read below can include
          // items added by earlier loads.
          calendar.addMessages(messages2)
          // The end of the returned window: with no page action it is the request end. If the
          // server echoed the same nextEpoch as the key, it is the last new message's time, or the
          // request end if the page was empty. Otherwise it is nextEpoch in seconds times 1000,
          // e.g. 1700 becomes 1700000 ms, or the same fallbacks when nextEpoch is null.
          val endDateMillis = if (calendarApiResponse.pageAction == null) {
            requestData.endDate
          } else when (calendarApiResponse.pageAction?.nextEpoch == params.key.nextEpoch) {
            true -> if (messages2.isNotEmpty()) messages2.last().date.millis else requestData.endDate
            false -> calendarApiResponse.pageAction?.nextEpoch?.times(1000L) ?: if (messages2.isNotEmpty()) {
              messages2.last().date.millis
            } else {
              requestData.endDate
            }
          }
          // On an empty page start equals end, so getContent is asked for a zero-width range.
          val startDateMillis = if (messages2.isNotEmpty()) messages2.first().date.millis else endDateMillis
          CalendarItemsData(
            calendar.getContent(startDateMillis, endDateMillis),
            calendarApiResponse.pageAction
          )
        }
        .subscribe(
          { calendarItemsData ->
            callback.onResult(calendarItemsData.items, calendarItemsData.nextPage)
            loadingState.postValue(PagingStatus.LOADED)
          },
          { error ->
            Timber.e(error, "Could not fetch next calendar messages page...")
            // An empty result with a null key ends paging after a failure instead of leaving the
            // list waiting.
            callback.onResult(ArrayList(), null)
            loadingState.postValue(PagingStatus.error(R.string.having_data_issues))
          }
        )
    )
  }

  override fun loadBefore(
    params: LoadParams<CalendarPageActionApiResponse>,
    callback: LoadCallback<CalendarPageActionApiResponse, CalendarItem>
  ) = Unit

  override fun loadInitial(
    params: LoadInitialParams<CalendarPageActionApiResponse>,
    callback: LoadInitialCallback<CalendarPageActionApiResponse, CalendarItem>
  ) {
    loadingState.postValue(PagingStatus.LOADING_FIRST)

    // If the message request fails, the single emits the closure's value instead of an error.
    val messagesSingle = getCalendarApiSingle()
      .onErrorReturn(CalendarDataSourceLoadInitialMessagesSingleClosure)
    // With notes turned off, Maybe.empty plus defaultIfEmpty still yields an empty list, so
    // toSingle below always has a value to emit.
    val notesMaybe = (if (requestData.showNotes) {
      getNoteApiMaybe()
        .onErrorReturn(CalendarDataSourceLoadInitialNotesMaybeClosure)
    } else Maybe.empty())
      .defaultIfEmpty(emptyList())
    // Builds a legacy Group from the selected group DTO; networks is set to an empty list before
    // the loop so each DTO network, copied as id and cp_id, can be appended.
    val groupSingle = rxSingle {
      Group().apply {
        id = groupRepository.getSelectedGroupId() ?: -1
        val selectedGroupDto = groupRepository.getSelectedGroup()
        networks = arrayListOf()
        capabilities = selectedGroupDto?.capabilities?.let { GroupExtensions.toLegacy(it) }
        selectedGroupDto?.networks?.forEach { networkDto ->
          val network = Network()
          network.id = networkDto.id
          network.cp_id = networkDto.cpId
          networks.add(network)
        }
      }
    }

    val permissionHelperSingle = rxSingle {
      // Takes only the first emission of the permissions flow.
      permissionRepository.getPermissionsFlow().first()
    }

    val loggedInUserId = rxSingle {
      // Uses 0 when there is no user, so the publisher-id comparison below does not match a
      // missing user to a real id.
      userRepository.getUser()?.id ?: 0
    }

    // Single.zip emits only after all five sources succeed; the closure packs their values into
    // CalendarApiResponseZippedResults in argument order.
    disposableManager.add(
      Single.zip(
        messagesSingle,
        notesMaybe.toSingle(),
        groupSingle,
        permissionHelperSingle,
        loggedInUserId,
        CalendarDataSourceLoadInitialZippedSingleClosure
      )
        .flatMap { results ->
          val calendarApiResponse = results.calendarApiResponse
          val group = results.group
          val permissionHelper = results.permissionHelper
          val loggedInUserId = results.loggedInUserId
          val messages = calendarApiResponse.messages.map { createCalendarMessageItem(group.id, it) }
          // Notes and messages both go into the Calendar before its content is read.
          calendar.addNotes(
            noteApiMapper.fromApiResponse(results.notesApiResponse)
          )
          calendar.addMessages(messages)
          val startDateMillis = requestData.startDate
          // Same end-date rule as loadAfter's branch for a changed key, without the echoed-key
          // case.
          val endDateMillis: Long = if (calendarApiResponse.pageAction == null) {
            requestData.endDate
          } else calendarApiResponse.pageAction?.nextEpoch?.times(1000L)
            ?: if (messages.isNotEmpty()) messages.last().date.millis else requestData.endDate
          val calendarContent = calendar.getContent(startDateMillis, endDateMillis)

          // canTag is set on the items from this read, and the result list is read again
          // afterwards.
          for (calendarItem in calendarContent) {
            if (calendarItem is CalendarItem.Message) {
              // A missing approval step counts as step 1, so without approval data a message is
              // unlockable only when isApproved is true.
              val currentStep = calendarItem.approvalData?.currentStepNumber ?: 1
              val canUnlockMessage = currentStep > 1 || calendarItem.isApproved
              val hasPublishAccess = permissionHelper.hasPublishAccess(calendarItem.genericMessage?.networksOrCpId ?: emptyList())
              val hasDraftAccess = permissionHelper.anyDraftOrPublishAccess(calendarItem.genericMessage?.networksOrCpId ?: emptyList())

              val selectedProfileIds = calendarItem.genericMessage?.cpIds ?: emptyList()
              val availableProfileIds = publishingNetworkFactory.getNetworksFor(PublishingManager.Section.CALENDAR)
              // Counts the available networks whose cpId is among the message's cpIds. Example:
              // selected [5, 7] with only 5 available gives 1 versus 2, so false. An empty
              // selection gives 0 == 0, so true.
              val allProfilesForMessageAvailable = availableProfileIds.filter { selectedProfileIds.contains(it.cpId) }.size == selectedProfileIds.size

              // Access per message type: a scheduled message needs publish access, a non-empty
              // publishingActions list and every selected profile available. A draft needs draft
              // or publish access, a queued message publish access, and an approval message at
              // least one accessible profile. Any other type gets no access.
              val hasAccess = when (calendarItem.genericMessage?.msg_type) {
                PublishingMessageType.Scheduled.key -> {
                  if (hasPublishAccess) {
                    calendarItem.genericMessage?.publishingActions?.isNotEmpty() == true && allProfilesForMessageAvailable
                  } else {
                    false
                  }
                }
                PublishingMessageType.Drafted.key -> {
                  hasDraftAccess
                }
                PublishingMessageType.Queued.key -> {
                  hasPublishAccess
                }
                PublishingMessageType.Approval.key -> {
                  publishingNetworkFactory.atLeastOneProfileAccessible(calendarItem.genericMessage?.cpIds ?: emptyList())
                }
                else -> {
                  false
                }
              }

              // && binds tighter than ||, so the middle clause means no draft access, or this
              // user's own message that cannot be unlocked. The tagging capability and hasAccess
              // are both required as well.
              calendarItem.canTag = group.capabilities?.features?.tagging == true &&
                  (!hasDraftAccess || calendarItem.publisherId == loggedInUserId && !canUnlockMessage) &&
                  hasAccess
            }
          }

          // The content is read again after the canTag pass, so the result reflects its updates.
          CalendarItemsData(
            calendar.getContent(startDateMillis, endDateMillis),
            calendarApiResponse.pageAction
          ).toSingle()
        }
        .subscribe(
          { calendarItemsData ->
            callback.onResult(calendarItemsData.items, null, calendarItemsData.nextPage)
            loadingState.postValue(PagingStatus.LOADED)
          },
          { error ->
            Timber.e(error, "Could not fetch initial calendar messages...")
            callback.onResult(ArrayList(), null, null)
            loadingState.postValue(PagingStatus.error(R.string.having_data_issues))
          }
        )
    )
  }

  /**
   * Pairs the items handed to the paging callback with the key for the next loadAfter.
   */
  private data class CalendarItemsData(
    val items: List<CalendarItem>,
    val nextPage: CalendarPageActionApiResponse?
  )

  /**
   * Field order follows the sources passed to Single.zip in loadInitial.
   */
  internal data class CalendarApiResponseZippedResults(
    val calendarApiResponse: ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>,
    val notesApiResponse: List<NoteApiResponse>,
    val group: Group,
    val permissionHelper: PermissionHelper,
    val loggedInUserId: Int
  )

  private fun createCalendarMessageItem(selectedGroupId: Int, genericMessage: GenericMessage) =
    calendarMessageFactory.toCalendarMessageItem(genericMessage, requestData, selectedGroupId)

  /**
   * A null nextPageAction requests the first page. Each call overwrites the fields of the one
   * shared command instance before sending it. customerId is -1 unless the selected group is a
   * customer group, and groupId is -1 when none is selected.
   */
  private fun getCalendarApiSingle(nextPageAction: CalendarPageActionApiResponse? = null) =
    rxSingle {
      calendarMessageApiCommand.apply {
        accessToken = userRepository.getAccessToken().orEmpty()
        val selectedGroup = groupRepository.getSelectedGroup()
        customerId = (selectedGroup as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
        sinceTimestamp = requestData.startDateAsSec
        beforeTimestamp = requestData.endDateAsSec
        descendingOrder = requestData.isDescendingOrder
        groupId = selectedGroup?.id ?: -1
        cpIds = requestData.cpIds
        tagIds = requestData.tagIds
        messageTypes = requestData.messageTypes
        intersection = requestData.isIntersection
        this.nextPageAction = nextPageAction
      }.requestOnThisThread(1) as ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>
    }

  private fun getNoteApiMaybe(): Maybe<List<NoteApiResponse>> {
    // The note request covers whole days, formatted from the same start and end that bound the
    // message request.
    val startDate = dateTimeUtils.asString(requestData.startDate, "yyyy-MM-dd")
    val endDate = dateTimeUtils.asString(requestData.endDate, "yyyy-MM-dd")

    // rxMaybe completes empty rather than emitting when its block returns null.
    return rxMaybe {
      val accessToken = userRepository.getAccessToken().orEmpty()
      val selectedGroup = groupRepository.getSelectedGroup()
      noteGetApiCommand.apply {
        this.accessToken = accessToken
        customerId = (selectedGroup as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
        groupId = selectedGroup?.id ?: -1
        this.startDate = startDate
        this.endDate = endDate
      }.requestOnThisThread(0) as List<NoteApiResponse>
    }
  }
}
