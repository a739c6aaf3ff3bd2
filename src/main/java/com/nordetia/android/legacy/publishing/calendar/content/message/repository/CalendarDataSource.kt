/*
 * Pages calendar items for the paging library by fetching publishing messages, and on the first
 * page also notes, the selected group and permissions, then storing them in the shared calendar
 * and returning the items for a time window. loadInitial combines several flows and takes only
 * their first combined value, marks which messages the user may tag, and hands back the first page
 * with the next page key from the response. loadAfter fetches the page for the given key and
 * derives its window from the messages returned. Each load runs on the IO dispatcher in the given
 * scope and reports progress through loadingState; any exception yields an empty page and an error
 * status.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.Calendar
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiResponse
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteGetApiCommand
import com.nordetia.android.legacy.publishing.calendar.data.mapper.toExternal
import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService
import com.nordetia.android.legacy.publishing.calendar.domain.model.CalendarResult
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.util.DateTimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import timber.log.Timber

class CalendarDataSource(
		private val requestData: RequestData,
		private val calendar: Calendar,
		private val userRepository: UserRepository,
		private val groupRepository: GroupRepository,
		private val permissionRepository: PermissionRepository,
		private val publishingNetworkFactory: PublishingNetworkFactory,
		private val noteGetApiCommand: NoteGetApiCommand,
		private val noteApiMapper: NoteApiMapper,
		private val calendarMessageFactory: CalendarMessageFactory,
		private val dateTimeUtils: DateTimeUtils,
		private val pubPostService: CalendarService,
		private val coroutineDispatchers: CoroutineDispatchers,
		private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<CalendarPageActionApiResponse, CalendarItem>() {

	/**
	 * Posted with postValue because loads run off the main thread: LOADING_FIRST or LOADING while
	 * fetching, then LOADED or an error with a string resource.
	 */
	val loadingState = MutableLiveData<PagingStatus>()

	/**
	 * Paging only moves forward, so loadInitial passes null as the previous key and this never
	 * delivers items.
	 */
	override fun loadBefore(params: LoadParams<CalendarPageActionApiResponse>,
	                        callback: LoadCallback<CalendarPageActionApiResponse, CalendarItem>) {
		/** nothing to do here **/
	}

	override fun loadInitial(params: LoadInitialParams<CalendarPageActionApiResponse>,
	                         callback: LoadInitialCallback<CalendarPageActionApiResponse, CalendarItem>) {
		loadingState.postValue(PagingStatus.LOADING_FIRST)

		coroutineScope.launch(coroutineDispatchers.io) {
			try {
				val messagesFlow = getCalendarApiFlow().catch(CalendarDataSourceLoadInitialMessagesFlowClosure1x1())

				val notesFlow = if (requestData.showNotes) {
					getNoteApiFlow().catch(CalendarDataSourceLoadInitialNotesFlowClosure1x1())
				} else {
					flowOf(emptyList())
				}

				val groupFlow = getGroupFlow()
				// If no permissions value arrives, flowOf() is empty, so the combine below emits
				// nothing, first() throws NoSuchElementException and the catch block returns an
				// empty page with an error status.
				val permissionFlow = permissionRepository.permissionsFlow.firstOrNull()?.let { flowOf(it) } ?: flowOf()
				// Falls back to id 0 and an empty token when no user is stored.
				val loggedInUserIdFlow = flowOf(userRepository.getUser()?.id ?: 0)
				val accessTokenFlow = flowOf(userRepository.getAccessToken() ?: "")

				val zippedFlow = combine(messagesFlow, notesFlow, groupFlow, permissionFlow, loggedInUserIdFlow,
						CalendarDataSourceLoadInitialZippedFlowClosure1x1())
				// Only the first combined value is used; combine waits until every flow has
				// emitted once.
				val results = zippedFlow.first()
				val accessToken = accessTokenFlow.first()

				val calendarApiResponse = results.calendarApiResponse
				val group = results.group
				val permissionHelper = results.permissionHelper
				val loggedInUserId = results.loggedInUserId
				val messages = calendarApiResponse.publishingMessage.map { publishingMessage ->
					createCalendarMessageItem(group.id, publishingMessage, accessToken)
				}

				// Notes and messages must be in the calendar before getContent reads the window
				// below.
				calendar.addNotes(noteApiMapper.fromApiResponse(results.notesApiResponse))
				calendar.addMessages(messages)

				val start = requestData.startDate
				val end = getEndDate(calendarApiResponse, messages)

				calendar.getContent(start, end).forEach {
					if (it is CalendarItem.Message) {
						val approvalData = it.approvalData
						// A missing approval step counts as step 1, so a message is treated as
						// being with an active approver only past step 1 or once approved.
						val currentStep = approvalData?.currentStepNumber ?: 1
						val isActiveApprover = currentStep > 1 || it.isApproved
						val profileIds = it.publishingMessage?.customerProfileIds ?: emptyList()
						val hasPublish = permissionHelper.hasPublishAccess(profileIds)
						val noDrafts = !permissionHelper.anyDraftOrPublishAccess(profileIds)
						// View only when fewer calendar-section networks match the message's
						// profile ids than it has ids, e.g. ids [10, 20] with only a network for
						// cp 10 gives 1 != 2.
						val isViewOnly = publishingNetworkFactory.getNetworksFor(PublishingManager.Section.CALENDAR).filter { profileIds.contains(it.cpId) }.size != profileIds.size

						// Scheduled messages also need at least one action and no view-only
						// profile; any unknown type gets no permission.
						val hasPermission = when (it.publishingMessage?.type) {
							PublishingMessageType.Scheduled.key -> hasPublish && it.publishingMessage!!.actions.isNotEmpty() && !isViewOnly
							PublishingMessageType.Drafted.key -> !noDrafts
							PublishingMessageType.Queued.key -> hasPublish
							PublishingMessageType.Approval.key -> publishingNetworkFactory.atLeastOneProfileAccessible(it.publishingMessage!!.customerProfileIds)
							else -> false
						}

						// Tagging needs the group's tagging feature plus either draft or publish
						// access, or the user's own message not yet with an active approver.
						val taggingAllowed = group.capabilities?.features?.tagging == true && (!noDrafts || (it.publisherId == loggedInUserId && !isActiveApprover))
						it.canTag = taggingAllowed && hasPermission
					}
				}

				// Content is read again for the same window after canTag has been set on the
				// messages above.
				val result = CalendarItemsData(calendar.getContent(start, end), calendarApiResponse.calendarPageActionApiResponse)
				callback.onResult(result.items, null, result.nextPage)

				loadingState.postValue(PagingStatus.LOADED)
			} catch (ex: Exception) {
				Timber.e(ex, "Could not fetch initial calendar messages...")
				callback.onResult(ArrayList(), null, null)
				loadingState.postValue(PagingStatus.Companion.error(R.string.having_data_issues))
			}
		}
	}

	override fun loadAfter(params: LoadParams<CalendarPageActionApiResponse>, callback: LoadCallback<CalendarPageActionApiResponse, CalendarItem>) {
		loadingState.postValue(PagingStatus.LOADING)

		coroutineScope.launch(coroutineDispatchers.io) {
			try {
				// Uses -1 as the group id when none is selected.
				val groupId = groupRepository.getSelectedGroupId() ?: -1
				val accessToken = userRepository.getAccessToken() ?: ""

				val calendarApiResponse = getCalendarApiFlow(params.key).first()

				val messages = calendarApiResponse.publishingMessage.map { publishingMessage ->
					createCalendarMessageItem(groupId, publishingMessage, accessToken)
				}
				calendar.addMessages(messages)

				val nextPageInfo = calendarApiResponse.calendarPageActionApiResponse
				// The end of the window comes from the next page key: nextEpoch in seconds times
				// 1000 gives milliseconds, e.g. 1_000 becomes 1_000_000.
				val end = if (nextPageInfo != null) {
					/**we loop here by pages if currentPageNextEpoch == nextPageNextEpoch. **/
					if (nextPageInfo.nextEpoch == params.key.nextEpoch) {
						// When the next key repeats the current epoch, the window ends at the last
						// fetched message, or at the request end date if there is none.
						messages.lastOrNull()?.date?.millis ?: requestData.endDate
					} else {
						nextPageInfo.nextEpoch?.times(1000L) ?: messages.lastOrNull()?.date?.millis ?: requestData.endDate
					}
				} else {
					requestData.endDate
				}
				// An empty page gives start equal to end, so getContent is asked for a zero-length
				// window.
				val start = if (messages.isNotEmpty()) messages.first().date.millis else end
				val result = CalendarItemsData(calendar.getContent(start, end), calendarApiResponse.calendarPageActionApiResponse)
				// A null nextPage tells the paging library there are no further pages.
				callback.onResult(result.items, result.nextPage)

				loadingState.postValue(PagingStatus.LOADED)
			} catch (ex: Exception) {
				Timber.e(ex, "Could not fetch next calendar messages page...")
				callback.onResult(ArrayList(), null)
				loadingState.postValue(PagingStatus.Companion.error(R.string.having_data_issues))
			}
		}
	}

	private fun createCalendarMessageItem(groupId: Int, publishingMessage: PublishingMessage, accessToken: String): CalendarItem.Message {
		return calendarMessageFactory.toCalendarMessageItem(
				publishingMessage,
				requestData.cpIds,
				groupId,
				accessToken)
	}

	/**
	 * Cold flow: the request runs only when collected, once per collection. Without a page key it
	 * uses requestData filters; with one, the key's cp ids, message types, tags, page number and
	 * bucketing values replace them.
	 */
	private fun getCalendarApiFlow(pageAction: CalendarPageActionApiResponse? = null): Flow<CalendarResult> {
		return flow {
			val accessToken = userRepository.getAccessToken() ?: ""
			val group = groupRepository.getSelectedGroup()
			// Only customer groups carry a customer id; any other group sends -1.
			val customerId = if (group is GroupDTO.CustomerGroup) {
				group.customer.id
			} else -1
			val msgTypes: MutableList<String> = mutableListOf()
			val allMsgTypes = pageAction?.msgTypes ?: requestData.messageTypes.toList()
			// Message types may come comma-joined; send them as single entries
			allMsgTypes.forEach {
				if (it.contains(",")) {
					// For example "a,b" is sent as the two entries "a" and "b".
					msgTypes.addAll(it.split(","))
				} else {
					msgTypes.add(it)
				}
			}
			emit(pubPostService.getCalendarMessages(
					sinceTimestamp = requestData.startDateAsSec.toString(),
					beforeTimestamp = requestData.endDateAsSec.toString(),
					customerId = customerId,
					accessToken = accessToken,
					groupId = group?.id ?: -1,
					cpIds = pageAction?.cpIds ?: requestData.cpIds.map { it.toInt().toString() },
					msgType = msgTypes,
					tagId = pageAction?.tagIds ?: requestData.tagIds,
					intersection = requestData.isIntersection.toString(),
					pageNumber = pageAction?.pageNumber,
					descendingOrder = requestData.isDescendingOrder.toString(),
					paged = pageAction?.isPaged.toString(),
					utcOffset = pageAction?.utcOffset?.toString(),
					dayBuckets = pageAction?.dayBuckets,
					groupBy = pageAction?.groupBy,
					nextEpoch = pageAction?.nextEpoch
			).toExternal())
		}
	}

	/**
	 * Fetches notes for the request's date range, formatted as yyyy-MM-dd, for the selected group.
	 */
	private fun getNoteApiFlow(): Flow<List<NoteApiResponse>> {
		return flow {
			val startDate = dateTimeUtils.asString(requestData.startDate, "yyyy-MM-dd")
			val endDate = dateTimeUtils.asString(requestData.endDate, "yyyy-MM-dd")
			val accessToken = userRepository.getAccessToken() ?: ""
			val group = groupRepository.getSelectedGroup()
			// The same command instance is reconfigured on every collection, so its token, ids and
			// dates always reflect the latest call.
			noteGetApiCommand.apply {
				setAccessToken(accessToken)
				this.customerId = if (group is GroupDTO.CustomerGroup) {
					group.customer.id
				} else -1
				this.groupId = group?.id ?: -1
				this.startDate = startDate
				this.endDate = endDate
			}
			// The result of requestOnThisThread is cast to a note list without a type check.
			emit(noteGetApiCommand.requestOnThisThread(0) as List<NoteApiResponse>)
		}
	}

	/**
	 * Builds a Group from the selected group id and DTO, copying capabilities and each network's
	 * id and cp id.
	 */
	private fun getGroupFlow(): Flow<Group> {
		return flow {
			val group = Group().apply {
				this.id = groupRepository.getSelectedGroupId() ?: -1
			}
			val groupDto = groupRepository.getSelectedGroup()
			// Networks start as an empty list so the group has a list even when no DTO is
			// selected.
			group.networks = mutableListOf()
			group.capabilities = groupDto?.capabilities?.toLegacy()
			groupDto?.networks?.forEach {
				group.networks.add(Network().apply {
					id = it.id
					cp_id = it.cpId
				})
			}
			emit(group)
		}
	}

	/**
	 * Uses the next page epoch converted to milliseconds, else the last message's time, else the
	 * request end date; without a page key it always uses the request end date.
	 */
	private fun getEndDate(calendarApiResponse: CalendarResult, publishingMessages: List<CalendarItem.Message>): Long {
		return if (calendarApiResponse.calendarPageActionApiResponse != null) {
			calendarApiResponse.calendarPageActionApiResponse?.nextEpoch?.times(1000L) ?: if (publishingMessages.isNotEmpty()) {
				publishingMessages.last().date.millis
			} else requestData.endDate
		} else requestData.endDate
	}

	/**
	 * Pairs the items for one page with the key for the following page.
	 */
	private data class CalendarItemsData(
			val items: List<CalendarItem>,
			val nextPage: CalendarPageActionApiResponse?
	)

	/**
	 * Carries the five values loadInitial reads from its combined flow result: messages response,
	 * notes, group, permission helper and logged-in user id.
	 */
	data class CalendarApiResponseZippedResults(
			val calendarApiResponse: CalendarResult,
			val notesApiResponse: List<NoteApiResponse>,
			val group: Group,
			val permissionHelper: PermissionHelper,
			val loggedInUserId: Int
	)
}
