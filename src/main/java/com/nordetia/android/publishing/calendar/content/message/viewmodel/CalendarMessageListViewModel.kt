/*
 * Drives a calendar list screen. The filter configuration becomes a request, the calendar
 * repository loads each request, and the list pages and paging status are switched from that one
 * result. Taps on messages are written into event LiveData that a mediator checks for access. A
 * denial becomes a string resource in errorMessage, and an allowed tap becomes a UI event sent
 * through the publishing manager's dispatcher. Reloads go through the current result's refresh
 * callback or re-emit the trending event, and onCleared releases repository data and Rx
 * subscriptions.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigRepository
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.PublishingAction
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository
import com.nordetia.android.util.DateTimeUtils

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * filterRepository is not kept as a property; it is read only while the fields below are
 * initialised.
 */
class CalendarMessageListViewModel @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val calendarRepository: CalendarRepository,
    internal val publishingManager: PublishingManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val navigationRepository: NavigationRepository,
    private val settingsRepository: TopLevelSettingsRepository,
    filterRepository: CalendarConfigRepository,
    internal val findContentConfigRepository: FindContentConfigRepository
) : ViewModel() {

    val uiEvent = publishingManager.eventDispatcher.uiEvent
    val utilityBarUIEventLiveData = filterRepository.utilityBarUIEventLiveData

    /**
     * Consecutive equal configurations are dropped here, so re-emitting the same filter does not
     * rebuild the request or reload the calendar.
     */
    private val configLiveData: LiveData<CalendarConfigDTO?> = filterRepository.configLiveData.distinctUntilChanged()

    private val requestData =
        configLiveData.map {
            // A null configuration falls back to a default RequestData. Otherwise the Note type is
            // taken out of the API message types and passed as a separate flag. For example,
            // enabled types [Scheduled, Note] give request params built from [Scheduled] and a
            // flag of true.
            it?.run {
                RequestData(
                    dateSelection.dateInMillies,
                    dateSelection.endDate,
                    enabledProfiles.map { p -> p.cpId },
                    CalendarConfigAPIParamsMapper.getRequestParams(enabledMessageTypes.filter { t -> t != PublishingMessageType.Note }),
                    enabledMessageTypes.contains(PublishingMessageType.Note)
                )
            } ?: RequestData()
        }

    /**
     * The initial Unit value means the value = value step in reloadTrendingContent always has a
     * non-null value to re-emit.
     */
    internal val _reloadTrendingContentEvent = MutableLiveData(Unit)

    val trendingContent: LiveData<List<ArticleDTO>> =
        Transformations.switchMap(
            settingsRepository.enableTrendingContent,
            CalendarMessageListViewModelSpecialInlinedSwitchMapClosure3(this)
        )

    /**
     * Transformations.map only runs while something observes it, so each distinct request triggers
     * one loadCalendarContent call while listContent or loadingState is observed.
     */
    private val requestResult = Transformations.map(requestData) { calendarRepository.loadCalendarContent(it) }

    /**
     * listContent and loadingState both switch on requestResult, so a new request replaces the
     * list and its paging status together.
     */
    val listContent: LiveData<PagedList<CalendarItem>> =
        Transformations.switchMap(requestResult, CalendarMessageListViewModelListContentClosure)
    val loadingState: LiveData<PagingStatus> =
        Transformations.switchMap(requestResult, CalendarMessageListViewModelLoadingStateClosure)

    private val actionEvent =  SingleLiveEvent<PublishingAction>()
    /**
     * Each invokeApprovalAction call makes one invokeAction request, but only while
     * inlineApprovalAction has an observer. SingleLiveEvent keeps an action from being delivered
     * twice.
     */
    val inlineApprovalAction: LiveData<Resource<ActionType>> =
        Transformations.switchMap(actionEvent) { publishingManager.messageDetailsApprovalRepository.invokeAction(it) }
    val noteDeleteStatus = publishingManager.noteRepository.apiRequestStatus

    val addContentErrorEvent = SingleLiveEvent<Any>()

    private val _editMessageEvent = MutableLiveData<GenericMessage>()
    private val _viewMessageDetailsEvent = MutableLiveData<GenericMessage>()
    private val _viewMessageDetailsCommentsAndActivityEvent = MutableLiveData<GenericMessage>()

    /**
     * The three event sources below run only while errorMessage is observed. The invoke methods
     * only set values, so without an observer no access check or dispatch happens.
     */
    val errorMessage = MediatorLiveData<Int>().apply {
        // The edit check runs asynchronously through editMessageLiveData. A false result shows the
        // view-only message, and a true result leaves errorMessage unchanged.
        addSource(_editMessageEvent.switchMap { editMessageLiveData(it) }) {
            if (!it) {
                value = R.string.view_only
            }
        }

        addSource(_viewMessageDetailsEvent) {
            // viewMessageDetails dispatches the built event itself when access is granted. Only a
            // denial reaches errorMessage.
            if (!viewMessageDetails(it, CalendarMessageListViewModelAllowsViewMessageClosure3x1(it, it).build())) {
                value = R.string.view_message_missing_profile_error_message
            }
        }
        addSource(_viewMessageDetailsCommentsAndActivityEvent) {
            if (!viewMessageDetails(it, CalendarMessageListViewModelAllowsViewMessageClosure4x1(it, it).build())) {
                value = R.string.view_message_missing_profile_error_message
            }
        }
    }

    private fun viewMessageDetails(
        message: GenericMessage,
        uiEvent: UIEvent
    ): Boolean {
        // Scheduled messages need every profile to be accessible, Approval messages need at least
        // one, and Drafted and Queued messages are always allowed. Any other type is denied.
        val hasAccess = when {
            message.msg_type == PublishingMessageType.Scheduled.key -> hasAllProfilesAccessible(message.cpIds)
            message.msg_type == PublishingMessageType.Drafted.key || message.msg_type == PublishingMessageType.Queued.key -> true
            message.msg_type == PublishingMessageType.Approval.key -> {
                publishingManager.publishingNetworkFactory.atLeastOneProfileAccessible(message.cpIds)
            }
            else -> false
        }

        if (hasAccess) {
            // The analytics event is logged before dispatch and only for pending messages that
            // pass the access check.
            if (message.isPending) {
                sendApprovalActionAnalytics("Activity View")
            }
            publishingManager.eventDispatcher.dispatchUIEvent(uiEvent)
        }
        return hasAccess
    }

    private fun editMessageLiveData(message: GenericMessage): LiveData<Boolean> =
        liveData(
            viewModelScope.coroutineContext,
            block = CalendarMessageListViewModelEditMessageLiveDataClosure(this, message)
        )

    fun reloadContent() {
        reloadCalendarContent()
        reloadTrendingContent()
    }

    /**
     * This returns null and does nothing until requestResult holds a value, which happens only
     * after it has been observed and a configuration has been emitted.
     */
    fun reloadCalendarContent() = requestResult.value?.refresh?.invoke()

    fun reloadTrendingContent() {
        _reloadTrendingContentEvent.run {
            // Setting the same Unit again still notifies observers, because setValue dispatches
            // even when the value is equal.
            value = value
        }
    }

    fun getVideoPreviewUrl(videoKey: String) = publishingManager.calendarRepository.loadVideoUrl(videoKey)

    fun invokeApprovalAction(action: PublishingAction) {
        actionEvent.value = action
    }

    fun invokeViewMessageDetailsEvent(message: GenericMessage) {
        _viewMessageDetailsEvent.value = message
    }

    fun invokeViewMessageDetailsCommentsAndActivityEvent(message: GenericMessage) {
        _viewMessageDetailsCommentsAndActivityEvent.value = message
    }

    fun invokeEditMessageEvent(message: GenericMessage) {
        _editMessageEvent.value = message
    }

    fun invokeDuplicateMessageEvent(message: PublishingMessage) {
        publishingManager.eventDispatcher.dispatchUIEvent(CalendarMessageListViewModelInvokeDuplicateMessageEventClosure(this, message, publishingManager).build())
    }

    fun invokeEditMessageTagsEvent(message: GenericMessage) {
        publishingManager.eventDispatcher.dispatchUIEvent(CalendarMessageListViewModelInvokeEditMessageTagsEventInlinedWithLambda1(publishingManager, publishingManager, message).build())
    }

    fun viewNote(note: CalendarItem.Note) {
        publishingManager.noteRepository.setSelectedNote(note)
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ViewNote)
    }

    fun viewAddContentOptions(dateTime: Long) {
        // A past date is rejected only when the note feature flag is off. In that case the error
        // event fires and no date is stored.
        if (!dateTimeUtils.isTodayOrLater(dateTime) && !publishingManager.globalData.featureFlags.isCalendarNoteAndroidOn) {
            addContentErrorEvent.call()
            return
        }

        // The date is stored before the menu event is dispatched, so the date is already set when
        // the event is handled.
        publishingManager.menuRepository.setSelectedDate(dateTime)
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ViewContentMenu)
    }

    internal fun hasAllProfilesAccessible(cpIds: List<Int>): Boolean {
        // This counts the calendar-section networks whose cpId is in cpIds and compares that count
        // with the list size. With cpIds [1, 2] and only network 1 accessible, 1 is not equal to
        // 2, so the result is false. An empty list gives 0 == 0, which is true. A duplicated id
        // such as [1, 1] gives a false result.
        val accessibleCpIds = publishingManager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.CALENDAR).filter { cpIds.contains(it.cpId) }
        return accessibleCpIds.size == cpIds.size
    }

    internal fun sendApprovalActionAnalytics(actionName: String) {
        val event = Event.Builder("Message Action").section("Publishing").name(actionName).build()
        analyticsProvider.log(event)
    }

    /**
     * Repository data is cleared and Rx subscriptions are disposed before super.onCleared, while
     * the publishing manager is still in reach.
     */
    override fun onCleared() {
        errorMessage.removeSource(_editMessageEvent)
        errorMessage.removeSource(_viewMessageDetailsEvent)
        errorMessage.removeSource(_viewMessageDetailsCommentsAndActivityEvent)
        publishingManager.calendarRepository.clearData()
        publishingManager.menuRepository.onCleared()
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun viewMoreTrendingContent() {
        analyticsProvider.log(FindContentAnalyticsEvent.Action.ViewMore)
        navigateTo(MainNavigationItemDTO.Type.FindContent())
    }

    private fun navigateTo(navigationItem: MainNavigationItemDTO.Type) {
        // The completable runs on the IO scheduler. Its disposable goes to disposableManager so
        // that onCleared can dispose it.
        disposableManager.add(
            navigationRepository.selectNavigationItemCompletable(navigationItem)
                .subscribeOn(ioScheduler)
                .subscribe()
        )
    }

    fun hideTrendingContent() {
        analyticsProvider.log(FindContentAnalyticsEvent.Action.Hide)
        // Turning the setting off feeds enableTrendingContent, which trendingContent is switched
        // on.
        settingsRepository.toggleTrendingContent(false)
    }
}
