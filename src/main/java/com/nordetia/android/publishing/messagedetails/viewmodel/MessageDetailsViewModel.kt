/*
 * ViewModel for the message details screen. `setMessageKey` posts a key and format pair, and
 * `messageHistory` switch-maps it to one of two repository fetches. `message` then switch-maps to
 * the repository's current message, and `toolbarTitle` and the analytics both read from that
 * message. Comments, notifier selection and navigation-item selection go through the shared
 * `publishingManager`. `onCleared` releases the two repositories this screen uses.
 */
package com.nordetia.android.publishing.messagedetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.R
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.models.SproutApiError
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistory
import com.nordetia.android.publishing.messagedetails.analytics.MessageDetailsEvent
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.publishing.viewmodel.PublishingViewModel

import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

open class MessageDetailsViewModel @Inject constructor(
    publishingManager: PublishingManager,
    private val navigationRepository: NavigationRepository
) : PublishingViewModel(publishingManager) {

    open val detailsTabTitle: LiveData<Int> = MutableLiveData(R.string.post_title)

    /**
     * Holds the current (key, format) pair. Each assignment is a new `Event`, so `messageHistory`
     * fetches again even when the pair is unchanged.
     */
    private val messageKey = MutableLiveData<Event<Pair<Long, Int>>>()

    /**
     * Only starts forwarding repository API errors after the first key is set, because the
     * switch-map source has no value before then.
     */
    val errorHandler : LiveData<Event<SproutApiError>> = Transformations.switchMap(messageKey){
        publishingManager.messageEventRepository.apiError
    }

    val event = Transformations.map(publishingManager.eventDispatcher.uiEvent) { it }

    /**
     * `peekContent` reads the pair without consuming the `Event`. For example, with format equal
     * to `Format.NEW.value` this fetches history for the key; any other format value fetches the
     * pending message instead.
     */
    val messageHistory: LiveData<Resource<MessageHistory>> = Transformations.switchMap(messageKey) { pair ->
        val peekContent = pair.peekContent()
        if(peekContent.second == Format.NEW.value){
            publishingManager.messageEventRepository.fetchMessageHistory(peekContent.first)
        } else {
            publishingManager.messageEventRepository.fetchPendingMessage(peekContent.first)
        }
    }

    /**
     * Ignores the history payload. Each history emission only re-subscribes to the repository's
     * `message` LiveData.
     */
    val message: LiveData<PublishingMessage?> = Transformations.switchMap(messageHistory){
        publishingManager.messageEventRepository.message
    }

    /**
     * A null event list counts as 0.
     */
    val eventsCount = Transformations.map(publishingManager.messageEventRepository.events){
        it?.size ?: 0
    }

    /**
     * The count is wrapped in `Event`; `sendPostActivityAnalytics` peeks at it so the count is not
     * consumed.
     */
    val notifiersCount = Transformations.map(publishingManager.approvalNotifiersRepository.selectedNotifierIds){
        Event(it?.size ?: 0)
    }
    /**
     * A null message gives an empty title. The mapping also selects a navigation item each time a
     * message arrives while the inherited `navigationSource` is "Notification" or "Email".
     */
    val toolbarTitle = Transformations.map(message) {
        it?.let { message ->
            // Opened from a notification or email: also select the matching navigation item
             when (navigationSource) {
                "Notification", "Email" -> setNavigationItem(message)
            }
            message.type?.capitalize(Locale.getDefault())
        } ?: ""
    }

    private fun setNavigationItem(message : PublishingMessage){
        // The IN_WORKFLOW state takes precedence over the message type. A type that matches no
        // known key falls back to Calendar.
        val navItem = if (message.workflowState == WorkflowState.IN_WORKFLOW) MainNavigationItemDTO.Type.Publishing(
            PublishingSubNavItem.Approval()
        ) else when (message.type) {
            PublishingMessageType.Scheduled.key -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar())
            PublishingMessageType.Drafted.key -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Drafts())
            PublishingMessageType.Queued.key -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Queue())
            else -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar())
        }
        // The subscription is kept in the shared disposable manager and runs on the IO scheduler.
        // A failure is only logged.
        publishingManager.disposableManager.add(
            navigationRepository.selectNavigationItemCompletable(navItem).subscribeOn(
                Schedulers.io()).subscribe({},
                { Timber.e(it, "Message Detail - Could not set nav item: $navItem") }
            )
        )
    }


    fun setMessageKey(key: Long, format: Int) {
        messageKey.value = Event(Pair(key, format))
    }

    fun setNotifiers(taggedUserIds: List<Int>) {
        publishingManager.approvalNotifiersRepository.setNotifierIds(taggedUserIds)
    }

    fun addInternalComment(comment: String) {
        // Uses -1 as the key when no message has loaded yet.
        val key = publishingManager.messageEventRepository.message.value?.key ?: -1
        // The message format picks the endpoint: NEW posts an internal comment and OLD posts a
        // plain comment. With a null format nothing is posted, but the analytics below are still
        // sent.
        when (publishingManager.messageEventRepository.message.value?.format) {
            Format.NEW -> {
                val notifiers = publishingManager.approvalNotifiersRepository.selectedNotifierIds.value ?: listOf()
                publishingManager.messageEventRepository.postInternalComment(key, comment, notifiers)
            }
            Format.OLD -> {
                val notifiers = publishingManager.approvalNotifiersRepository.selectedNotifierIds.value ?: listOf()
                publishingManager.messageEventRepository.postComment(key, comment, notifiers)
            }
            else -> AbsentLiveData.create()
        }
        sendPostActivityAnalytics("Post Internal Comment")
    }

    fun editMessage() {
        editMessageEvent()
        sendPostActivityAnalytics("Edit Message")
    }

    protected fun sendPostActivityAnalytics(action: String) {
        val message = message.value
        val source = navigationSource
        val type = message?.type?.capitalize(Locale.getDefault())
        val location = "Detail Button"
        // Null when `notifiersCount` holds no value yet.
        val taggedCount = notifiersCount.value?.peekContent()
        // True only for messages in the IN_WORKFLOW state.
        val likelyApproved = message?.workflowState == WorkflowState.IN_WORKFLOW
        sendAnalytics(
            MessageDetailsEvent.PostActivity(
                action,
                source,
                type,
                location,
                taggedCount,
                likelyApproved
            )
        )
    }

    fun logAnalytics() {
        sendAnalytics(MessageDetailsEvent.ScreenView(navigationSource = navigationSource))
    }

    fun reloadMessageHistory() {
        // Re-posting the stored pair wraps it in a new `Event`, which re-runs the history fetch.
        // Nothing happens if no key has been set yet.
        messageKey.value?.let{
            setMessageKey(it.peekContent().first, it.peekContent().second)
        }
    }

    fun notifyMessageDataChanged() {
        publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Refresh)
    }

    /**
     * Clears the shared repositories' screen state before the base class cleanup runs.
     */
    override fun onCleared() {
        publishingManager.approvalNotifiersRepository.onCleared()
        publishingManager.messageEventRepository.onCleared()
        super.onCleared()
    }
}
