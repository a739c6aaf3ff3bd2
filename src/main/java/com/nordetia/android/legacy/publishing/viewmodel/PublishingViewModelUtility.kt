/*
 * A singleton helper that turns publishing calendar and message interactions into UI events,
 * navigation signals, error messages and analytics for the publishing screens.
 * executeMessageAction routes each inline action by its type to a handler. Most handlers build a
 * UI event through a builder object and hand it to the event dispatcher owned by
 * PublishingManager. Requests to open message details all pass through
 * viewMessageDetailsWithUiEvent, which checks profile access for the message type and then either
 * posts an error string resource or dispatches the event. The LiveData fields are derived from the
 * repository's current message, and the event buses carry results back to observers; this state is
 * shared by every holder of the singleton.
 */
package com.nordetia.android.legacy.publishing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Event as AnalyticsEvent
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.ApprovalActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.EditActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.GridActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageTagEditActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MoreActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.NoteClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.PlaceholderClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.util.BroadcastEventBus
import com.nordetia.android.legacy.util.DateTimeUtils

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class PublishingViewModelUtility @Inject constructor(
    val publishingManager: PublishingManager,
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * Set to true by setOptionsMenuInitialized, which is its only writer in this class.
     */
    val optionsMenuInitializedEvent = SingleLiveEvent<Boolean>()

    val navigateToEvent = MutableLiveData<Event<String>>()
    val backPressedEvent = SingleLiveEvent<Boolean>()

    /**
     * Exposes the dispatcher's stream, so every event dispatched by the methods below shows up
     * here.
     */
    val uiEvent = publishingManager.eventDispatcher.uiEvent

    val moreActionEventBus: BroadcastEventBus<Pair<PublishingMessage, String>> = BroadcastEventBus()
    val errorEventBus: BroadcastEventBus<Int> = BroadcastEventBus()
    val messageApprovalEventBus = BroadcastEventBus<Resource<ActionType>>()

    /**
     * Pairs the current message with the networks for its profile ids. distinct() drops repeated
     * networks, for example when two ids resolve to equal networks. An absent message maps to null
     * rather than to a pair with an empty list.
     */
    val messageNetworks: LiveData<Pair<PublishingMessage, List<Network>>?> =
        publishingManager.messageEventRepository.message.map {
            if (it != null) it to publishingManager.publishingNetworkFactory.getNetworksFrom(
                it.customerProfileIds,
            ).distinct() else null
        }

    /**
     * Is false whenever no message is loaded; otherwise the permission helper decides from the
     * message's profile ids.
     */
    val allowEditAction: LiveData<Boolean> =
        publishingManager.messageEventRepository.message.map {
            if (it != null) {
                publishingManager.globalData.permissionHelper.anyDraftOrPublishAccess(it.customerProfileIds)
            } else {
                false
            }
        }

    fun setOptionsMenuInitialized() {
        optionsMenuInitializedEvent.value = true
    }

    fun navigateTo(tag: String) {
        navigateToEvent.value = Event(tag)
    }

    fun backPressedEvent() {
        backPressedEvent.value = true
    }

    /**
     * Does nothing when the repository holds no message.
     */
    suspend fun editMessageEvent() {
        publishingManager.messageEventRepository.message.value?.let {
            editMessage(it)
        }
    }

    fun getVideoPathLiveData(videoPath: String): LiveData<Resource<String>> =
        publishingManager.mediaRepository.videoUrlFlow(
            videoPath
        ).asLiveData()

    fun sendAnalytics(event: AnalyticsEvent) {
        publishingManager.analyticsProvider.log(event)
    }

    /**
     * Every id must match the cpId of some network in the ALL section. For example, ids [3, 7]
     * with networks whose cpIds are only [3] give false. An empty id list gives true, because
     * all() holds on an empty list.
     */
    private fun hasAllProfilesAccessible(cpIds: List<Int>): Boolean {
        val scheduledNetworks = publishingManager.publishingNetworkFactory.getNetworksFor(
            PublishingManager.Section.ALL
        )
        return cpIds.all { cpId ->
            scheduledNetworks.any { it.cpId == cpId }
        }
    }

    suspend fun editMessage(publishingMessage: PublishingMessage) {
        // The Edit analytics event is logged only for pending messages, and before the dispatch.
        if (publishingMessage.isPending()) {
            sendApprovalActionAnalytics("Edit")
        }
        publishingManager.eventDispatcher.dispatchUIEvent(
            PublishingViewModelUtilityEditMessageClosure2(publishingMessage, publishingManager).build()
        )
    }

    internal suspend fun viewMessageDetailsWithUiEvent(uiEvent: UIEvent.ViewMessageDetails) {
        // A pending status overrides the stored type, so a pending scheduled message gets the
        // Approval check instead of the Scheduled one.
        val menuType = uiEvent.publishingMessage.run {
            if (isPending()) PublishingMessageType.Approval.key else type
        }
        // Details are only opened when the message's profiles are accessible to the user
        val isValidAction = when (menuType) {
            // Scheduled requires every profile, Drafted and Queued always pass, and Approval needs
            // only one accessible profile. Any other key, Sent included, is rejected.
            PublishingMessageType.Scheduled.key ->
                hasAllProfilesAccessible(uiEvent.publishingMessage.customerProfileIds)
            PublishingMessageType.Drafted.key, PublishingMessageType.Queued.key -> true
            PublishingMessageType.Approval.key -> {
                val profileIds = uiEvent.publishingMessage.customerProfileIds
                publishingManager.publishingNetworkFactory.atLeastOneProfileAccessible(
                    profileIds
                )
            }
            else -> false
        }
        // A failed check posts only the error resource and dispatches nothing.
        if (!isValidAction) {
            errorEventBus.postEvent(R.string.view_message_missing_profile_error_message)
        } else {
            if (uiEvent.publishingMessage.isPending()) {
                sendApprovalActionAnalytics("Activity View")
            }
            publishingManager.eventDispatcher.dispatchUIEvent(uiEvent)
        }
    }

    private suspend fun viewMessageDetails(message: PublishingMessage) {
        // A sent message is ignored silently. Without this return it would reach the else branch
        // above and post the missing-profile error. viewMessageDetailsAndActivity has no such
        // guard.
        if (message.type == PublishingMessageType.Sent.key) return
        viewMessageDetailsWithUiEvent(PublishingViewModelUtilityViewMessageDetailsClosure2(message, publishingManager).build())
    }

    private suspend fun viewMessageDetailsAndActivity(message: PublishingMessage) {
        viewMessageDetailsWithUiEvent(
            PublishingViewModelUtilityViewMessageDetailsAndActivityClosure2(
                message,
                publishingManager
            ).build()
        )
    }

    /**
     * Posts the message together with the caller's view tag, so observers know which view the
     * request came from.
     */
    internal suspend fun expandMoreActions(message: PublishingMessage, viewTag: String) {
        moreActionEventBus.postEvent(message to viewTag)
    }

    suspend fun duplicateMessage(message: PublishingMessage) {
        publishingManager.eventDispatcher.dispatchUIEvent(
            PublishingViewModelUtilityDuplicateMessageClosure2(message, publishingManager).build()
        )
    }

    suspend fun tagMessage(message: PublishingMessage) {
        publishingManager.eventDispatcher.dispatchUIEvent(
            PublishingViewModelUtilityTagMessageClosure2(
                message,
                publishingManager
            ).build()
        )
    }

    /**
     * Suspends until the repository's action flow completes. Each emitted result goes to a
     * collector built around this utility.
     */
    private suspend fun approveAction(action: PublishingAction) {
        publishingManager.messageDetailsApprovalRepository.invokeActionFlow(
            action
        ).collect(PublishingViewModelUtilityApproveActionClosure2(this))
    }

    /**
     * Only wraps the network and date in an event; no access check runs here.
     */
    private suspend fun viewInstagramGridPreview(network: Network, date: DateTime) {
        publishingManager.eventDispatcher.dispatchUIEvent(
            PublishingViewModelUtilityViewInstagramGridPreviewClosure2(
                network,
                date
            ).build()
        )
    }

    /**
     * Every approval action is logged under the same event title and section; only the name
     * differs, for example "Edit" or "Activity View".
     */
    private fun sendApprovalActionAnalytics(action: String) {
        publishingManager.analyticsProvider.log(
            AnalyticsEvent.Builder("Message Action")
                .section("Publishing")
                .name(action)
                .build()
        )
    }

    /**
     * Stores the selected note before dispatching ViewNote, so the note is already set when that
     * event is dispatched.
     */
    private fun viewNote(calenderEvent: CalendarItem.Note) {
        with(publishingManager) {
            noteRepository.setSelectedNote(calenderEvent)
            eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ViewNote)
        }
    }

    /**
     * Stores the date before dispatching, for the same reason as in viewNote.
     */
    internal suspend fun viewAddContentOptions(timeInSeconds: Long) {
        publishingManager.menuRepository.setSelectedDate(timeInSeconds)
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ViewContentMenu)
    }

    /**
     * MessageClicked goes through viewMessageDetails and its Sent filter. The
     * comments-and-activity event goes straight to the access check.
     */
    suspend fun executeMessageAction(event: CalendarInlineActionUiEvent) {
        when (event) {
            is MessageClicked -> viewMessageDetails(event.message)
            is NoteClicked -> viewNote(event.note)
            is PlaceholderClicked -> viewAddContentOptions(event.dateTimeInSeconds)
            is EditActionClicked -> editMessage(event.message)
            is GridActionClicked -> viewInstagramGridPreview(event.network, event.sendDateTime)
            is MoreActionClicked -> expandMoreActions(event.message, event.tag)
            is ApprovalActionClicked -> approveAction(event.action)
            is UIEvent.ViewMessageDetailsCommentsAndActivity ->
                viewMessageDetailsAndActivity(event.publishingMessage)
            is MessageTagEditActionClicked -> tagMessage(event.message)
        }
    }
}
