/*
 * Backs a publishing message's details screen by exposing the message, its events and its loading
 * state from the message event repository as LiveData and Flows. An init-time collector turns each
 * successful post detail response into a view state broadcast on the event bus, and copies the
 * response's tag ids into the selected notifiers. User actions such as loading history, commenting
 * and editing run in viewModelScope and send analytics built from the current message and
 * navigationSource. Set navigationSource before the message arrives, because toolbarTitle reads it
 * while mapping. onCleared clears both repositories the class reads from.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.analytics.MessageDetailsEvent
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.util.BroadcastEventBus

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Open, with an open detailsTabTitle, so a subclass can override the tab title; Hilt supplies
 * every constructor argument.
 */
@HiltViewModel
open class MessageDetailsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    internal val navigationRepository: NavigationRepository,
    private val viewStateMapper: MessageHistoryApiResponseMapper,
    private val broadcastEventBus: BroadcastEventBus<PostMediaContentViewState>,
    private val publishingNetworkFactory: PublishingNetworkFactory,
    dispatchers: CoroutineDispatchers,
    private val publishingViewModelUtility: PublishingViewModelUtility,
) : ViewModel() {
    /**
     * Read at mapping and analytics time, not captured. "Email" and "Notification" also make
     * toolbarTitle select the navigation item; null selects nothing.
     */
    var navigationSource: String? = null

    /**
     * View states posted by the init collector reach collectors of this flow.
     */
    val viewStateFlow: Flow<PostMediaContentViewState> = broadcastEventBus.events

    /**
     * Holds one fixed string resource and is never updated here.
     */
    open val detailsTabTitle: LiveData<Int> = MutableLiveData(
        R.string.post_title
    )

    val loadingState = publishingManager.messageEventRepository.postDetailApiResponseState

    val message = publishingManager.messageEventRepository.message

    /**
     * Recomputed on each message emission while observed, for example type "draft" gives "Draft"
     * in the default locale and a null type gives "". A null message gives "" without the
     * navigation side effect.
     */
    val toolbarTitle = message.map {
        if (it == null) return@map ""
        if (navigationSource == "Email" || navigationSource == "Notification") {
            // Launches a coroutine on each emission, so repeated emissions select the navigation
            // item again.
            setNavigationItem(it)
        }
        it.type.orEmpty().capitalize(Locale.getDefault())
    }

    /**
     * The events LiveData is converted to a Flow before being wrapped.
     */
    val postHasExternalCommentEvent: Flow<Boolean> =
        ExternalCommentFlow(publishingManager.messageEventRepository.events.asFlow())

    /**
     * A null event list counts as 0.
     */
    val eventsCount = publishingManager.messageEventRepository.events.map { messageEvents ->
        messageEvents?.size ?: 0
    }

    /**
     * Each size is wrapped in a new Event. While this LiveData has no value, the analytics
     * usersNotifiedCount is null.
     */
    val notifiersCount =
        publishingManager.approvalNotifiersRepository.selectedNotifierIds.map { notifiers ->
            Event(notifiers?.size ?: 0)
        }

    /**
     * An identity map that exposes the dispatcher's UI events as a read-only LiveData.
     */
    val event = publishingManager.eventDispatcher.uiEvent.map { it }

    /**
     * Receives an error string resource when posting a comment fails.
     */
    val commentError = MutableLiveData<Event<Int>>()

    init {
        // Publishes each post detail response and syncs the tagged notifiers from it
        viewModelScope.launch(dispatchers.default) {
            // Runs for the life of viewModelScope on the default dispatcher. Each successful
            // response is mapped to a view state and broadcast.
            publishingManager.messageEventRepository.postDetailApiResponseState.collect { response ->
                val apiResponse = (response as? ApiResponseState.Success)?.apiResponse?.message
                // Only a Success carrying a non-null message is broadcast; other states post
                // nothing.
                apiResponse?.let { broadcastEventBus.postEvent(viewStateMapper.toViewState(it)) }

                apiResponse?.let { apiResponse ->
                    viewModelScope.launch(dispatchers.main) {
                        // Runs on the main dispatcher. A null tagIds sets an empty selection.
                        publishingManager.approvalNotifiersRepository.setNotifierIds(
                            apiResponse.tagIds ?: emptyList()
                        )
                    }
                }

                // An Error response is shown by the activity, which then leaves the screen.
            }
        }
    }

    /**
     * Selects the publishing section the message belongs to: a message in a workflow is under
     * Approval, otherwise its type decides, and an unknown type falls back to Calendar.
     */
    private fun setNavigationItem(message: PublishingMessage) =
        viewModelScope.launch {
            // Workflow state is checked before type, so a drafted message that is in a workflow
            // still goes to Approval.
            val subNavItem = if (message.workflowState == WorkflowState.IN_WORKFLOW) {
                PublishingSubNavItem.Approval()
            } else when (message.type) {
                PublishingMessageType.Drafted.key -> PublishingSubNavItem.Drafts()
                PublishingMessageType.Queued.key -> PublishingSubNavItem.Queue()
                else -> PublishingSubNavItem.Calendar()
            }
            navigationRepository.selectNavigationItem(MainNavigationItemDTO.Type.Publishing(subNavItem))
        }

    /**
     * Returns the launched Job. Results arrive through the repository's LiveData, not through a
     * return value.
     */
    fun loadMessageHistory(
        key: Long, customerId: Int, groupId: Int,
    ) = viewModelScope.launch {
        publishingManager.messageEventRepository.fetchMessageHistory(
            key, customerId, groupId
        )
    }

    /**
     * Behaves exactly like loadMessageHistory.
     */
    fun reloadMessageHistory(
        key: Long, customerId: Int, groupId: Int,
    ) = loadMessageHistory(key, customerId, groupId)

    /**
     * Replaces the selected notifier ids on the caller's thread.
     */
    fun setNotifiers(taggedUserIds: List<Int>) {
        publishingManager.approvalNotifiersRepository.setNotifierIds(taggedUserIds)
    }

    fun addComment(comment: String, visibility: String) {
        // Both values are read at call time. Without a loaded message, no comment is posted and no
        // analytics are sent.
        val messageKey = publishingManager.messageEventRepository.message.value?.key
        val taggedUserIds =
            publishingManager.approvalNotifiersRepository.selectedNotifierIds.value.orEmpty()

        messageKey?.let {
            viewModelScope.launch {
                if (!publishingManager.messageEventRepository.postComment(
                        it, comment, taggedUserIds, visibility
                    )
                ) commentError.value = Event(R.string.error_try_again)
            }

            // Analytics fire right away, before the post finishes and whatever its result.
            // Visibilities other than these two send no event.
            if (visibility == "INTERNAL") {
                sendPostActivityAnalytics(ANALYTICS_POST_INTERNAL_COMMENT)
            } else if (visibility == "EXTERNAL") {
                sendPostActivityAnalytics(ANALYTICS_POST_EXTERNAL_COMMENT)
            }
        }
    }

    fun editMessage() {
        // Does nothing unless the current message has details. The analytics event follows once
        // editMessageEvent returns.
        publishingManager.messageEventRepository.message.value?.details?.let {
            viewModelScope.launch {
                publishingViewModelUtility.editMessageEvent()
                sendPostActivityAnalytics(ANALYTICS_EDIT_MESSAGE)
            }
        }
    }

    fun sendAnalytics(event: com.nordetia.android.core.analytics.Event) {
        publishingViewModelUtility.sendAnalytics(event)
    }

    /**
     * Builds the event from the current message. A null message still sends an event, with a null
     * type, isApproval false and networks looked up from an empty id list.
     */
    protected fun sendPostActivityAnalytics(action: String) {
        val message = publishingManager.messageEventRepository.message.value

        val networks = (message?.customerProfileIds ?: emptyList()).let {
            // Keeps only each resolved network's type.
            publishingNetworkFactory.getNetworksFrom(it).map { network -> network.type }
        }

        sendAnalytics(
            MessageDetailsEvent.PostActivity(
                action,
                navigationSource,
                message?.type?.capitalize(Locale.getDefault()),
                ANALYTICS_DETAIL_BUTTON,
                usersNotifiedCount = notifiersCount.value?.peekContent(),
                isApproval = message?.workflowState == WorkflowState.IN_WORKFLOW,
                networks = networks
            )
        )
    }

    fun sendScreenViewAnalytics() {
        sendAnalytics(
            MessageDetailsEvent.ScreenView(
                navigationSource
            )
        )
    }

    /**
     * Observers of event, including this screen, receive Refresh.
     */
    fun notifyMessageDataChanged() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Refresh)
    }

    public override fun onCleared() {
        // Clears the repositories before the ViewModel's own cleanup.
        publishingManager.approvalNotifiersRepository.onCleared()
        publishingManager.messageEventRepository.onCleared()
        super.onCleared()
    }

    /**
     * The first three are action labels for post activity analytics, and ANALYTICS_DETAIL_BUTTON
     * is sent alongside them.
     */
    companion object {
        const val ANALYTICS_EDIT_MESSAGE = "Edit Message"
        const val ANALYTICS_POST_INTERNAL_COMMENT = "Post Internal Comment"
        const val ANALYTICS_POST_EXTERNAL_COMMENT = "Post External Comment"
        const val ANALYTICS_DETAIL_BUTTON = "Detail Button"
    }
}
